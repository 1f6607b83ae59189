/*
 * One subject: two int ids, a name, and an image string that ViewHelpers.loadImage appends to a
 * base path.
 */
package com.alsavia.turningpoint.Model;

public class SubjectsResult {
    private int sub_id, sub;
    private String sub_name, image;

    public int getSub_id() {
        return sub_id;
    }

    public int getSub() {
        return sub;
    }

    public String getSub_name() {
        return sub_name;
    }

    public String getImage() {
        return image;
    }
}
