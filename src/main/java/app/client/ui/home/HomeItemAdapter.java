/*
 * Generic RecyclerView adapter behind the home lists. Each position's item goes through the static
 * bind, which fills the home_item layout. Subclasses only fix the item type, and BannerAdapter
 * calls the same bind for its pager pages, so a change to bind changes both.
 */
package app.client.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Model.HomeItem;
import com.alsavia.turningpoint.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A row of one of the home lists: the item's title, and its image where it has one.
 */
public class HomeItemAdapter<T extends HomeItem> extends RecyclerView.Adapter<HomeItemAdapter.ItemHolder> {
    public final Context context;
    public List<T> items;

    public HomeItemAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it. notifyDataSetChanged then
     * rebinds every visible row, because the new list may differ at any position.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Static and tied to no adapter instance, so any view inflated from home_item can be filled
     * with it.
     */
    public static void bind(View view, HomeItem item) {
        ((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
        ImageView image = view.findViewById(R.id.image);
        // Picasso loads only when the URL is neither null nor empty. In that case the ImageView is
        // left as it was.
        if (!TextUtils.isEmpty(item.getImage())) {
            Picasso.get().load(item.getImage()).into(image);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.home_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or counting throws.
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
