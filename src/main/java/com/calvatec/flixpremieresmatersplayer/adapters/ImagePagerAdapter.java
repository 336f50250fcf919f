/*
 * Pages through a list of image URL strings. Each page inflates swipe_layout, starts a Picasso
 * load into its ImageView with a callback that hides the page's progress bar, and adds the page to
 * the ViewPager. The page's root view doubles as the key object: isViewFromObject compares by
 * identity and destroyItem removes that same view. Both cast it to RelativeLayout, so the layout's
 * root must be one.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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

    public ImagePagerAdapter(Context context, ArrayList<String > images){

        this.context = context;
        this.images = images;

    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (RelativeLayout)object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with no parent because the view is added to the container by hand below.
        View view = LayoutInflater.from(this.context).inflate(R.layout.swipe_layout,null,false);
        ImageView imageView = (ImageView)view.findViewById(R.id.image1);


        final ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progressbar);

        // The load runs asynchronously, so the progress bar stays visible until the callback hides
        // it.
        Picasso.with(context).load(images.get(position)).into(imageView, new ImageLoadCallback(this, progressBar));

        // The container must be the ViewPager itself, or this cast throws.
        ViewPager vp = (ViewPager)container;
        vp.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        ViewPager vp = (ViewPager)container;
        RelativeLayout relativeLayout = (RelativeLayout)object;
        vp.removeView(relativeLayout);
    }
}
