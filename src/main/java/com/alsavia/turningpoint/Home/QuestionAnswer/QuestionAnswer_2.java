package com.alsavia.turningpoint.Home.QuestionAnswer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class QuestionAnswer_2 extends AppCompatActivity {
}
