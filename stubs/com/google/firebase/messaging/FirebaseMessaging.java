package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging, which can't be had here: it issues one random messaging
 * token for this app's run on this machine.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Never fails or contacts Firebase, unlike the real call, which can fail.
     */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
