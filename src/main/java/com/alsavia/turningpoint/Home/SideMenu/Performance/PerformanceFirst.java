package com.alsavia.turningpoint.Home.SideMenu.Performance;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class PerformanceFirst extends AppCompatActivity {
}
