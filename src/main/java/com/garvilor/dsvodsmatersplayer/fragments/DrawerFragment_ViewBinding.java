/*
 * Wires DrawerFragment's views. Each of the four entries is looked up, cast into the fragment's
 * field, kept in a private field here, and given a click listener built from this binding and the
 * fragment. The app-name label is bound only as a field. ButterKnife.bind creates this class by
 * its name.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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
    // findRequiredView fails with the quoted description when the id is absent, and castView fails
    // when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    logoutView = view;
    // Each entry gets its own numbered listener class. The local view variable is reused for the
    // next lookup, so the private field is what keeps this reference.
    view.setOnClickListener(new DrawerClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    refreshMovieView = view;
    view.setOnClickListener(new DrawerClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    accountInfoView = view;
    view.setOnClickListener(new DrawerClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DrawerClickListener4(this, target));
    // The label gets no listener, matching its absence from onclick's switch.
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
