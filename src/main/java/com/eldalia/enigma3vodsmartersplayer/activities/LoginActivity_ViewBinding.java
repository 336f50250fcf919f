/*
 * Connects LoginActivity's five annotated fields to views found under the given root view, and
 * clears them again on unbind. findRequiredViewAsType throws when an id is missing or has the
 * wrong view type, so a layout change shows up as soon as the views are bound. loginButton is not
 * bound here; onCreate looks it up itself.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.et_anyname = Utils.findRequiredViewAsType(source, R.id.et_anyname, "field 'et_anyname'", EditText.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_url = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'et_url'", EditText.class);
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind can only be used once. The target is cleared first, so a second call throws instead
    // of doing nothing, and afterwards every bound field on the activity is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_anyname = null;
    target.et_username = null;
    target.et_password = null;
    target.et_url = null;
    target.tv_appname = null;
  }
}
