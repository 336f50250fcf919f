/*
 * Shows each playlist category as a row with a horizontal strip of its streams, loaded from the
 * playlist database on every bind, and runs the rename and delete flows for a category. A long
 * press or the option icon calls showOptionsDialog on large screens and showOptions elsewhere.
 * Their entries lead to showRenameDialog, showRenameSheet or confirmDelete, and the listener
 * classes write to the database and ask the fragment to reload. The adapter also counts empty
 * categories across binds and shows the caller's empty-state layout once every category is empty.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.fragments.PlaylistsFragment;
import com.telrirex.miraitivismartersplayer.e.CategoryEntry;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Playlist category adapter
 */
public class PlaylistCatAdapter extends RecyclerView.Adapter {


    /**
     * Backing list: row positions index it directly, and listeners look up the category by the
     * position saved at bind time.
     */
    ArrayList<CategoryEntry> playlists;
    Context context;
    /**
     * Holds only the streams of the most recently bound row, because each bind replaces it.
     */
    private ArrayList<PlaylistItem> movies;
    /**
     * Adapter of the last bound non-empty row; earlier rows keep their own instances inside their
     * lists.
     */
    MovieListAdapter innerAdapter;
    /**
     * Created in the constructor and shared by bindHolder and the rename and delete listeners.
     */
    com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper db;
    PlaylistsFragment fragment;
    /**
     * Counts playlists whose last bind found no streams. When it reaches the playlist count, the
     * whole list is treated as empty. Rebinding the same empty row does not count it again.
     */
    int emptyCount = 0;
    /**
     * Ids of the categories currently counted in emptyCount, so a row adds to the count at most
     * once and subtracts only if it was counted. Example: binding empty row A twice leaves
     * emptyCount at 1, and if A later binds with streams the count drops to 0.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();
    /**
     * showOptionsDialog sets optionsDialog and showRenameDialog sets renameDialog. The listeners
     * read these fields to dismiss them, and showRenameDialog also copies optionsDialog's window
     * attributes.
     */
    AlertDialog optionsDialog, renameDialog;
    /**
     * Empty-state view owned by the caller; bindHolder makes it visible once every category is
     * empty.
     */
    private LinearLayout emptyLayout;


    public PlaylistCatAdapter(ArrayList<CategoryEntry> playlists, Context context, PlaylistsFragment fragment, LinearLayout emptyLayout) {
        this.playlists = playlists;
        this.context = context;
        this.fragment = fragment;
        db = new MoviesSeriesPlaylistDbHelper(context);
        this.emptyLayout = emptyLayout;
    }

