package com.alsavia.turningpoint.Home.RelatedAnswers;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.related.RelatedAdapter;
import app.related.RelatedRepository;

import com.alsavia.turningpoint.R;

import java.util.ArrayList;

/**
 * The questions whose answer is the "answer" extra.
 */
public class RelatedAnswers extends AppCompatActivity implements RelatedRepository.RelatedListener {
    public RelatedAdapter relatedAdapter;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        progressBar = findViewById(R.id.progressBar);
        RecyclerView relatedView = findViewById(R.id.listRV);
        relatedView.setLayoutManager(new LinearLayoutManager(this));
        relatedAdapter = new RelatedAdapter(new ArrayList<>());
        relatedView.setAdapter(relatedAdapter);
        new RelatedRepository().loadRelated(getIntent().getStringExtra("answer"), this);
    }
}
