/*
 * Picasso callback for one pager page; it hides that page's progress bar once the image request
 * ends.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {

    final ImagePagerAdapter adapter;
    final ProgressBar progressBar;

    ImageLoadCallback(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar) {
        adapter = imagePagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
        // Success and error both hide the spinner, so a failed load never leaves it showing. A
        // null bar is skipped.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
