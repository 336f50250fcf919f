/*
 * Forwards clicks from views bound to SeriesSubcategoryActivity into its onclick method, with the
 * clicked view passed through unchanged.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcategoryClickListener7 extends DebouncingOnClickListener {
   final SeriesSubcategoryActivity activity;
   final SeriesSubcategoryActivity_ViewBinding binding;

   SeriesSubcategoryClickListener7(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The DebouncingOnClickListener base class calls this only while its shared flag is open, so
      // a click before it re-enables is dropped.
      this.activity.onclick(view);
   }
}
