package com.alsavia.turningpoint.Home.TodaysTasks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class MainTodayTask extends AppCompatActivity {
}
