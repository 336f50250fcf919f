/*
 * Drawer dialog button handler that sends the user back to the login screen through DialogHelper,
 * passing the drawer fragment's context.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class DrawerClearDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerClearDialogListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The dialog itself is not dismissed here. The helper receives only the fragment's
        // context, read at the moment of the click.
        DialogHelper.logoutToLogin(this.fragment.context);
    }
}
