/*
 * Opens the create-playlist dialog over the playlist picker. The picker is hidden rather than
 * dismissed, so a successful create can show it again. The new dialog is stored in PlaylistDialogs
 * so that the Cancel and Create listeners built here can close it; they receive this listener and
 * the name field.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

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

        // Requires showPlaylistPopup to have run first, since playlistDialog is null until then.
        PlaylistDialogs.playlistDialog.hide();

        PlaylistDialogs.createPlaylistDialog = new Dialog(context);
        PlaylistDialogs.createPlaylistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PlaylistDialogs.createPlaylistDialog.setCancelable(true);

        PlaylistDialogs.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);


        Button btn_create = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.btn_create);
        Button btn_cancel = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.btn_cancel);


        // Each button is passed as both the scaled view and the recoloured label, which works
        // because a Button is a TextView.
        btn_cancel.setOnFocusChangeListener(new PlaylistDialogs.FocusHighlighter(btn_cancel, btn_cancel, context));
        btn_create.setOnFocusChangeListener(new PlaylistDialogs.FocusHighlighter(btn_create, btn_create, context));


        EditText editText = PlaylistDialogs.createPlaylistDialog.findViewById(R.id.et_create_playlist);

        btn_cancel.setOnClickListener(new CancelClickListener(this));

        btn_create.setOnClickListener(new CreatePlaylistClickListener(this, editText));

        // A failure to clear the window background is ignored, so the dialog still shows with its
        // default background.
        try {
            PlaylistDialogs.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ignore) {
        }
        PlaylistDialogs.createPlaylistDialog.show();
    }
}
