package com.alsavia.turningpoint.Home.SideMenu.RankList;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only lands navigation: this screen's code is not in the first commit.
 */
public class ExamList extends AppCompatActivity {
}
