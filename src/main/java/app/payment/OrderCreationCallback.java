/*
 * Handles the reply to a payment-order request and opens Razorpay Checkout on the PaymentPackages
 * screen. A true status with a non-empty order id records the reference id on that screen, then
 * sets up Checkout with the returned key, order id, contact details and the package price. A true
 * status with an empty order id does nothing. A null body, a false status or a null order id opens
 * ConnectionFail over the screen, while a network failure also finishes the screen first.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alsavia.turningpoint.ConnectionFail;
import com.alsavia.turningpoint.Model.OrderCreationResponse;
import com.alsavia.turningpoint.Payment.PaymentPackages;
import com.alsavia.turningpoint.R;
import com.razorpay.Checkout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class OrderCreationCallback implements Callback<OrderCreationResponse> {
    public final CommentRepository.CommentHost host;
    /**
     * Package price as a string in rupees, taken from the package's list price.
     */
    public final String amount;

    public OrderCreationCallback(CommentRepository commentRepository, CommentRepository.CommentHost host, String amount) {
        this.host = host;
        this.amount = amount;
    }

    @Override
    public void onResponse(Call<OrderCreationResponse> call, Response<OrderCreationResponse> response) {
        OrderCreationResponse orderResponse = response.body();
        if (orderResponse != null) {
            if (orderResponse.isStatus() && orderResponse.getOrderId() != null) {
                PaymentPackages packages = (PaymentPackages) host;
                if (orderResponse.getOrderId().length() > 0) {
                    packages.referenceId = orderResponse.getId();
                    String keyId = orderResponse.getKey_id();
                    String orderId = orderResponse.getOrderId();
                    int referenceId = orderResponse.getId();
                    String email = orderResponse.getEmail();
                    String mobile = orderResponse.getMobile();
                    Checkout checkout = new Checkout();
                    checkout.setKeyID(keyId);
                    checkout.setImage(R.drawable.logo);
                    try {
                        JSONObject options = new JSONObject();
                        options.put("name", packages.getResources().getString(com.razorpay.R.string.app_name));
                        options.put("description", "Reference No. #" + referenceId);
                        options.put("image", "https://cdn.example/uploads/institute/logo.jpg");
                        options.put("order_id", orderId);
                        options.put("theme.color", "#5e74e1");
                        options.put("currency", "INR");
                        // Amount is sent in paise
                        options.put("amount", amount + "00");
                        options.put("prefill.email", email);
                        options.put("prefill.contact", mobile);
                        checkout.open(packages, options);
                    } catch (Exception e) {
                        Log.e("package", "Error in starting Razorpay Checkout", e);
                    }
                }
                // Returning here keeps a reply with a true status, even one with an empty order
                // id, from reaching the ConnectionFail step below.
                return;
            }
        }
        Activity activity = (PaymentPackages) host;
        activity.startActivity(new Intent(activity, ConnectionFail.class));
    }

    @Override
    public void onFailure(Call<OrderCreationResponse> call, Throwable t) {
        Activity activity = (PaymentPackages) host;
        activity.finish();
        activity.startActivity(new Intent(activity, ConnectionFail.class));
    }
}
