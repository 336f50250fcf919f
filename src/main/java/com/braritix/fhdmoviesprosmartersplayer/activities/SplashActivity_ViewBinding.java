/*
 * Binds the splash layout's text and image views into SplashActivity's appname and logo fields.
 * unbind clears those fields along with the target, and it may run only once.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.appname = Utils.findRequiredViewAsType(source, R.id.text, "field 'appname'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.img, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local before the field is cleared, so the activity's view fields can
    // still be nulled afterwards.
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Unlike the settings binding, this also clears the activity's view references.
    target.appname = null;
    target.logo = null;
  }
}
