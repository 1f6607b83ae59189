/*
 * Reads the subject, class and type extras and the stored user id, then enqueues get_scert. A body
 * with a true status hides progress and installs a ScertActivity adapter over the returned
 * questions. Anything else goes to showError.
 */
package com.alsavia.turningpoint.Home.SCERT;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.subjects.ScertActivity;
import app.subjects.ScertRepository;
import app.ui.ListScreen;

import com.alsavia.turningpoint.Model.SCERTResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SCERT questions of one subject and class.
 */
public class SCERT_3 extends ListScreen {
    public int subjectId, classId, type, userId;
    public ScertActivity questionsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subjectId = getIntent().getIntExtra("sub_id", 0);
        classId = getIntent().getIntExtra("cls", 0);
        type = getIntent().getIntExtra("type", 0);
        // A missing sub_name extra gives a null title.
        setTitle(getIntent().getStringExtra("sub_name"));
        // 0 when no user id is stored, and that 0 is then sent with the request and the bookmarks.
        userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);

        ApiClient.getClient().create(ApiService.class).get_scert("YOUR_API_KEY", subjectId, classId, 0, type, userId)
                .enqueue(new Callback<SCERTResponse>() {
                    @Override
                    public void onResponse(Call<SCERTResponse> call, Response<SCERTResponse> response) {
                        SCERTResponse body = response.body();
                        // Replies arrive on the main thread through ApiClient's callback executor,
                        // so views can be touched here. A non-2xx reply has a null body and fails
                        // this test.
                        if (body != null && body.getStatus()) {
                            progressBar.setVisibility(View.GONE);
                            // The repository gets the same userId, so bookmarks are recorded for
                            // the user whose questions were loaded.
                            questionsAdapter = new ScertActivity(SCERT_3.this, new ScertRepository(userId),
                                    classId, subjectId, body.getQuestions());
                            listView.setAdapter(questionsAdapter);
                        } else {
                            // The server's message when a body came back with a false status,
                            // otherwise "Connection failed", for example on a 404.
                            showError(body != null ? body.getMessage() : "Connection failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<SCERTResponse> call, Throwable t) {
                        // Network and conversion errors show the same fixed text.
                        showError("Connection failed");
                    }
                });
    }
}
