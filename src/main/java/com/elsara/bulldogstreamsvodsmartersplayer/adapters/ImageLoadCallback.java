/*
 * Picasso callback that ImagePagerAdapter gives to each page's image load. Whether the image loads
 * or fails, it hides that page's progress bar, so the spinner goes away once the load ends.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    final  ProgressBar progressBar;
    final ImagePagerAdapter pagerAdapter;

    ImageLoadCallback(ImagePagerAdapter pagerAdapter, ProgressBar progressBar) {
        this.pagerAdapter = pagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
        // Guards against a layout with no progressbar view, since findViewById then returns null.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }
}