    /**
     * view holder for one playlist category row
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView titleText, moreText, noMovieText;
        RecyclerView moviesList;
        LinearLayout outerLayout;
        ImageView optionIcon;

        /**
         * Looks up the row views once, using the ids from the custom_playlist_cat_fragment layout
         * inflated in createHolder.
         */
        CategoryViewHolder(@NonNull View view) {
            super(view);
            moreText = view.findViewById(R.id.tv_more);
            titleText = view.findViewById(R.id.tv_title);
            moviesList = view.findViewById(R.id.recyclerView);
            noMovieText = view.findViewById(R.id.tv_no_movie_found);
            outerLayout = view.findViewById(R.id.ll_outer_movie_cat);
            optionIcon = view.findViewById(R.id.iv_option);

        }
    }


    /**
     * Builds a cancelable Yes/No dialog. Yes passes the id to DeleteConfirmListener, which deletes
     * and reloads, and No only dismisses.
     */
    final void confirmDelete(final String playlistId) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No", new DeleteCancelListener(this))
                .setPositiveButton("yes", new DeleteConfirmListener(this, playlistId)).show();

    }

    /**
     * Bottom-sheet form of the options. Each entry receives the sheet so it can close it after
     * acting.
     */
    private void showOptions(String playlistId, String name) {
        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);


        LinearLayout rename = sheetView.findViewById(R.id.ll_rename);
        rename.setOnClickListener(new RenameSheetListener(this, playlistId, name, dialog));

        LinearLayout delete = sheetView.findViewById(R.id.ll_delete);
        delete.setOnClickListener(new DeleteSheetListener(this, playlistId, dialog));

        TextView cancel = sheetView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new SheetCancelListener(this, dialog));

        dialog.setContentView(sheetView);
        dialog.show();


    }

    /**
     * Static entry point the listeners use to reach the private showOptions.
     */
    static void showOptionsFor(PlaylistCatAdapter adapter, String playlistId, String name) {
        adapter.showOptions(playlistId, name);
    }

    /**
     * Centered-dialog form of the options for large screens, built from the same layout as the
     * sheet. The dialog is kept in optionsDialog so listeners can dismiss it, and
     * setCancelable(false) stops back presses and outside touches from closing it.
     */
    final void showOptionsDialog(String playlistId, String name) {

        AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox)
                .setCancelable(false);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);


        LinearLayout rename = sheetView.findViewById(R.id.ll_rename);
        rename.setOnClickListener(new RenameOptionListener(this, playlistId, name));

        LinearLayout delete = sheetView.findViewById(R.id.ll_delete);
        delete.setOnClickListener(new DeleteOptionListener(this, playlistId));

        // With a null button, FocusAnimator restyles only the focused view itself.
        rename.setOnFocusChangeListener(new FocusAnimator(rename, null, context));
        delete.setOnFocusChangeListener(new FocusAnimator(delete, null, context));

        TextView cancel = sheetView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new OptionsCancelListener(this));

        cancel.setOnFocusChangeListener(new FocusAnimator(cancel, null, context));

        deleteDialogBuilder.setView(sheetView);
        optionsDialog = deleteDialogBuilder.create();
        // The copied window attributes are changed to full width and content height, then written
        // back after show().
        final WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
        lp2.copyFrom(optionsDialog.getWindow().getAttributes());
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(lp2);
        optionsDialog.setCancelable(false);
    }

    /**
     * Bottom-sheet rename form: the field is prefilled with the current name, and
     * RenameConfirmListener saves the edited value.
     */
    final void showRenameSheet(String playlistId, String oldName) {

        View sheetView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        EditText nameInput = sheetView.findViewById(R.id.et_rename_playlist);
        // Only a non-null, non-empty old name is filled in; otherwise the field stays blank.
        if (nameInput != null && oldName != null && !oldName.equalsIgnoreCase(""))
            nameInput.setText(oldName);


        Button rename = sheetView.findViewById(R.id.btn_rename);
        Button cancel = sheetView.findViewById(R.id.btn_cancel);


        rename.setOnClickListener(new RenameConfirmListener(this, nameInput, playlistId, dialog));
        cancel.setOnClickListener(new SheetCloseListener(this, dialog));
        dialog.setContentView(sheetView);
        dialog.show();


    }

    /**
     * Dialog rename form for large screens, reached from the options dialog. Its window attributes
     * start from optionsDialog's, so showOptionsDialog must already have created optionsDialog.
     */
    final void showRenameDialog(String playlistId, String oldName) {


        AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);

        EditText nameInput = sheetView.findViewById(R.id.et_rename_playlist);
        if (nameInput != null && oldName != null && !oldName.equalsIgnoreCase(""))
            nameInput.setText(oldName);


        Button rename = sheetView.findViewById(R.id.btn_rename);
        Button cancel = sheetView.findViewById(R.id.btn_cancel);


        rename.setOnClickListener(new RenameDialogConfirmListener(this, nameInput, playlistId));
        cancel.setOnClickListener(new RenameDialogCloseListener(this));
        // Passing each button as both target and button lets FocusAnimator swap its drawable and
        // text color when the view's tag is "1" or "2".
        cancel.setOnFocusChangeListener(new FocusAnimator(cancel, cancel, context));
        rename.setOnFocusChangeListener(new FocusAnimator(rename, rename, context));

        deleteDialogBuilder.setView(sheetView);
        renameDialog = deleteDialogBuilder.create();
        final WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
        lp2.copyFrom(optionsDialog.getWindow().getAttributes());
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(lp2);
        renameDialog.setCancelable(false);


    }


    /**
     * Inflates one category row against the parent without attaching it; onCreateViewHolder
     * delegates here.
     */
    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {


        View view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Fills a row: it sets the title, loads the category's streams from the database, and either
     * shows them in an animated horizontal list or hides the row and counts it as empty. It then
     * checks whether every category is empty and attaches the more, long-press and option
     * listeners for this position.
     */
    public void bindHolder(@NonNull CategoryViewHolder holder, int pos) {
        String name = playlists.get(pos).getCategoryName();
        String catId = playlists.get(pos).getCategoryId();

        /** set the category name as a title**/
        if (name != null) {
            if (!name.equalsIgnoreCase("")) {

                holder.titleText.setText(name);
            }
        } else {
            holder.titleText.setText("");
        }
        /** get the streams of this playlist from the database**/
        movies = db.getStreamsForCategory(catId);
        /** if movie is greator that 0 than -- */
        if (movies != null && movies.size() > 0) {
            // A row that now has streams leaves the empty set, which undoes its earlier count.
            if (emptyCategoryIds.remove(catId))
                emptyCount--;
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.noMovieText.setVisibility(View.GONE);
            holder.moviesList.setVisibility(View.VISIBLE);
            // Each bind of the row makes a new horizontal layout manager and a new list adapter.
            holder.moviesList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            innerAdapter = new MovieListAdapter(movies, context);


            // The preference names the item animation. Matching ignores case, and any value other
            // than the two slide names falls through to scale-in.
            String animation = com.telrirex.miraitivismartersplayer.database.AppPrefs.getMovieCatAnimation(context);


            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                // Each branch wraps the list adapter in a slide or scale animator and then in an
                // alpha fade, with a duration of 1000 ms. setFirstOnly(false) replays the
                // animation every time an item is shown, not only the first time.
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatedAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(innerAdapter);
                animatedAdapter.setDuration(1000);
                animatedAdapter.setFirstOnly(false);

                holder.moviesList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatedAdapter));
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatedAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(innerAdapter);
                animatedAdapter.setDuration(1000);
                animatedAdapter.setFirstOnly(false);

                holder.moviesList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatedAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatedAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(innerAdapter);
                animatedAdapter.setDuration(1000);
                animatedAdapter.setFirstOnly(false);

                holder.moviesList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatedAdapter));
            }


            innerAdapter.notifyDataSetChanged();


        } else {
            holder.outerLayout.setVisibility(View.GONE);
            // add returns false for an id already in the set, so repeated binds of the same empty
            // row are counted once.
            if (emptyCategoryIds.add(catId))
                emptyCount++;
        }

        holder.moreText.setOnClickListener(new PlaylistCategoryClickListener(this, holder));

        // Example: with three categories and the first two empty, emptyCount is 2 and nothing
        // happens here. When the third also binds empty, the count reaches 3 and the empty-state
        // layout is shown.
        if (playlists != null && playlists.size() == emptyCount) {
            holder.outerLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

        }

        // Both listeners keep pos and read playlists.get(pos) only when they fire.
        holder.outerLayout.setOnLongClickListener(new LongClickListener(this, pos));

        holder.optionIcon.setOnClickListener(new OptionClickListener(this, pos));


    }


    /**
     * Focus feedback for the option and rename views. Views tagged "1" or "2" keep their size
     * while the given button switches between two drawables and text colors. Other views grow to
     * 104% with a focused background, then return to normal size with a blank-focus background
     * when focus is lost.
     */
    private static class FocusAnimator implements View.OnFocusChangeListener {
        private static final boolean ASSERTIONS_DISABLED;
        private final View target;
        private Context context;
        Button button;

        public FocusAnimator(View view, Button button, Context context) {
            this.target = view;
            this.context = context;
            this.button = button;
        }

        /**
         * Each of these animators runs for 150 ms from the view's current value to the given one.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(target, "scaleX", scaleX);
            animation.setDuration(150L);
            animation.start();
        }

        /**
         * Animates alpha to 0.6 only when hasFocus is true; with false it starts no animation.
         */
        private void animateAlpha(boolean hasFocus) {
            float alpha = 0.5f;
            if (hasFocus) {
                alpha = 0.6f;
                ObjectAnimator animation = ObjectAnimator.ofFloat(target, "alpha", new float[]{alpha});
                animation.setDuration(150L);
                animation.start();
            }

        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(target, "scaleY", scaleY);
            animation.setDuration(150L);
            animation.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        // (non-javadoc)
        // @see android.view.View.OnFocusChangeListener#onFocusChange(android.view.View, boolean)
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                // Logs the target's tag each time it gains focus.
                Log.e("id is", this.target.getTag() + "");
                if (this.target != null && this.target.getTag() != null && (this.target.getTag().equals("1") || this.target.getTag().equals("2"))) {
                    animateScaleX(1.0F);
                    animateScaleY(1.0F);
                    if (button == null) return;
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    return;
                }

                animateScaleX(1.04F);
                animateScaleY(1.04F);
                // API 21 and newer use the theme-based focused shape, and older versions use the
                // navigation-drawer shape.
                if (Build.VERSION.SDK_INT >= 21) {

                    this.target.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                } else {

                    this.target.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                }
            } else {
                // On focus loss every view scales back to 1.0 before the tag check runs.
                animateScaleX(1.0F);
                animateScaleY(1.0F);
                animateAlpha(hasFocus);
                if (this.target != null && this.target.getTag() != null && (this.target.getTag().equals("1") || this.target.getTag().equals("2"))) {
                    if (button == null) return;
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    TypedValue typedValue = new TypedValue();
                    // The unfocused button text uses the theme's colorAccent, resolved at run time
                    // instead of a fixed color.
                    context.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    button.setTextColor(typedValue.data);
                    return;
                }

                if (!ASSERTIONS_DISABLED && this.target == null) {
                    throw new AssertionError();
                }

                this.target.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
            }

        }

        static {
            ASSERTIONS_DISABLED = true;
        }
    }


    @Override
    public int getItemCount() {
        // One row per category in playlists.
        return playlists.size();
    }

    /**
     * RecyclerView's bind and create callbacks delegate to bindHolder and createHolder. The cast
     * holds because createHolder only creates CategoryViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rvholder, int i) {
        bindHolder((PlaylistCatAdapter.CategoryViewHolder) rvholder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
