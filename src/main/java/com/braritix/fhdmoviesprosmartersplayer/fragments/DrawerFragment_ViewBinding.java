/*
 * ButterKnife binding for DrawerFragment. The constructor finds each required view, casts it to
 * TextView and stores it in the fragment. For the four clickable views it also keeps the view in a
 * field of its own and attaches a click listener built from this binding and the fragment.
 * tv_appname is only bound, with no listener, and unbind releases the fragment reference.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class DrawerFragment_ViewBinding implements Unbinder {
    private DrawerFragment target;

    /**
     * The binding's own references to the four views that receive click listeners, kept alongside
     * the fragment's fields.
     */
    private View logoutView;
    private View refreshView;
    private View accountInfoView;
    private View settingView;

    @UiThread
    public DrawerFragment_ViewBinding(final DrawerFragment target, View source) {
        this.target = target;

        // findRequiredView and castView are separate steps so that the same view both fills the
        // field and gets a listener; either step fails with the quoted description if the id is
        // absent or the type does not match.
        View view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
        target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        logoutView = view;
        logoutView.setOnClickListener(new DrawerOnClick1(this, target));

        View view2 = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
        target.tv_refesh_movie = Utils.castView(view2, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
        refreshView = view2;
        refreshView.setOnClickListener(new DrawerOnClick2(this, target));

        View view3 = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
        target.tv_account_info = Utils.castView(view3, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
        accountInfoView = view3;
        accountInfoView.setOnClickListener(new DrawerOnClick3(this, target));

        View view4 = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
        target.tv_setting = Utils.castView(view4, R.id.tv_setting, "field 'tv_setting'", TextView.class);
        settingView = view4;
        settingView.setOnClickListener(new DrawerOnClick4(this, target));

        target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
