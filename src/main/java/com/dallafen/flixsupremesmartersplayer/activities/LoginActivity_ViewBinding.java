package com.dallafen.flixsupremesmartersplayer.activities;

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

    target.et_anyname = Utils.a(source, R.id.et_anyname, "field 'et_anyname'", EditText.class);
    target.et_username = Utils.a(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.a(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_url = Utils.a(source, R.id.et_url, "field 'et_url'", EditText.class);
    target.tv_appname = Utils.a(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
