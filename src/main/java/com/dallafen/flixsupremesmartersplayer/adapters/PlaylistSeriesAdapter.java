/*
 * RecyclerView adapter that lists series playlist categories; each row shows a name and gets tap
 * and long-press listeners built with its position. A tap opens the category's sub-list. A long
 * press opens a bottom sheet whose rename and delete options lead to a rename sheet or a
 * confirmation dialog. The listeners reach back into this adapter's package-private fields, and
 * after a successful rename or delete they call fragment.startLoad() to reload the list.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.SeriesPlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.model.VodCategory;
import com.dallafen.flixsupremesmartersplayer.fragments.PlaylistSeriesFragment;

import java.util.ArrayList;

public class PlaylistSeriesAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is stored by reference, not copied. Listeners index into it with positions
     * captured at bind time.
     */
    ArrayList<VodCategory> items;
    Context context;
    /**
     * Each adapter creates one SeriesPlaylistDatabase from the context it was given; the delete
     * and rename listeners write through it.
     */
    SeriesPlaylistDatabase database;
    PlaylistSeriesFragment fragment;

    public PlaylistSeriesAdapter(ArrayList<VodCategory> items, Context ctx, PlaylistSeriesFragment fragment) {
        this.items = items;
        context = ctx;
        database = new SeriesPlaylistDatabase(context);
        this.fragment = fragment;
    }

    class PlaylistViewHolder extends RecyclerView.ViewHolder {

        TextView countView, titleView;
        RelativeLayout outerLayout;

        PlaylistViewHolder(@NonNull View view) {
            super(view);
            this.countView = view.findViewById(R.id.tv_count);
            this.titleView = view.findViewById(R.id.tv_title);
            this.outerLayout = view.findViewById(R.id.rl_outter);
        }
    }

    /**
     * Builds a Yes/No confirmation: No only dismisses, and Yes deletes categoryId through
     * DeleteConfirmClickListener. The dialog is cancelable, so Back also closes it without
     * deleting.
     */
    final void confirmDelete(String categoryId) {
        new AlertDialog
                .Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_question)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no), new DeleteCancelClickListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new DeleteConfirmClickListener(this, categoryId))
                .show();
    }

    /**
     * Shows the options sheet for one category. The rename and delete listeners carry the id
     * (rename also carries the current name), and each of the three option listeners closes this
     * same sheet.
     */
    void showOptionsSheet(String categoryId, String categoryName) {
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.bottom_sheet_playlistcat, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this.context, R.style.SheetDialog);
        LinearLayout ll_rename = popupView.findViewById(R.id.ll_rename);
        LinearLayout ll_delete = popupView.findViewById(R.id.ll_delete);
        TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);

        ll_rename.setOnClickListener(new RenameOptionClickListener(this, categoryId, categoryName, dialog));
        ll_delete.setOnClickListener(new DeleteOptionClickListener(this, categoryId, dialog));
        tv_cancel.setOnClickListener(new SheetCancelClickListener(this, dialog));

        dialog.setContentView(popupView);
        dialog.show();
    }

    /**
     * The rename field is prefilled with the current name unless that name is null or empty; in
     * that case it keeps whatever the layout defines.
     */
    final void showRenameDialog(String categoryId, String categoryName) {
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.rename_playlits_custom_layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this.context, R.style.SheetDialog);
        EditText txt_playlist_name = popupView.findViewById(R.id.et_rename_playlist);
        if (txt_playlist_name != null) {
            if (categoryName != null) {
                if (!categoryName.equalsIgnoreCase("")) {
                    txt_playlist_name.setText(categoryName);
                }
            }
        }
        Button btn_rename = popupView.findViewById(R.id.btn_rename);
        Button btn_cancel = popupView.findViewById(R.id.btn_cancel);

        // The listener captures the EditText itself, so the new name is read when Rename is
        // tapped, not when the sheet is built.
        btn_rename.setOnClickListener(new RenameConfirmClickListener(this, txt_playlist_name, categoryId, dialog));
        btn_cancel.setOnClickListener(new RenameCancelClickListener(this, dialog));

        dialog.setContentView(popupView);
        dialog.show();
    }

    /**
     * Called from onCreateViewHolder with its view type.
     */
    @NonNull
    public PlaylistViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, viewGroup, false);
        return new PlaylistViewHolder(v);
    }

    public void bindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getCategoryName());
        items.get(position).getCategoryId();
        // The count view is hidden with INVISIBLE rather than GONE, so it still takes up its space
        // in the row.
        holder.countView.setVisibility(View.INVISIBLE);

        // New listeners replace the earlier ones on every bind, so the captured position is always
        // the one from the latest bind.
        holder.outerLayout.setOnClickListener(new PlaylistCategoryClickListener(this, position));
        holder.outerLayout.setOnLongClickListener(new PlaylistCategoryLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a PlaylistViewHolder.
        bindViewHolder((PlaylistViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout, and createItemViewHolder does not use viewType.
        return createItemViewHolder(parent, viewType);
    }

}
