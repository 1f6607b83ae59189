/*
 * Fixes HomeItemAdapter to plain HomeItem with no overrides. Binding, setItems and the row layout
 * all come from the base class.
 */
package app.client.ui.home.achievement;

import android.content.Context;

import app.client.ui.home.HomeItemAdapter;

import com.alsavia.turningpoint.Model.HomeItem;

import java.util.List;

public class AchievementAdapter extends HomeItemAdapter<HomeItem> {

    public AchievementAdapter(List<HomeItem> items, Context context) {
        super(items, context);
    }
}
