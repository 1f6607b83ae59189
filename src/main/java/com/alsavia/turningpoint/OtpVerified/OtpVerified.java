/*
 * Shows a brief confirmation screen, then after one second opens Home when the isLogin extra is
 * true, or Details otherwise. It forwards the user id and institute id extras; missing extras
 * default to false, 0 and -1.
 */
package com.alsavia.turningpoint.OtpVerified;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.turningpoint.Details.Details;
import com.alsavia.turningpoint.Home.Home;
import com.alsavia.turningpoint.R;

public class OtpVerified extends AppCompatActivity {

    public boolean isLogin;
    public int userId;
    public int instituteId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verified);

        isLogin=getIntent().getBooleanExtra("isLogin",false);
        userId=getIntent().getIntExtra("id",0);
        instituteId=getIntent().getIntExtra("institute_id",-1);

        // A Handler made without arguments posts to the current thread's looper, here the main
        // thread, so the Runnable runs on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if(isLogin)
                 intent=new Intent(OtpVerified.this, Home.class);
                else
                 intent=new Intent(OtpVerified.this, Details.class);
                intent.putExtra("id",userId);
                intent.putExtra("institute_id",instituteId);

                // Finishing this screen removes it from the back stack, so Back from the next
                // screen does not return here.
                finish();
                startActivity(intent);
            }
        },1000);
    }
}
