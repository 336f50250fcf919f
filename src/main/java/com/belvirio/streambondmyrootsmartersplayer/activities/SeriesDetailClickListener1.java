/*
 * Forwards clicks from views bound to SeriesDetailActivity into its onclick method, with the
 * clicked view passed through unchanged.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListener1 extends DebouncingOnClickListener {
   final SeriesDetailActivity activity;
   final SeriesDetailActivity_ViewBinding binding;

   SeriesDetailClickListener1(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity activity) {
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
