/*
 * RecyclerView adapter that lists playlist categories and drives their rename and delete flows.
 * Each bound row opens PlayListSubCatActivity on click and, on long press, a bottom sheet with
 * rename, delete and cancel rows. Those rows hand off to a rename sheet or an AlertDialog
 * confirmation, whose listeners write through a PlaylistSeriesDbHelper created here and, on
 * success, call the fragment's startLoading. The listener classes read the package-private fields
 * directly, so context, database, fragment and items are state shared between this adapter and
 * them.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistSeriesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.fragments.PlaylistSeriesFragment;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter {
    Context context;
    PlaylistSeriesDbHelper database;
    PlaylistSeriesFragment fragment;
    /**
     * Held by reference as passed in; getItemCount and every position-based lookup in this adapter
     * and its row listeners read this list.
     */
    ArrayList<CategoryBase> items;

    /**
     * Row views looked up once per holder; the ids must exist in custom_movie_catagires or
     * findViewById leaves the fields null.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        RelativeLayout container;
        TextView titleView;

        PlaylistViewHolder(@NonNull View view) {
            super(view);
            this.countView = (TextView) view.findViewById(R.id.tv_count);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.container = (RelativeLayout) view.findViewById(R.id.rl_outter);
        }
    }

    public PlaylistAdapter(ArrayList<CategoryBase> items, Context context, PlaylistSeriesFragment fragment) {
        this.items = items;
        this.context = context;
        // Each adapter instance opens its own PlaylistSeriesDbHelper from the given context; the
        // delete and rename listeners reach it through this field.
        this.database = new PlaylistSeriesDbHelper(context);
        this.fragment = fragment;
    }

    // Gives the listener classes access to the private options sheet
    static void openOptionsSheet(PlaylistAdapter adapter, String categoryId, String categoryName) {
        adapter.showOptionsSheet(categoryId, categoryName);
    }

    /**
     * Builds a fresh sheet on each call; each row listener captures this dialog so it can dismiss
     * the sheet after acting.
     */
    private void showOptionsSheet(String categoryId, String categoryName) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.bottom_sheet_playlistcat, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context, R.style.SheetDialog);
        ((LinearLayout) inflate.findViewById(R.id.ll_rename)).setOnClickListener(new OpenRenameListener(this, categoryId, categoryName, bottomSheetDialog));
        ((LinearLayout) inflate.findViewById(R.id.ll_delete)).setOnClickListener(new OpenDeleteListener(this, categoryId, bottomSheetDialog));
        ((TextView) inflate.findViewById(R.id.tv_cancel)).setOnClickListener(new CancelSheetListener(this, bottomSheetDialog));
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
    }

    final void confirmDelete(String categoryId) {
        // Cancelable confirmation where No only dismisses via CancelDeleteListener and Yes runs
        // DeleteDialogListener, which deletes categoryId and calls startLoading on success.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_question)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no), new CancelDeleteListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new DeleteDialogListener(this, categoryId))
                .show();
    }

    /**
     * Rename sheet for one category; RenameSubmitListener validates the typed name and saves it
     * against categoryId, and CancelRenameListener just closes the sheet.
     */
    final void showRenameDialog(String categoryId, String currentName) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        BottomSheetDialog renameDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        EditText nameInput = (EditText) contentView.findViewById(R.id.et_rename_playlist);
        // Prefill is skipped when the input view or the name is missing; e.g. currentName ""
        // leaves the field blank instead of setting empty text.
        if (!(nameInput == null || currentName == null || currentName.equalsIgnoreCase(""))) {
            nameInput.setText(currentName);
        }
        Button renameButton = (Button) contentView.findViewById(R.id.btn_rename);
        Button cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        renameButton.setOnClickListener(new RenameSubmitListener(this, nameInput, categoryId, renameDialog));
        cancelButton.setOnClickListener(new CancelRenameListener(this, renameDialog));
        renameDialog.setContentView(contentView);
        renameDialog.show();
    }

    @NonNull
    public PlaylistViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new PlaylistViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, viewGroup, false));
    }

    /**
     * The count badge is set INVISIBLE, which hides it while still reserving its space in the row
     * layout.
     */
    public void bindHolder(@NonNull PlaylistViewHolder holder, int position) {
        holder.titleView.setText(this.items.get(position).getCategoryName());
        String categoryId = this.items.get(position).getCategoryId();
        holder.countView.setVisibility(View.INVISIBLE);
        // New listener objects are created on every bind and capture this position, so a click
        // resolves the item at that index in items when it happens.
        holder.container.setOnClickListener(new OpenCategoryListener(this, position));
        holder.container.setOnLongClickListener(new CategoryLongClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns PlaylistViewHolder instances via
        // createHolder.
        bindHolder((PlaylistViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
