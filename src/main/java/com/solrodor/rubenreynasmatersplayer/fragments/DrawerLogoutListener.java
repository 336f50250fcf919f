/*
 * Dialog button handler for DrawerFragment: calls PlaylistHelper.openSection with the host
 * activity and ApiConstants.dropAll, then dismisses the dialog.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class DrawerLogoutListener implements DialogInterface.OnClickListener {

    final DrawerFragment fragment;

    DrawerLogoutListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // getActivity() is read at click time, so the fragment must still be attached when the
        // button is pressed.
        PlaylistHelper.openSection(fragment.getActivity(), ApiConstants.dropAll);
        dialogInterface.dismiss();
    }
}
