/*
 * Collects a four-digit one-time code from four single-character fields, joins it and hands it,
 * with the phone number from the launching intent, to an OtpContract instance to check, or asks
 * that instance to resend. The actionEnabled flag lets only one verify or resend request be
 * pending at a time. onWrongOtp and onCallRequestFailed release the flag again. A 60-second
 * countdown started in onCreate shows the remaining seconds and reveals the resend text when it
 * runs out. Text watchers move focus to the next field as each one gets a character.
 */
package com.alsavia.turningpoint.Otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.otp.OtpContract;
import app.auth.otp.VerifyNumberDialog;

import com.alsavia.turningpoint.R;

public class Otp extends AppCompatActivity
implements OtpContract.OtpView{



    /**
     * Read from the "phone" extra in onCreate. It is null when the extra is absent and is passed
     * on unchanged to every request.
     */
    public String phoneNumber;
    // Blocks further requests until the pending one has answered.
    public boolean actionEnabled = true;

    /**
     * Set only after all four fields are non-empty, by joining them in field order.
     */
    public String otpCode;

    public boolean otpSent;

    public OtpContract otpRepository;

    /**
     * One digit per field. The order otp1 to otp4 is the left-to-right order of the joined code.
     */
    public EditText otp1Input, otp2Input, otp3Input, otp4Input;
    /**
     * In the code shown, resendText is made visible only by the countdown's onFinish.
     */
    public TextView timerText, resendText;
    // The running countdown, cancelled when this screen is destroyed.
    public CountDownTimer countdown;




    /**
     * Claims the action flag before doing anything, so a second tap while a request is pending
     * returns at once. If validation fails, the flag is released so the user can retry. After a
     * send it stays claimed until a callback resets it.
     */
    public void onClickVerified(View view){

        if(actionEnabled){
            actionEnabled = false;
        }else return;

        // TextUtils.isEmpty is true for null or zero-length text, so any blank field stops the
        // request.
        if(TextUtils.isEmpty(otp1Input.getText())||TextUtils.isEmpty(otp2Input.getText())||TextUtils.isEmpty(otp3Input.getText())||
        TextUtils.isEmpty(otp4Input.getText()))
        {
            Toast.makeText(this, "Please Enter 4 digits otp", Toast.LENGTH_SHORT).show();
            actionEnabled = true;
            return;
        }

        // For example, fields holding "4", "0", "7" and "1" give "4071".
        otpCode=otp1Input.getText().toString()+otp2Input.getText().toString()+
                otp3Input.getText().toString()+otp4Input.getText().toString();

        otpRepository.sendOtp(otpCode, phoneNumber, this);

    }

    /**
     * Uses the same gate as verify, so a resend and a verify can never be in flight together. Only
     * a callback releases the flag.
     */
    public void onResendClick(View view){
        if(actionEnabled){
            actionEnabled = false;
        }else return;

        otpRepository.sendOtpResend(phoneNumber, this);

    }

    /**
     * The errorMessage argument is not shown. The user sees a fixed toast, and the flag is freed
     * for another try.
     */
    public void onCallRequestFailed(String errorMessage) {
        actionEnabled = true;
        Toast.makeText(this, "Call request failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Releases the flag so the user can correct the digits and verify again.
     */
    public void onWrongOtp(String errorMessage) {

        actionEnabled = true;
        Toast.makeText(this, "wrong OTP", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        // getStringExtra returns null if the launcher did not put "phone".
        phoneNumber=getIntent().getStringExtra("phone");

        otpRepository = new OtpContract();

        otp1Input = findViewById(R.id.otp_1);
        otp2Input = findViewById(R.id.otp_2);
        otp3Input = findViewById(R.id.otp_3);
        otp4Input = findViewById(R.id.otp_4);


        // FLAG_SECURE keeps the code screen out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        timerText = findViewById(R.id.textview_timer);
        resendText =findViewById(R.id.text_resend);

        // Runs for 60000 ms with a tick every 1000 ms. onTick shows whole seconds by integer
        // division, so 45300 ms left shows " 45".
        countdown = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                timerText.setText(" "+millisUntilFinished / 1000);
            }
            public void onFinish() {
                timerText.setText("Expired");
                resendText.setVisibility(View.VISIBLE);
            }
        }.start();

        // Advances focus once field 1 holds exactly one character. Fields 2 and 3 do the same
        // below, and field 4 has no watcher, so focus stays there.
        otp1Input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

               if(otp1Input.getText().toString().length()==1){
                    otp2Input.requestFocus();
               }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        otp2Input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(otp2Input.getText().toString().length()==1){
                    otp3Input.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        otp3Input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(otp3Input.getText().toString().length()==1){
                    otp4Input.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * The timer is cancelled before super.onDestroy so no later tick or finish touches this
     * destroyed screen's views.
     */
    @Override
    public void onDestroy() {
        countdown.cancel();
        super.onDestroy();
    }

    /**
     * Opens the call dialog only while no request is pending. It does not claim the flag itself.
     */
    public void onOTPCallClick(View view) {
        if(actionEnabled){
            VerifyNumberDialog verifyNumberDialog=new VerifyNumberDialog(this,
                    phoneNumber, this);
            verifyNumberDialog.show();
        }
    }
}
