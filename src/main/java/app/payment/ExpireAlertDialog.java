/*
 * Shows an alert from the expire_alert layout with three actions. OK dismisses, Call opens the
 * phone dialer for the institute number, and View Package opens PaymentPackages with show_trial
 * set to false. Back or a tap outside cancels the dialog, and every action also dismisses it.
 */
package app.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alsavia.turningpoint.Payment.PaymentPackages;
import com.alsavia.turningpoint.R;

public class ExpireAlertDialog extends Dialog {
    public Context context;
    public String instituteNumber;

    public ExpireAlertDialog(Context context, String instituteNumber) {
        super(context);
        this.context = context;
        this.instituteNumber = instituteNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expire_alert);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides it from
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.callBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and does not place the call, so no call
                // permission is needed; a null number shows a toast instead.
                if (instituteNumber != null) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.fromParts("tel", instituteNumber, null));
                    context.startActivity(dialIntent);
                } else {
                    Toast.makeText(context, "Institute number not provided!", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });

        findViewById(R.id.viewPackage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PaymentPackages.class);
                intent.putExtra("show_trial", false);
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
