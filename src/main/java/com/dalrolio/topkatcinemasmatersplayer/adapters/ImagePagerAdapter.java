/*
 * Backs a ViewPager with one page per image URL. Each page inflates swipe_layout, starts a Picasso
 * load into its image view and leaves its progress bar visible until ImageLoadCallback hides it.
 * The inflated view itself is the key object returned to the pager. The destroy and match methods
 * cast that key back to RelativeLayout, so the layout's root must be a RelativeLayout or those
 * casts throw.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imageUrls;

    public ImagePagerAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.imageUrls = arrayList;
    }

    /**
     * Removes the page view when the pager drops the page out of its kept range.
     */
    public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
        ((ViewPager) viewGroup).removeView((RelativeLayout) object);
    }

    public int getCount() {
        return this.imageUrls.size();
    }

    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        // Inflated without a parent because the pager adds the view below, so layout params from
        // the XML root are not applied.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.swipe_layout, null, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image1);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressbar);
        Picasso.with(this.context).load(this.imageUrls.get(position)).into(imageView, new ImageLoadCallback(this, progressBar));
        ((ViewPager) viewGroup).addView(inflate);
        return inflate;
    }

    /**
     * An identity comparison is enough, because instantiateItem returns the inflated view itself
     * as the key.
     */
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((RelativeLayout) object);
    }
}
