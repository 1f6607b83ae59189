/*
 * Lists payment packages in a two-column grid and runs a Razorpay checkout, reporting each result
 * through a CommentRepository. onCreate reads the user and institute ids from the
 * user_and_institute_id preferences, asks the repository for the package list with this activity
 * as host, and preloads Checkout. On success it records the Razorpay result string with 1 and
 * moves to Home. On failure it records 2 with an empty string and keeps the screen open for
 * another attempt.
 */
package com.alsavia.turningpoint.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.CommentRepository;
import app.payment.PackageAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.turningpoint.Home.Home;
import com.alsavia.turningpoint.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;

public class PaymentPackages extends AppCompatActivity implements CommentRepository.CommentHost,
PackageAdapter.PackageHost, PaymentResultListener{


    /**
     * Hidden again on both checkout outcomes.
     */
    public CircularProgressBar progressBar;

    /**
     * Created with an empty list, so the grid is blank until packages are supplied to the adapter.
     */
    public PackageAdapter packagesAdapter;

    public CommentRepository paymentPresenter;

    public int userId;
    public int instituteId;

    /**
     * Sent with both success and failure, so these must hold the chosen package and its order before
     * a checkout result arrives.
     */
    public int packageId;
    public int referenceId;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_packages);



        progressBar=findViewById(R.id.circularProgressBar);

        RecyclerView recyclerView=findViewById(R.id.packageRV);
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        packagesAdapter=new PackageAdapter(new ArrayList<>(),this);
        recyclerView.setAdapter(packagesAdapter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences sharedPreferences= getSharedPreferences("user_and_institute_id",
                Context.MODE_PRIVATE);
        // Both ids fall back to 0 when the preference keys are missing. That 0 is then sent to the
        // package request and with every payment result.
        userId=sharedPreferences.getInt("user_id",0);
        instituteId=sharedPreferences.getInt("institute_id",0);

        paymentPresenter=new CommentRepository();
        paymentPresenter.getPackageListApi(userId,instituteId,this);

        // Loads Razorpay's checkout resources ahead of time, before the user picks a package.
        Checkout.preload(getApplicationContext());

    }



    @Override
    public void onPaymentSuccess(String s) {

        progressBar.setVisibility(View.GONE);

        // Passes 1 with the string Razorpay returns on success, using the packageId and
        // referenceId that must already be set.
        paymentPresenter.addComment(userId,packageId,referenceId,1,s,instituteId);

        Toast.makeText(this, "Payment Successful", Toast.LENGTH_SHORT).show();
        Intent intent=new Intent(PaymentPackages.this, Home.class);
        // Home is started before finish so there is always a screen to show.
        startActivity(intent);
        finish();
    }

    @Override
    public void onPaymentError(int errorCode, String errorDescription) {

        progressBar.setVisibility(View.GONE);

        // Passes 2 and an empty string; there is no success string on failure.
        paymentPresenter.addComment(userId,packageId,referenceId,2,"",instituteId);

        Toast.makeText(this, "Payment Failed: "+errorDescription, Toast.LENGTH_SHORT).show();

    }


}
