/*
 * Immutable holder of three values fixed at construction: an int id, an int images and a String
 * labels, each read back unchanged by its getter.
 */
package com.alsavia.turningpoint.Model;

public class GridViewModel {
    private final int id, images;
    private final String labels;

    public GridViewModel(int id, int images, String labels) {
        this.id = id;
        this.images = images;
        this.labels = labels;
    }

    public int getId() {
        return id;
    }

    public int getImages() {
        return images;
    }

    public String getLabels() {
        return labels;
    }
}
