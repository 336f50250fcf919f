/*
 * Binds SplashActivity's name text and logo image to its fields. The constructor throws if either
 * id is missing or holds the wrong widget type, and unbind() nulls both fields and throws if
 * called a second time.
 */
package com.briretix.goodflixsmartersplayer.activities;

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

    // The bare R here is android.support.v4.R from the imports, so this looks up that library's
    // R.id.text. The logo lookup uses the app's R explicitly.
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
