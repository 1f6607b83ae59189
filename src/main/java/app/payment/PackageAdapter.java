/*
 * Binds a list of PackageModel entries to package_item rows in a RecyclerView. Each row shows the
 * name, description, list price, original amount and validity days, and gets a
 * PackageClickListener that starts an order for that package. PackagesFetchCallback replaces the
 * public list and calls notifyDataSetChanged. The list must never be null, since getItemCount
 * reads its size.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Model.PackageModel;
import com.alsavia.turningpoint.R;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {

    /**
     * Must be a PaymentPackages activity, because PackageClickListener casts it to that type.
     */
    public PackageHost host;
    public List<PackageModel> packages;

    public PackageAdapter(List<PackageModel> packages, PackageHost host) {
        this.packages = packages;
        this.host = host;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.package_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PackageViewHolder viewHolder, int position) {
        PackageModel packageModel = packages.get(position);
        viewHolder.nameView.setText(packageModel.getName());
        viewHolder.descriptionView.setText(packageModel.getDescription());
        viewHolder.priceView.setText("₹ " + packageModel.getList_price());
        viewHolder.oldPriceView.setText("₹ " + packageModel.getAmount());
        // The original amount is hidden when it is absent or equal to the list price. With amount
        // "999" and list price "499", both "₹ 999" and "₹ 499" show, while "499" and "499" shows
        // only one.
        viewHolder.oldPriceView.setVisibility((packageModel.getAmount() == null ||
                packageModel.getAmount().equals(packageModel.getList_price()))? View.GONE: View.VISIBLE);
        viewHolder.daysView.setText(packageModel.getDuration() + " Days Validity");
        // A fresh listener on every bind makes a recycled row act on the package it now shows.
        viewHolder.itemView.setOnClickListener(new PackageClickListener(this, packageModel));
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    public interface PackageHost {
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder  {
        public TextView nameView;
        public TextView descriptionView;
        public TextView oldPriceView;
        public TextView priceView;
        public TextView daysView;

        public PackageViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            descriptionView = itemView.findViewById(R.id.description);
            oldPriceView = itemView.findViewById(R.id.oldPrice);
            priceView = itemView.findViewById(R.id.price);
            daysView = itemView.findViewById(R.id.days);
        }
    }
}
