/*
 * Wraps two payment API calls: fetching the package list for a user and institute, and posting a
 * payment outcome back to the server. PackagesFetchCallback applies the package list to the host
 * screen. Both calls are enqueued and return immediately.
 */
package app.payment;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.alsavia.turningpoint.Model.AddCommentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentRepository {
    /**
     * Empty marker type for the screen that receives results. PackagesFetchCallback and
     * OrderCreationCallback cast it to PaymentPackages, so any host must be that activity.
     */
    public interface CommentHost {

    }

    public void getPackageListApi(int userId, int instituteId, CommentHost host) {
        ApiClient.getClient().create(ApiService.class).get_deguide_packages("YOUR_API_KEY", userId, instituteId)
                .enqueue(new PackagesFetchCallback(this, host));
    }

    public void addComment(int userId, int packageId, int referenceId, int paymentStatus,
                           String paymentId, int instituteId) {
        ApiClient.getClient().create(ApiService.class).payment_deguide_update("YOUR_API_KEY", userId,
                packageId, referenceId, paymentStatus, paymentId, instituteId).enqueue(new Callback<AddCommentResponse>() {
            @Override
            public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
                AddCommentResponse addCommentResponse = response.body();
            }

            @Override
            public void onFailure(Call<AddCommentResponse> call, Throwable t) {
            }
        });
    }
}
