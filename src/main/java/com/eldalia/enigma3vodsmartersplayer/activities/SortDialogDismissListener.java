/*
 * Closes the sort dialog when its Cancel button is clicked. It reaches the dialog through the
 * activity held by the given SortMenuCallback.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

class SortDialogDismissListener implements View.OnClickListener {
    final SortMenuCallback menuCallback;

    SortDialogDismissListener(SortMenuCallback menuCallback) {
        super();
        this.menuCallback = menuCallback;
    }

    @Override
    public void onClick(View v){
        // Does nothing if no dialog has been created yet, or if it is already hidden.
        if(menuCallback.activity.dialog!=null && menuCallback.activity.dialog.isShowing())
            menuCallback.activity.dialog.dismiss();
    }
}
