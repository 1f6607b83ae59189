/*
 * A status flag and a message, inherited by the Home, Otp, SCERT and Subjects replies.
 */
package com.alsavia.turningpoint.Model;

public class LoginResponse {
    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
