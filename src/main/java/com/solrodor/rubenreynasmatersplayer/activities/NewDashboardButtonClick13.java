/*
 * Dashboard click relay: after ButterKnife's debouncing base class accepts a tap, doClick hands
 * the tapped view to NewDashboardActivity.onclick, which receives every relayed dashboard click.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class NewDashboardButtonClick13 extends butterknife.internal.DebouncingOnClickListener {
    final NewDashboardActivity_ViewBinding binding;
    final NewDashboardActivity activity;

    NewDashboardButtonClick13(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
