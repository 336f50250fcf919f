/*
 * Forwards each click that Butter Knife's debouncing base class lets through to the dashboard
 * activity's onclick method.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

/**
 * View click listener #2 for dashboard.
 */
class DashboardViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {

    final NewDashboardActivity_ViewBinding binding;
    final NewDashboardActivity activity;

    DashboardViewClickListener2(
            NewDashboardActivity_ViewBinding binding,
            NewDashboardActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        // The clicked view is passed on as is, so onclick can tell which control fired.
        activity.onclick(view);
    }
}
