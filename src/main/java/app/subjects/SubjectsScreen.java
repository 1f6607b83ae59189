package app.subjects;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Model.SubjectsResponse;
import com.alsavia.turningpoint.Model.SubjectsResult;
import com.alsavia.turningpoint.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that loads the subjects of its "type" extra and lists them, or shows the error.
 */
public abstract class SubjectsScreen extends AppCompatActivity implements SubjectsRepository.SubjectsCallback {
    public int type, classId;
    public RecyclerView subjectsView;
    public ProgressBar progressBar;
    public TextView errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        type = getIntent().getIntExtra("type", 0);
        classId = getIntent().getIntExtra("cls", 0);
        subjectsView = findViewById(R.id.listRV);
        progressBar = findViewById(R.id.progressBar);
        errorText = findViewById(R.id.error);
        new SubjectsRepository().loadSubjects(this, classId, 0, 0, type);
    }

    public abstract RecyclerView.Adapter<?> subjectsAdapter(ArrayList<SubjectsResult> subjects);

    @Override
    public void showSubjects(List<SubjectsResult> subjects, SubjectsResponse response) {
        progressBar.setVisibility(View.GONE);
        subjectsView.setAdapter(subjectsAdapter(new ArrayList<>(subjects)));
    }

    @Override
    public void showError(String error) {
        progressBar.setVisibility(View.GONE);
        errorText.setText(error);
        errorText.setVisibility(View.VISIBLE);
    }
}
