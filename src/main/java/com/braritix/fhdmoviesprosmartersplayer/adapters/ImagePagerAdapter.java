/*
 * Pages through a list of image URLs in a ViewPager, creating one inflated page per URL. Each
 * image is loaded by Picasso, and ImageLoadCallback hides the page's progress bar when loading
 * ends. The inflated page view itself is the key object: instantiateItem returns it,
 * isViewFromObject compares against it and destroyItem removes it.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This is an identity check against the page key. The cast requires swipe_layout's root to
        // be a RelativeLayout; any other root type throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without a parent, then added to the pager by hand below.
        View imageLayout = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null, false);

        ImageView imageView = imageLayout.findViewById(R.id.image1);
        ProgressBar simpleProgressBar= imageLayout.findViewById(R.id.progressbar);

        Picasso.with(context).load(imageUrls.get(position)).into(imageView, new ImageLoadCallback(this, simpleProgressBar));

        ((ViewPager) container).addView(imageLayout);
        return imageLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }
}
