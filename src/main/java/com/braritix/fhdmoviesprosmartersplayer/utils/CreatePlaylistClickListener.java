/*
 * Opens the create-playlist dialog from the playlist popup's new-playlist button. It hides the
 * popup rather than dismissing it, so CreatePlaylistConfirmListener can show it again. The new
 * dialog is stored in AppUtils.createPlaylistDialog, and its cancel and create buttons are wired
 * to listeners that use that static field.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;

final class CreatePlaylistClickListener implements View.OnClickListener {
    /**
     * Read by CreatePlaylistConfirmListener through its parent reference for toasts and the list
     * refresh.
     */
    final Context context;

    CreatePlaylistClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playlistDialog.hide();
        AppUtils.createPlaylistDialog = new Dialog(this.context);
        AppUtils.createPlaylistDialog.requestWindowFeature(1);
        AppUtils.createPlaylistDialog.setCancelable(true);
        AppUtils.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);
        Button btnCreate = AppUtils.createPlaylistDialog.findViewById(R.id.btn_create);
        Button btnCancel = AppUtils.createPlaylistDialog.findViewById(R.id.btn_cancel);
        // Each button is both the animated view and the label, so focus changes its own background
        // and text colour.
        btnCancel.setOnFocusChangeListener(new AppUtils.FocusAnimationListener(btnCancel, btnCancel, this.context));
        btnCreate.setOnFocusChangeListener(new AppUtils.FocusAnimationListener(btnCreate, btnCreate, this.context));
        EditText editText = AppUtils.createPlaylistDialog.findViewById(R.id.et_create_playlist);
        btnCancel.setOnClickListener(new DismissDialogClickListener(this));
        btnCreate.setOnClickListener(new CreatePlaylistConfirmListener(this, editText));
        try {
            AppUtils.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
        }
        AppUtils.createPlaylistDialog.show();
    }
}
