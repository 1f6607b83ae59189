package com.alsavia.turningpoint.Home.SCERT;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.subjects.ScertActivity;
import app.subjects.ScertRepository;

import com.alsavia.turningpoint.Model.SCERTResponse;
import com.alsavia.turningpoint.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SCERT questions of one subject and class.
 */
public class SCERT_3 extends AppCompatActivity {
    public int subjectId, classId, type, userId;
    public ScertActivity questionsAdapter;
    public ProgressBar progressBar;
    public TextView errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        subjectId = getIntent().getIntExtra("sub_id", 0);
        classId = getIntent().getIntExtra("cls", 0);
        type = getIntent().getIntExtra("type", 0);
        setTitle(getIntent().getStringExtra("sub_name"));
        userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);
        progressBar = findViewById(R.id.progressBar);
        errorText = findViewById(R.id.error);
        RecyclerView questionsView = findViewById(R.id.listRV);
        questionsView.setLayoutManager(new LinearLayoutManager(this));

        ApiClient.getClient().create(ApiService.class).get_scert("YOUR_API_KEY", subjectId, classId, 0, type, userId)
                .enqueue(new Callback<SCERTResponse>() {
                    @Override
                    public void onResponse(Call<SCERTResponse> call, Response<SCERTResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        SCERTResponse body = response.body();
                        if (body != null && body.getStatus()) {
                            questionsAdapter = new ScertActivity(SCERT_3.this, new ScertRepository(userId),
                                    classId, subjectId, body.getQuestions());
                            questionsView.setAdapter(questionsAdapter);
                        } else {
                            showError(body != null ? body.getMessage() : "Connection failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<SCERTResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        showError("Connection failed");
                    }
                });
    }

    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
