/*
 * Lists series playlists and offers rename and delete for each one. Each bind shows the playlist
 * name and attaches SeriesPlaylistClickListener and PlaylistItemLongClickListener, both given the
 * bound position. showRenameSheet offers rename, delete and cancel in a bottom sheet, while
 * showRenameDialog and confirmDelete build the follow-up screens. The listener classes created
 * along the way all receive this adapter, which is how they reach the shared playlists, context,
 * playlistDb and fragment fields.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.database.PlaylistSeriesHelper;
import com.garvilor.dsvodsmatersplayer.fragments.PlaylistSeriesFragment;
import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Adapter for displaying playlists in a RecyclerView.
 */
public class SeriesPlaylistAdapter extends RecyclerView.Adapter {

    /**
     * List of playlists
     */
    ArrayList<SeriesCategory> playlists;
    /**
     * Context for accessing resources
     */
    Context context;
    /**
     * Database helper for playlists
     */
    PlaylistSeriesHelper playlistDb;
    /**
     * Fragment for handling playlists
     */
    PlaylistSeriesFragment fragment;

    /**
     * C'tor for initializing the adapter
     *
     * @param playlists playlists
     * @param context   context for accessing resources
     */
    public SeriesPlaylistAdapter(ArrayList<SeriesCategory> playlists,
                            Context context, PlaylistSeriesFragment fragment) {
        // The caller's list is kept, not copied, so changes made to it elsewhere appear on the
        // next bind.
        this.playlists = playlists;
        this.context = context;
        // Each adapter instance creates its own database helper; delete and rename both go through
        // it.
        playlistDb = new PlaylistSeriesHelper(context);
        this.fragment = fragment;
    }

    /**
     * Display deletion confirmation dialog
     *
     * @param playlistId playlist id
     */
    final void confirmDelete(String playlistId) {
        // The dialog is cancelable, so back or an outside tap closes it without deleting. Only
        // "yes" runs the delete.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_question)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no),
                        new CancelDialogListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes),
                        new SeriesPlaylistDeleteConfirmListener(this, playlistId)).show();
    }

    /**
     * Display Rename and Delete bottom sheet
     *
     * @param playlistId   playlist id
     * @param playlistName playlist name
     */
    void showRenameSheet(String playlistId, String playlistName) {
        // Inflated with a null parent because the sheet becomes the parent through setContentView
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        // ll_rename, ll_delete and tv_cancel are used without null checks, so
        // bottom_sheet_playlistcat must contain all three.
        LinearLayout tvRename = view.findViewById(R.id.ll_rename);
        // Every action gets this sheet instance so it can close the sheet after it runs.
        tvRename.setOnClickListener(new RenameSheetClickListener(this, playlistId, playlistName, bottomSheetDialog));
        LinearLayout tvDelete = view.findViewById(R.id.ll_delete);
        tvDelete.setOnClickListener(new DeleteSheetClickListener(this, playlistId, bottomSheetDialog));
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // Cancel also receives the sheet so it can dismiss it.
        tvCancel.setOnClickListener(new CancelSheetClickListener(this, bottomSheetDialog));
        // Listeners are attached before the content view is set; the order does not matter because
        // they are bound to the view objects.
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

    }


    /**
     * Display Rename dialog box
     *
     * @param playlistId   playlist id
     * @param playlistName current playlist name
     */
    final void showRenameDialog(String playlistId, String playlistName) {
        // Every call inflates a new layout and creates a new dialog, so nothing typed in an
        // earlier rename carries over.
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,
                null);
        // The rename form is also a BottomSheetDialog with the same style as the action sheet,
        // unlike the AlertDialog that confirmDelete uses.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        final EditText nameInput = (EditText) view.findViewById(R.id.et_rename_playlist);
        // The field is only prefilled when there is a non-empty current name, so the layout's own
        // default text is kept otherwise.
        if (nameInput != null && playlistName != null && !playlistName.equalsIgnoreCase("")) {
            nameInput.setText(playlistName);
        }
        // Unlike nameInput, the two buttons are not null-checked, so the layout must contain
        // btn_rename and btn_cancel.
        Button btnYes = (Button) view.findViewById(R.id.btn_rename);
        Button btnNo = (Button) view.findViewById(R.id.btn_cancel);

        // The submit listener reads the field when the button is clicked, not now, so edits made
        // in the dialog are the ones saved.
        btnYes.setOnClickListener(new RenameSubmitListener(this, nameInput, playlistId, dialog));
        // The cancel listener is given the dialog so it can close it.
        btnNo.setOnClickListener(new RenameCancelListener(this, dialog));
        // The content view is set after every listener is attached, and only then is the dialog
        // shown.
        dialog.setContentView(view);

        dialog.show();

    }

    @NonNull
    public PlaylistViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the same row layout SeasonListAdapter uses, so the tv_count, tv_title and
        // rl_outter ids are shared. attachToRoot is false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, parent,
                false);
        return new PlaylistViewHolder(view);
    }

    public void bindHolder(@NonNull PlaylistViewHolder holder, int position) {
        // The title comes from the list entry at the bound position; the count view is hidden
        // because this list shows no counts.
        holder.titleView.setText(playlists.get(position).getCategoryName());
        playlists.get(position).getCategoryId();
        // INVISIBLE keeps the count view's space in the row, whereas GONE would let the title take
        // that space.
        holder.countView.setVisibility(View.INVISIBLE);

        // Listeners capture the bind-time position. If the list changes without a rebind, a click
        // can act on a different entry or go out of range.
        holder.container.setOnClickListener(new SeriesPlaylistClickListener(this, position));
        // The long-click listener gets the same bind-time position as the click listener, so both
        // act on the same entry.
        holder.container.setOnLongClickListener(new PlaylistItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The list is used without a null check; it must be non-null from construction on.
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns PlaylistViewHolder.
        bindHolder((PlaylistViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType receives the same holder type, because inflateHolder only ever inflates
        // one layout.
        return inflateHolder(parent, viewType);
    }

    /**
     * The views are looked up once per holder so that binding only sets values.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder {
        /**
         * countView is only ever hidden in this adapter and is never filled.
         */
        TextView titleView, countView;
        /**
         * Container layout
         */
        RelativeLayout container;

        /**
         * The casts assume the layout's element types. If rl_outter were not a RelativeLayout,
         * creating the holder would throw ClassCastException.
         */
        PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_outter);
        }
    }
}
