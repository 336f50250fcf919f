/*
 * Debounced click listener forwarding taps to PlayListSubCatActivity.onclick; the ButterKnife
 * superclass drops repeat clicks until its posted re-enable runs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatHoldListener extends DebouncingOnClickListener {

  final PlayListSubCatActivity activity;
  final PlayListSubCatActivity_ViewBinding binding;

  PlayListSubCatHoldListener(final PlayListSubCatActivity_ViewBinding binding, final PlayListSubCatActivity playListSubCatActivity) {
    this.binding = binding;
    this.activity = playListSubCatActivity;
  }

  @Override
  public void doClick(View view) {
    // Passes the view unchanged, so onclick can tell which view was tapped.
    activity.onclick(view);
  }
}
