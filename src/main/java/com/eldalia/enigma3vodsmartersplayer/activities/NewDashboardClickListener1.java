/*
 * Debounced click handler for a NewDashboardActivity view. The ButterKnife base class drops clicks
 * that follow an accepted one too closely, and each accepted click goes with its view to the
 * activity's onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDashboardClickListener1 extends DebouncingOnClickListener {
    final NewDashboardActivity activity;
    final NewDashboardActivity_ViewBinding binding;

    NewDashboardClickListener1(NewDashboardActivity_ViewBinding newDashboardActivity_ViewBinding, NewDashboardActivity newDashboardActivity) {
        this.binding = newDashboardActivity_ViewBinding;
        this.activity = newDashboardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
