/*
 * Picasso callback that ImagePagerAdapter.instantiateItem creates for each page and ties to that
 * page's own ProgressBar.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;
import android.widget.ProgressBar;
import com.squareup.picasso.Callback;

// Hides the progress bar once the image has loaded or failed
class ImageLoadProgressListener implements Callback {
   final ImagePagerAdapter adapter;
   final ProgressBar progressBar;

   ImageLoadProgressListener(ImagePagerAdapter adapter, ProgressBar progressBar) {
      this.adapter = adapter;
      this.progressBar = progressBar;
   }

   @Override
   public void onSuccess() {
      ProgressBar bar = this.progressBar;
      // The bar comes from findViewById, so a layout without R.id.progressbar gives null, and that
      // case is skipped.
      if (bar != null) {
         bar.setVisibility(View.GONE);
      }

   }

   @Override
   public void onError() {
      // A failure is handled the same way, so a broken URL leaves an empty image rather than a
      // spinner that keeps turning.
      ProgressBar bar = this.progressBar;
      if (bar != null) {
         bar.setVisibility(View.GONE);
      }

   }
}
