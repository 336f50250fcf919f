/*
 * Feeds a ViewPager with one page per image URL. instantiateItem inflates swipe_layout, starts a
 * Picasso load into its image view with an ImageLoadCallback that hides the page's spinner, adds
 * the page to the pager and returns the page view itself as the page key. destroyItem and
 * isViewFromObject both work from that key.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class ImageSliderAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> images;

    public ImageSliderAdapter(Context ctx, ArrayList<String> imageList) {
        this.context = ctx;
        this.images = imageList;
    }

    /**
     * Removes the page by casting the key back to RelativeLayout, so swipe_layout's root must be a
     * RelativeLayout; the same cast in isViewFromObject would otherwise throw.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, so the page is attached only by the addView call below.
        View lInflater = LayoutInflater.from(this.context).inflate(R.layout.swipe_layout, null, false);
        ImageView imageView = lInflater.findViewById(R.id.image1);
        ProgressBar loader = lInflater.findViewById(R.id.progressbar);
        Picasso.with(this.context).load(this.images.get(position)).into(imageView, new ImageLoadCallback(this, loader));
        ((ViewPager) container).addView(lInflater);
        return lInflater;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((RelativeLayout) object);
    }
}
