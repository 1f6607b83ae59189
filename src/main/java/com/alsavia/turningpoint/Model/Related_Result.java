/*
 * One question with its answer and an int question_type, each exposed read-only through a getter.
 */
package com.alsavia.turningpoint.Model;

public class Related_Result {
    private String question, answer;
    private int question_type;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public int getQuestion_type() {
        return question_type;
    }
}
