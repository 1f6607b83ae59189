/*
 * Opens a popup menu, inflated from pop_up_questions and anchored to a row's button. Choosing
 * menu3 starts ExamPopup with "con_id" set to the id of the activity's item at the captured
 * position and "type" set to 1. Any other menu entry does nothing.
 */
package app.subjects;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.turningpoint.ExamPopup;
import com.alsavia.turningpoint.R;

public class PopupMenuClickListener implements View.OnClickListener {
    public final ScertActivity activity;

    public final ImageButton button;
    public final int position;

    public PopupMenuClickListener(final ScertActivity a, final ImageButton b, final int p)
    {
        activity = a;
        button = b;
        position = p;
    }

    @Override
    public void onClick(View v) {

        PopupMenu popupMenu = new PopupMenu(activity.context, button);

        popupMenu.inflate(R.menu.pop_up_questions);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu3) {

                    // The id is looked up when the menu item is chosen, not when the menu was
                    // built, so it reflects the list's contents at that moment.
                    int conId = activity.items.get(position).getId();
                    Intent intent = new Intent(activity.context, ExamPopup.class);
                    intent.putExtra("con_id", conId);
                    intent.putExtra("type", 1);
                    activity.context.startActivity(intent);
                }

                // Returns false for every entry, including menu3, so the click is reported as not
                // consumed.
                return false;
            }
        });
        popupMenu.show();
    }
}
