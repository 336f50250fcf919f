/*
 * RecyclerView adapter that lists saved playlist categories and drives their management UI. Each
 * bound row gets a tap listener that opens the category and a long-press listener that calls
 * showOptionsSheet. From that sheet, Rename leads to showRenameDialog and Delete leads to
 * confirmDelete. The listener classes use this adapter's package-private fields: context for
 * inflating and starting activities, dbHelper for writes, and fragment, whose startLoading is
 * called after a successful change. The adapter never edits items itself.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.fragments.PlaylistSeriesFragment;
import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class PlaylistCategoryAdapter2 extends RecyclerView.Adapter
{
    /**
     * Held by reference, not copied; the listeners index it by the position captured at bind time.
     */
    ArrayList<VodCategory> items;
    Context context;
    PlaylistSeriesDb dbHelper;
    PlaylistSeriesFragment fragment;

    public PlaylistCategoryAdapter2(ArrayList<VodCategory> items, Context context, PlaylistSeriesFragment fragment)
    {
        this.items = items;
        this.context = context;
        // One helper per adapter, created from the given context; the rename and delete listeners
        // write through it.
        dbHelper=new PlaylistSeriesDb(context);
        this.fragment=fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever returns inflateViewHolder's
        // PlaylistViewHolder.
        bindViewHolder((PlaylistViewHolder) holder, position);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @NonNull
    public PlaylistViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view;
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params resolve.
        view = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, parent, false);
        return new PlaylistViewHolder(view);
    }

    public void bindViewHolder(@NonNull PlaylistViewHolder holder, int position)
    {
        holder.titleView.setText(items.get(position).getCategoryName());

        String categoryId = items.get(position).getCategoryId();
        // Hidden on every row; INVISIBLE keeps the view's space in the layout, unlike GONE.
        holder.countView.setVisibility(View.INVISIBLE);

        // Click - open sub-category
        holder.outerLayout.setOnClickListener(new CategoryClickListener3(this, position));

        // Long-click - show options
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener2(this, position));
    }


    // ------------------------------------------------------------------
    // Long-click: bottom sheet with Rename and Delete
    // ------------------------------------------------------------------
    void showOptionsSheet(final String categoryId, final String categoryName)
    {
        // Inflated with a null parent because the view becomes the dialog's content through
        // setContentView below.
        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);

        LinearLayout btnRename = sheetView.findViewById(R.id.ll_rename);
        LinearLayout btnDelete = sheetView.findViewById(R.id.ll_delete);
        TextView btnCancel     = sheetView.findViewById(R.id.tv_cancel);

        // Each listener receives this sheet so it can close it. The Rename and Delete listeners
        // also carry the id and name captured at long-press time.
        btnRename.setOnClickListener(new RenameOptionListener(this, categoryId, categoryName, sheetDialog));
        btnDelete.setOnClickListener(new DeleteOptionListener(this, categoryId, sheetDialog));
        btnCancel.setOnClickListener(new CancelSheetListener(this, sheetDialog));

        sheetDialog.setContentView(sheetView);
        sheetDialog.show();
    }

    // Delete dialog
    final void confirmDelete(final String categoryId)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        // Cancelable, so back closes the dialog with nothing deleted; only Yes runs
        // ConfirmDeleteListener with the captured id.
        builder.setCancelable(true);
        builder.setTitle(context.getResources().getString(R.string.confirm_to_delete));
        builder.setIcon(R.drawable.ic_question);
        builder.setMessage(context.getResources().getString(R.string.do_you_want_to_delete));
        builder.setNegativeButton(context.getResources().getString(R.string.no),
                new CancelDeleteListener(this));
        builder.setPositiveButton(context.getResources().getString(R.string.yes),
                new ConfirmDeleteListener(this, categoryId));
        builder.show();
    }

    // Rename dialog
    final void showRenameDialog(final String catId, String oldName)
    {
        View renameView       = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog renameDialog = new BottomSheetDialog(context, R.style.SheetDialog);

        final EditText nameInput = renameView.findViewById(R.id.et_rename_playlist);
        // Prefills the field only for a non-null, non-empty old name; otherwise the field starts
        // blank.
        if (nameInput != null && oldName != null && !oldName.equalsIgnoreCase(""))
        {
            nameInput.setText(oldName);
        }

        Button btnRename = renameView.findViewById(R.id.btn_rename);
        Button btnCancel = renameView.findViewById(R.id.btn_cancel);

        // The confirm listener reads the field when tapped, so the text at that moment, trimmed,
        // becomes the new name.
        btnRename.setOnClickListener(new RenameConfirmListener2(this, nameInput, catId, renameDialog));
        btnCancel.setOnClickListener(new CancelRenameListener(this, renameDialog));

        renameDialog.setContentView(renameView);
        renameDialog.show();
    }

    /**
     * Row views looked up once per inflated row: titleView shows the name, countView is hidden on
     * bind, and outerLayout receives both click kinds.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder
    {

        TextView countView;
        TextView titleView;
        RelativeLayout outerLayout;

        PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.rl_outter);
        }
    }

}
