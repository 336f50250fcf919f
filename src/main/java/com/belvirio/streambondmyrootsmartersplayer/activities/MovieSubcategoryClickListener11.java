/*
 * ButterKnife click listener for MovieSubcategoryActivity: the debouncing base drops rapid repeat
 * clicks, then doClick hands the clicked view to the activity's shared onclick handler.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class MovieSubcategoryClickListener11 extends butterknife.internal.DebouncingOnClickListener {
  final MovieSubcategoryActivity target;

  final MovieSubcategoryActivity_ViewBinding binding;



  MovieSubcategoryClickListener11(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity target) {
    this.binding = binding;
    this.target = target;

  }

  @Override
  public void doClick(View view) {
     target.onclick(view);
  }
}
