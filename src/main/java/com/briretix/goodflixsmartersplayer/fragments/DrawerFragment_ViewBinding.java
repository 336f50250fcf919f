/*
 * Links DrawerFragment's five text fields to views in a layout and sends clicks on four of them to
 * the fragment's onclick. Each clickable view is also kept in a private field of this class so
 * that unbind can later remove its listener; tv_appname gets no listener. unbind clears the
 * fragment's fields and the four listeners.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class DrawerFragment_ViewBinding implements Unbinder {
  private DrawerFragment target;

  private View accountInfoView;

  private View logoutView;

  private View refreshMovieView;

  private View settingView;

  @UiThread
  public DrawerFragment_ViewBinding(final DrawerFragment target, View source) {
    this.target = target;

    View view;
    // The lookup is split into find and cast so the same view can be both stored and given a
    // listener; the description string names the field and method in the error raised if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    logoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable it
    // posted after the previous click has run, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    refreshMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    accountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerFragment target = this.target;
    // A second call finds target null and throws, so clearing happens only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_logout = null;

    target.tv_refesh_movie = null;

    target.tv_account_info = null;

    target.tv_setting = null;

    target.tv_appname = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the fragment.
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
