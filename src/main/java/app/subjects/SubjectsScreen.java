/*
 * Template for subject lists on top of ListScreen. onCreate reads the type and cls extras, each 0
 * when absent, and starts SubjectsRepository.loadSubjects with this screen as the callback. When
 * subjects arrive, the subclass's subjectsAdapter turns them into the list's adapter.
 */
package app.subjects;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListScreen;

import com.alsavia.turningpoint.Model.SubjectsResponse;
import com.alsavia.turningpoint.Model.SubjectsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that loads the subjects of its "type" extra and lists them, or shows the error.
 */
public abstract class SubjectsScreen extends ListScreen implements SubjectsRepository.SubjectsCallback {
    public int type, classId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: ListScreen's onCreate sets up listView and progressBar, which
        // showSubjects uses.
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        classId = getIntent().getIntExtra("cls", 0);
        new SubjectsRepository().loadSubjects(this, classId, 0, 0, type);
    }

    public abstract RecyclerView.Adapter<?> subjectsAdapter(ArrayList<SubjectsResult> subjects);

    @Override
    public void showSubjects(List<SubjectsResult> subjects, SubjectsResponse response) {
        progressBar.setVisibility(View.GONE);
        // The callback delivers a List while subjectsAdapter takes an ArrayList, so the subjects
        // are copied into a new one.
        listView.setAdapter(subjectsAdapter(new ArrayList<>(subjects)));
    }
}
