package com.alsavia.turningpoint.Model;

import java.util.List;

/**
 * Adds a subjects list to LoginResponse's status and message; the list is read through
 * getSubjectsResults.
 */
public class SubjectsResponse extends LoginResponse {
    private List<SubjectsResult> subjects;

    public List<SubjectsResult> getSubjectsResults() {
        return subjects;
    }
}
