/*
 * Drawer dialog confirm handler that opens the import flow for the drop-all action through
 * AppUtils, then closes the dialog.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class DrawerLogoutConfirmListener implements android.content.DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerLogoutConfirmListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // getActivity() returns null once the fragment is detached, so this relies on the click
        // arriving while the fragment is still attached.
        AppUtils.openImportForAction(this.fragment.getActivity(), AppConstants.dropAllAction);
        dialogInterface.dismiss();
    }
}
