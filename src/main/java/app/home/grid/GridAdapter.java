/*
 * Renders a grid of tiles from a list of GridViewModel items. Each tile shows the item's image and
 * label, and a background drawable picked from the item's id. onCreateViewHolder inflates
 * grid_item, and GridViewHolder caches its three views. onBindViewHolder fills those views and
 * attaches a GridClickListener that holds this adapter and the bound position. That listener
 * reaches back through the public home and type fields to start screens and record a code, so
 * those fields are state shared by the two classes.
 */
package app.home.grid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Home.Home;
import com.alsavia.turningpoint.Model.GridViewModel;
import com.alsavia.turningpoint.R;
import com.support.view.helper.ViewHelpers;

import java.util.ArrayList;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    /**
     * The host screen. GridClickListener uses it both as the Context for its intents and as the
     * object that starts activities.
     */
    public final Home home;
    public ArrayList<GridViewModel> items;
    /**
     * Nothing in this class writes it; GridClickListener sets it just before sending it as the
     * "type" extra.
     */
    public int type;

    public GridAdapter(final ArrayList<GridViewModel> items, final Home home) {
        this.items = items;
        this.home = home;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GridViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.grid_item, parent, false);

        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GridViewHolder holder, final int position) {

        holder.icon.setImageResource(items.get(position).getImages());
        holder.label.setText(items.get(position).getLabels());

        // Some ids share a background: id 12 gets the same drawable as id 2, 11 the same as 4, 14
        // as 5 and 13 as 6. An id outside 1 to 14 matches no case, so the container keeps whatever
        // background it already had.
        switch (items.get(position).getId()) {

            case 1:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid1);
                break;

            case 2:
            case 12:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid2);
                break;

            case 3:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid3);
                break;

            case 4:
            case 11:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid4);
                break;

            case 5:
            case 14:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid5);
                break;

            case 6:
            case 13:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid6);
                break;

            case 7:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid7);
                break;

            case 8:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid8);
                break;

            case 9:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid9);
                break;

            case 10:
                holder.container.setBackgroundResource(R.drawable.tp_home_grid10);
                break;
        }

        // The listener gets the position at bind time, not the item id, so the action taken on a
        // tap depends on where the tile sits in the list.
        holder.itemView.setOnClickListener(new GridClickListener(this, position));
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;
        public RelativeLayout container;

        public GridViewHolder(final View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.images);
            label = itemView.findViewById(R.id.labels);
            container = itemView.findViewById(R.id.rel_layout1);
        }
    }
}
