/*
 * Picasso callback that hides a pager page's loading spinner once the image load ends, both when
 * it succeeds and when it fails.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;
import com.squareup.picasso.Callback;

class ImageLoadListener implements Callback {

    final ImagePagerAdapter adapter;
    final ProgressBar progressBar;

    ImageLoadListener(ImagePagerAdapter adapter, ProgressBar progressBar) {

        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {

        // findViewById returns null when the layout lacks the progressbar id, so the spinner is
        // only touched when it was found.
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {

        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
    }
}
