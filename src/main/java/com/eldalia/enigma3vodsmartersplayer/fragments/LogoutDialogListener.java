/*
 * Positive button of the account screen's logout dialog. It resets the shared retry counter,
 * stores the user as logged out, drops the category, item and session caches, dismisses the dialog
 * and opens LoginActivity as a fresh task.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.DialogInterface;
import android.content.Intent;

import com.eldalia.enigma3vodsmartersplayer.activities.LoginActivity;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryCache;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.SessionCache;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    LogoutDialogListener(AccountInfoFragment accountInfoFragment) {
        this.fragment = accountInfoFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(this.fragment.getContext(), LoginActivity.class);
        // Puts the shared retry counter back to 5 so the next login starts with a fresh count.
        ApiConstants.retryCount = 5;
        // Stores "no" as the login flag, so the app treats the user as logged out.
        PlayerSettings.setUserLogin("no", this.fragment.context);
        // drop the cached lists of the logged out user
        CategoryCache.getInstance().setCategories(null);
        ItemListCache.getInstance().setItems(null);
        SessionCache.getInstance().setData(null);
        // NEW_TASK | CLEAR_TASK (0x10000000 | 0x00008000): the login screen replaces the task's
        // activities so Back cannot return to the logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The dialog is dismissed only after the caches are cleared, and before the login screen
        // starts.
        dialogInterface.dismiss();
        this.fragment.startActivity(intent);
    }
}
