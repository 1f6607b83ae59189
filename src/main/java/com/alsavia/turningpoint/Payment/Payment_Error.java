/*
 * Shows a payment failure screen with a call row that opens the dialer for the "number" extra.
 * While in the foreground it handles local "task" broadcasts. Type 3 moves to Home and closes this
 * screen. Type 9 compares the "token" extra of this activity's launch intent with the token saved
 * in the user_and_institute_id preferences, and calls forceLogout(true) when they differ. Back
 * closes the whole task's activities instead of returning.
 */
package com.alsavia.turningpoint.Payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alsavia.turningpoint.BaseActivity;
import com.alsavia.turningpoint.Home.Home;
import com.alsavia.turningpoint.R;

public class Payment_Error extends BaseActivity {

    /**
     * Fallback for getIntExtra. It matches neither handled type, so it would take no action.
     */
    public final static int DEFAULT_VALUE = 0;
    /**
     * Pairs with onResume: the receiver is registered only while the screen is in the foreground,
     * and never left registered after pausing.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterTaskReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerTaskReceiver();
    }

    @Override
    public void registerTaskReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(taskReceiver,
                new IntentFilter("task"));
    }

    @Override
    public void unregisterTaskReceiver() {
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(taskReceiver);
    }

    public BroadcastReceiver taskReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a "type" extra are ignored.
            if (intent.hasExtra("type")) {
                int type = intent.getIntExtra("type", DEFAULT_VALUE);
                if (type == 3) {
                    startActivity(new Intent(Payment_Error.this, Home.class));
                    finish();
                } else if (type == 9) {
                    // The token comes from this activity's own launch intent, not the broadcast.
                    // If it is absent, token is null and "".equals(null) is false, so forceLogout
                    // runs.
                    String token = getIntent().getStringExtra("token");
                    SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id",
                            Context.MODE_PRIVATE);
                    // Defaults to "" when no token is stored.
                    String live_key = sharedPreferences.getString("token", "");
                    if (!live_key.equals(token)) {
                        forceLogout(true);
                    }
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Finishes this activity and every activity below it with the same affinity, so Back
        // cannot lead back into checkout.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment__error);


        String number = getIntent().getStringExtra("number");
        LinearLayout callLyt = findViewById(R.id.callLyt);
        callLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty number shows a toast instead of opening the dialer.
                if (number != null && number.length() > 0) {
                    // ACTION_DIAL only pre-fills the dialer; the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.fromParts("tel", number, null));
                    startActivity(intent);
                } else {
                    Toast.makeText(Payment_Error.this, "No number provided", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
