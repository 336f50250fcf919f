/*
 * Opens the create-playlist dialog from the playlist picker. It hides the picker, builds a fresh
 * untitled dialog into the shared PlaylistDialogs.createPlaylistDialog field, and wires the
 * dialog's create and cancel buttons. Both button listeners receive this object and read its
 * context for toasts and reloads, and the confirm listener also gets the name field.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;

final class CreatePlaylistClickListener implements View.OnClickListener {
    CreatePlaylistClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Hidden rather than dismissed so the confirm handler can show this same picker again.
        PlaylistDialogs.playlistDialog.hide();
        // A new dialog is built on every click and replaces the previous reference.
        PlaylistDialogs.createPlaylistDialog=new Dialog(context);
        PlaylistDialogs.createPlaylistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PlaylistDialogs.createPlaylistDialog.setCancelable(true);
        PlaylistDialogs.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);
        Button create=PlaylistDialogs.createPlaylistDialog.findViewById(R.id.btn_create);
        Button cancel=PlaylistDialogs.createPlaylistDialog.findViewById(R.id.btn_cancel);
        // Each button is passed as both the animated view and the label, so it restyles itself on
        // focus.
        cancel.setOnFocusChangeListener(new PlaylistDialogs.FocusHighlighter(cancel,cancel,context));
        create.setOnFocusChangeListener(new PlaylistDialogs.FocusHighlighter(create,create,context));
        final EditText playlistName=PlaylistDialogs.createPlaylistDialog.findViewById(R.id.et_create_playlist);
        cancel.setOnClickListener(new CancelPlaylistClickListener(this));
        create.setOnClickListener(new ConfirmPlaylistClickListener(this, playlistName));
        try {
            // Makes the window behind the layout's own background see-through; a failure here is
            // ignored and the dialog still shows.
            PlaylistDialogs.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }catch(Exception ignore){
        }
        PlaylistDialogs.createPlaylistDialog.show();
    }

    final Context context;
}
