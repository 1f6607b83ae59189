/*
 * A class whose only member is a constructor taking Home and four profile strings.
 */
package app.client.ui.home.profile;

import com.alsavia.turningpoint.Home.Home;

/**
 * Made by Home with the profile fields; nothing else of it is called.
 */
public class ProfileSync {

    public ProfileSync(Home home, String userName, String phone, String email, String address) {
    }
}
