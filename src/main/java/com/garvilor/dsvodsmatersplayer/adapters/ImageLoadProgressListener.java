package com.garvilor.dsvodsmatersplayer.adapters;

import android.widget.ProgressBar;

// Hides the progress bar once the image has loaded or failed
class ImageLoadProgressListener implements com.b.b.l {
   final ImagePagerAdapter adapter;
   final ProgressBar progressBar;

   ImageLoadProgressListener(ImagePagerAdapter adapter, ProgressBar progressBar) {
      this.adapter = adapter;
      this.progressBar = progressBar;
   }

   @Override
   public void a() {
      ProgressBar bar = this.progressBar;
      if (bar != null) {
         bar.setVisibility(8);
      }

   }

   @Override
   public void b() {
      ProgressBar bar = this.progressBar;
      if (bar != null) {
         bar.setVisibility(8);
      }

   }
}
