package com.alsavia.turningpoint.Home.Videos;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class AudioVideoCategory extends AppCompatActivity {
}
