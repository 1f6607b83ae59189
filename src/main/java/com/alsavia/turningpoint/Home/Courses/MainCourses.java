package com.alsavia.turningpoint.Home.Courses;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class MainCourses extends AppCompatActivity {
}
