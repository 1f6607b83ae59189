package com.alsavia.turningpoint.Home.PreviousQuestions;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class PQLevels extends AppCompatActivity {
}
