/*
 * A Picasso callback that hides a loading spinner when an image request finishes. It does so on
 * success and on error alike, so a failed load does not leave the spinner showing.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

class ProgressHideCallback implements Callback {
    final ImagePagerAdapter owner;
    final ProgressBar progressBar;
    
    ProgressHideCallback(ImagePagerAdapter listener, ProgressBar bar) {
        this.owner = listener;
        this.progressBar = bar;
    }

    @Override
    public void onSuccess() {
        // A null bar is allowed and is simply ignored.
        if (progressBar != null) {
            progressBar.setVisibility(ProgressBar.GONE);
        }
    }

    @Override
    public void onError() {
        if (progressBar != null) {
            progressBar.setVisibility(ProgressBar.GONE);
        }
    }
}
