/*
 * Closes the category options bottom sheet of the series playlist adapter when its cancel view is
 * tapped, without changing any data.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelCategoryOptionsListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final BottomSheetDialog optionsSheet;

    CancelCategoryOptionsListener(SeriesPlaylistCategoryAdapter owner, BottomSheetDialog optionsSheet) {
        this.owner = owner;
        this.optionsSheet = optionsSheet;
    }

    @Override
    public void onClick(View view) {
        // Dismisses only the sheet passed in at construction, not any dialog held by the adapter.
        this.optionsSheet.dismiss();
    }
}
