/*
 * Picasso callback for one pager page that hides its progress bar once the image load ends, on
 * success and on error alike. The null check covers a page layout whose findViewById found no
 * progress bar.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

class PosterLoadCallback implements Callback {
    final ImagePagerAdapter adapter;
    final ProgressBar progressBar;
    PosterLoadCallback(ImagePagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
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
