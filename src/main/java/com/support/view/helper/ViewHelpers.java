/*
 * Static helpers for list rows: inflating a layout, setting a subject's name and building that
 * subject's image request. bindName returns the Picasso instance and newBuilder a builder seeded
 * with a base path. loadImage takes both and appends the subject's image to that builder.
 */
package com.support.view.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsavia.turningpoint.Model.SubjectsResult;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Row helpers of the list adapters.
 */
public class ViewHelpers {

    /**
     * The parent is used only for its context; root and attachToRoot go to the inflater exactly as
     * given.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * Shows the subject's name and hands on the Picasso that loads the row's image.
     */
    public static Picasso bindName(SubjectsResult subject, TextView name) {
        name.setText(subject.getSub_name());
        return Picasso.get();
    }

    public static StringBuilder newBuilder(String basePath) {
        return new StringBuilder(basePath);
    }

    /**
     * Loads the base path followed by the subject's image.
     */
    public static RequestCreator loadImage(SubjectsResult subject, StringBuilder path, Picasso picasso) {
        // append changes the passed builder itself, so reusing one builder for a second subject
        // yields the base path followed by both images.
        return picasso.load(path.append(subject.getImage()).toString());
    }
}
