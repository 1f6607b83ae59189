/*
 * Starts the two OTP requests through ApiClient's shared Retrofit: sendOtp checks a code with
 * otp_login, and sendOtpResend asks for another with putOtpLogin. Both enqueue the call and return
 * at once, so the view hears only through the callback built with this contract.
 */
package app.auth.otp;

import app.network.api.ApiClient;
import app.network.api.ApiService;

/**
 * Sends the OTP requests of the Otp screen; the replies go to the callbacks of this package.
 */
public class OtpContract {

    public interface OtpView {
        void onWrongOtp(String errorMessage);

        void onCallRequestFailed(String errorMessage);
    }

    public void sendOtp(String otp, String phone, OtpView view) {
        ApiClient.getClient().create(ApiService.class).otp_login("YOUR_API_KEY", otp, phone, 0)
                .enqueue(new OtpVerifyCallback(this, view));
    }

    public void sendOtpResend(String phone, OtpView view) {
        ApiClient.getClient().create(ApiService.class).putOtpLogin("YOUR_API_KEY", phone)
                .enqueue(new OtpSendCallback(this, view));
    }
}
