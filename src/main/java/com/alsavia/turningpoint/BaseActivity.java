/*
 * Abstract activity whose subclasses supply the register and unregister hooks for their receiver.
 * It also gives every subclass a shared forceLogout.
 */
package com.alsavia.turningpoint;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.turningpoint.Login.Login;

/**
 * A screen that listens for the local "task" broadcasts and can end the session.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void registerTaskReceiver();

    public abstract void unregisterTaskReceiver();

    /**
     * Clears the stored ids, token and payment status, then opens Login and closes the task.
     */
    public void forceLogout(boolean isExpiredUser) {
        // clear removes every key in user_and_institute_id, including user_id, payment_status and
        // insti_number written elsewhere.
        getSharedPreferences("user_and_institute_id", MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(this, Login.class);
        intent.putExtra("isExpiredUser", isExpiredUser);
        startActivity(intent);
        // Closes this activity and those below it in the task, so Back cannot return to signed-in
        // screens.
        finishAffinity();
    }
}
