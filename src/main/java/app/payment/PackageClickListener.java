/*
 * Starts payment for the tapped package. It records the package id on the PaymentPackages host,
 * enqueues the payment_deguide order request with the user, institute and list price, and shows
 * the progress bar. OrderCreationCallback receives the reply, along with the same list price to
 * use as the checkout amount.
 */
package app.payment;

import android.view.View;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.alsavia.turningpoint.Model.PackageModel;
import com.alsavia.turningpoint.Payment.PaymentPackages;

public class PackageClickListener implements View.OnClickListener {
    public final PackageAdapter adapter;
    public final PackageModel packageModel;

    public PackageClickListener(PackageAdapter adapter, PackageModel packageModel) {
        this.adapter = adapter;
        this.packageModel = packageModel;
    }

    @Override
    public void onClick(View v) {
        PackageAdapter.PackageHost host = adapter.host;
        int packageId = packageModel.getId();
        String listPrice = packageModel.getList_price();
        PaymentPackages packages = (PaymentPackages) host;
        packages.packageId = packageId;
        CommentRepository repository = packages.paymentPresenter;
        int instituteId = packages.instituteId;
        int userId = packages.userId;
        ApiClient.getClient().create(ApiService.class)
                .payment_deguide("YOUR_API_KEY", userId, packageId, listPrice, instituteId)
                .enqueue(new OrderCreationCallback(repository, packages, listPrice));
        // Retrofit delivers callbacks on the main thread after this handler returns, so the bar is
        // visible before any reply is handled.
        packages.progressBar.setVisibility(View.VISIBLE);
    }
}
