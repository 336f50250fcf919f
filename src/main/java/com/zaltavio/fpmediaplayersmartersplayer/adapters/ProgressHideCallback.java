/*
 * Hides a page's progress bar when its Picasso load ends, on success and on error alike, so the
 * spinner does not stay over a finished page.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

//ProgressHideCallback hides the progress bar once the image load has finished.

class ProgressHideCallback implements Callback {
    final ImagePagerAdapter adapter;
    /**
     * Can be null if the layout has no bar; both callbacks then leave the view alone.
     */
    final ProgressBar progressBar;


    ProgressHideCallback(ImagePagerAdapter adapter, ProgressBar progressBar) {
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
        // An error hides the bar too, so the page does not keep spinning after the load has
        // failed.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

    }
}
