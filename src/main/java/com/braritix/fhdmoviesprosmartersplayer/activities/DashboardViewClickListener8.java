/*
 * One of the dashboard's Butterknife click listeners: the debouncing base class calls doClick,
 * which passes the clicked view to NewDashboardActivity.onclick, as its numbered siblings do.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class DashboardViewClickListener8 extends butterknife.internal.DebouncingOnClickListener {
    final NewDashboardActivity_ViewBinding binding;
    final NewDashboardActivity activity;
    DashboardViewClickListener8(NewDashboardActivity_ViewBinding ViewBinder, NewDashboardActivity activityDashboard) {
        binding = ViewBinder;
        activity = activityDashboard;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
