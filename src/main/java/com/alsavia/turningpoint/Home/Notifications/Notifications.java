package com.alsavia.turningpoint.Home.Notifications;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class Notifications extends AppCompatActivity {
}
