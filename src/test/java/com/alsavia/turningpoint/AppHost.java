/*
 * A JUnit rule wrapped around each test. before() starts the local server from a JSON data file,
 * points ApiClient.baseUrl at the port the server reports, sets up Picasso's provider and keeps
 * the Application; after() stops the server. Tests then call signIn to seed preferences, start or
 * open to build screens, and settle to let asynchronous replies run. Because settle also sleeps in
 * real time, slower runs need larger seconds values.
 */
package com.alsavia.turningpoint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import app.network.api.ApiClient;
import server.StandInServer;

/**
 * Does the host's part for the app under Robolectric: the stand-in server beside it, Picasso's
 * provider as a merged manifest would start it, time passing on the main looper while replies
 * arrive, and a started screen built when asked.
 */
public class AppHost extends ExternalResource {
    public StandInServer server;
    public Application app;

    @Override
    public void before() throws IOException {
        server = new StandInServer("stubs/server-data.json", 0);
        // Retrofit requires a base URL that ends in a slash.
        ApiClient.baseUrl = "http://localhost:" + server.port() + "/";
        Robolectric.setupContentProvider(PicassoProvider.class);
        app = RuntimeEnvironment.getApplication();
    }

    @Override
    public void after() {
        server.stop();
    }

    /** Signs a seeded user in as OtpVerifyCallback does on login. */
    public void signIn(int userId, int instituteId, String token) {
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so a screen started right after
        // reads these values.
        app.getSharedPreferences("user_and_institute_id", 0).edit().putInt("user_id", userId)
                .putInt("institute_id", instituteId).putString("token", token).commit();
    }

    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // One second of settling lets the screen's first replies arrive before the caller starts
        // asserting.
        settle(1);
        return activity;
    }

    public <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(app, screen));
    }

    /** Lets the given seconds pass, in real time too, so that the server's replies are handled. */
    public void settle(int seconds) {
        // Each of the seconds*10 rounds sleeps 30 ms of real time for the server and then advances
        // the main looper's clock by 100 ms. So settle(1) moves the looper 1000 ms over about 300
        // ms of wall time.
        for (int i = 0; i < seconds * 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that settle needs no throws clause; catching the exception
                // has already cleared the interrupt flag.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The next screen that the app started, or null. */
    public Intent nextStarted() {
        // This pops from the application's queue, so each started intent is returned once.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Builds the screen of a started intent, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) throws ClassNotFoundException {
        // The class is rebuilt from the intent's component name; an intent without a component
        // fails here with a NullPointerException.
        return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }
}
