/*
 * Cancel handler for the sort dialog built in SeriesSubCatMenuCallback: it closes the dialog
 * stored on the activity and leaves the saved sort code unchanged.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class SortDialogDismissListener implements View.OnClickListener {
    final SeriesSubCatMenuCallback owner;

    SortDialogDismissListener(SeriesSubCatMenuCallback owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        // The null and isShowing checks make a repeat tap harmless.
        if (this.owner.activity.dialog != null && this.owner.activity.dialog.isShowing()) {
            this.owner.activity.dialog.dismiss();
        }
    }
}
