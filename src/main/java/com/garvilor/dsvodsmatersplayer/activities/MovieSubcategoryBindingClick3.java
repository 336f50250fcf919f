/*
 * Forwards a debounced click on one bound view of the movie subcategory screen to the activity's
 * onclick handler.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryBindingClick3 extends DebouncingOnClickListener {
   final MovieSubcategoryActivity_ViewBinding binding;
   final MovieSubcategoryActivity activity;
   MovieSubcategoryBindingClick3(MovieSubcategoryActivity_ViewBinding movieSubcategoryActivity_ViewBinding, MovieSubcategoryActivity movieSubcategoryActivity) {
      this.binding = movieSubcategoryActivity_ViewBinding;
      this.activity = movieSubcategoryActivity;
   }

   /**
    * The base class drops rapid repeat taps before doClick runs; onclick gets the clicked view to
    * branch on.
    */
   @Override
   public void doClick(View button) {
      this.activity.onclick(button);
   }
}
