/*
 * Serves as the Picasso callback that ImagePagerAdapter creates for each page. Both outcomes take
 * the same action, and the null check covers a layout where findViewById found no progress bar.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;
import com.squareup.picasso.Callback;

// Hides the progress bar once the image load finishes, whether it succeeded or failed.
class ImageLoadCallback implements Callback {
    final ImagePagerAdapter pager;
    final ProgressBar progressBar;


    ImageLoadCallback(ImagePagerAdapter pager, ProgressBar progressBar) {
        this.pager = pager;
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
