/*
 * Debounced click handler for NewDashboardActivity. The ButterKnife base suppresses rapid repeat
 * clicks, then doClick hands the clicked view to the activity's onclick, so every bound view
 * shares one handler that gets the view.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDashboardClickListener5 extends DebouncingOnClickListener {

    final NewDashboardActivity activity;
    final NewDashboardActivity_ViewBinding binding;

    NewDashboardClickListener5(NewDashboardActivity_ViewBinding newDashboardActivity_ViewBinding, NewDashboardActivity newDashboardActivity) {
        super();
        binding = newDashboardActivity_ViewBinding;
        activity = newDashboardActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }

}
