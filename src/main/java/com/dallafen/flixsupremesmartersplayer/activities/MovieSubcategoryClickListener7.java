/*
 * Click listener bound to a view of the movie subcategory screen that forwards each accepted click
 * to the activity.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickListener7 extends DebouncingOnClickListener {
  final MovieSubcategoryActivity_ViewBinding binding;
  final MovieSubcategoryActivity activity;
  MovieSubcategoryClickListener7(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  /**
   * Called by the debouncing base class; the clicked view is passed on unchanged so the activity
   * can see which view fired.
   */
  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
