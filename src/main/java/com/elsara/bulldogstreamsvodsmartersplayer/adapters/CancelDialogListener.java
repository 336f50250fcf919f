/*
 * Closes the large-screen options dialog from its Cancel text. The null and isShowing checks make
 * a click harmless when alertDialog was never created or is already closed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    CancelDialogListener(PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.alertDialog != null && adapter.alertDialog.isShowing())
            adapter.alertDialog.dismiss();
    }
}
