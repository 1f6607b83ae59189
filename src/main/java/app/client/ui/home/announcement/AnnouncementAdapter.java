/*
 * Same shape as the other HomeItem adapters. It forwards list and context to HomeItemAdapter and
 * inherits every row behaviour unchanged.
 */
package app.client.ui.home.announcement;

import android.content.Context;

import app.client.ui.home.HomeItemAdapter;

import com.alsavia.turningpoint.Model.HomeItem;

import java.util.List;

public class AnnouncementAdapter extends HomeItemAdapter<HomeItem> {

    public AnnouncementAdapter(List<HomeItem> items, Context context) {
        super(items, context);
    }
}
