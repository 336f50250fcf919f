/*
 * Hides a pager page's progress bar once Picasso finishes loading that page's image, whether the
 * load succeeds or fails; a null bar is skipped.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;
import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    final ImagePagerAdapter adapter;
    final ProgressBar progressBar;

    ImageLoadCallback(ImagePagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }
}
