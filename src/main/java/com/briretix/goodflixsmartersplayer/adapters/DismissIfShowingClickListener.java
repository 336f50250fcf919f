/*
 * Cancel handler that closes the owning playlist adapter's options dialog, reading that field at
 * click time so it sees whatever dialog the adapter holds then.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class DismissIfShowingClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;

    DismissIfShowingClickListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (owner.optionsDialog != null) {
            if (owner.optionsDialog.isShowing()) {
                owner.optionsDialog.dismiss();
            }
        }
    }
}
