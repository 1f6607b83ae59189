/*
 * Builds an ApiService from ApiClient's shared Retrofit and enqueues one update_fcm call per
 * updateFcmToken. The request runs off the caller's thread, and the caller gets no result or error
 * back.
 */
package app.network.fcm;

import com.alsavia.turningpoint.Model.FcmUpdateResponse;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a user's messaging token to the server. The reply is not read.
 */
public class FcmTokenUpdater {

    /**
     * userId and token are sent exactly as given, with no check on either.
     */
    public void updateFcmToken(int userId, String token) {
        ApiClient.getClient().create(ApiService.class).update_fcm("YOUR_API_KEY", userId, token)
                .enqueue(new Callback<FcmUpdateResponse>() {
                    @Override
                    public void onResponse(Call<FcmUpdateResponse> call, Response<FcmUpdateResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<FcmUpdateResponse> call, Throwable t) {
                    }
                });
    }
}
