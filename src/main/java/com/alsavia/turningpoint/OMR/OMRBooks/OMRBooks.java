package com.alsavia.turningpoint.OMR.OMRBooks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class OMRBooks extends AppCompatActivity {
}
