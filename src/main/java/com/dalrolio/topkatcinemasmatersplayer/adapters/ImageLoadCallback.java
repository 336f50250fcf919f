package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Image load callback that hides the progress bar whether the load succeeds or fails.
 */
class ImageLoadCallback implements com.b.b.l {
    final ImagePagerAdapter adapter;
    final ProgressBar progressBar;

    ImageLoadCallback(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar2) {
        this.adapter = imagePagerAdapter;
        this.progressBar = progressBar2;
    }

    public void a() {
        // The null check allows a layout with no progress bar view.
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    public void b() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
