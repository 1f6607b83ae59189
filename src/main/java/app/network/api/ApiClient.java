/*
 * Builds Retrofit lazily and hands the same instance to every caller. It is rebuilt only when
 * baseUrl has changed.
 */
package app.network.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. Its base URL is a setting: the system property "api.url", by
 * default the server on this machine. Replies are handled on the main thread.
 */
public class ApiClient {
    public static String baseUrl = System.getProperty("api.url", "http://localhost:8089/");
    private static Retrofit retrofit;

    /**
     * Synchronized so concurrent first calls cannot build two instances.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
