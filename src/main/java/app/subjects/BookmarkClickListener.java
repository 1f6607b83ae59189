/*
 * Toggles the bookmark of one row in a ScertActivity. Each tap sends an add-bookmark request
 * through the activity's repository, flips the row's bookmark_status between 0 and 1, and asks the
 * activity to redraw that position.
 */
package app.subjects;

import android.view.View;

import com.alsavia.turningpoint.Model.SCERTResult;

public class BookmarkClickListener implements View.OnClickListener
{
    public final ScertActivity activity;

    public final int id;
    public final SCERTResult result;
    public final int position;

    public BookmarkClickListener(final ScertActivity a, final int i, final SCERTResult r, final int p)
    {
        activity = a;
        id = i;
        result = r;
        position = p;
    }

    @Override
    public void onClick(View v) {
        // The repository call runs before, and regardless of, the local toggle. It combines the
        // activity's class and subject ids with this row's id.
        activity.repository.addBookmark(activity.classId, activity.subjectId, 1, id);

        // toggles the local bookmark state of the row
        if (result.getBookmark_status() == 0) {
            // The status is read from the captured result but written to the item at position, so
            // both must refer to the same row.
            activity.items.get(position).setBookmark_status(1);
        } else {
            activity.items.get(position).setBookmark_status(0);
        }

        activity.notifyItemChanged(position);
    }
}
