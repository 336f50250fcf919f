/*
 * Pages through a list of image URLs in a ViewPager, one inflated swipe_layout page per URL, each
 * with a progress bar. instantiateItem builds and adds a page and returns its root view as the
 * page key, which isViewFromObject compares and destroyItem removes. Both of those cast the key to
 * RelativeLayout, so the layout's root must be one.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Comparing identity works because instantiateItem returns the page view itself as the
        // key.
        return view == ((RelativeLayout) o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View v;
        // Inflated without a parent, so the ViewPager becomes its parent only through addView
        // below.
        v = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null, false);
        ImageView img = v.findViewById(R.id.image1);
        final ProgressBar progressBar = v.findViewById(R.id.progressbar);

        // ProgressHideCallback gets the progress bar so it can update it when the load finishes.
        Picasso.with(context)
                .load(imageUrls.get(position))
                .into(img, new ProgressHideCallback(this, progressBar));
        // The container is cast to ViewPager, so this adapter only works when attached to one.
        ViewPager vp = (ViewPager) container;
        vp.addView(v);
        return v;
    }

    /*
     * Removes the page view from the ViewPager when the pager no longer needs it.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);


    }

}
