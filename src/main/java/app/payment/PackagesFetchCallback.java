package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alsavia.turningpoint.ConnectionFail;
import com.alsavia.turningpoint.Model.PackageModel;
import com.alsavia.turningpoint.Model.PackageResponse;
import com.alsavia.turningpoint.Payment.PaymentPackages;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the package list from the server. A false status, an HTTP error or a network failure
 * finishes this screen and opens ConnectionFail.
 */
public class PackagesFetchCallback implements Callback<PackageResponse> {

    /**
     * Must be a PaymentPackages activity, because every branch casts it to that type.
     */
    public final CommentRepository.CommentHost host;

    public PackagesFetchCallback(CommentRepository commentRepository, CommentRepository.CommentHost host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
        PackageResponse packageResponse = response.body();
        // A null body (an HTTP error) is handled as a failure.
        if (packageResponse != null) {
            // On success the progress bar is hidden even when no list came back; a null list keeps
            // whatever the adapter already holds.
            if (packageResponse.isStatus()) {
                List<PackageModel> packageList = packageResponse.getPackages();
                PaymentPackages packages = (PaymentPackages) host;
                packages.progressBar.setVisibility(View.GONE);
                if (packageList != null) {
                    PackageAdapter adapter = packages.packagesAdapter;
                    // The adapter's list is replaced rather than merged, and notifyDataSetChanged
                    // rebinds every row, so a second fetch shows only the new packages.
                    adapter.packages = packageList;
                    adapter.notifyDataSetChanged();
                }
            } else {
                Activity activity = (PaymentPackages) host;
                // Finishing before starting ConnectionFail means Back from that screen does not
                // return here.
                activity.finish();
                activity.startActivity(new Intent(activity, ConnectionFail.class));
            }
        } else {
            Activity activity = (PaymentPackages) host;
            activity.finish();
            activity.startActivity(new Intent(activity, ConnectionFail.class));
        }
    }

    @Override
    public void onFailure(Call<PackageResponse> call, Throwable t) {
        // A network error, or a request that could not be made, ends up here and is treated the
        // same as a false status.
        Activity activity = (PaymentPackages) host;
        activity.finish();
        activity.startActivity(new Intent(activity, ConnectionFail.class));
    }
}
