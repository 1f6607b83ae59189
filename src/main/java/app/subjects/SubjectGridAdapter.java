package app.subjects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.alsavia.turningpoint.Model.SubjectsResult;
import com.alsavia.turningpoint.R;
import com.support.view.helper.ViewHelpers;

import java.util.ArrayList;

/**
 * Shows subjects as rows of name and icon. The name is bound through ViewHelpers.bindName, which
 * also returns the Picasso instance that loads the icon from a subject-image base address. Each
 * row gets a SubjectRowClickListener, which writes the chosen subject's id, type and name back
 * into this adapter's public fields. The listener then launches the next screen using the
 * adapter's context, classId and countType.
 */
public class SubjectGridAdapter extends RecyclerView.Adapter<SubjectGridAdapter.SubjectViewHolder> {

    public ArrayList<SubjectsResult> subjects;
    public final Context context;
    /**
     * Unset until a row is tapped; SubjectRowClickListener overwrites them on each tap, so they
     * hold the last selection.
     */
    public int subId, subType;
    /**
     * Fixed at construction and copied into every intent the row listener builds.
     */
    public final int classId, countType;
    public String subName;

    public SubjectGridAdapter(ArrayList<SubjectsResult> subjects, Context context, int classId, int countType) {
        this.subjects = subjects;
        this.context = context;
        this.classId = classId;
        this.countType = countType;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.new_sub_item, parent, false);

        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubjectViewHolder holder, final int position) {
        SubjectsResult result = subjects.get(position);

        Picasso requestBuilder = ViewHelpers.bindName(subjects.get(position), holder.name);

        // The callback passed to into() is null, so a successful or failed icon load is not
        // reported back.
        ViewHelpers.loadImage(result, ViewHelpers.newBuilder("https://content.example/my/uploads/subject/crop/"), requestBuilder).into(holder.icon, null);

        // The listener captures the result object rather than the position, so a tap acts on the
        // subject shown at bind time.
        holder.itemView.setOnClickListener(new SubjectRowClickListener(this, result));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView icon;

        public SubjectViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.sub_name);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
