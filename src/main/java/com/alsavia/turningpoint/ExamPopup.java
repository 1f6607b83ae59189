package com.alsavia.turningpoint;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class ExamPopup extends AppCompatActivity {
}
