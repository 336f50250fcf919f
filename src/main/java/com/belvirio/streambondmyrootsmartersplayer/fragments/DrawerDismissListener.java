/*
 * Dialog button handler that simply dismisses its dialog; the fragment passed to the constructor
 * is stored but not used by onClick.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerDismissListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
