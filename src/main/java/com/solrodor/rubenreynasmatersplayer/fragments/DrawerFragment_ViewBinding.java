/*
 * Connects DrawerFragment's five text views from the inflated layout and attaches click handling
 * to four of them. Each clickable view gets a debouncing listener that passes the tapped view to
 * target.onclick, which then branches on its id. The clickable views are also kept in fields so
 * unbind can detach their listeners. unbind clears every target field and may run only once.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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

    /**
     * Kept only so unbind can remove the click listener from each view after the target's fields
     * are cleared.
     */
    private View logoutView;
    private View refreshMovieView;
    private View accountInfoView;
    private View settingView;

    @UiThread
    public DrawerFragment_ViewBinding(final DrawerFragment target, View source) {
        this.target = target;

        // findRequiredView throws with the given description if the id is absent. castView then
        // checks the type separately, so the same view serves as both the field and the click
        // source.
        View view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
        target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        logoutView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
        target.tv_refesh_movie = Utils.castView(view2, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
        refreshMovieView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
        target.tv_account_info = Utils.castView(view3, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
        accountInfoView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
        target.tv_setting = Utils.castView(view4, R.id.tv_setting, "field 'tv_setting'", TextView.class);
        settingView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // tv_appname has no click handler, so no view reference is kept for it.
        target.tv_appname = Utils.findRequiredViewAsType(source,R.id.tv_appname, "field 'tv_appname'", TextView.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        DrawerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_logout =null;
        target.tv_refesh_movie=null;
        target.tv_account_info=null;
        target.tv_setting=null;
        target.tv_appname=null;

        // Listeners are removed so the views stop holding the anonymous classes, which reference
        // the target fragment.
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
