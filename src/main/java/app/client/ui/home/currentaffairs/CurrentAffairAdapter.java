/*
 * Narrows HomeItemAdapter to HomeCurrentAffairResult rows. The constructor forwards the list and
 * context, and all binding is inherited from the base class.
 */
package app.client.ui.home.currentaffairs;

import android.content.Context;

import app.client.ui.home.HomeItemAdapter;

import com.alsavia.turningpoint.Model.HomeCurrentAffairResult;

import java.util.List;

public class CurrentAffairAdapter extends HomeItemAdapter<HomeCurrentAffairResult> {

    public CurrentAffairAdapter(List<HomeCurrentAffairResult> items, Context context, String token) {
        super(items, context);
    }
}
