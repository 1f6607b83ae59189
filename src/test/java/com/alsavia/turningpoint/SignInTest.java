/*
 * Robolectric tests of sign-in: Login requests a code, Otp checks the four typed digits with the
 * server, and OtpVerified moves on to Home for a known number or to Details for a new one. Each
 * test seeds the server's code for a phone and starts the screen through the AppHost rule. It then
 * drives the screen by setting text and calling its click handlers directly, and lets work run
 * with host.settle. Checks read the next started intent, toasts, the Otp screen's flags and the
 * saved user_and_institute_id preferences.
 */
package com.alsavia.turningpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.alsavia.turningpoint.Details.Details;
import com.alsavia.turningpoint.Home.Home;
import com.alsavia.turningpoint.Login.Login;
import com.alsavia.turningpoint.Otp.Otp;
import com.alsavia.turningpoint.OtpVerified.OtpVerified;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * A number the server already knows as user 1 of institute 1, so signing in with it takes the
     * existing-user path.
     */
    static final String SEEDED = "9847000001";
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Seeds code 1234 for the phone before Otp starts, so tests know the right code without asking
     * the server.
     */
    Otp otpScreen(String phone) {
        host.server.codes.put(phone, "1234");
        return host.start(Otp.class, new Intent(host.app, Otp.class).putExtra("phone", phone));
    }

    /**
     * Puts one character of the code into each of the four boxes; a code shorter than four
     * characters makes substring throw.
     */
    void typeCode(Otp otp, String code) {
        TextView[] boxes = {otp.otp1Input, otp.otp2Input, otp.otp3Input, otp.otp4Input};
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void launcherIsLoginAndItRequestsACode() throws Exception {
        // Starts from the manifest's launch intent, which also checks that Login is the launcher
        // screen.
        Intent launch = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
        Login login = (Login) host.open(launch);
        // With the phone field empty the tap only toasts and opens nothing.
        login.findViewById(R.id.login).performClick();
        host.settle(1);
        assertEquals("Please enter your mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(host.nextStarted());

        login.phoneInput.setText(SEEDED);
        login.findViewById(R.id.login).performClick();
        host.settle(1);
        Intent otp = host.nextStarted();
        assertEquals(Otp.class.getName(), otp.getComponent().getClassName());
        assertEquals(SEEDED, otp.getStringExtra("phone"));
        // The server now holds a four-digit code for the number, so a code was requested.
        assertEquals(4, host.server.codes.get(SEEDED).length());
    }

    @Test
    public void rightCodeSignsInSendsTheMessagingTokenAndOpensHome() throws Exception {
        Otp otp = otpScreen(SEEDED);
        typeCode(otp, "1234");
        // The handler is given null in place of the tapped view.
        otp.onClickVerified(null);
        host.settle(1);
        SharedPreferences prefs = host.app.getSharedPreferences("user_and_institute_id", 0);
        assertEquals(1, prefs.getInt("user_id", 0));
        assertEquals(1, prefs.getInt("institute_id", 0));
        // The saved token must equal the one the server holds for user 1, and the server's user
        // must now have an fcm entry, the messaging token in the test name.
        assertEquals(host.server.data.getAsJsonArray("users").get(0).getAsJsonObject().get("token").getAsString(),
                prefs.getString("token", null));
        assertTrue(host.server.data.getAsJsonArray("users").get(0).getAsJsonObject().has("fcm"));
        assertTrue(otp.isFinishing());

        Intent verified = host.nextStarted();
        // isLogin tells OtpVerified that the user already existed; opening it and settling lets it
        // start Home with user and institute ids 1.
        assertTrue(verified.getBooleanExtra("isLogin", false));
        host.open(verified);
        host.settle(1);
        Intent home = host.nextStarted();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("id", 0));
        assertEquals(1, home.getIntExtra("institute_id", 0));
    }

    @Test
    public void newNumberRegistersWithoutATokenAndOpensDetails() throws Exception {
        Otp otp = otpScreen("9000000009");
        typeCode(otp, "1234");
        otp.onClickVerified(null);
        host.settle(1);
        // A new number gets no saved token, and OtpVerified, with isLogin false, opens Details
        // instead of Home.
        assertNull(host.app.getSharedPreferences("user_and_institute_id", 0).getString("token", null));
        OtpVerified verified = (OtpVerified) host.open(host.nextStarted());
        assertFalse(verified.isLogin);
        host.settle(1);
        assertEquals(Details.class.getName(), host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyBoxWrongCodeAndSecondTapAreRefused() {
        Otp otp = otpScreen(SEEDED);
        // With one box filled the four-digit warning shows and actionEnabled stays true, so no
        // check was sent.
        otp.otp1Input.setText("1");
        otp.onClickVerified(null);
        assertEquals("Please Enter 4 digits otp", ShadowToast.getTextOfLatestToast());
        assertTrue(otp.actionEnabled);

        typeCode(otp, "9999");
        otp.onClickVerified(null);
        // A full but wrong code disables the action until the server answers. The second call made
        // meanwhile is ignored, as the toast count of two shows: the digits warning and wrong OTP.
        assertFalse(otp.actionEnabled);
        otp.onClickVerified(null);
        host.settle(1);
        assertEquals("wrong OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(otp.actionEnabled);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(host.nextStarted());
    }

    @Test
    public void countdownExpiresAndResendRestartsIt() throws Exception {
        Otp otp = otpScreen(SEEDED);
        assertEquals(View.GONE, otp.resendText.getVisibility());
        // Sixty seconds on, the countdown reads Expired and the resend link appears.
        host.settle(60);
        assertEquals("Expired", otp.timerText.getText().toString());
        assertEquals(View.VISIBLE, otp.resendText.getVisibility());

        // Resending hides the link and restarts the countdown from sixty, so one second later it
        // reads at least 58.
        otp.onResendClick(otp.resendText);
        host.settle(1);
        assertTrue(otp.otpSent);
        assertEquals(View.GONE, otp.resendText.getVisibility());
        assertTrue(Integer.parseInt(otp.timerText.getText().toString().trim()) >= 58);

        // The code is read back from the server after the resend rather than assumed to be 1234.
        typeCode(otp, host.server.codes.get(SEEDED));
        otp.onClickVerified(null);
        host.settle(1);
        host.open(host.nextStarted());
        host.settle(1);
        assertEquals(Home.class.getName(), host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void codeByPhoneCallAndItsFailure() {
        Otp otp = otpScreen(SEEDED);
        // Asking for a call shows a confirm dialog; confirming sends the request, sets otpSent and
        // closes the dialog.
        otp.onOTPCallClick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        host.settle(1);
        assertTrue(otp.otpSent);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(host.server.codes.get(SEEDED));

        // With the server stopped the same request fails: a toast says so, actions are enabled
        // again and no screen opens.
        host.server.stop();
        otp.onOTPCallClick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        host.settle(1);
        assertEquals("Call request failed", ShadowToast.getTextOfLatestToast());
        assertTrue(otp.actionEnabled);
        assertNull(shadowOf(otp).getNextStartedActivity());
    }
}
