/*
 * Opens the create-playlist dialog from the new-playlist entry of the playlist popup. On click it
 * hides the popup rather than dismissing it, so the confirm handler can show it again. It then
 * builds a new dialog in PlaylistDialogHelper's static field, attaches focus highlighting and the
 * cancel and create handlers, and shows the dialog.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;

final class CreatePlaylistClickListener implements View.OnClickListener {
    final Context context;

    CreatePlaylistClickListener(Context context) {
        this.context = context;
    }


    public void onClick(View view) {
        PlaylistDialogHelper.playlistDialog.hide();
        // Each click replaces the shared dialog, and the cancel and confirm handlers dismiss
        // whichever one is current.
        PlaylistDialogHelper.createPlaylistDialog = new Dialog(this.context);
        PlaylistDialogHelper.createPlaylistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PlaylistDialogHelper.createPlaylistDialog.setCancelable(true);
        PlaylistDialogHelper.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);
        Button button = (Button) PlaylistDialogHelper.createPlaylistDialog.findViewById(R.id.btn_create);
        Button button2 = (Button) PlaylistDialogHelper.createPlaylistDialog.findViewById(R.id.btn_cancel);



        // The same button is passed as both the animated view and the recoloured text view, so the
        // whole button changes on focus.
        button2.setOnFocusChangeListener(new PlaylistDialogHelper.FocusHighlightListener(button2,button2,context));
        button.setOnFocusChangeListener(new PlaylistDialogHelper.FocusHighlightListener(button,button,context));
        EditText editText = (EditText) PlaylistDialogHelper.createPlaylistDialog.findViewById(R.id.et_create_playlist);
        button2.setOnClickListener(new CancelPlaylistClickListener(this));
        button.setOnClickListener(new ConfirmCreatePlaylistListener(this, editText));
        try {
            // A failure while clearing the window background is ignored, so the dialog is still
            // shown.
            PlaylistDialogHelper.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception unused) {
        }
        PlaylistDialogHelper.createPlaylistDialog.show();
    }
}
