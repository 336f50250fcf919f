/*
 * Pages through a list of image URLs in a ViewPager, inflating swipe_layout for each page and
 * loading its URL with Picasso while a progress bar shows. The object that instantiateItem returns
 * is the page view itself; destroyItem removes it and isViewFromObject matches it by identity.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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
   public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      ((ViewPager)container).removeView((RelativeLayout)object);
   }

   @Override
   public int getCount() {
      return this.imageUrls.size();
   }

   @Override
   @NonNull
   public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // Inflated without a parent and then added to the container by hand; the layout's root must
      // be a RelativeLayout because destroyItem and isViewFromObject cast the key to that type.
      View view = LayoutInflater.from(this.context).inflate(R.layout.swipe_layout, (ViewGroup)null, false);
      ImageView imageView = (ImageView)view.findViewById(R.id.image1);
      ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progressbar);
      // The callback hides this page's progress bar once Picasso finishes or fails.
      Picasso.with(this.context).load(this.imageUrls.get(position)).into(imageView, new ImageLoadProgressListener(this, progressBar));
      ((ViewPager)container).addView(view);
      return view;
   }

   @Override
   public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      boolean same;
      // Identity comparison works because the key object returned by instantiateItem is the view
      // itself.
      if (view == (RelativeLayout)object) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }
}
