/*
 * Forwards a click on a view wired up by NewDashboardActivity_ViewBinding to the dashboard
 * activity's onclick method, passing the clicked view along unchanged.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDashboardClickListener5 extends DebouncingOnClickListener {
    final NewDashboardActivity_ViewBinding binding;
    final NewDashboardActivity activity;

    NewDashboardClickListener5(NewDashboardActivity_ViewBinding newDashboardActivity_ViewBinding, NewDashboardActivity newDashboardActivity) {
        this.binding = newDashboardActivity_ViewBinding;
        this.activity = newDashboardActivity;
    }

    /**
     * ButterKnife's base class calls this only while its shared enabled flag is set, so a second
     * tap before that flag is restored is dropped.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
