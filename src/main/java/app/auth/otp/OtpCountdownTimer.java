/*
 * Drives the expiry display on the Otp screen. Each tick writes the remaining whole seconds into
 * its timer text, and on finish it shows "Expired" and makes the resend text visible.
 */
package app.auth.otp;

import android.os.CountDownTimer;
import android.view.View;

import com.alsavia.turningpoint.Otp.Otp;

public class OtpCountdownTimer extends CountDownTimer {
    public final Otp otp;

    public OtpCountdownTimer(Otp otp, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.otp = otp;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows " 59".
        this.otp.timerText.setText(" " + (millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        this.otp.timerText.setText("Expired");
        this.otp.resendText.setVisibility(View.VISIBLE);
    }
}
