/*
 * A status flag plus a list of Related_Result rows, which stays null until it is filled
 * reflectively.
 */
package com.alsavia.turningpoint.Model;

import java.util.List;

public class Related_Response {
    private boolean status;
    private List<Related_Result> related_results;

    public boolean isStatus() {
        return status;
    }

    public List<Related_Result> getRelated_results() {
        return related_results;
    }
}
