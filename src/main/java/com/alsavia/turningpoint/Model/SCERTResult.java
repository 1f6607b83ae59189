/*
 * One question with its answer, description, hint_image, id and two int flags. Only
 * bookmark_status has a setter, so it is the one value callers can change after the reply is read.
 */
package com.alsavia.turningpoint.Model;

public class SCERTResult {
    private int id, bookmark_status, formula_status;
    private String question, answer, description, hint_image;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getDescription() {
        return description;
    }

    public String getHintImage() {
        return hint_image;
    }

    public int getFormula_status() {
        return formula_status;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }

    /**
     * This changes only the object in memory; nothing here sends the new value anywhere.
     */
    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }
}
