/*
 * Drawer dialog button handler whose click only dismisses the dialog that delivered it, leaving
 * the DrawerFragment it holds untouched.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelListener implements DialogInterface.OnClickListener{
    final DrawerFragment fragment;

    DrawerCancelListener(DrawerFragment drawerFragment){
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
