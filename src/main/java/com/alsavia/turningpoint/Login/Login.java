/*
 * Sends the typed phone number to the server through ApiService and, when the reply reports
 * success, opens Otp carrying that number. A blank entry stops before any request is made. Every
 * other outcome shows a short toast, using the server's message whenever a body arrived.
 */
package com.alsavia.turningpoint.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.alsavia.turningpoint.Model.LoginResponse;
import com.alsavia.turningpoint.Otp.Otp;
import com.alsavia.turningpoint.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher screen: sends the phone number for a code and opens Otp with it.
 */
public class Login extends AppCompatActivity {

    public EditText phoneInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // findViewById searches the layout set on the line before, so that call has to come first.
        phoneInput = findViewById(R.id.phone);
    }

    public void onClickLogin(View view) {
        // Trimming first means a number made only of spaces counts as empty and sends nothing.
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getClient().create(ApiService.class).putOtpLogin1("YOUR_API_KEY", phone)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // Retrofit gives a null body for a non-2xx status, so that case and a
                        // false status both reach the toast branch.
                        LoginResponse loginResponse = response.body();
                        if (loginResponse != null && loginResponse.getStatus()) {
                            Intent intent = new Intent(Login.this, Otp.class);
                            // Only the trimmed number is passed on, under the "phone" extra.
                            intent.putExtra("phone", phone);
                            startActivity(intent);
                        } else {
                            Toast.makeText(Login.this, loginResponse != null ? loginResponse.getMessage()
                                    : "Connection failed", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        // Network errors and replies that cannot be converted end here, with the
                        // same text a bodyless reply gets.
                        Toast.makeText(Login.this, "Connection failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
