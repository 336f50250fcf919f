/*
 * Closes the adapter's centered options dialog from its Cancel entry, and the null and isShowing
 * checks make a click with no open dialog do nothing.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class OptionsCancelListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;

    OptionsCancelListener(PlaylistCatAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        if (owner.optionsDialog != null && owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
