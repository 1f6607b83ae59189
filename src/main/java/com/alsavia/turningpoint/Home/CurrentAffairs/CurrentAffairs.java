package com.alsavia.turningpoint.Home.CurrentAffairs;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class CurrentAffairs extends AppCompatActivity {
}
