/*
 * Adapter for the series playlist categories of a PlaylistSeriesFragment. Each row shows a
 * category name. A tap opens PlayListSubCatActivity for that category, and a long press opens a
 * bottom sheet that leads to showRenameDialog or showDeleteConfirm. Both write through one shared
 * SeriesPlaylistDb. When the database reports at least one changed row, they call
 * fragment.startLoading, and they never edit categories directly. Reads of the list by index
 * happen both at bind time and inside the row listeners.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.activities.PlayListSubCatActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.PlaylistSeriesFragment;
import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

import java.util.ArrayList;

/**
 * Lists series playlist categories; tap opens the category's contents, long press offers rename or
 * delete through a bottom sheet.
 */
public class SeriesPlaylistCategoryAdapter extends RecyclerView.Adapter
{
    /**
     * Read by index in binding and in the row listeners. This class never adds entries to it or
     * removes them.
     */
    ArrayList<LiveCategory> categories;
    Context context;
    /**
     * Used to call startLoading after a rename or delete that changed at least one row.
     */
    PlaylistSeriesFragment fragment;
    SeriesPlaylistDb dbHelper;

    /**
     * The context is used to inflate layouts, build dialogs, read string resources and start
     * activities, so it must be able to show dialogs.
     */
    public SeriesPlaylistCategoryAdapter(ArrayList<LiveCategory> categories, Context context, PlaylistSeriesFragment fragment) {
        this.categories = categories;
        this.context = context;
        // One SeriesPlaylistDb per adapter; every rename and delete from any row goes through it.
        dbHelper =  new SeriesPlaylistDb(context);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // The title comes from the category at the bound index i.
        holder.titleView.setText(categories.get(i).getCategoryName());
        String categoryId = categories.get(i).getCategoryId();
        // The count view is always hidden here, so the shared row layout shows only the title.
        holder.countView.setVisibility(View.INVISIBLE);
        // New listeners are created on every bind and each captures the bound index i. A tap after
        // the list shifts reads whatever category now sits at i.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, PlayListSubCatActivity.class);
                // The extra key is spelled "CategeoryId" and the receiving activity must read that
                // exact key; correcting the spelling on one side only breaks the lookup.
                intent.putExtra("CategeoryId", categories.get(i).getCategoryId());
                intent.putExtra("categoryName",categories.get(i).getCategoryName());
                // Started from the adapter's context with no extra flags.
                context.startActivity(intent);
            }
        });
        // Long press is wired to the same container as the tap, so the return value below decides
        // whether the tap also fires.
        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press so the normal click does not also fire
                // and open the category.
                showOptionsSheet(categories.get(i).getCategoryId(), categories.get(i).getCategoryName());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds the three views the bind step uses. Their ids must exist in custom_movie_catagires.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView, titleView;
        RelativeLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.rl_outter);
        }
    }

    /**
     * Asks before deleting a category. On success the fragment reloads its list instead of this
     * adapter removing the row, so the list shown stays in step with the database.
     */
    final void showDeleteConfirm(final String categoryId) {
        // setCancelable(true) lets the back key close the dialog without deleting, just like No.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_question)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No deletes nothing and only closes the dialog.
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A positive row count means at least one row went; zero or less is shown
                        // as an error and nothing is reloaded.
                        if (dbHelper.deleteSeriesCategory(categoryId) > 0) {

                            // The reload is requested first, and then the success toast is shown.
                            fragment.startLoading();
                            Toast.makeText(context, context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
                        } else {
                            // A literal text is used here, unlike the success message, which comes
                            // from a string resource.
                            PlaylistDialogs.showToast(context, "Some error occur");
                        }
                        // The dialog closes in both outcomes, so a failed delete is not retried
                        // from it.
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Inflated with a null parent because the bottom sheet supplies its own container once
     * setContentView is called.
     */
    private void showOptionsSheet(final String categoryId, final String name) {
        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        // The same SheetDialog style is used by the rename sheet.
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout renameLayout = sheetView.findViewById(R.id.ll_rename);
        LinearLayout removeLayout = sheetView.findViewById(R.id.ll_delete);
        // Cancel only closes the sheet and writes nothing.
        TextView cancel = sheetView.findViewById(R.id.tv_cancel);
        renameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The follow-up dialog is opened before the sheet is dismissed; both use the
                // adapter's context, not the sheet's, so dismissing the sheet does not affect the
                // new dialog.
                showRenameDialog(categoryId, name);
                dialog.dismiss();
            }
        });
        removeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete always passes through the confirmation dialog; this tap removes nothing
                // by itself.
                showDeleteConfirm(categoryId);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }));
        // The content must be set before show. All three listeners above belong to views inside
        // sheetView.
        dialog.setContentView(sheetView);
        dialog.show();
    }

    /**
     * Pre-fills the field with the current name only when it is non-null and non-empty; otherwise
     * the field starts blank.
     */
    final void showRenameDialog(final String categoryId, String newName) {
        // Rename is shown as a second bottom sheet, not an AlertDialog, and is inflated without a
        // parent for the same reason as the options sheet.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        // categoryId picks the row to rename. The newName parameter is only the current name used
        // to fill the field.
        EditText keyView = (EditText) dialogView.findViewById(R.id.et_rename_playlist);
        if (keyView != null && newName != null && !newName.equalsIgnoreCase(""))
            keyView.setText(newName);

        // Both buttons must exist in rename_playlits_custom_layout, since listeners are set on
        // them without a null check.
        Button saveBtn = (Button) dialogView.findViewById(R.id.btn_rename);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.btn_cancel);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                assert keyView != null;
                // Trimmed, so a name of only spaces counts as empty and is refused with an inline
                // error; the dialog stays open until a real name is given or it is cancelled.
                String newName = keyView.getText().toString().trim();
                if (newName.isEmpty()) {
                    keyView.setError(context.getResources().getString(R.string.please_enter_the_new_playlist_name));
                } else {
                    // Same rule as delete: only a positive row count reloads the fragment; in both
                    // outcomes the dialog then closes.
                    if (dbHelper.renameSeriesCategory(newName, categoryId) > 0) {

                        // The fragment's reload, not this adapter, brings the new name into the
                        // list.
                        fragment.startLoading();
                        Toast.makeText(context, context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
                    } else {
                        // Example: a categoryId that matches no row yields a count of 0 and ends
                        // here, and the dialog still closes.
                        PlaylistDialogs.showToast(context, "Some error occur");
                    }
                    dialog.dismiss();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel discards whatever was typed and writes nothing.
                dialog.dismiss();
            }
        });
        // The content is set before show, so the save and cancel listeners are in place when the
        // sheet appears.
        dialog.setContentView(dialogView);
        dialog.show();

    }
}
