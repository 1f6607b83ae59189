/*
 * Asks the user to confirm their phone number before an OTP resend. The dialog shows the number
 * inside the txt_verify_number text. Confirming enqueues putOtpLogin2 for that number with an
 * OtpResendCallback that reports to the given listener, while the close button only dismisses.
 */
package app.auth.otp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.alsavia.turningpoint.R;

public class VerifyNumberDialog extends Dialog {
    public Context context;
    public String phoneNumber;
    /**
     * Receives the resend result; OtpResendCallback casts it to Otp, so it must be that activity.
     */
    public OtpContract.OtpView listener;
    public OtpContract otpContract;

    public VerifyNumberDialog(Context context, String phoneNumber, OtpContract.OtpView listener) {
        super(context);
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_request_dialog);
        otpContract = new OtpContract();
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView text1 = findViewById(R.id.text1);
        text1.setText(String.format(context.getResources().getString(R.string.txt_verify_number), phoneNumber));

        findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiClient.getClient().create(ApiService.class).putOtpLogin2("YOUR_API_KEY", phoneNumber)
                        .enqueue(new OtpResendCallback(otpContract, listener));
                // The dialog closes right after enqueueing, without waiting for the reply; the
                // outcome arrives later through the listener.
                dismiss();
            }
        });

    }
}
