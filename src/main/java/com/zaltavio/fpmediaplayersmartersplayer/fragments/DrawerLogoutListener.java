/*
 * On a dialog button, runs PlaylistDialogs.resetDataAndOpen with the fragment's host activity and
 * Constants.dropAllMessage. It dismisses the dialog only after that call returns.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class DrawerLogoutListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerLogoutListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // getActivity() is read at click time and returns null once the fragment has been detached
        // from its activity.
        PlaylistDialogs.resetDataAndOpen(fragment.getActivity(), Constants.dropAllMessage);
        dialogInterface.dismiss();
    }
}
