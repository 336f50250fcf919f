/*
 * Shows one row per playlist category, and each row holds a horizontal list of the movies or
 * series stored in that category. Binding a row queries the repository for its items and wraps a
 * MediaListAdapter in an animation adapter chosen from settings. Empty categories hide their row
 * and are tallied, and the fragment's empty view appears once every category is empty. The option
 * icon or a long press opens an AlertDialog on large screens or a BottomSheetDialog otherwise. The
 * listener classes in this package call back into confirmDelete and the rename methods, and they
 * read the shared context, repository, fragment and dialog fields.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.MoviesSeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.fragments.PlaylistsFragment;
import com.calvatec.flixpremieresmatersplayer.model.LiveCategory;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference; getItemCount and every bind read it, so a change to it needs
     * a RecyclerView notify call to show.
     */
    ArrayList<LiveCategory> categories;
    Context context;
    PlaylistsFragment fragment;
    /**
     * Created from the context in the constructor; the delete and rename listeners call it
     * directly through this field.
     */
    MoviesSeriesPlaylistDatabase repository;
    private LinearLayout emptyView;
    // Number of categories bound without items; when it reaches the category count the empty view is shown.
    int emptyCount = 0;
    /**
     * Ids currently counted in emptyCount; the set keeps a row that is rebound while still empty
     * from being counted twice.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();

    /**
     * Reassigned on every bind of a non-empty row, so it refers to the adapter of the most
     * recently bound row.
     */
    MediaListAdapter itemAdapter;
    /**
     * Overwritten by each bind with that row's query result; it is only read within bindHolder.
     */
    private ArrayList<MovieSeriesItem> items;
    /**
     * Set by showOptionsDialog and read by the large-screen listeners to close it; it stays null
     * until that dialog has been shown once.
     */
    AlertDialog optionsDialog;
    /**
     * Set by showRenameDialog; the rename dialog's save and cancel listeners close it through this
     * field.
     */
    AlertDialog renameDialog;

    public PlaylistCategoryAdapter(ArrayList<LiveCategory> categories, Context context, PlaylistsFragment categoryFragment, LinearLayout emptyView) {

        this.categories = categories;
        this.context = context;
        this.fragment = categoryFragment;
        repository = new MoviesSeriesPlaylistDatabase(context);
        this.emptyView = emptyView;
    }

    /**
     * Builds and shows a cancelable yes/no dialog; only the yes listener deletes the category and
     * reloads the fragment.
     */
    final void confirmDelete(final String categoryId) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No", new CancelDeleteListener(this))
                .setPositiveButton("yes", new DeleteConfirmListener(this, categoryId))
                .show();
    }

    /**
     * Options menu for screens that are not large. Each call builds a new BottomSheetDialog and
     * passes it to every listener, so rename, delete and cancel close this exact sheet instead of
     * a shared field.
     */
    void showOptionsSheet(final String categoryId, String categoryName) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout renameLayout = view.findViewById(R.id.ll_rename);
        LinearLayout deleteLayout = view.findViewById(R.id.ll_delete);
        renameLayout.setOnClickListener(new RenameOptionListener(this, categoryId, categoryName, sheetDialog));

        deleteLayout.setOnClickListener(new DeleteOptionListener(this, categoryId, sheetDialog));

        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new DismissOptionSheetListener(this, sheetDialog));

        sheetDialog.setContentView(view);
        sheetDialog.show();
    }

    /**
     * Options menu for large screens, built from the same layout as the sheet. The dialog is kept
     * in optionsDialog because its listeners reach it through the adapter, and each option gets a
     * FocusAnimationListener so that the focused item is highlighted.
     */
    final void showOptionsDialog(final String categoryId, String categoryName) {
        // Not cancelable, so back or a tap outside does not close it; the cancel, rename and
        // delete options do.
        AlertDialog.Builder optionDialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox).setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        LinearLayout renameLayout = view.findViewById(R.id.ll_rename);
        renameLayout.setOnClickListener(new RenameOpenListener(this, categoryId, categoryName));

        LinearLayout deleteLayout = view.findViewById(R.id.ll_delete);
        deleteLayout.setOnClickListener(new DeleteOpenListener(this, categoryId));

        renameLayout.setOnFocusChangeListener(new FocusAnimationListener(renameLayout, null, context));
        deleteLayout.setOnFocusChangeListener(new FocusAnimationListener(deleteLayout, null, context));

        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new DismissOptionDialogListener(this));
        cancel.setOnFocusChangeListener(new FocusAnimationListener(cancel, null, context));

        optionDialogBuilder.setView(view);
        optionsDialog = optionDialogBuilder.create();
        // Copies the window's current attributes and overrides only width and height, so the
        // dialog spans the screen width and fits its content height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(layoutParams);
        optionsDialog.setCancelable(false);
    }

    /**
     * Rename form for screens that are not large. The field is prefilled with the current name
     * unless that name is null or empty, and the save listener receives this sheet so it can close
     * it after saving.
     */
    final void showRenameSheet(final String categoryId, String categoryName) {
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        EditText editText = view.findViewById(R.id.et_rename_playlist);
        if (editText != null && categoryName != null && !categoryName.equalsIgnoreCase(""))
            editText.setText(categoryName);
        Button btnRename = view.findViewById(R.id.btn_rename);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        btnRename.setOnClickListener(new RenameSaveSheetListener(this, editText, categoryId, sheetDialog));

        btnCancel.setOnClickListener(new DismissSheetListener(this, sheetDialog));

        sheetDialog.setContentView(view);
        sheetDialog.show();
    }

    /**
     * Rename form for large screens, kept in renameDialog for its listeners. Unlike the sheet
     * path, both buttons get focus listeners that pass the button itself, so a tagged button can
     * swap its background and text colour on focus.
     */
    final void showRenameDialog(final String categoryId, String categoryName) {
        AlertDialog.Builder dialogRenameBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        EditText editText = view.findViewById(R.id.et_rename_playlist);
        if (editText != null && categoryName != null && !categoryName.equalsIgnoreCase(""))
            editText.setText(categoryName);
        Button btnRename = view.findViewById(R.id.btn_rename);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        btnRename.setOnClickListener(new RenameSaveDialogListener(this, editText, categoryId));

        btnCancel.setOnClickListener(new DismissRenameDialogListener(this));

        btnCancel.setOnFocusChangeListener(new FocusAnimationListener(btnCancel, btnCancel, context));
        btnRename.setOnFocusChangeListener(new FocusAnimationListener(btnRename, btnRename, context));

        dialogRenameBuilder.setView(view);
        renameDialog = dialogRenameBuilder.create();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Window attributes are copied from optionsDialog, so this must run after
        // showOptionsDialog has created it; RenameOpenListener calls it while that dialog still
        // exists.
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(layoutParams);
        renameDialog.setCancelable(false);

    }


    /**
     * Focus highlighting for dialog items. On focus gain it scales the target and changes a
     * background; on focus loss it returns the scale to 1 and restores the unfocused background.
     * Each animation runs for 150 ms.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View target;
        private Context context;
        /**
         * May be null, as showOptionsDialog passes; for a tagged target the listener then only
         * resets the scale.
         */
        Button button;

        public FocusAnimationListener(View target, Button button, Context context) {
            this.target = target;
            this.context = context;
            this.button = button;
        }

        private void animateScaleX(float to) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(target, "scaleX", to);
            oa.setDuration(150);
            oa.start();

        }

        /**
         * Fades the target to alpha 0.6 when hasFocus is true and does nothing otherwise.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float to = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator oa = ObjectAnimator.ofFloat(target, "alpha", to);
                oa.setDuration(150);
                oa.start();
            }
        }

        private void animateScaleY(float to) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(target, "scaleY", to);
            oa.setDuration(150);
            oa.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                Log.e("id is", target.getTag() + "");
                // A target tagged "1" or "2" stays at scale 1 and recolours the button. Any other
                // target grows by 4% to 1.04 and gets a focused background chosen by API level.
                if (target != null && target.getTag() != null && (target.getTag().equals("1") || target.getTag().equals("2"))) {
                    animateScaleX(1f);
                    animateScaleY(1f);
                    if (button == null)
                        return;
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                } else {
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        target.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    } else {
                        target.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    }

                }
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                // A tagged target restores button2_drawable and the theme's accent text colour;
                // any other target gets the blank-focus card background.
                if (target != null && target.getTag() != null && (target.getTag().equals("1") || target.getTag().equals("2"))) {
                    if (button == null)
                        return;
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    // The attribute is resolved against the theme to get the colour value.
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    button.setTextColor(typedValue.data);
                } else {
                    assert target != null;
                    target.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
                }
            }

        }
    }


    /**
     * Looks up the row's views once per inflated row, so rebinding reuses them without further
     * findViewById calls.
     */
    class PlaylistCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView moreButton, titleView, emptyText;
        RecyclerView recyclerView;
        LinearLayout outerLayout;
        ImageView optionButton;

        PlaylistCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
            optionButton = itemView.findViewById(R.id.iv_option);
        }
    }


    /**
     * Inflates one category row without attaching it to the parent; RecyclerView attaches it
     * itself.
     */
    @NonNull
    public PlaylistCategoryAdapter.PlaylistCategoryViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, parent, false);
        return new PlaylistCategoryAdapter.PlaylistCategoryViewHolder(view);
    }

    /**
     * Binds one category row. Each empty category is counted once, and a category that has items
     * again is no longer counted.
     */
    public void bindHolder(@NonNull final PlaylistCategoryAdapter.PlaylistCategoryViewHolder holder, int position) {

        String title = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();

        // A null title clears the text, but an empty title leaves whatever a recycled row showed
        // before.
        if (title != null) {
            if (!title.equalsIgnoreCase(""))
                holder.titleView.setText(title);
        } else {
            holder.titleView.setText("");
        }
        // One repository query runs per bind, so scrolling back to a row queries again.
        items = repository.getMoviesInCategory(categoryId);
        if (items != null && items.size() > 0) {
            // remove returns true only if the id was counted as empty, so the count drops at most
            // once when a category gains items. Example: ids {a, b} give count 2, and binding a
            // with items leaves {b} and count 1.
            if (emptyCategoryIds.remove(categoryId))
                emptyCount = emptyCount - 1;
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and item adapter are created on each bind of a non-empty row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(layoutManager);
            itemAdapter = new MediaListAdapter(items, context);
            // Any stored value other than the two slide names, compared ignoring case, falls back
            // to the scale-in animation.
            String movieCatAnimation = SettingsPreferences.getMovieCatAnimation(context);
            if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(itemAdapter);
                // Each item animates for 1000 ms, and setFirstOnly(false) replays the animation
                // every time an item is bound, not only on first display.
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(itemAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            } else {
                ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(itemAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            }
            itemAdapter.notifyDataSetChanged();
        } else {
            // An empty category hides its row; its nested list keeps whatever adapter a recycled
            // holder had.
            holder.outerLayout.setVisibility(View.GONE);

            // add returns false for an id already counted, so rebinding an empty row leaves the
            // count alone. Example: with 3 categories and a and c empty, binding gives 2, and
            // binding a again still gives 2.
            if (emptyCategoryIds.add(categoryId))
                emptyCount = emptyCount + 1;
        }
        holder.moreButton.setOnClickListener(new PlaylistCategoryClickListener(this, holder));

        // When every category is empty, for example 3 of 3, the row is hidden and the
        // fragment-level empty view is shown; the check runs on each bind.
        if (categories != null && categories.size() == emptyCount) {
            holder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        // These listeners capture the position at bind time. PlaylistCategoryClickListener reads the
        // position again at click time.
        holder.outerLayout.setOnLongClickListener(new OptionLongClickListener(this, position));

        holder.optionButton.setOnClickListener(new OptionClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // One row per category; categories must be non-null by the time RecyclerView asks for the
        // count.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a PlaylistCategoryViewHolder;
        // it is needed because the class extends the raw RecyclerView.Adapter type.
        bindHolder((PlaylistCategoryAdapter.PlaylistCategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
}
