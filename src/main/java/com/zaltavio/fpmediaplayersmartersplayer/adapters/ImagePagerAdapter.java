/*
 * Feeds a ViewPager with one page per image URL. Each page inflates a layout holding an image and
 * a progress bar, then starts a Picasso load into the image. ProgressHideCallback hides the bar
 * whether the load succeeds or fails. Pages are added to the pager in instantiateItem and removed
 * in destroyItem.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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

//ImagePagerAdapter is Used for Swiping Images.

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> imageUrls;


    public ImagePagerAdapter(Context context, ArrayList<String> categories) {
        this.context = context;
        this.imageUrls = categories;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent, so the root's layout params from XML are not applied; the view
        // is added to the pager by hand below.
        View bs_season = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null, false);

        final ImageView imageView = (ImageView) bs_season.findViewById(R.id.image1);
        ProgressBar progressBar = (ProgressBar) bs_season.findViewById(R.id.progressbar);

        Picasso.with(context).load(imageUrls.get(position)).into(imageView, new ProgressHideCallback(this, progressBar));
        ((ViewPager) container).addView(bs_season);
        // The page view itself serves as the key object, and isViewFromObject compares it by
        // identity.
        return bs_season;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((RelativeLayout) object);
    }


}
