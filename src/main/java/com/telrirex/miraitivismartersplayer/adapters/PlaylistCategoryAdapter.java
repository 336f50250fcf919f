/*
 * Shows playlist categories in a RecyclerView and drives their edit flow through small listener
 * classes. A tap on a row goes to SeriesPlaylistCategoryClickListener. A long press opens a bottom
 * sheet with rename, delete and cancel. Rename opens a second sheet with a prefilled text field.
 * Delete opens a yes/no AlertDialog whose yes handler removes the category through the database
 * helper and calls the fragment's startLoading. The listeners reach back through the
 * package-private fields items, context, database and fragment, which is the state this flow
 * shares.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.database.SeriesPlaylistDatabase;
import com.telrirex.miraitivismartersplayer.fragments.PlaylistSeriesFragment;
import com.telrirex.miraitivismartersplayer.e.SeriesCategory;

import java.util.ArrayList;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter {


    /**
     * Row positions index straight into this list, and listeners keep the index from bind time, so
     * the list and the displayed rows must stay in step.
     */
    ArrayList<SeriesCategory> items;
    Context context;
    SeriesPlaylistDatabase database;
    PlaylistSeriesFragment fragment;

    public PlaylistCategoryAdapter(ArrayList<SeriesCategory> items, Context context, PlaylistSeriesFragment fragment) {
        this.items = items;
        this.context = context;
        // One database helper per adapter, built from the constructor's context and used by
        // ConfirmDeleteListener.
        database = new SeriesPlaylistDatabase(context);
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every holder comes from createCategoryViewHolder, which is why the cast in
        // onBindViewHolder holds.
        return createCategoryViewHolder(viewGroup, i);
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindCategoryViewHolder((CategoryViewHolder) viewHolder, i);
    }

    public void bindCategoryViewHolder(@NonNull CategoryViewHolder categoryViewHolder, int i) {
        categoryViewHolder.titleView.setText(items.get(i).getCategoryName());
        items.get(i).getCategoryId();
        // INVISIBLE hides the count but still reserves its space in the row.
        categoryViewHolder.countView.setVisibility(View.INVISIBLE);


        // Fresh listeners are made on every bind, each capturing this bind's index i, so a
        // recycled row never keeps an old row's index.
        categoryViewHolder.outerLayout.setOnClickListener(new SeriesPlaylistCategoryClickListener(this, i));

        categoryViewHolder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this, i));
    }

    /**
     * Confirmation dialog of deleting playlist
     */
    final void confirmDelete(final String playlistId) {
        // Only the positive button deletes. Because the dialog is cancelable, back also closes it
        // without deleting.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_question)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no), new CancelDialogListener(PlaylistCategoryAdapter.this))
                .setPositiveButton(context.getResources().getString(R.string.yes),
                        new ConfirmDeleteListener(PlaylistCategoryAdapter.this, playlistId))
                .show();
    }


    /**
     * Dialog to show Rename and delete options of playlist category
     */
    final void showOptionsSheet(String playlistId, String playlistName) {
        // Inflated with a null root because the sheet supplies its container through
        // setContentView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet_playlistcat, null);

        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        LinearLayout layoutRename = view.findViewById(R.id.ll_rename);
        LinearLayout layoutDelete = view.findViewById(R.id.ll_delete);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // Rename and delete each open their next dialog and then dismiss this sheet; cancel only
        // dismisses it.
        layoutRename.setOnClickListener(new RenameClickListener(PlaylistCategoryAdapter.this, playlistId, playlistName, dialog));

        layoutDelete.setOnClickListener(new DeleteClickListener(PlaylistCategoryAdapter.this, playlistId, dialog));

        tvCancel.setOnClickListener(new SheetDismissListener(this, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Dialog to show rename option with input field of playlist category
     */
    final void showRenameDialog(String playListId, String playlistName) {
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        EditText nameInput = view.findViewById(R.id.et_rename_playlist);
        // The field is prefilled only for a non-null, non-empty name; otherwise it keeps what the
        // layout gives it.
        if (nameInput != null && playlistName != null && !playlistName.equalsIgnoreCase(""))
            nameInput.setText(playlistName);
        Button renameButton = view.findViewById(R.id.btn_rename);
        Button cancelButton = view.findViewById(R.id.btn_cancel);

        // The EditText itself is handed over, not its text at this moment.
        renameButton.setOnClickListener(new SeriesPlaylistRenameConfirmListener(PlaylistCategoryAdapter.this, nameInput, playListId, dialog));

        cancelButton.setOnClickListener(new RenameCancelListener(PlaylistCategoryAdapter.this, dialog));

        dialog.setContentView(view);
        dialog.show();
    }


    @Override
    public int getItemCount() {
        // One row per category in items.
        return items.size();
    }

    /**
     * Caches the title, count and outer layout views, looked up once per inflated row.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView countView;
        RelativeLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.rl_outter);
        }
    }
}
