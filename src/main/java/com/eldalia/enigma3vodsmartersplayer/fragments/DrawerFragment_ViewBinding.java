/*
 * ButterKnife-style binding. The constructor looks up each required view in the source, casts it
 * into the target fragment's field, and for the four menu items keeps the view and sets a listener
 * that forwards to the fragment. unbind reverses this by clearing the fragment's fields and
 * removing the listeners, and it may run only once.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the side menu's views and sends the taps of its four items to DrawerFragment.onclick.
 */
public class DrawerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private DrawerFragment target;
  /**
   * Kept here so unbind can remove the listener even after the fragment's field has been cleared.
   */
  private View logoutView;
  private View refreshView;
  private View accountInfoView;
  private View settingView;

  @UiThread
  public DrawerFragment_ViewBinding(DrawerFragment target, View source) {
    this.target = target;
    // findRequiredView throws if the id is missing from the layout, and the description text is
    // used in that error message.
    View view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    logoutView = view;
    // Each item gets its own listener class; all of them hold this binding and the target.
    view.setOnClickListener(new DrawerBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DrawerPressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    accountInfoView = view;
    view.setOnClickListener(new DrawerTapClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DrawerViewClickListener(this, target));
    // The app name view is bound without a click listener.
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerFragment target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_logout = null;
    target.tv_refesh_movie = null;
    target.tv_account_info = null;
    target.tv_setting = null;
    target.tv_appname = null;
    // Removing the listeners stops the views from holding the fragment through them.
    logoutView.setOnClickListener(null);
    logoutView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
