/*
 * Lists related question-and-answer entries. Each row shows a 1-based number, the question, the
 * answer in a fixed colour, and a source label taken from the entry's question type.
 * RelatedResponseCallback replaces the public results list and calls notifyDataSetChanged when
 * data arrives.
 */
package app.related;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Model.Related_Result;
import com.alsavia.turningpoint.R;
import com.support.view.helper.ViewHelpers;

import java.util.ArrayList;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {

    /**
     * Public so that the response callback can swap in a new list before notifying.
     */
    public ArrayList<Related_Result> results;

    public RelatedAdapter(ArrayList<Related_Result> results) {
        this.results = results;
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.related_item, parent, false);

        return new RelatedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RelatedViewHolder holder, final int position) {
        Related_Result result = results.get(position);

        // Positions start at 0, so the first row shows "1".
        holder.number.setText(String.valueOf(position+1));
        holder.question.setText(result.getQuestion());
        holder.answer.setText(result.getAnswer());

        // Set on every bind, so a recycled row always gets the same answer colour.
        holder.answer.setTextColor(Color.parseColor("#1ba89f"));
        // Types 1 to 4 each map to a source label. Any other value leaves the label text as the
        // layout or an earlier bind left it.
        int questionType = result.getQuestion_type();
        if (questionType == 1) {
            holder.type.setText("SCERT");
        } else if (questionType == 2) {
            holder.type.setText("Previous Questions");
        } else if (questionType == 3) {
            holder.type.setText("Questions & Answers");
        } else if (questionType == 4) {
            holder.type.setText("Current Affairs");
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {

        public TextView number, question, answer, type;

        public RelatedViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.question_no);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
            type = itemView.findViewById(R.id.type);
        }
    }
}
