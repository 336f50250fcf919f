/*
 * Passes a debounced click on a dashboard view to NewDashboardActivity.onclick with that same
 * View; ButterKnife's base class drops repeat taps made before this one is handled.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class NewDashboardButtonClick1 extends butterknife.internal.DebouncingOnClickListener {
    final NewDashboardActivity_ViewBinding binding;
    final NewDashboardActivity activity;

    NewDashboardButtonClick1(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
