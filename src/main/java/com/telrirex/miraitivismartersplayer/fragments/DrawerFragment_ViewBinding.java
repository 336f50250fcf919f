/*
 * Connects DrawerFragment's five TextView fields to the inflated drawer layout. Each of the four
 * menu entries gets its own click listener, built with this binding and the target. The views that
 * carry listeners are kept in fields so that unbind can detach them. unbind clears the fragment's
 * fields first, then removes each listener and drops the stored view.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.support.annotation.CallSuper;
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
    // Reused for all four entries: each findRequiredView result is assigned here, cast into the
    // fragment field, then stored for unbind.
    View view;
    // The message names both the field and the method onclick, so a missing tv_logout fails with
    // both names in the error.
    target.tv_logout = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'"), R.id.tv_logout, "field 'tv_logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DrawerBindingClickListenerOne(this, target));
    target.tv_refesh_movie = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'"), R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    refreshMovieView = view;
    view.setOnClickListener(new DrawerBindingClickListenerTwo(this, target));
    target.tv_account_info = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'"), R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    accountInfoView = view;
    view.setOnClickListener(new DrawerBindingClickListenerThree(this, target));
    target.tv_setting = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'"), R.id.tv_setting, "field 'tv_setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DrawerBindingClickListenerFour(this, target));
    // tv_appname is looked up only as a field, so it gets no listener and no stored view.
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }
  @CallSuper
  @Override
  public void unbind() {
    target.tv_logout = null;
    target.tv_refesh_movie = null;
    target.tv_account_info = null;
    target.tv_setting = null;
    target.tv_appname = null;
    // Each listener is removed before its view reference is nulled; reversing the order would call
    // setOnClickListener on null.
    logoutView.setOnClickListener(null);
    logoutView = null;
    refreshMovieView.setOnClickListener(null);
    refreshMovieView = null;
    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
