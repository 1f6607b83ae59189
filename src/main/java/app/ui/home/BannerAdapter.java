/*
 * ViewPager adapter for banners. Each page inflates home_item and fills it with
 * HomeItemAdapter.bind, so a banner looks like a home list row. Pages are added on instantiate and
 * removed on destroy, and the page view itself serves as the key object.
 */
package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.client.ui.home.HomeItemAdapter;

import com.alsavia.turningpoint.Model.HomeBanner;
import com.alsavia.turningpoint.R;

import java.util.List;

/**
 * The home banner pages, each shown as a home item.
 */
public class BannerAdapter extends PagerAdapter {
    public final Context context;
    public List<HomeBanner> banners;

    public BannerAdapter(Context context, List<HomeBanner> banners, String token) {
        this.context = context;
        this.banners = banners;
    }

    /**
     * Swaps in the new list reference, then the pager recounts its pages through getCount.
     */
    public void setItems(List<HomeBanner> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so identity is the right match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item, container, false);
        HomeItemAdapter.bind(view, banners.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem added.
        container.removeView((View) object);
    }
}
