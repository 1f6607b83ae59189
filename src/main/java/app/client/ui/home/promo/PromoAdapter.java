/*
 * Binds HomeItem rows through HomeItemAdapter alone. The base class supplies the layout, binding
 * and setItems.
 */
package app.client.ui.home.promo;

import android.content.Context;

import app.client.ui.home.HomeItemAdapter;

import com.alsavia.turningpoint.Model.HomeItem;

import java.util.List;

public class PromoAdapter extends HomeItemAdapter<HomeItem> {

    public PromoAdapter(List<HomeItem> items, Context context) {
        super(items, context);
    }
}
