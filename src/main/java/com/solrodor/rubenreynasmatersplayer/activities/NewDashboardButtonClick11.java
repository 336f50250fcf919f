/*
 * Forwards a click on a dashboard view to NewDashboardActivity.onclick unchanged; the view
 * argument, not this class, tells the shared handler which button was pressed.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class NewDashboardButtonClick11 extends butterknife.internal.DebouncingOnClickListener {
    final NewDashboardActivity_ViewBinding binding;
    final NewDashboardActivity activity;

    NewDashboardButtonClick11(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
