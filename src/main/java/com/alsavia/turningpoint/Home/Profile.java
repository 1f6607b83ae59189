package com.alsavia.turningpoint.Home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class Profile extends AppCompatActivity {
}
