/*
 * Shows series playlist categories as RecyclerView rows and builds the sheets and dialogs that act
 * on them. Binding sets the title, hides the count, and attaches a tap and a long-press listener
 * that each hold this adapter and the row position. Each sheet or dialog is created fresh per
 * call, and its listeners get this adapter plus the id, name or sheet they need.
 * showCategoryOptions is private and is reached from other classes only through the static
 * openCategoryOptions. The database helper and fragment are package-visible fields, open to
 * classes here that hold the adapter.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.SeriesPlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.fragments.PlaylistSeriesFragment;
import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

import java.util.ArrayList;

/**
 * Lists series playlist categories. A tap opens a category; a long press opens a sheet to rename
 * or delete it.
 */
public class SeriesPlaylistCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Listeners index this list by the position captured at bind time, so changing it without
     * rebinding can make them read the wrong row.
     */
    ArrayList<SeriesCategory> categories;
    /**
     * Every sheet, dialog and inflated view in this adapter is built from this context.
     */
    Context context;
    /**
     * Package-visible like the other fields, so classes in this package that hold this adapter can
     * use the same helper.
     */
    SeriesPlaylistDatabase dbHelper;
    PlaylistSeriesFragment fragment;

    public SeriesPlaylistCategoryAdapter(ArrayList<SeriesCategory> categories, Context context, PlaylistSeriesFragment fragment) {
        this.categories = categories;
        this.context = context;
        // Every adapter instance creates its own database helper from the context.
        this.dbHelper = new SeriesPlaylistDatabase(context);
        this.fragment = fragment;
    }

    // Lets the listeners in this package open the private options sheet
    static void openCategoryOptions(SeriesPlaylistCategoryAdapter adapter, String categoryId, String categoryName) {
        // Static and package-visible, so a caller holding only the adapter can open the sheet
        // while showCategoryOptions stays private; every call makes a new sheet.
        adapter.showCategoryOptions(categoryId, categoryName);
    }

    /**
     * Asks for confirmation before deleting. Only the Yes button touches the database, through
     * DeleteConfirmListener.
     */
    final void confirmDelete(String categoryId) {
        // Uses the framework AlertDialog with the AlertDialogCustom style; the No listener gets
        // only the adapter, while the Yes listener also gets the category id it acts on.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.context, R.style.AlertDialogCustom);
        // The dialog is cancelable, so a back press or outside tap dismisses it without deleting.
        builder.setCancelable(true).setTitle(this.context.getResources().getString(R.string.confirm_to_delete)).setIcon(R.drawable.ic_question).setMessage(this.context.getResources().getString(R.string.do_you_want_to_delete)).setNegativeButton(this.context.getResources().getString(R.string.no), new CancelDeleteListener(this)).setPositiveButton(this.context.getResources().getString(R.string.yes), new DeleteConfirmListener(this, categoryId)).show();
    }

    /**
     * Builds a new options sheet on every call. Each listener holds this sheet so it can close it
     * after acting.
     */
    private void showCategoryOptions(String categoryId, String categoryName) {
        // The view is inflated with no parent because the sheet becomes its parent through
        // setContentView.
        View sheetView = LayoutInflater.from(this.context).inflate(R.layout.bottom_sheet_playlistcat, (ViewGroup)null);
        BottomSheetDialog optionsSheet = new BottomSheetDialog(this.context, R.style.SheetDialog);
        // Rename gets both id and name so the rename sheet can be prefilled, delete needs only the
        // id, and cancel needs only the sheet.
        sheetView.findViewById(R.id.ll_rename).setOnClickListener(new ShowRenameDialogClickListener(this, categoryId, categoryName, optionsSheet));
        sheetView.findViewById(R.id.ll_delete).setOnClickListener(new DeleteCategoryClickListener(this, categoryId, optionsSheet));
        sheetView.findViewById(R.id.tv_cancel).setOnClickListener(new CancelCategoryOptionsListener(this, optionsSheet));
        // The content is set before show, so the sheet appears with its options already wired.
        optionsSheet.setContentView(sheetView);
        optionsSheet.show();
    }

    /**
     * Builds a new rename sheet for one category, prefilled with its current name.
     */
    final void showRenameDialog(String categoryId, String categoryName) {
        View sheetView = LayoutInflater.from(this.context).inflate(R.layout.rename_playlits_custom_layout, (ViewGroup)null);
        BottomSheetDialog renameDialog = new BottomSheetDialog(this.context, R.style.SheetDialog);
        EditText etPlaylistName = (EditText)sheetView.findViewById(R.id.et_rename_playlist);
        // The field is prefilled only when the view exists and the name is neither null nor empty,
        // so such names leave it blank.
        if(etPlaylistName != null && categoryName != null && !categoryName.equalsIgnoreCase("")) {
            etPlaylistName.setText(categoryName);
        }

        Button renameButton = (Button)sheetView.findViewById(R.id.btn_rename);
        Button cancelButton = (Button)sheetView.findViewById(R.id.btn_cancel);
        // The submit listener receives the field even if it is null; it only asserts non-null, and
        // asserts are usually disabled on Android.
        renameButton.setOnClickListener(new RenameSubmitListener(this, etPlaylistName, categoryId, renameDialog));
        cancelButton.setOnClickListener(new CancelRenameListener(this, renameDialog));
        // The content is attached after the listeners are set and then shown; repeated calls open
        // new sheets, because none is reused.
        renameDialog.setContentView(sheetView);
        renameDialog.show();
    }

    /**
     * The adapter extends the raw RecyclerView.Adapter, so the framework callbacks see a plain
     * ViewHolder; createHolder and bindHolder do the typed work, and the overrides below delegate
     * to them.
     */
    @NonNull
    public SeriesPlaylistCategoryAdapter.CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // The item view is inflated with attachToRoot false because RecyclerView attaches it
        // itself.
        return new SeriesPlaylistCategoryAdapter.CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, parent, false));
    }

    public void bindHolder(@NonNull SeriesPlaylistCategoryAdapter.CategoryViewHolder holder, int position) {
        // The title comes straight from getCategoryName with no fallback text.
        holder.titleView.setText(this.categories.get(position).getCategoryName());
        String categoryId = this.categories.get(position).getCategoryId();
        // This list has no count, so the count view is hidden but keeps its space.
        holder.countView.setVisibility(View.INVISIBLE);
        // The listeners capture the position now and read the category again when clicked.
        holder.container.setOnClickListener(new CategoryClickListener3(this, position));
        holder.container.setOnLongClickListener(new CategoryLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Returns the live size of the caller's list; changes to that list show up in rows only
        // after a notify call.
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder comes from createHolder, since there is only one view
        // type.
        this.bindHolder((SeriesPlaylistCategoryAdapter.CategoryViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed on but not used, because every row uses the same layout.
        return this.createHolder(parent, viewType);
    }

    /**
     * Holds the row views looked up once, so binding does not search the view tree again.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * The casts assume tv_count, tv_title and rl_outter in custom_movie_catagires are a
         * TextView, a TextView and a RelativeLayout; any other type throws ClassCastException
         * during construction.
         */
        TextView countView;
        RelativeLayout container;
        TextView titleView;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.countView = (TextView)itemView.findViewById(R.id.tv_count);
            this.titleView = (TextView)itemView.findViewById(R.id.tv_title);
            this.container = (RelativeLayout)itemView.findViewById(R.id.rl_outter);
        }
    }
}
