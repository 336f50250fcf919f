/*
 * Gives a ViewPager one page per image URL. Each page inflates swipe_layout and starts a Picasso
 * load into its ImageView. The page's progress bar is hidden once the load succeeds or fails.
 * Pages are added to the container when created and removed when destroyed.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
    private ArrayList<String> images;

    public ImagePagerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * The page is cast to RelativeLayout, so swipe_layout's root must be a RelativeLayout, as
     * isViewFromObject also assumes.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null, false);
        ImageView myImage = (ImageView) view.findViewById(R.id.image1);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

        // Picasso reports completion to the callback, which needs only this page's progress bar.
        Picasso.with(context).load(images.get(position)).into(myImage, new PagerImageLoadCallback(this, progressBar));

        ((ViewPager) container).addView(view);
        // The inflated view doubles as the page key that isViewFromObject compares by identity.
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (RelativeLayout) object;
    }
}
