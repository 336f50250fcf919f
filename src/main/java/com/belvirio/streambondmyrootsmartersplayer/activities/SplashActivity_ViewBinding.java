/*
 * Binds SplashActivity's title text and logo image from the root view and clears both on unbind,
 * which throws if called a second time.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder
{
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View view) {
    this.target = target;

    // The text id comes from the imported android.support.v4.R class, while the logo id uses the
    // app's own R class written out in full.
    target.appname = Utils.findRequiredViewAsType(view, R.id.text, "field 'appname'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(view, com.braritix.fhdmoviesprosmartersplayer.R.id.img, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appname = null;
    target.logo = null;
  }
}
