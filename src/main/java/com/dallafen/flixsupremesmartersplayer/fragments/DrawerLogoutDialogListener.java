/*
 * Dialog button handler that asks DialogHelper to navigate from the fragment's host activity with
 * the DROP_ALL_MESSAGE action, then dismisses the dialog.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class DrawerLogoutDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerLogoutDialogListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This needs the fragment to still be attached, because getActivity() returns null once it
        // is detached.
        DialogHelper.navigateWithAction(fragment.getActivity(), AppConstants.DROP_ALL_MESSAGE);
        dialog.dismiss();
    }
}
