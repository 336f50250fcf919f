/*
 * Dialog button handler for the drawer fragment that switches accounts and then closes the dialog.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class DrawerLogoutListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerLogoutListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // switchAccount receives the fragment's host activity and the dropAllMessage constant, and
        // the dialog is dismissed only after this call returns.
        AppUtils.switchAccount(this.fragment.getActivity(), AppConstants.dropAllMessage);
        dialogInterface.dismiss();
    }
}
