/*
 * Looks up the splash title and logo views in the given root view and assigns them to
 * SplashActivity's fields. unbind clears both fields and the target, so a second unbind throws.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has the wrong type, which stops the binding.
    target.appname = Utils.findRequiredViewAsType(source, R.id.text, "field 'appname'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.img, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appname = null;
    target.logo = null;
  }
}
