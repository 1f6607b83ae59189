/*
 * Adds action, token, an int id and institute_id to the status and message inherited from
 * LoginResponse, all of them read-only.
 */
package com.alsavia.turningpoint.Model;

public class OtpResponse extends LoginResponse {
    private String action, token;
    private int id, institute_id;

    public String getAction() {
        return action;
    }

    public int getId() {
        return id;
    }

    public int getInstitute_id() {
        return institute_id;
    }

    public String getToken() {
        return token;
    }
}
