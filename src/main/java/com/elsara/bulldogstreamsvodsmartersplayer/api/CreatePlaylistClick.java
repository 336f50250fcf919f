/*
 * Switches from the playlist picker to a new create-playlist dialog: it hides the picker, builds
 * the dialog into the static PlaylistHelper.createPlaylistDialog, and wires the dialog's buttons
 * to CancelPlaylistClick and ConfirmPlaylistClick. Those handlers read that same static field, and
 * ConfirmPlaylistClick reuses this object's context for toasts and for reloading the list.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;

final class CreatePlaylistClick implements View.OnClickListener {
    final Context context;

    CreatePlaylistClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The picker is hidden rather than dismissed, so ConfirmPlaylistClick can show it again
        // after a playlist is created.
        PlaylistHelper.playlistDialog.hide();
        // Each click builds a new dialog and overwrites the static field, so the cancel and create
        // handlers always act on the most recent one.
        PlaylistHelper.createPlaylistDialog = new Dialog(this.context);
        PlaylistHelper.createPlaylistDialog.requestWindowFeature(1);
        PlaylistHelper.createPlaylistDialog.setCancelable(true);
        PlaylistHelper.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);
        Button btnCreate = (Button) PlaylistHelper.createPlaylistDialog.findViewById(R.id.btn_create);
        Button btnCancel = (Button) PlaylistHelper.createPlaylistDialog.findViewById(R.id.btn_cancel);
        // The button is passed as both the animated view and the label, so it gets the scale
        // animation and also the background and text colour swaps.
        btnCancel.setOnFocusChangeListener(new PlaylistHelper.FocusAnimator(btnCancel, btnCancel, context));
        btnCreate.setOnFocusChangeListener(new PlaylistHelper.FocusAnimator(btnCreate, btnCreate, context));
        EditText etPlaylistName = (EditText) PlaylistHelper.createPlaylistDialog.findViewById(R.id.et_create_playlist);
        btnCancel.setOnClickListener(new CancelPlaylistClick(this));
        btnCreate.setOnClickListener(new ConfirmPlaylistClick(this, etPlaylistName));
        // If the transparent background cannot be applied, the exception is swallowed and the
        // dialog still opens with its default background.
        try {
            PlaylistHelper.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
        }
        PlaylistHelper.createPlaylistDialog.show();
    }
}
