/*
 * Adds a list of SCERTResult questions to LoginResponse's status and message.
 */
package com.alsavia.turningpoint.Model;

import java.util.List;

public class SCERTResponse extends LoginResponse {
    private List<SCERTResult> questions;

    public List<SCERTResult> getQuestions() {
        return questions;
    }
}
