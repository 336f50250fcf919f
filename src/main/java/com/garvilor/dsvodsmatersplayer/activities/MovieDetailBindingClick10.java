/*
 * Forwards a click on one bound view of the movie detail screen to the activity's shared onclick
 * handler.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailBindingClick10 extends DebouncingOnClickListener {
   final MovieDetailActivity_ViewBinding binding;
   final MovieDetailActivity activity;
   MovieDetailBindingClick10(MovieDetailActivity_ViewBinding movieDetailActivity_ViewBinding, MovieDetailActivity movieDetailActivity) {
      this.binding = movieDetailActivity_ViewBinding;
      this.activity = movieDetailActivity;
   }

   /**
    * The debouncing base class filters rapid repeat taps before doClick, and onclick receives the
    * clicked view.
    */
   @Override
   public void doClick(View button) {
      this.activity.onclick(button);
   }
}
