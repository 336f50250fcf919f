/*
 * Pages through a list of image URLs in a ViewPager, inflating one swipe layout per page and
 * loading its URL with Picasso. An ImageLoadCallback hides the page's spinner when the load ends.
 * instantiateItem returns the inflated view itself as the page key, and isViewFromObject and
 * destroyItem cast that key back to RelativeLayout, so the layout's root must be a RelativeLayout.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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

    private ArrayList<String> urls;
    private Context context;


    public ImagePagerAdapter(Context context, ArrayList<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the page's own view, so identity comparison is enough to match them.
        return view == ((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated without a parent so that it can be added to the pager by hand below; the
        // container must be a ViewPager for that cast.
        View    view = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image1);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

        // The progress bar stays visible until the callback fires on success or on error.
        Picasso.with(context).load(urls.get(position)).into(imageView, new ImageLoadCallback(this,progressBar));
        ((ViewPager) container).addView(view);
        return view;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }


}
