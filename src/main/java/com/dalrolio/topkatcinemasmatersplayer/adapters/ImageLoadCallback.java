/*
 * Picasso callback for one ImagePagerAdapter page that hides the page's progress bar once loading
 * ends, whether the image arrived or failed, so the spinner never stays over a failed load. A null
 * bar is skipped on both paths.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;
import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    final ImagePagerAdapter adapter;
    final ProgressBar progressBar;

    ImageLoadCallback(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar2) {
        this.adapter = imagePagerAdapter;
        this.progressBar = progressBar2;
    }

    public void onSuccess() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    public void onError() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
