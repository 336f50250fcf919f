/*
 * Drawer dialog confirm handler that passes the fragment's context to AppUtils.logoutToLogin when
 * its button is pressed.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class DrawerClearCacheListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerClearCacheListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context is read from the fragment at click time, not when the listener is built, so
        // the fragment must still hold it then.
        AppUtils.logoutToLogin(this.fragment.context);
    }
}
