/*
 * Reads user_id from the user_and_institute_id preferences, or 0 when none is stored, then asks
 * FirebaseMessaging for the current token. The asynchronous result goes to an FcmTokenListener
 * built with null and that id.
 */
package app.client.ui.home;

import android.content.Context;

import app.auth.otp.FcmTokenListener;

import com.alsavia.turningpoint.Home.Home;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * One-time background task: fetches the messaging token and sends it for the stored user.
 */
public class ResetTokenTask implements Runnable {
    public final Home home;

    public ResetTokenTask(Home home) {
        this.home = home;
    }

    @Override
    public void run() {
        int userId = home.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(null, userId));
    }
}
