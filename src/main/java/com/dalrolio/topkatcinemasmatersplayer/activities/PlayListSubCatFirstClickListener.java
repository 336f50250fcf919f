/*
 * Forwards debounced clicks on the playlist subcategory screen to the activity's onclick handler,
 * which the second and third listeners also call.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class PlayListSubCatFirstClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PlayListSubCatActivity_ViewBinding binding;

  final PlayListSubCatActivity activity;

  PlayListSubCatFirstClickListener(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is handed over unchanged, so onclick receives the exact widget.
    activity.onclick(view);
  }
}
