/*
 * Keeps ListScreen's vertical layout and wraps the loaded subjects in a SubjectListAdapter,
 * together with the class id and type read from the intent.
 */
package com.alsavia.turningpoint.Home.SCERT;

import androidx.recyclerview.widget.RecyclerView;

import app.subjects.SubjectListAdapter;
import app.subjects.SubjectsScreen;

import com.alsavia.turningpoint.Model.SubjectsResult;

import java.util.ArrayList;

/**
 * The SCERT subjects as a list.
 */
public class SCERT_2 extends SubjectsScreen {

    @Override
    public RecyclerView.Adapter<?> subjectsAdapter(ArrayList<SubjectsResult> subjects) {
        return new SubjectListAdapter(subjects, this, classId, type);
    }
}
