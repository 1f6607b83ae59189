/*
 * Narrows HomeItemAdapter to HomeNews items. Rows are bound and updated entirely by the base
 * class.
 */
package app.client.ui.home.news;

import android.content.Context;

import app.client.ui.home.HomeItemAdapter;

import com.alsavia.turningpoint.Model.HomeNews;

import java.util.List;

public class NewsAdapter extends HomeItemAdapter<HomeNews> {

    public NewsAdapter(List<HomeNews> items, Context context, String token) {
        super(items, context);
    }
}
