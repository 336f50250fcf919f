/*
 * Feeds a ViewPager one page per image URL. Each page is inflated from swipe_layout, its image is
 * loaded by Picasso, and its spinner is hidden by ImageLoadListener when loading ends. The page
 * view itself is the key object that ViewPager hands back to isViewFromObject and destroyItem.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class ImagePagerAdapter extends PagerAdapter{

    private Context context;
    private ArrayList<String> images;

    public ImagePagerAdapter(Context context, ArrayList<String> images) {

        this.context=context;
        this.images=images;
    }

    /**
     * The cast requires the root of swipe_layout to be a RelativeLayout; any other root would
     * throw ClassCastException here and in isViewFromObject.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {

        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // The comparison is by identity, because the key returned by instantiateItem is the page
        // view itself.
        return view == (RelativeLayout) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // The page is inflated with no parent and then added to the pager below, which supplies
        // its own layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null, false);

        ImageView imageView = view.findViewById(R.id.image1);

        ProgressBar progressBar = view.findViewById(R.id.progressbar);

        // The load is asynchronous, so the spinner stays visible until ImageLoadListener hides it.
        Picasso.with(context).load(images.get(position)).into(imageView, new ImageLoadListener(this, progressBar));

        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(view);

        return view;
    }
}
