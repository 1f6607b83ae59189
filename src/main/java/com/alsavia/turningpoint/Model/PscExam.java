/*
 * Read-only exam summary held by HomeResponse. The name and endtime are strings. The id, question
 * count, total mark and duration are ints that read 0 when unset.
 */
package com.alsavia.turningpoint.Model;

public class PscExam {
    private String name, endtime;
    private int id, total_ques, total_mark, duration;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getTotal_ques() {
        return total_ques;
    }

    public int getTotal_mark() {
        return total_mark;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndtime() {
        return endtime;
    }
}
