/*
 * Negative-button handler for the category delete confirmation. It only dismisses the alert, so no
 * delete call is made.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.DialogInterface;

final class CancelDeleteListener2 implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;

    CancelDeleteListener2(PlaylistCategoryAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
