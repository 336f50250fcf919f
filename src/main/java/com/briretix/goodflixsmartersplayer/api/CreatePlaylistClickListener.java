/*
 * Replaces the visible playlist popup with a new create-playlist dialog. It hides
 * PlaylistDialogs.playlistDialog, builds a fresh untitled dialog into the shared
 * createPlaylistDialog field, wires the create and cancel buttons, and shows it. The create button
 * gets the name field through CreatePlaylistSubmitListener, which shows the hidden popup again on
 * success, while CancelClickListener2 only dismisses the new dialog. Both buttons get a
 * FocusHighlighter that restyles the button itself when focus changes.
 */
package com.briretix.goodflixsmartersplayer.api;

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
        // Hidden rather than dismissed, so the submit listener can show the same popup again after
        // a playlist is created.
        PlaylistDialogs.playlistDialog.hide();
        PlaylistDialogs.createPlaylistDialog = new Dialog(this.context);
        PlaylistDialogs.createPlaylistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PlaylistDialogs.createPlaylistDialog.setCancelable(true);
        PlaylistDialogs.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);
        Button button = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.btn_create);
        Button button2 = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.btn_cancel);
        button2.setOnFocusChangeListener(new PlaylistDialogs.FocusHighlighter(button2, button2 , context));
        button.setOnFocusChangeListener(new PlaylistDialogs.FocusHighlighter(button, button , context));
        EditText editText = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.et_create_playlist);
        button2.setOnClickListener(new CancelClickListener2(this));
        button.setOnClickListener(new CreatePlaylistSubmitListener(this, editText));
        try {
            PlaylistDialogs.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ex) {}
        PlaylistDialogs.createPlaylistDialog.show();
    }
}
