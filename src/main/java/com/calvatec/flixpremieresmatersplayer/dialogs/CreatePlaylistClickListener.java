/*
 * Replaces the playlist popup with a create-playlist dialog when the new-playlist entry is
 * clicked. It hides AppUtils.playlistDialog rather than dismissing it, so
 * ConfirmPlaylistClickListener can show the popup again after a successful create. It builds
 * AppUtils.createPlaylistDialog, gives both buttons a FocusHighlighter, and wires cancel and
 * create to their listeners. It passes itself to those listeners so they can reach the context.
 * playlistDialog must exist, which showPlaylistPopup ensures before attaching this listener.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;

final class CreatePlaylistClickListener implements View.OnClickListener {
    final  Context context;

    CreatePlaylistClickListener(Context context) {
        this.context=context;
    }

    @Override
    public void onClick(View v) {
        AppUtils.playlistDialog.hide();
        AppUtils.createPlaylistDialog = new Dialog(context);
        AppUtils.createPlaylistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppUtils.createPlaylistDialog.setCancelable(true);
        AppUtils.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);
        final Button createBtn = AppUtils.createPlaylistDialog.findViewById(R.id.btn_create);
        final Button cancelBtn = AppUtils.createPlaylistDialog.findViewById(R.id.btn_cancel);

        // Each button is both the animated view and the styled text view.
        cancelBtn.setOnFocusChangeListener(new AppUtils.FocusHighlighter(cancelBtn, cancelBtn,context));
        createBtn.setOnFocusChangeListener(new AppUtils.FocusHighlighter(createBtn, createBtn,context));
        final EditText playlistText = AppUtils.createPlaylistDialog.findViewById(R.id.et_create_playlist);

        cancelBtn.setOnClickListener(new CancelPlaylistClickListener(this));
        createBtn.setOnClickListener(new ConfirmPlaylistClickListener(this,playlistText));

        try {
            AppUtils.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {

        }
        AppUtils.createPlaylistDialog.show();
    }
}
