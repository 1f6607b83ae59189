/*
 * RecyclerView adapter over SCERT questions, inflating scert_item per row. Each bind fills the
 * question and answer text and gives every control a fresh listener carrying this adapter and that
 * row's data. The repository, class id and subject id are held here for those listeners. The list
 * is kept by reference with no setter, so whoever changes it must notify the adapter.
 */
package app.subjects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Model.SCERTResult;
import com.alsavia.turningpoint.R;
import com.support.view.helper.ViewHelpers;

import java.util.List;

/**
 * The SCERT question rows: question and answer, with the bookmark, description, related answers
 * and menu buttons of each row.
 */
public class ScertActivity extends RecyclerView.Adapter<ScertActivity.QuestionViewHolder> {
    public final Context context;
    public final ScertRepository repository;
    public final int classId, subjectId;
    public List<SCERTResult> items;

    public ScertActivity(Context context, ScertRepository repository, int classId, int subjectId, List<SCERTResult> items) {
        this.context = context;
        this.repository = repository;
        this.classId = classId;
        this.subjectId = subjectId;
        this.items = items;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(ViewHelpers.inflate(parent, R.layout.scert_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        SCERTResult result = items.get(position);
        holder.question.setText(result.getQuestion());
        holder.answer.setText(result.getAnswer());
        // Listeners are replaced on every bind because holders are recycled. Each new listener
        // captures the answer of the current position, not of whatever the holder showed before.
        holder.answer.setOnClickListener(new AnswerClickListener(this, result.getAnswer()));
        holder.related.setOnClickListener(new RelatedAnswersClickListener(this, result.getAnswer()));
        // Only a bookmark_status of exactly 1 shows as selected. Values like 0 or 2 show
        // unselected.
        holder.bookmark.setSelected(result.getBookmark_status() == 1);
        // Receives the id, the whole result and the position as they are at bind time.
        holder.bookmark.setOnClickListener(new BookmarkClickListener(this, result.getId(), result, position));
        holder.description.setOnClickListener(new DescriptionClickListener(this, result));
        // The menu button itself is handed over together with the position.
        holder.menu.setOnClickListener(new PopupMenuClickListener(this, holder.menu, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the six child views once, when the holder is created. Later binds then reuse them
     * instead of searching the row again.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView question, answer;
        public View related, description;
        public ImageButton bookmark, menu;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
            related = itemView.findViewById(R.id.related);
            description = itemView.findViewById(R.id.description);
            bookmark = itemView.findViewById(R.id.bookmark);
            menu = itemView.findViewById(R.id.menu);
        }
    }
}
