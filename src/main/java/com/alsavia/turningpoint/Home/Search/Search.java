package com.alsavia.turningpoint.Home.Search;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class Search extends AppCompatActivity {
}
