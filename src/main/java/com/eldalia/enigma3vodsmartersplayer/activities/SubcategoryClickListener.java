package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler bound to a view on the movie subcategory screen. Each accepted click
 * goes to the activity's onclick, which picks the action from the clicked view.
 */
class SubcategoryClickListener extends DebouncingOnClickListener {
        final MovieSubcategoryActivity_ViewBinding binding;
        final MovieSubcategoryActivity activity;
        SubcategoryClickListener(MovieSubcategoryActivity_ViewBinding binding,MovieSubcategoryActivity activity){
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onclick(view);
        }

}
