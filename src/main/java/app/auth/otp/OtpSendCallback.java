package app.auth.otp;

import android.view.View;

import com.alsavia.turningpoint.Model.LoginResponse;
import com.alsavia.turningpoint.Otp.Otp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the first OTP send. On success it marks the code as sent, reopens the gate, hides resend
 * and starts a 60-second countdown ticking every second. Errors go to onWrongOtp.
 */
public class OtpSendCallback implements Callback<LoginResponse> {

    public final OtpContract.OtpView otpView;

    public OtpSendCallback(OtpContract otpContract, OtpContract.OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        LoginResponse loginResponse = response.body();
        if (loginResponse != null) {
            if (loginResponse.getStatus()) {
                Otp otp = (Otp) otpView;
                otp.otpSent = true;
                otp.actionEnabled = true;
                otp.resendText.setVisibility(View.GONE);
                otp.countdown = new OtpCountdownTimer(otp, 60000L, 1000L).start();
            } else {
                String message = loginResponse.getMessage();
                ((Otp) otpView).onWrongOtp(message);
            }
        } else {
            ((Otp) otpView).onWrongOtp("Connection failed");
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        ((Otp) otpView).onWrongOtp("Connection failed");
    }
}
