/*
 * Receives the result of a Firebase Messaging token request and, only when the task succeeded with
 * a non-null token and the stored user id is above zero, sends that token for the user through
 * FcmTokenUpdater. A failed task or an empty result is dropped without any report.
 */
package app.auth.otp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.network.fcm.FcmTokenUpdater;

import com.alsavia.turningpoint.Otp.Otp;

public class FcmTokenListener implements OnCompleteListener<String> {
    public final int userId;

    public FcmTokenListener(Otp otp, int userId) {
        this.userId = userId;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            String fcmToken = task.getResult();
            if (userId > 0) {
                FcmTokenUpdater fcmTokenUpdater = new FcmTokenUpdater();
                fcmTokenUpdater.updateFcmToken(userId, fcmToken);
            }
        }
    }
}
