/*
 * Debounced click listener that passes each click it lets through, with the clicked view, to the
 * favorite-movies activity's onclick method; the stored binding is never read here.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavMovieBindingClickSeventh extends DebouncingOnClickListener {
  final FavMoviesubCatActivity_ViewBinding binding;
  final FavMoviesubCatActivity activity;

  FavMovieBindingClickSeventh(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;

  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
