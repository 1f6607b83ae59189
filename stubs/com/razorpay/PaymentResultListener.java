package com.razorpay;

/**
 * Stand-in for the Razorpay billing SDK: the outcome of a checkout.
 */
public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
