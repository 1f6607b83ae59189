/*
 * Base for list screens. onCreate sets the activity_list layout, finds the list, progress bar and
 * error text, and gives the list a vertical LinearLayoutManager. Subclasses must call
 * super.onCreate before using these fields, which are null until then.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.R;

/**
 * A screen that shows one list, with progress while it loads and a message when it can't.
 */
public abstract class ListScreen extends AppCompatActivity {
    public RecyclerView listView;
    public ProgressBar progressBar;
    public TextView errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        listView = findViewById(R.id.listRV);
        listView.setLayoutManager(new LinearLayoutManager(this));
        progressBar = findViewById(R.id.progressBar);
        errorText = findViewById(R.id.error);
    }

    /**
     * Hides progress and shows the message, leaving the list and its adapter as they are.
     */
    public void showError(String error) {
        progressBar.setVisibility(View.GONE);
        errorText.setText(error);
        errorText.setVisibility(View.VISIBLE);
    }
}
