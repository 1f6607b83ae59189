/*
 * Handles the server's reply to an OTP resend request made from VerifyNumberDialog. A true status
 * only marks the code as sent. A false status passes the server's message to onCallRequestFailed,
 * and an empty body or a network failure passes "Connection failed" instead.
 */
package app.auth.otp;

import com.alsavia.turningpoint.Model.LoginResponse;
import com.alsavia.turningpoint.Otp.Otp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpResendCallback implements Callback<LoginResponse> {
    /**
     * The view must be an Otp activity, since every branch casts it to Otp.
     */
    public final OtpContract.OtpView otpView;

    public OtpResendCallback(OtpContract otpContract, OtpContract.OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        LoginResponse loginResponse = response.body();
        if (loginResponse != null) {
            if (loginResponse.getStatus()) {
                ((Otp) otpView).otpSent = true;
            } else {
                String message = loginResponse.getMessage();
                ((Otp) otpView).onCallRequestFailed(message);
            }
        } else {
            ((Otp) otpView).onCallRequestFailed("Connection failed");
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        ((Otp) otpView).onCallRequestFailed("Connection failed");
    }
}
