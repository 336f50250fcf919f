/*
 * Opens the dialog for naming a new playlist when the new-playlist entry of the picker is clicked.
 * It hides the picker, builds a fresh create dialog into a shared static field of PlaylistDialogs,
 * and wires its buttons to the create and cancel handlers. Those handlers read that field and this
 * listener's context.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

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
    public void onClick(View v) {
        // Hidden rather than dismissed, so a successful create can show the same picker again.
        PlaylistDialogs.playlistDialog.hide();
        // A new dialog is built on every click and replaces the previous one in the shared field.
        PlaylistDialogs.createPlaylistDialog = new Dialog(context);
        PlaylistDialogs.createPlaylistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PlaylistDialogs.createPlaylistDialog.setCancelable(true);
        PlaylistDialogs.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);
        Button create_btn = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.btn_create);
        Button cancel_btn = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.btn_cancel);
        // The same button is passed as both the animated view and the restyled text view.
        cancel_btn.setOnFocusChangeListener(new PlaylistDialogs.FocusHighlighter(cancel_btn, cancel_btn, context));
        create_btn.setOnFocusChangeListener(new PlaylistDialogs.FocusHighlighter(create_btn, create_btn, context));
        final EditText playlistNameEditText = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.et_create_playlist);
        cancel_btn.setOnClickListener(new CancelPlaylistClickListener(this));
        create_btn.setOnClickListener(new CreatePlaylistClickListener(this, playlistNameEditText));

        try {
            // If the window is unavailable, the failure is ignored and the default background
            // stays.
            PlaylistDialogs.createPlaylistDialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ignored) {
        }
        PlaylistDialogs.createPlaylistDialog.show();
    }
}
