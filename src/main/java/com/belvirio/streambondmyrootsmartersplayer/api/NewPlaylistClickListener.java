/*
 * Opens the name-entry dialog from the playlist popup. It hides, rather than dismisses,
 * PlayerHelper.playlistDialog so that CreatePlaylistClickListener can show it again after a
 * successful create. It builds a fresh createPlaylistDialog on each click and stores it in the
 * shared static field that the cancel and create listeners dismiss.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;

final class NewPlaylistClickListener implements View.OnClickListener {
    final Context context;

    NewPlaylistClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        PlayerHelper.playlistDialog.hide();
        PlayerHelper.createPlaylistDialog = new Dialog(this.context);
        PlayerHelper.createPlaylistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PlayerHelper.createPlaylistDialog.setCancelable(true);
        PlayerHelper.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);
        Button btnCreate = PlayerHelper.createPlaylistDialog.findViewById(R.id.btn_create);
        Button btnCancel = PlayerHelper.createPlaylistDialog.findViewById(R.id.btn_cancel);
        // Each button is passed as both the animated view and the restyled text view.
        btnCancel.setOnFocusChangeListener(new PlayerHelper.FocusHighlighter(btnCancel, btnCancel, this.context));
        btnCreate.setOnFocusChangeListener(new PlayerHelper.FocusHighlighter(btnCreate, btnCreate, this.context));
        EditText etCreatePlaylist = PlayerHelper.createPlaylistDialog.findViewById(R.id.et_create_playlist);
        btnCancel.setOnClickListener(new CancelClickListener(this));
        btnCreate.setOnClickListener(new CreatePlaylistClickListener(this, etCreatePlaylist));

        // A failure while making the background transparent is ignored, so the dialog still opens.
        try {
            if (PlayerHelper.createPlaylistDialog.getWindow() != null) {
                PlayerHelper.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {

        }

        PlayerHelper.createPlaylistDialog.show();
    }
}
