/*
 * Lists series playlist categories, one row per entry of the given list. Row actions go through
 * small listener classes that reach back into this adapter's package-visible fields.
 * showOptionsSheet wires rename, delete and cancel rows to listeners that each hold the new sheet.
 * showRenameSheet and confirmDelete build the follow-up dialogs, each a fresh one per call. The
 * list is only read here, so the caller must notify the adapter after changing it.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.eldalia.enigma3vodsmartersplayer.database.PlaylistSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.fragments.PlaylistSeriesFragment;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Adapter listing series playlist categories. Tapping a row opens its contents, and a long press
 * opens a sheet to rename or delete it.
 */
public class SeriesPlaylistCategoryAdapter extends RecyclerView.Adapter {

    /**
     * These fields are package-visible so the listener classes can reach the context, list,
     * database and fragment.
     */
    Context context;
    /**
     * Read by index on bind, and again by the click listener when a row is tapped.
     */
    ArrayList<SeriesCategory> categories;
    PlaylistSeriesDb database;
    PlaylistSeriesFragment fragment;

    /**
     * The delete only runs from the positive button. A tap outside or the negative button leaves
     * the data untouched.
     */
    final void confirmDelete(String catId) {
        // Both listeners exist before the dialog does; only the positive one carries catId.
        DialogInterface.OnClickListener safeClickListener = new CancelDeleteDialogListener(this);
        DialogInterface.OnClickListener dangerClickListener = new ConfirmDeleteCategoryListener(this, catId);
        // All four texts come from string resources, so the dialog follows the device language.
        String titleText = context.getResources().getString(R.string.confirm_to_delete);
        String msgText = context.getResources().getString(R.string.do_you_want_to_delete);
        String noText = context.getResources().getString(R.string.no);
        String yesText = context.getResources().getString(R.string.yes);
        // AlertDialog dismisses itself after either button, so neither listener has to close it;
        // show() both creates and displays it, and no reference is kept.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(titleText)
                .setIcon(R.drawable.ic_question)
                .setMessage(msgText)
                .setNegativeButton(noText, safeClickListener)
                .setPositiveButton(yesText, dangerClickListener)
                .show();
    }

    /**
     * Builds a fresh options sheet on every call. Each listener holds this exact dialog so it can
     * close it.
     */
    void showOptionsSheet(String catId, String catName) {
        // The view is inflated with a null parent because it becomes the sheet's content view.
        View sheetView = LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet_playlistcat, null);
        // A new dialog on every call, so each sheet's listeners close only their own sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        // findViewById's generic return type is checked at this assignment, so the id must point
        // at a LinearLayout or a ClassCastException is thrown.
        LinearLayout llRename = sheetView.findViewById(R.id.ll_rename);
        // catName is passed along so the rename step can fill in the current name.
        View.OnClickListener renameListener = new RenameCategoryListener(this, catId, catName, dialog);
        llRename.setOnClickListener(renameListener);

        LinearLayout llDelete = sheetView.findViewById(R.id.ll_delete);
        View.OnClickListener deleteListener = new DeleteCategoryListener(this, catId, dialog);
        llDelete.setOnClickListener(deleteListener);

        TextView tvCancel = sheetView.findViewById(R.id.tv_cancel);
        View.OnClickListener cancelListener = new CancelCategorySheetListener(this, dialog);
        tvCancel.setOnClickListener(cancelListener);

        // The content view is set after every row is wired, then the sheet is shown.
        dialog.setContentView(sheetView);
        dialog.show();
    }

    /**
     * The rename sheet starts filled with the current name when one is known.
     */
    final void showRenameSheet(String categoryId, String categoryName) {
        // The layout must provide btn_rename and btn_cancel, which are used without null checks,
        // unlike the text field.
        View renameView = LayoutInflater.from(context)
                .inflate(R.layout.rename_playlits_custom_layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        // Null-checked below, so the sheet still shows if the layout lacks this field.
        EditText nameInput = (EditText) renameView.findViewById(R.id.et_rename_playlist);
        // A null or empty name leaves the field blank. Its hint then shows instead of an empty
        // string.
        if (nameInput != null && categoryName != null && !categoryName.equalsIgnoreCase("")) {
            nameInput.setText(categoryName);
        }

        Button btnRename = (Button) renameView.findViewById(R.id.btn_rename);
        Button btnCancel = (Button) renameView.findViewById(R.id.btn_cancel);

        // The confirm listener gets categoryId as the old name, so the rename matches on the id
        // value.
        btnRename.setOnClickListener(new RenameCategoryConfirmListener(this, nameInput, categoryId, dialog));
        // The cancel listener gets only the dialog, with no input or id.
        btnCancel.setOnClickListener(new CancelRenameDialogListener(this, dialog));

        // Set after both buttons are wired, then shown.
        dialog.setContentView(renameView);
        dialog.show();
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View itemView = inflater.inflate(R.layout.custom_movie_catagires, parent, false);
        // The holder finds its three views once here, so bind does no lookups.
        return new CategoryViewHolder(itemView);
    }

    public void bindCategoryViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // The name is set as given, with no null fallback, unlike the other adapters' titles.
        holder.titleView.setText(categories.get(position).getCategoryName());

        // The return value is discarded, so this call has no effect.
        categories.get(position).getCategoryId();
        // INVISIBLE hides the count but keeps its space, so titles stay aligned with other
        // category lists that use this layout.
        holder.countView.setVisibility(View.INVISIBLE);

        // Listeners are rebuilt on every bind so a recycled holder always carries the current
        // position.
        View.OnClickListener clickListener = new SeriesPlaylistCategoryClickListener(this, position);
        // The position is fixed at bind time; the click listener reads the list only when tapped.
        holder.container.setOnClickListener(clickListener);

        View.OnLongClickListener longClickListener = new CategoryLongClickListener(this, position);
        // Set on the same container as the tap listener, so both gestures work on the whole row.
        holder.container.setOnLongClickListener(longClickListener);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        TextView titleView;
        RelativeLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // No casts here: each assignment checks the view type, so the layout ids must match
            // these types.
            this.countView = itemView.findViewById(R.id.tv_count);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.container = itemView.findViewById(R.id.rl_outter);
        }
    }

    /**
     * The list is held by reference. Changes the caller makes show up only after the adapter is
     * notified.
     */
    public SeriesPlaylistCategoryAdapter(ArrayList<SeriesCategory> categories, Context context, PlaylistSeriesFragment fragment) {
        this.categories = categories;
        this.context = context;
        // One PlaylistSeriesDb per adapter, made here; the listener classes reach it through the
        // field.
        this.database = new PlaylistSeriesDb(context);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns CategoryViewHolder.
        CategoryViewHolder catHolder = (CategoryViewHolder) holder;
        bindCategoryViewHolder(catHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder, which the cast in onBindViewHolder relies on.
        return createCategoryViewHolder(parent, viewType);
    }
}
