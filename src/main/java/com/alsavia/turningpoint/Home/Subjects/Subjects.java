/*
 * Grid variant of SubjectsScreen. When subjects arrive it returns a SubjectGridAdapter for a
 * two-column grid.
 */
package com.alsavia.turningpoint.Home.Subjects;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.subjects.SubjectGridAdapter;
import app.subjects.SubjectsScreen;

import com.alsavia.turningpoint.Model.SubjectsResult;

import java.util.ArrayList;

/**
 * The subjects of a type as a grid.
 */
public class Subjects extends SubjectsScreen {

    @Override
    public RecyclerView.Adapter<?> subjectsAdapter(ArrayList<SubjectsResult> subjects) {
        // Set here rather than in onCreate because ListScreen installs a linear manager first.
        // This call runs later, from showSubjects, and replaces it with two columns.
        listView.setLayoutManager(new GridLayoutManager(this, 2));
        return new SubjectGridAdapter(subjects, this, classId, type);
    }
}
