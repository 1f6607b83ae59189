/*
 * Handles the result of the related-answers request and updates the RelatedAnswers screen that
 * made it. A body with status true and a result list replaces the adapter's data, refreshes it and
 * hides the progress bar. A body with status true but no result list closes the screen and opens
 * PageNotFound instead. A false status, a null body or a transport failure each lead to the
 * ConnectionFail screen.
 */
package app.related;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import com.alsavia.turningpoint.ConnectionFail;
import com.alsavia.turningpoint.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.turningpoint.Model.Related_Response;
import com.alsavia.turningpoint.Model.Related_Result;
import com.alsavia.turningpoint.PageNotFound;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every branch casts owner to RelatedAnswers, so any other RelatedListener throws
 * ClassCastException.
 */
public class RelatedResponseCallback implements Callback<Related_Response> {

    public final RelatedRepository.RelatedListener owner;

    /**
     * The repository argument is not stored.
     */
    public RelatedResponseCallback(RelatedRepository repository, RelatedRepository.RelatedListener owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<Related_Response> call, Response<Related_Response> response) {
        Related_Response responseBody = response.body();
        // A null body (an HTTP error) is handled as a failure.
        if (responseBody != null) {
            if (responseBody.isStatus()) {
                List<Related_Result> related_results = responseBody.getRelated_results();
                RelatedAnswers answers = (RelatedAnswers) owner;
                // Logs the whole response, serialized back to JSON with Gson.
                Log.e("TAG", "onCreate: response: " + new Gson().toJson(responseBody));
                if (related_results != null) {
                    RelatedAdapter adapter = answers.relatedAdapter;
                    // The cast requires the deserialized list to be an ArrayList; any other List
                    // type throws ClassCastException here.
                    adapter.results = (ArrayList<Related_Result>) related_results;
                    adapter.notifyDataSetChanged();
                } else {
                    answers.finish();
                    answers.startActivity(new Intent(answers, PageNotFound.class));
                }
                // The progress bar is hidden only when the status is true; the other paths
                // navigate to ConnectionFail without touching it.
                answers.progressBar.setVisibility(View.GONE);
            } else {
                // Unlike the null-body and failure paths, a false status opens ConnectionFail
                // without finishing this screen, so it stays in the back stack.
                Activity activity = (RelatedAnswers) owner;
                activity.startActivity(new Intent(activity, ConnectionFail.class));
            }
        } else {
            Activity activity = (RelatedAnswers) owner;
            activity.finish();
            activity.startActivity(new Intent(activity, ConnectionFail.class));
        }
    }

    @Override
    public void onFailure(Call<Related_Response> call, Throwable t) {
        // A failure closes this screen and opens ConnectionFail.
        Log.e("TAG", "onFailure: " + t.getMessage());
        Activity activity = (RelatedAnswers) owner;
        activity.finish();
        activity.startActivity(new Intent(activity, ConnectionFail.class));
    }
}
