/*
 * Dialog button handler that passes the owning fragment's context to PlayerHelper.logout when
 * clicked, and leaves dismissing the dialog to whatever that call or the dialog does.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class DrawerClearCacheListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerClearCacheListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PlayerHelper.logout(this.fragment.context);
    }
}
