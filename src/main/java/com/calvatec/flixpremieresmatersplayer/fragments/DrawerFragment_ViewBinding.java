/*
 * Wires DrawerFragment's five text-view fields to an inflated layout and attaches a click listener
 * to four of them. It keeps a private reference to each clickable view so that unbind can detach
 * its listener later. The app-name view is only assigned and never gets a listener. unbind must be
 * called at most once, because a second call finds target null and throws IllegalStateException.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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
  public DrawerFragment_ViewBinding(final DrawerFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is first found as a plain View to receive the listener, then cast to
    // TextView for the field. Either step throws if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DrawerClickListener1(
      this, target));
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    refreshMovieView = view;
    view.setOnClickListener(new DrawerClickListener2(
      this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    accountInfoView = view;
    view.setOnClickListener(new DrawerClickListener3(
      this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DrawerClickListener4(
      this, target));
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_logout = null;
    target.tv_refesh_movie = null;
    target.tv_account_info = null;
    target.tv_setting = null;
    target.tv_appname = null;

    // Listeners are removed before the references are dropped, so the views no longer hold objects
    // that point at this binding and the fragment.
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
