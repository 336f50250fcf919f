/*
 * Hides a slide's loading spinner once Picasso finishes, whether the image loaded or failed, so a
 * broken URL does not leave a spinner running. The null checks cover a layout without the
 * progressbar view.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    final ImageSliderAdapter adapter;
    final ProgressBar progressBar;

    ImageLoadCallback(ImageSliderAdapter sliderAdapter, ProgressBar spinner) {
        this.adapter = sliderAdapter;
        this.progressBar = spinner;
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
