/*
 * Confirm button of a drawer dialog. It passes the fragment's context to
 * DialogHelper.logoutToLogin and makes no dismiss call of its own.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class DrawerConfirmListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerConfirmListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.logoutToLogin(fragment.context);
    }
}
