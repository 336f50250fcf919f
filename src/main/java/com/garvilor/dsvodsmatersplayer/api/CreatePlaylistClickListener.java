/*
 * Opens the dialog for naming a new playlist in place of the playlist picker. It builds a fresh
 * dialog into the shared DialogHelper.createPlaylistDialog slot and wires the cancel and create
 * buttons to their listeners and to focus highlighting. It passes itself to those listeners so
 * they can reach its context. The picker is only hidden, not dismissed, so the confirm listener
 * can show it again after a successful create.
 */
package com.garvilor.dsvodsmatersplayer.api;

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

    @Override
    public void onClick(View createBox) {
        // Requires DialogHelper.playlistDialog to be set; showPlaylistPopup creates it before
        // attaching this listener to the picker's "new playlist" link.
        DialogHelper.playlistDialog.hide();
        DialogHelper.createPlaylistDialog = new Dialog(context);
        DialogHelper.createPlaylistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogHelper.createPlaylistDialog.setCancelable(true);
        DialogHelper.createPlaylistDialog.setContentView(R.layout.create_new_playlist_alertbox);

        Button createRef = (Button) DialogHelper.createPlaylistDialog.findViewById(R.id.btn_create);
        Button cancelRef = (Button) DialogHelper.createPlaylistDialog.findViewById(R.id.btn_cancel);

        // Each button is passed as both the scaled view and the label, so focus swaps that
        // button's own background and text color.
        cancelRef.setOnFocusChangeListener(new DialogHelper.FocusHighlightListener(cancelRef, cancelRef, context));
        createRef.setOnFocusChangeListener(new DialogHelper.FocusHighlightListener(createRef, createRef, context));

        EditText newPlaylistRef = (EditText) DialogHelper.createPlaylistDialog.findViewById(R.id.et_create_playlist);

        cancelRef.setOnClickListener(new CancelPlaylistClickListener(this));

        createRef.setOnClickListener(new CreatePlaylistConfirmListener(this, newPlaylistRef));

        // A failure setting the transparent background is ignored, and the dialog is still shown
        // with its default window.
        try {
            DialogHelper.createPlaylistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        } catch (Exception ex) {
        }
        DialogHelper.createPlaylistDialog.show();

    }
}
