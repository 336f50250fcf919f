/*
 * Adapter over the series playlist categories, plus the dialogs its rows lead to. Binding sets
 * only the title and hands the row position to separate listener classes. The dialog builders
 * here, an options sheet, a rename sheet and a delete confirmation, are package-private and take a
 * playlist id and sometimes a name, so those listeners in the same package can open them. All
 * dialogs are built on the adapter's context.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.annotation.SuppressLint;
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
import com.briretix.goodflixsmartersplayer.database.PlaylistSeriesDatabase;
import com.briretix.goodflixsmartersplayer.fragments.PlaylistSeriesFragment;
import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.ArrayList;

/**
 * Lists series playlist categories; a tap opens the category, a long press offers rename and
 * delete.
 */
public class SeriesPlaylistCategoryAdapter extends RecyclerView.Adapter<SeriesPlaylistCategoryAdapter.PlaylistViewHolder> {

    /**
     * Held by reference; the positions captured by the row listeners index into this list.
     */
    ArrayList<SeriesCategory> items;
    Context context;
    PlaylistSeriesDatabase playlistDbHelper;
    PlaylistSeriesFragment fragment;

    public SeriesPlaylistCategoryAdapter(ArrayList<SeriesCategory> models, Context context, PlaylistSeriesFragment fragment) {
        items = models;
        // The context builds every view and dialog here, so it must be one that can show dialogs,
        // such as an activity.
        this.context = context;
        // One database helper per adapter, shared by the delete and rename listeners through this
        // field.
        playlistDbHelper = new PlaylistSeriesDatabase(context);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The category-row layout must contain tv_count, tv_title and rl_outter, or the holder
        // fields are null and binding throws.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, viewGroup, false);
        return new PlaylistViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final PlaylistViewHolder playlistViewHolder, @SuppressLint("RecyclerView") int position) {

        playlistViewHolder.titleView.setText(items.get(position).getCategoryName());
        String categoryId = items.get(position).getCategoryId();
        // The count view stays in the layout but is hidden; INVISIBLE keeps its space so titles
        // line up.
        playlistViewHolder.countView.setVisibility(View.INVISIBLE);
        // Listeners hold the bound position, so items must not be reordered or removed without
        // rebinding, or taps reach the wrong entry.
        playlistViewHolder.container.setOnClickListener(new OpenSubCategoryClickListener(this, position));

        playlistViewHolder.container.setOnLongClickListener(new PlaylistLongClickListener(this, position));

    }


    /**
     * The count follows the list live, so removals made elsewhere need a notify before the rows
     * match.
     */
    public int getItemCount() {
        return items.size();
    }

    /**
     * The database row is only removed from the Yes button; No or a back press just closes the
     * dialog.
     */
    final void confirmDelete(String playlistId) {
        // The id, not the row position, goes to the confirm listener, so the deletion targets the
        // playlist chosen when the dialog opened.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_question)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no), new CancelDialogListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new ConfirmDeleteListener(this, playlistId))
                .show();
    }

    /**
     * The sheet is local and passed into each listener, so every option closes the sheet it came
     * from.
     */
    void showOptionsSheet(final String key, String value) {
        // Inflated with a null parent because the sheet supplies its own container through
        // setContentView.
        View layout = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        LinearLayout llRename = layout.findViewById(R.id.ll_rename);
        LinearLayout llDelete = layout.findViewById(R.id.ll_delete);
        TextView cancel = layout.findViewById(R.id.tv_cancel);

        // Rename receives both key and value, so the current name can travel on; delete needs only
        // the key.
        llRename.setOnClickListener(new RenameClickListener(this, key, value, dialog));

        llDelete.setOnClickListener(new DeleteClickListener(this, key, dialog));

        cancel.setOnClickListener(new CancelSheetClickListener(this, dialog));

        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Shows a rename sheet; the current name is filled in only when it is non-null and not empty.
     */
    final void showRenameSheet(final String playlistId, String playlistName) {
        View layout = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        final EditText input = layout.findViewById(R.id.et_rename_playlist);
        // The layout may lack the field, so input can be null here.
        if (input != null) {
            if (playlistName != null && !playlistName.equalsIgnoreCase("")) {
                input.setText(playlistName);
            }
        }

        // Unlike input, the buttons are used without a null check, so the layout must contain
        // btn_rename and btn_cancel.
        Button btnRename = (Button) layout.findViewById(R.id.btn_rename);
        Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);

        // The EditText itself is handed over, not its text, so the name is read when Rename is
        // clicked.
        btnRename.setOnClickListener(new RenameConfirmClickListener(this, input, playlistId, dialog));

        btnCancel.setOnClickListener(new RenameCancelClickListener(this, dialog));

        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Row views looked up once per holder.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        TextView titleView;
        RelativeLayout container;

        PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.rl_outter);
        }
    }
}
