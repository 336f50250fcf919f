/*
 * Passes a debounced click on a bound view to NewDashboardActivity.onclick, holding the view
 * binding and activity given at construction.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDashboardClickBinding10 extends DebouncingOnClickListener {
    final NewDashboardActivity_ViewBinding binding;
    final NewDashboardActivity activity;

    NewDashboardClickBinding10(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener runs this only for clicks it does not drop as
     * near-simultaneous repeats.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
