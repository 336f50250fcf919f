/*
 * Cancel handler for the centered options dialog. It closes the adapter's optionsDialog only when
 * one exists and is showing, so repeated taps do nothing.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class DismissOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    DismissOptionClickListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    public void onClick(View view) {

            if (owner.optionsDialog != null && owner.optionsDialog.isShowing()) {
                owner.optionsDialog.dismiss();

            }
        }
}
