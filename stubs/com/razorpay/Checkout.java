package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the Razorpay billing SDK, which is not rebuilt here: every checkout answers unpaid,
 * through the activity's onPaymentError. Nothing but a test's own call reaches onPaymentSuccess.
 */
public class Checkout {
    public static final int PAYMENT_UNAVAILABLE = 2;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void setImage(int drawable) {
    }

    /**
     * Shows no checkout screen, unlike the SDK, and always fails at once.
     */
    public void open(Activity activity, JSONObject options) {
        ((PaymentResultListener) activity).onPaymentError(PAYMENT_UNAVAILABLE, "Payments are not available in this build");
    }
}
