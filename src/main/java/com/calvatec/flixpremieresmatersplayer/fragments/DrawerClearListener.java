/*
 * Dialog button handler for the drawer fragment that logs out through AppUtils, using the
 * fragment's context field. It does not dismiss the dialog itself.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class DrawerClearListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerClearListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.logout(this.fragment.context);
    }
}
