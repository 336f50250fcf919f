/*
 * Lists the user's series playlist categories by name, from a list the caller owns. A tap opens
 * the category through SeriesPlaylistCategoryClickListener. A long press reaches showOptionsSheet
 * through the static openOptionsSheet; its rename choice opens showRenameDialog and its delete
 * choice opens confirmDelete. The confirm listeners write through playlistDb and then call the
 * fragment's startLoading to reload. The listener classes read the package-visible fields
 * categories, context, playlistDb and fragment directly.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesPlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.PlaylistSeriesFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Lists a user's series playlist categories; a tap opens the category, a long press offers rename
 * or delete, and either change reloads through the fragment.
 */
public class SeriesPlaylistCategoryAdapter extends RecyclerView.Adapter {
    /**
     * The displayed list; getItemCount and every listener index into it.
     */
    ArrayList<SeriesCategory> categories;
    Context context;
    /**
     * The confirm listeners use this to write renames and deletes.
     */
    SeriesPlaylistDatabase playlistDb;
    /**
     * The confirm listeners call startLoading on this after a successful change.
     */
    PlaylistSeriesFragment fragment;

    /**
     * The list is kept by reference, not copied, so the caller's changes show after a notify or
     * reload.
     */
    public SeriesPlaylistCategoryAdapter(ArrayList<SeriesCategory> categories, Context context,PlaylistSeriesFragment fragment) {
        this.categories = categories;
        this.context = context;
        playlistDb = new SeriesPlaylistDatabase(context);
        this.fragment = fragment;
    }

    // Lets the long-click listener open the private options sheet.
    static void openOptionsSheet(SeriesPlaylistCategoryAdapter adapter, String categoryId, String categoryName) {
        adapter.showOptionsSheet(categoryId, categoryName);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates so that the row is built as the typed PlaylistHolder.
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever makes PlaylistHolder.
        bindHolder((PlaylistHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class PlaylistHolder extends RecyclerView.ViewHolder{
        TextView countText;
        TextView titleText;
        RelativeLayout outerLayout;

        PlaylistHolder(@NonNull View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.tv_count);
            titleText = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.rl_outter);
        }
    }

    @NonNull
    public PlaylistHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated detached, because RecyclerView attaches it.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires,parent,false);
        return new PlaylistHolder(v);
    }

    /**
     * Listeners capture the bound position, so they read whatever entry sits at that index when
     * clicked.
     */
    public void bindHolder(@NonNull PlaylistHolder holder, final int position) {
        holder.titleText.setText(categories.get(position).getCategoryName());
        // The returned id is discarded; this call has no effect on the row.
        categories.get(position).getCategoryId();

        // The count is not shown.
        holder.countText.setVisibility(View.INVISIBLE);

        // Both listeners sit on the whole row layout and get the same bound position.
        holder.outerLayout.setOnClickListener(new SeriesPlaylistCategoryClickListener(this, position));
        holder.outerLayout.setOnLongClickListener(new SeriesPlaylistCategoryLongClickListener(this, position));
    }

    /**
     * Deletion runs only from the positive button; cancelling or tapping outside leaves the
     * database untouched.
     */
    final void confirmDelete( String categoryId){
        new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_refresh)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no), new DeleteCancelListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new SeriesPlaylistDeleteConfirmListener(this, categoryId))
                .show();
    }

    /**
     * Rename and delete each dismiss this sheet after opening their own dialog, so only one sheet
     * stays on screen.
     */
    private void showOptionsSheet( final String categoryId, String categoryName){
        // The view has no parent yet because it becomes the dialog's content below.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat,null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.SheetDialog);
        LinearLayout renameLayout = (LinearLayout) view.findViewById(R.id.ll_rename);
        LinearLayout deleteLayout = (LinearLayout) view.findViewById(R.id.ll_delete);
        final TextView cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        // Each listener gets this dialog so that it can close the sheet itself.
        renameLayout.setOnClickListener(new RenameClickListener(this, categoryId, categoryName, dialog));
        deleteLayout.setOnClickListener(new DeleteClickListener(this, categoryId, dialog));
        cancelText.setOnClickListener(new CancelClickListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * An empty or null name leaves the field blank instead of prefilling it.
     */
    final void showRenameDialog(final String categoryId, String categoryName){
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.SheetDialog);
        EditText renameEditText = view.findViewById(R.id.et_rename_playlist);
        // The null check on the field protects only the prefill; the listener below is still given
        // the field as it is.
        if(renameEditText!=null && categoryName!=null && !categoryName.equalsIgnoreCase("")){
            renameEditText.setText(categoryName);
        }
        Button renameButton = view.findViewById(R.id.btn_rename);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        // The listener reads the field when tapped, so it gets what the user typed, not the
        // prefilled name.
        renameButton.setOnClickListener(new SeriesPlaylistRenameConfirmListener(this, renameEditText, categoryId, dialog));
        // Cancel gets only the dialog, so closing it leaves the name unchanged.
        cancelButton.setOnClickListener(new RenameCancelListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
    }
}
