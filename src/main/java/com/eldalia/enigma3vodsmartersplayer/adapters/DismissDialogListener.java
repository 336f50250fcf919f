/*
 * Closes the dialog when its button is pressed and does nothing else; the delete confirmation uses
 * it as its "No" button.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    DismissDialogListener(PlaylistCategoryAdapter categoryAdapter){
        adapter = categoryAdapter;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
