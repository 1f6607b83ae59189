/*
 * Fetches sub-subjects from the server and reports the outcome to a SubjectsCallback. loadSubjects
 * builds an ApiService from ApiClient and enqueues the request, so the callback runs later,
 * asynchronously. A body that exists with status true goes to showSubjects, along with its result
 * list. A null body, a false status or a transport failure each produce showError with the same
 * message.
 */
package app.subjects;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.alsavia.turningpoint.Model.SubjectsResponse;
import com.alsavia.turningpoint.Model.SubjectsResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectsRepository {

    /**
     * Implemented by the caller; exactly one of its two methods runs per loadSubjects call.
     */
    public interface SubjectsCallback {
        void showError(String error);
        void showSubjects(List<SubjectsResult> subjects, SubjectsResponse response);
    }

    public void loadSubjects(SubjectsCallback callback, int cls_id, int stream, int subject, int type) {
        ApiService service = ApiClient.getClient().create(ApiService.class);
        // After the key string, the arguments go to the service in the order class id, stream,
        // subject, type.
        Call<SubjectsResponse> call = service.getQuestionSubSubjects("API_KEY_PLACEHOLDER", cls_id, stream, subject, type);

        call.enqueue(new Callback<SubjectsResponse>() {
            @Override
            public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
                SubjectsResponse responseBody = response.body();
                if (responseBody != null && responseBody.getStatus()) {
                    List<SubjectsResult> subjects = responseBody.getSubjectsResults();

                    // The result list is forwarded without a null check, so showSubjects may
                    // receive null.
                    callback.showSubjects(subjects, responseBody);
                } else {
                    callback.showError("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<SubjectsResponse> call, Throwable t) {
                // The Throwable is dropped, so the caller cannot tell a network failure from a bad
                // or false-status response.
                callback.showError("Something wrong");
            }
        });
    }
}
