package com.alsavia.turningpoint.Home.TodayExam.PhysicalExam;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class PhysicalExamInstructions extends AppCompatActivity {
}
