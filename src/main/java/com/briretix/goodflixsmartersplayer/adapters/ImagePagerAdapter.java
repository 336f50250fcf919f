/*
 * Feeds a ViewPager with one page per image URL, each page inflated from swipe_layout with a
 * progress bar over an image. instantiateItem adds the page to the pager and returns the view
 * itself as the page key. That is why isViewFromObject compares by identity and destroyItem
 * removes the same object.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> imageUrls;

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * The cast requires the root of swipe_layout to be a RelativeLayout.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null, false);

        ImageView ivSwipe = (ImageView) v.findViewById(R.id.image1);
        ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
        // PosterLoadCallback hides this page's progress bar whether the load succeeds or fails.
        Picasso.with(context).load(imageUrls.get(position)).into(ivSwipe, new PosterLoadCallback(this, progressBar));

        ((ViewPager) container).addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (RelativeLayout) object;
    }

}
