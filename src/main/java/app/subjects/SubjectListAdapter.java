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
 * Shows subjects as rows of name and icon, binding the name through ViewHelpers.bindName and
 * loading the icon with the Picasso instance that call returns. Each row gets a
 * SubjectItemClickListener, which writes the chosen subject's id, type and name into this
 * adapter's public fields and starts the next screen with its context, classId and countType. It
 * matches SubjectGridAdapter except for the listener type and the fields below.
 */
public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.SubjectViewHolder> {

    public ArrayList<SubjectsResult> subjects;
    public final Context context;
    /**
     * Unlike in SubjectGridAdapter, classId and countType are not final here. subId, subType and
     * subName stay unset until a row is tapped, and then hold the last selection.
     */
    public int subId, subType, classId, countType;
    public String subName;

    public SubjectListAdapter(ArrayList<SubjectsResult> subjects, Context context, int classId, int countType) {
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

        // A null callback is passed to into(), so the outcome of the icon load is not observed.
        ViewHelpers.loadImage(result, ViewHelpers.newBuilder("https://content.example/my/uploads/subject/crop/"), requestBuilder).into(holder.icon, null);

        // The listener holds the bound SubjectsResult itself, not its position.
        holder.itemView.setOnClickListener(new SubjectItemClickListener(this, result));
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
