/*
 * Closes the dialog whose button it is attached to. It ignores which button index was pressed and
 * changes no other state.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerCancelListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
