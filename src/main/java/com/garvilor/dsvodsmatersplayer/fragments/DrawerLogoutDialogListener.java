/*
 * Drawer dialog button handler that asks DialogHelper to switch section for the hosting activity
 * using the drop-all message, then closes the dialog.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class DrawerLogoutDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerLogoutDialogListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The section switch is requested before dismiss. The activity is taken from the fragment
        // at click time.
        DialogHelper.switchSection(this.fragment.getActivity(), Constants.dropAllMessage);
        dialog.dismiss();
    }
}
