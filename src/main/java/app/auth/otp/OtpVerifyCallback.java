/*
 * Handles the server's answer to an OTP check. On success it saves the user and institute ids,
 * plus the token for a login, to private shared preferences. It then starts a Firebase Messaging
 * token fetch, which FcmTokenListener forwards for that user, opens OtpVerified and closes the Otp
 * screen. A null body or a network failure reports "Connection Fail" through onWrongOtp, and a
 * false status reports the server's message.
 */
package app.auth.otp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.alsavia.turningpoint.Model.OtpResponse;
import com.alsavia.turningpoint.Otp.Otp;
import com.alsavia.turningpoint.OtpVerified.OtpVerified;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerifyCallback implements Callback<OtpResponse> {

    public final OtpContract.OtpView otpView;

    public OtpVerifyCallback(OtpContract otpContract, OtpContract.OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
        OtpResponse otpResponse = response.body();
        if (otpResponse == null) {
            ((Otp) otpView).onWrongOtp("Connection Fail");
            return;
        }
        if (otpResponse.getStatus()) {
            // A case-insensitive match on "login" decides the login flag, which also travels on as
            // the isLogin extra.
            boolean isLogin = otpResponse.getAction().equalsIgnoreCase("login");
            Otp otp = (Otp) otpView;
            int id = otpResponse.getId();
            int instituteId = otpResponse.getInstitute_id();
            // Remember the signed-in user; the token is only issued on login
            SharedPreferences.Editor editor = otp.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit();
            editor.putInt("user_id", id);
            editor.putInt("institute_id", instituteId);
            if (isLogin) {
                editor.putString("token", otpResponse.getToken());
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next screen can read the ids straight away.
            editor.apply();
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(otp, id));
            Intent intent = new Intent(otp, OtpVerified.class);
            intent.putExtra("isLogin", isLogin);
            intent.putExtra("id", otpResponse.getId());
            intent.putExtra("institute_id", otpResponse.getInstitute_id());
            otp.startActivity(intent);
            // Finishing after startActivity keeps the Otp screen off the back stack, so Back from
            // OtpVerified does not return to code entry.
            otp.finish();
        } else {
            String message = otpResponse.getMessage();
            ((Otp) otpView).onWrongOtp(message);
        }
    }

    @Override
    public void onFailure(Call<OtpResponse> call, Throwable t) {
        ((Otp) otpView).onWrongOtp("Connection Fail");
    }
}
