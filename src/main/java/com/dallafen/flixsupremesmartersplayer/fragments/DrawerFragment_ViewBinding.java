/*
 * Wires up DrawerFragment's views. For each clickable label it looks the view up by id, casts it
 * to TextView into the fragment's field, keeps the view in a private field and installs a click
 * listener object built from this binding and the fragment. The app name label is only looked up.
 * unbind clears the fragment reference and throws if called twice.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class DrawerFragment_ViewBinding implements Unbinder {
  private DrawerFragment target;

  private View logoutView;

  private View refreshMovieView;

  private View accountInfoView;

  private View settingView;

  @UiThread
  public DrawerFragment_ViewBinding(DrawerFragment target, View source) {
    this.target = target;

    View view;
    // Looking up the plain View first lets one reference be cast for the field and reused for
    // setOnClickListener; a missing id or wrong type raises an exception before any later view is
    // bound.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DrawerClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    refreshMovieView = view;
    view.setOnClickListener(new DrawerClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    accountInfoView = view;
    view.setOnClickListener(new DrawerClickThree(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DrawerClickFour(this, target));
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
