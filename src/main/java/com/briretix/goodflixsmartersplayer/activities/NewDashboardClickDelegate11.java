/*
 * Click listener for NewDashboardActivity that forwards each click that gets past the inherited
 * filter to the activity's onclick.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDashboardClickDelegate11 extends DebouncingOnClickListener {
    final NewDashboardActivity_ViewBinding binding;
    final NewDashboardActivity activity;

    NewDashboardClickDelegate11(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No state is kept here, and the clicked view is the only input that onclick receives.
        this.activity.onclick(view);
    }
}
