/*
 * Shows each saved playlist as a row holding a horizontal, animated list of its movies, read from
 * PlaylistMoviesDbHelper, and drives the rename and delete flows for those playlists. Binding
 * queries the database for each row, hides rows without movies, and tracks empty playlists so the
 * no-result layout appears once all of them are empty. Row listeners open an options sheet or
 * dialog, and the delete and rename listeners write through playlistDb, then call the fragment's
 * loadPlaylists to refresh. showRenameDialog reads optionsDialog's window, so showOptionsDialog
 * has to run first.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistMoviesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.fragments.PlaylistsFragment;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryInfo;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.HashSet;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter<PlaylistCategoryAdapter.CategoryViewHolder> {
    /**
     * Set by showOptionsDialog. showRenameDialog copies this dialog's window attributes, so it
     * stays null until the options dialog has been created.
     */
    AlertDialog optionsDialog;
    Context context;
    ArrayList<CategoryInfo> categories;
    private ArrayList<SeriesItem> movies;
    MovieListAdapter2 innerAdapter;
    /**
     * Created in the constructor from the given context and shared with DeletePlaylistListener and
     * RenamePlaylistListener, which call deleteCategory and renameCategory on it.
     */
    PlaylistMoviesDbHelper playlistDb;
    AlertDialog renameDialog;
    /**
     * Refreshed through loadPlaylists after a successful delete or rename.
     */
    PlaylistsFragment fragment;
    /**
     * Counts the distinct playlists last bound with no movies; rebinding the same empty row does
     * not count it again.
     */
    int emptyCount = 0;
    /**
     * Ids currently counted in emptyCount. HashSet add and remove report whether the set changed,
     * so each id moves the count by at most one. Example: playlist A binds empty (set {A}, count
     * 1), rebinds empty (add returns false, count stays 1), then binds with movies (remove returns
     * true, count 0).
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();
    /**
     * Made visible by onBindViewHolder when emptyCount reaches the number of playlists.
     */
    private LinearLayout noResultLayout;


    public PlaylistCategoryAdapter(ArrayList<CategoryInfo> categories, Context context, PlaylistsFragment fragment, LinearLayout noResultLayout) {
        this.categories = categories;
        this.context = context;
        this.fragment = fragment;
        playlistDb = new PlaylistMoviesDbHelper(context);
        this.noResultLayout = noResultLayout;
    }

    /**
     * No runs CancelDialogListener, which only dismisses. yes runs DeletePlaylistListener with
     * this id, which deletes, refreshes the fragment and dismisses. setCancelable(true) also lets
     * back close the dialog.
     */
    final void showDeleteConfirm(String playlistId) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(true).setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question).setMessage("Do you want to Delete ?")
                .setNegativeButton("No", new CancelDialogListener(this))
                .setPositiveButton("yes", new DeletePlaylistListener(this, playlistId)).show();
    }

    /**
     * Touch-style options: a BottomSheetDialog with rename, delete and cancel entries from
     * bottom_sheet_playlistcat. Each handler receives the sheet itself along with the playlist id
     * and, for rename, the current name.
     */
    void showBottomSheetOptions(String Id, String categoryName) {
        View modelSheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout renameLayout = modelSheetView.findViewById(R.id.ll_rename);
        renameLayout.setOnClickListener(new SheetRenameListener(this, Id, categoryName, dialog));
        LinearLayout deleteLayout = modelSheetView.findViewById(R.id.ll_delete);
        deleteLayout.setOnClickListener(new SheetDeleteListener(this, Id, dialog));
        TextView cancelView = modelSheetView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new SheetDismissListener(this, dialog));
        dialog.setContentView(modelSheetView);
        dialog.show();
    }

    /**
     * Alert-dialog form of the same options layout, with focus scaling on each entry for
     * focus-based navigation. The dialog is kept in optionsDialog and cannot be closed with back.
     */
    final void showOptionsDialog(String Id, String currentName) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox).setCancelable(false);
        final View modelSheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        LinearLayout renameLayout = modelSheetView.findViewById(R.id.ll_rename);
        renameLayout.setOnClickListener(new RenameConfirmListener(this, Id, currentName));
        LinearLayout deleteLayout = modelSheetView.findViewById(R.id.ll_delete);
        deleteLayout.setOnClickListener(new DeleteConfirmListener(this, Id));
        // button is null for these entries, so focus changes here never touch button drawables or
        // text color, only scale and the entry's own background.
        FocusScaleListener onFocusChangeListener = new FocusScaleListener(renameLayout, null, context);
        renameLayout.setOnFocusChangeListener(onFocusChangeListener);
        FocusScaleListener onFocusChangeListener1 = new FocusScaleListener(deleteLayout, null, context);
        deleteLayout.setOnFocusChangeListener(onFocusChangeListener1);
        TextView cancelView = modelSheetView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new PrimaryDialogDismissListener(this));
        FocusScaleListener onFocusChangeListener11 = new FocusScaleListener(cancelView, null, context);
        cancelView.setOnFocusChangeListener(onFocusChangeListener11);
        dialog.setView(modelSheetView);
        optionsDialog = dialog.create();
        // The layout params start as a copy of the created dialog's window attributes, then widen
        // to full width with content height, and are applied after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(layoutParams);
        optionsDialog.setCancelable(false);
    }

    /**
     * Touch-style rename: a bottom sheet prefilled with the current name unless that name is null
     * or empty. Rename hands the input, id and sheet to RenamePlaylistListener, and Cancel closes
     * the sheet.
     */
    final void showRenameSheet(String Id, String currentName) {
        View modelSheetView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        EditText playlistNameView = modelSheetView.findViewById(R.id.et_rename_playlist);
        if (playlistNameView != null && currentName != null && !currentName.equalsIgnoreCase("")) {
            playlistNameView.setText(currentName);
        }
        Button renameButton = modelSheetView.findViewById(R.id.btn_rename);
        Button cancelButton = modelSheetView.findViewById(R.id.btn_cancel);
        renameButton.setOnClickListener(new RenamePlaylistListener(this, playlistNameView, Id, dialog));
        cancelButton.setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.setContentView(modelSheetView);
        dialog.show();
    }

    /**
     * Dialog form of the rename screen with focus effects, held in renameDialog. Its size settings
     * are copied from optionsDialog's window, so showOptionsDialog must have created that dialog
     * first. The rename dialog cannot be closed with back.
     */
    final void showRenameDialog(String Id, String currentName) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        final View modelSheetView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        EditText playlistNameView = modelSheetView.findViewById(R.id.et_rename_playlist);
        if (playlistNameView != null && currentName != null && !currentName.equalsIgnoreCase("")) {
            playlistNameView.setText(currentName);
        }
        Button renameButton = modelSheetView.findViewById(R.id.btn_rename);
        Button cancelButton = modelSheetView.findViewById(R.id.btn_cancel);
        renameButton.setOnClickListener(new RenameDialogListener(this, playlistNameView, Id));
        cancelButton.setOnClickListener(new DialogDismissListener(this));
        // Passing the button both as view and as button lets a button tagged 1 or 2 switch to
        // button1_drawable with white text on focus and to button2_drawable when focus leaves.
        FocusScaleListener onFocusChangeListener2 = new FocusScaleListener(cancelButton, cancelButton, context);
        cancelButton.setOnFocusChangeListener(onFocusChangeListener2);
        FocusScaleListener onFocusChangeListener1 = new FocusScaleListener(renameButton, renameButton, context);
        renameButton.setOnFocusChangeListener(onFocusChangeListener1);
        dialog.setView(modelSheetView);
        renameDialog = dialog.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(layoutParams);
        renameDialog.setCancelable(false);

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row layout's own width
        // and height parameters and leaves attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder categoryViewHolder, int position) {
        String categoryName = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();
        // A null name clears the title. An empty name leaves the text as it was, which on a
        // recycled holder is the previous row's title.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase(""))
                categoryViewHolder.titleView.setText(categoryName);
        } else
            categoryViewHolder.titleView.setText("");

        // Queried on every bind, so movies and innerAdapter only hold the most recently bound
        // row's list and adapter.
        movies = playlistDb.getItemsByCategory(categoryId);
        if (movies != null && movies.size() > 0) {
            categoryViewHolder.outerLayout.setVisibility(View.VISIBLE);
            // remove returns true only if this id had been counted empty, so a playlist that gains
            // movies is uncounted exactly once.
            if (emptyCategoryIds.remove(categoryId))
                emptyCount--;
            categoryViewHolder.emptyView.setVisibility(View.GONE);
            categoryViewHolder.moviesList.setVisibility(View.VISIBLE);
            // Each bind installs a fresh horizontal layout manager and a fresh inner adapter for
            // this row's movies.
            categoryViewHolder.moviesList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            innerAdapter = new MovieListAdapter2(movies, context);
            // The setting is matched case-insensitively, and any value other than the two slide
            // names falls back to scale-in. All three animate for 1000 ms, and setFirstOnly(false)
            // makes them animate on every appearance, not only the first.
            String movieCatAnim = AppSettings.getMovieCatAnimation(context);
            if (movieCatAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter adapter = new SlideInLeftAnimatorAdapter(innerAdapter);
                adapter.setDuration(1000);
                adapter.setFirstOnly(false);
                categoryViewHolder.moviesList.setAdapter(new AnimatorAdapterWrapper(adapter));
            } else if (movieCatAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter adapter = new SlideInRightAnimatorAdapter(innerAdapter);
                adapter.setDuration(1000);
                adapter.setFirstOnly(false);
                categoryViewHolder.moviesList.setAdapter(new AnimatorAdapterWrapper(adapter));

            } else {
                ScaleInAnimatorAdapter adapter = new ScaleInAnimatorAdapter(innerAdapter);
                adapter.setDuration(1000);
                adapter.setFirstOnly(false);
                categoryViewHolder.moviesList.setAdapter(new AnimatorAdapterWrapper(adapter));
            }
            innerAdapter.notifyDataSetChanged();
        } else {
            // Empty playlists hide their whole content layout rather than showing emptyView.
            categoryViewHolder.outerLayout.setVisibility(View.GONE);
            // add returns false when this id is already counted, so rebinding an empty row leaves
            // emptyCount unchanged.
            if (emptyCategoryIds.add(categoryId))
                emptyCount++;
        }
        categoryViewHolder.moreView.setOnClickListener(new PlaylistMoreClickListener(this, categoryViewHolder));
        // Every playlist bound so far is empty: show the no-result layout
        if (categories != null && categories.size() == emptyCount) {
            // Example: with two playlists that are both empty, the second bind makes emptyCount 2,
            // equal to the list size, so that row is hidden and noResultLayout becomes visible.
            categoryViewHolder.outerLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);

        }
        // The listeners capture the bind-time index position, unlike the "more" listener, which reads the
        // adapter position on click.
        categoryViewHolder.outerLayout.setOnLongClickListener(new PlaylistLongClickListener(this, position));
        categoryViewHolder.optionButton.setOnClickListener(new PlaylistClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds the views of one playlist row, looked up once when the row is inflated.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView moreView;
        RecyclerView moviesList;
        TextView emptyView;
        LinearLayout outerLayout;
        ImageView optionButton;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreView = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            moviesList = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
            optionButton = itemView.findViewById(R.id.iv_option);
        }
    }

    /**
     * Focus effect for dialog entries. A focused entry grows to 1.04 scale with a focused
     * background, while a view tagged 1 or 2 stays at normal scale and, when a button is given,
     * changes that button's drawable and text color. On focus loss the scale returns to 1.0 and
     * the unfocused background or button drawable is restored.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {

        /**
         * Constant true, so the check in the focus-loss branch always passes and the blank-focus
         * background is set without reaching the AssertionError path.
         */
        private static final boolean assertionsDisabled = true;
        private final View view;
        private Context context;
        Button button;

        public FocusScaleListener(View view, Button button, Context context) {
            this.view = view;
            this.context = context;
            this.button = button;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                Log.e("id is", this.view.getTag() + "");
                // Views tagged "1" or "2" are the dialog buttons
                if (this.view != null && this.view.getTag() != null && (this.view.getTag().equals("1") || this.view.getTag().equals("2"))) {
                    animateScaleX(1.0f);
                    animateScaleY(1.0f);
                    if (button != null) {
                        button.setBackgroundResource(R.drawable.button1_drawable);
                        button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    }
                } else {
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);

                    // Uses the theme-aware focused shape on API 21 and above and the navigation
                    // drawer shape below it.
                    if (Build.VERSION.SDK_INT >= 21) {
                        this.view.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    } else
                        this.view.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                }


            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (this.view != null && this.view.getTag() != null && (this.view.getTag().equals("1") || this.view.getTag().equals("2"))) {
                    if (button != null) {
                        button.setBackgroundResource(R.drawable.button2_drawable);
                        button.setTextColor(android.support.design.R.attr.colorAccent);
                    }

                } else {
                    if (assertionsDisabled || this.view != null)
                        this.view.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
                    else
                        throw new AssertionError();
                }
            }

        }

        /**
         * Each animate helper runs a 150 ms ObjectAnimator on the stored view's property, starting
         * from its current value.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleX", scaleX);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Fades the view to 0.6 alpha only when hasFocus is true; with false it starts no
         * animation.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleY", scaleY);
            animator.setDuration(150);
            animator.start();
        }
    }
}
