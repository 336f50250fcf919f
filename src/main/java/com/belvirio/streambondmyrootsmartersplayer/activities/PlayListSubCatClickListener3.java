/*
 * Forwards clicks from views bound to PlayListSubCatActivity into its onclick method, with the
 * clicked view passed through unchanged.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener3 extends DebouncingOnClickListener {
   final PlayListSubCatActivity activity;
   final PlayListSubCatActivity_ViewBinding binding;

   PlayListSubCatClickListener3(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity activity) {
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
