/*
 * Has no constructor arguments and no setters, so both strings stay null unless something sets the
 * private fields reflectively.
 */
package com.alsavia.turningpoint.Model;

/**
 * One entry of the home screen's lists: a title and an optional image url.
 */
public class HomeItem {
    private String title, image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
