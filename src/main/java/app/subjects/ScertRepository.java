/*
 * Keeps the user id given at construction and sends it with every set_bookmark call. addBookmark
 * enqueues the call and returns at once.
 */
package app.subjects;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.alsavia.turningpoint.Model.Bookmark_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records the signed-in user's bookmarks of SCERT questions. The reply is not read.
 */
public class ScertRepository {
    public final int userId;

    public ScertRepository(int userId) {
        this.userId = userId;
    }

    public void addBookmark(int classId, int subjectId, int type, int conId) {
        ApiClient.getClient().create(ApiService.class).set_bookmark("YOUR_API_KEY", userId, type, conId)
                .enqueue(new Callback<Bookmark_Response>() {
                    // Both callbacks are empty. A rejected or failed bookmark therefore leaves no
                    // trace, and the row's selected state is not changed from here.
                    @Override
                    public void onResponse(Call<Bookmark_Response> call, Response<Bookmark_Response> response) {
                    }

                    @Override
                    public void onFailure(Call<Bookmark_Response> call, Throwable t) {
                    }
                });
    }
}
