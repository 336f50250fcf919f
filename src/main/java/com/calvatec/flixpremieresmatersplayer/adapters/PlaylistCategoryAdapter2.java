/*
 * Binds the list of series playlist categories to a RecyclerView and drives the rename and delete
 * flows for them. A tap opens the category's sub-category screen. A long press opens an options
 * sheet: its rename row leads to a rename sheet, and its delete row leads to a yes/no alert. The
 * listener classes in this package call back into the package-private fields and methods here.
 * After a successful database change, they ask the owning fragment to reload rather than editing
 * items in place.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.calvatec.flixpremieresmatersplayer.database.SeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.fragments.PlaylistSeriesFragment;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class PlaylistCategoryAdapter2 extends RecyclerView.Adapter {

    /**
     * Used to inflate layouts, build dialogs, read string resources and start activities; the
     * listeners read it directly.
     */
    Context context;
    /**
     * Held by reference from the constructor. Rows and listeners index it by position.
     */
    ArrayList<SeriesCategory> items;
    /**
     * Opened in the constructor and used by the confirm listeners for delete and rename.
     */
    SeriesPlaylistDatabase db;

    public PlaylistCategoryAdapter2(ArrayList<SeriesCategory> items, Context context, PlaylistSeriesFragment fragment) {
        this.items = items;
        this.context = context;
        db = new SeriesPlaylistDatabase(context);
        this.fragment = fragment;
    }

    /**
     * Set in the constructor; its startLoading is called after a successful delete or rename to
     * refresh the list.
     */
    PlaylistSeriesFragment fragment;

    /**
     * Shows the delete confirmation: No only dismisses, and Yes deletes the category with this id.
     * Because the alert is cancelable, back or an outside tap also closes it with no delete.
     */
    final void confirmDelete(final String categoryId) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_question)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no), new CancelDeleteListener2(PlaylistCategoryAdapter2.this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new ConfirmDeleteListener(this, categoryId))
                .show();
    }

    void showOptions(final String categoryId, final String categoryName) {
        // Inflated with a null parent because the sheet, not a list, hosts this view.
        final View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout rename = view.findViewById(R.id.ll_rename);
        LinearLayout delete = view.findViewById(R.id.ll_delete);
        TextView cancel = view.findViewById(R.id.tv_cancel);

        // All three handlers share this one dialog, so each can dismiss it after acting.
        rename.setOnClickListener(new RenameOptionClickListener(this, categoryId, categoryName, dialog));
        delete.setOnClickListener(new DeleteOptionClickListener(this, categoryId, dialog));
        cancel.setOnClickListener(new CancelOptionClickListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Shows a second sheet whose text field is prefilled with the current name. The field starts
     * blank when that name is null or empty. Rename validates and saves; cancel only closes.
     */
    final void showRenameDialog(final String categoryId, final String categoryName) {
        final View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        EditText name = view.findViewById(R.id.et_rename_playlist);
        if (name != null && categoryName != null && !categoryName.equalsIgnoreCase("")) {
            name.setText(categoryName);
        }
        Button rename = view.findViewById(R.id.btn_rename);
        Button cancel = view.findViewById(R.id.btn_cancel);

        rename.setOnClickListener(new ConfirmRenameListener(this, name, categoryId, dialog));
        cancel.setOnClickListener(new CancelRenameListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Holds one category row: the title shows the name, the count text is hidden on bind, and the
     * outer layout takes both tap and long press.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout outerLayout;
        TextView titleView, countView;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.rl_outter);
        }
    }

    /**
     * Reached through onCreateViewHolder. The row is inflated against the parent for layout params
     * but not attached, since RecyclerView attaches rows itself.
     */
    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, parent, false);
        return new CategoryViewHolder(v);
    }

    /**
     * Fresh listeners capturing this position are set on every bind, so a recycled row never keeps
     * the handlers of its previous category.
     */
    public void bindHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).getCategoryName());
        items.get(position).getCategoryId();
        // INVISIBLE hides the count but keeps its space in the layout, unlike GONE.
        holder.countView.setVisibility(View.INVISIBLE);
        holder.outerLayout.setOnClickListener(new CategoryClickListener3(this, position));
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list at the time of each call.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CategoryViewHolder instances.
        bindHolder((CategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
