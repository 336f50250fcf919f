/*
 * Dialog button listener that runs the player helper's logout with the subcategory screen's
 * context and then closes the dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    ClearCacheConfirmListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Logout runs before dismiss, so the dialog stays open until the logout call has returned.
        PlayerHelper.logout(activity.context);
        dialogInterface.dismiss();
    }
}
