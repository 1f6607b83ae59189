package com.alsavia.turningpoint.Home.LiveClass;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class ClassNew extends AppCompatActivity {
}
