package com.alsavia.turningpoint.Home.Practice;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class Practice_2 extends AppCompatActivity {
}
