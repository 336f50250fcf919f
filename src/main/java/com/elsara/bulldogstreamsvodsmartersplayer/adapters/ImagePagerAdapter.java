/*
 * ViewPager adapter that shows one page per image URL in the list it is given. Each page inflates
 * swipe_layout, starts a Picasso load into its image view, adds itself to the pager and is
 * returned as the page key. An ImageLoadCallback hides the page's progress bar when its load ends.
 * destroyItem and isViewFromObject both cast the key to RelativeLayout, so the root of
 * swipe_layout must be a RelativeLayout or these casts throw.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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
    private ArrayList<String> images;

    public ImagePagerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * Removes the same view that instantiateItem added, using it as its own key.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must not be null.
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent and added to the container by hand below. The same view object
        // is returned so that isViewFromObject can match it by identity.
        View view = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null,
                false);

        ImageView imageView = view.findViewById(R.id.image1);
        ProgressBar progressBar = view.findViewById(R.id.progressbar);
        Picasso.with(context).load(images.get(position)).into(imageView, new ImageLoadCallback(this, progressBar));
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((RelativeLayout) object);
    }
}
