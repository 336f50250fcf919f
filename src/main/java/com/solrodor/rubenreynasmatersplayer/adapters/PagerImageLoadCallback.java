/*
 * Hides a pager page's progress bar when Picasso finishes the image load, whether it succeeded or
 * failed, so the spinner never stays up after a load ends. Both paths skip a null bar.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;
import com.squareup.picasso.Callback;

class PagerImageLoadCallback implements Callback {
    final ImagePagerAdapter adapter;
    final ProgressBar progressBar;

    PagerImageLoadCallback(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar) {
        this.adapter = imagePagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
