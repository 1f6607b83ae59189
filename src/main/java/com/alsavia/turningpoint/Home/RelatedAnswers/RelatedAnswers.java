/*
 * Sets an empty RelatedAdapter at once so the list has an adapter while loading. It then starts
 * loadRelated for the answer extra, with itself as the listener.
 */
package com.alsavia.turningpoint.Home.RelatedAnswers;

import android.os.Bundle;

import app.related.RelatedAdapter;
import app.related.RelatedRepository;
import app.ui.ListScreen;

import java.util.ArrayList;

/**
 * The questions whose answer is the "answer" extra.
 */
public class RelatedAnswers extends ListScreen implements RelatedRepository.RelatedListener {
    public RelatedAdapter relatedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        relatedAdapter = new RelatedAdapter(new ArrayList<>());
        listView.setAdapter(relatedAdapter);
        // A missing extra gives null, which is passed on unchanged.
        new RelatedRepository().loadRelated(getIntent().getStringExtra("answer"), this);
    }
}
