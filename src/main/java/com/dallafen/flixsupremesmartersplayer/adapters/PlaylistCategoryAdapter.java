/*
 * Builds a vertical list of playlist categories, each row showing a horizontal strip of that
 * category's saved items loaded from the playlist database; rows with no items are collapsed.
 * Binding also counts empty categories, and once every category is counted empty it reveals the
 * fragment's empty-state layout. A long press or the option icon opens a rename/delete menu, as a
 * dialog on large screens or a bottom sheet elsewhere. The small listener classes in this package
 * call back into the package-private fields and the show/confirm methods here. Rename and delete
 * results are written to the database and then trigger the fragment's refreshPlaylists.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.TypedValue;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.MoviePlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.model.SeriesCategory;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;
import com.dallafen.flixsupremesmartersplayer.fragments.PlaylistsFragment;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Counts the distinct categories last bound with no items; rebinding the same empty row does
     * not count it again.
     */
    int emptyCount = 0;
    /**
     * Ids currently counted in emptyCount. Because add and remove report whether the set changed,
     * the counter moves at most once per category however often a row is rebound.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();
    /**
     * Backing list, indexed directly by adapter position. Listeners read it again at click time.
     */
    ArrayList<SeriesCategory> categories;
    Context context;
    /**
     * Created in the constructor and shared with the delete and rename listeners through this
     * field.
     */
    MoviePlaylistDatabase database;
    PlaylistsFragment fragment;
    /**
     * The options dialog built by the latest showOptionsDialog call, replaced on each call. Menu
     * listeners close it through this field, and showRenameDialog copies its window attributes.
     */
    AlertDialog optionsDialog;
    /**
     * The rename dialog built by the latest showRenameDialog call. The rename and cancel listeners
     * close it through this field.
     */
    AlertDialog renameDialog;
    /**
     * Holds only the most recent bind's items, since each bind replaces it.
     */
    private ArrayList<SeriesItem> items;
    /**
     * Also replaced on every bind with the adapter for that row's strip.
     */
    SubCategoryAdapter2 innerAdapter;
    /**
     * Owned by the fragment. This adapter only ever makes it visible and never hides it again.
     */
    private LinearLayout emptyStateLayout;


    /**
     * The list is kept by reference, so changes the caller makes appear after a notify call. A new
     * database helper is made per adapter.
     */
    public PlaylistCategoryAdapter(ArrayList<SeriesCategory> categories, Context context, PlaylistsFragment fragment, LinearLayout emptyStateLayout) {
        this.categories = categories;
        this.context = context;
        this.fragment = fragment;
        database = new MoviePlaylistDatabase(context);
        this.emptyStateLayout = emptyStateLayout;
    }


    /**
     * Inflates one category row without attaching it, so the RecyclerView can add it to the parent
     * itself.
     */
    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, parent, false);
        return new CategoryViewHolder(v);
    }

    /**
     * Fills one row in order: the title, then the item strip or a collapsed row, then the
     * empty-state bookkeeping, then listeners that capture this position.
     */
    public void bindHolder(@NonNull CategoryViewHolder holder, int position) {
        String movieCat = categories.get(position).getCategoryName();
        String movieCatId = categories.get(position).getCategoryId();
        // A null name clears the title. An empty name leaves whatever text the recycled holder
        // last showed.
        if (movieCat != null) {
            if (!movieCat.equalsIgnoreCase("")) {
                holder.titleView.setText(movieCat);
            }
        } else {
            holder.titleView.setText("");
        }
        // The database is queried again on every bind, including rebinds while scrolling.
        items = database.getItemsByCategory(movieCatId);

        // Example with three categories where the second is empty: binding them in order leaves
        // emptyCount at 0, 1, 1. If the second later gains items and is rebound, remove succeeds
        // and emptyCount drops back to 0.
        if (items != null && items.size() > 0) {
            holder.outerLayout.setVisibility(View.VISIBLE);
            if (emptyCategoryIds.remove(movieCatId))
                emptyCount--;
            holder.noMovieText.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and inner adapter are made on each bind, because a
            // recycled holder may still carry another category's strip.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            innerAdapter = new SubCategoryAdapter2(items, context);

            // The stored preference selects the entrance animation, and any value other than the
            // two slide names gets the scale animation. Each choice is wrapped in a fade-in
            // adapter with a 1000 ms duration and setFirstOnly(false), so items animate every time
            // they appear, not only the first time.
            String animation = AppPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(innerAdapter);
                adapter.setDuration(1000);
                adapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter));
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(innerAdapter);
                adapter.setDuration(1000);
                adapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(innerAdapter);
                adapter.setDuration(1000);
                adapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter));
            }
            innerAdapter.notifyDataSetChanged();
        } else {
            // A row with no items is collapsed entirely. The no-movie text is only hidden on the
            // branch that has items.
            holder.outerLayout.setVisibility(View.GONE);
            if (emptyCategoryIds.add(movieCatId))
                emptyCount++;
        }

        // The more-button listener gets the holder rather than the position, so it resolves the
        // index when clicked.
        holder.moreButton.setOnClickListener(new OpenSubCategoryListener(this, holder));

        // When every category has been counted empty, the fragment's empty-state view is shown.
        // Each empty category is counted once, so rebinding does not reach this total while some
        // rows have items.
        if (categories != null && (categories.size() == emptyCount)) {
            // Example: with two categories that are both empty, the second bind brings emptyCount
            // to 2, which equals the list size, so the empty state appears.
            holder.outerLayout.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        }

        // Both menu listeners capture position as an int and index categories as it stood at bind
        // time.
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this, position));
        holder.optionButton.setOnClickListener(new CategoryOptionsClickListener(this, position));
    }



    /**
     * Casts to the single holder type that createHolder returns; no other view types are produced.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((CategoryViewHolder) viewHolder, position);


    }

    /**
     * Delegates to createHolder, which ignores viewType.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);


    }

    /**
     * Requires a non-null categories list here.
     */
    @Override
    public int getItemCount() {
        return categories.size();
    }

     /**
      * Looks up the row's child views once per inflated row, so binds reuse them. All ids come
      * from the custom_playlist_cat_fragment layout.
      */
     class CategoryViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView titleView;
        TextView moreButton;
        TextView noMovieText;
        LinearLayout outerLayout;
        ImageView optionButton;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMovieText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
            optionButton = itemView.findViewById(R.id.iv_option);
        }
    }



    /**
     * Large-screen menu: builds a non-cancelable dialog from the same layout as the bottom sheet,
     * wires rename, delete and cancel, and stores the dialog in optionsDialog so those listeners
     * can close it. The focus listeners are given no button, so focus changes only scale and
     * restyle the entries themselves.
     */
    final void showOptionsDialog(String id, String name) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);

        alertDialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        LinearLayout rename = view.findViewById(R.id.ll_rename);
        rename.setOnClickListener(new RenameMenuListener(this, id, name));
        LinearLayout delete = view.findViewById(R.id.ll_delete);
        delete.setOnClickListener(new DeleteMenuListener(this, id));
        rename.setOnFocusChangeListener(new FocusAnimationListener(rename, null, context));
        delete.setOnFocusChangeListener(new FocusAnimationListener(delete, null, context));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new CloseMenuListener(this));
        cancel.setOnFocusChangeListener(new FocusAnimationListener(cancel, null, context));
        alertDialog.setView(view);
        optionsDialog = alertDialog.create();
        // Attributes are copied from the dialog window and widened to full width, then applied
        // after show() so the size takes effect on the shown window.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = optionsDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        window.setAttributes(lp);
        // Cancelable is set to false again on the created dialog, so back presses and outside taps
        // do not close it; only the cancel entry or an action does.
        optionsDialog.setCancelable(false);
    }

    /**
     * Small-screen rename: a bottom sheet pre-filled with the current name. Its buttons receive
     * the sheet itself to dismiss, since no field keeps it.
     */
    final void showRenameSheet(String id, String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        EditText newname = view.findViewById(R.id.et_rename_playlist);
        // The field is pre-filled only with a non-empty name; otherwise it starts blank.
        if (newname != null) {
            if (name != null && !name.equalsIgnoreCase("")) {
                newname.setText(name);
            }
        }
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button rename = view.findViewById(R.id.btn_rename);
        rename.setOnClickListener(new RenameConfirmListener(this, newname, id, dialog));
        cancel.setOnClickListener(new DismissSheetListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Small-screen counterpart of showOptionsDialog with the same layout and actions. It has no
     * focus animations, and the sheet is passed to each listener rather than stored.
     */
    final void showOptionsSheet(String id, String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout rename = view.findViewById(R.id.ll_rename);
        rename.setOnClickListener(new RenameSheetListener(this, id, name, dialog));
        LinearLayout delete = view.findViewById(R.id.ll_delete);
        delete.setOnClickListener(new DeleteSheetListener(this, id, dialog));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new CloseSheetListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Large-screen rename: a dialog pre-filled with the name and kept in renameDialog so its
     * listeners can close it. Here the focus listeners receive the buttons themselves, so a tag of
     * "1" or "2" on a button switches its background and text colour.
     */
    final void showRenameDialog(String id, String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        EditText newname = view.findViewById(R.id.et_rename_playlist);
        if (newname != null) {
            if (name != null && !name.equalsIgnoreCase("")) {
                newname.setText(name);
            }
        }
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button rename = view.findViewById(R.id.btn_rename);
        rename.setOnClickListener(new RenameDialogListener(this, newname, id));
        cancel.setOnClickListener(new DismissDialogListener(this));
        cancel.setOnFocusChangeListener(new FocusAnimationListener(cancel, cancel, context));
        rename.setOnFocusChangeListener(new FocusAnimationListener(rename, rename, context));
        builder.setView(view);
        renameDialog = builder.create();


        // Layout parameters are copied from the options dialog's window, so optionsDialog must
        // already exist. That holds on the path through RenameMenuListener, which is wired only in
        // showOptionsDialog.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = optionsDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(lp);
        renameDialog.setCancelable(false);
    }


     /**
      * Asks before deleting. "yes" runs DeleteConfirmListener for the id and "No" just dismisses.
      * Because the dialog is cancelable, back or an outside tap also leaves the category in place.
      */
     final void confirmDelete(final String id) {
        new android.app.AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No",new CancelDialogListener(this))
                .setPositiveButton("yes",new DeleteConfirmListener(this, id))
                .show();
    }



    /**
     * Animates focus changes by scaling the view over 150 ms and swapping backgrounds. Views
     * tagged "1" or "2" stay at normal scale and restyle the optional button's background and text
     * colour instead.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        private final View view;
        /**
         * May be null; in that case the tagged-view branches return right after scaling.
         */
        Button button;
        private Context context;

        public FocusAnimationListener(View view, Button button, Context context) {
            this.view = view;
            this.context = context;
            this.button = button;
        }

        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX",
                    scale);
            animator.setDuration(150);
            animator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha",
                        alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY",
                    scale);
            animator.setDuration(150);
            animator.start();

        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On focus, tagged views stay at scale 1 and their button gets the filled drawable
            // with white text. Untagged views grow to 1.04 and get a focused background that
            // depends on the API level.
            if (hasFocus) {
                Log.e("id is", "" + view.getTag());
                if (view != null && view.getTag() != null && (view.getTag().equals("1") || view.getTag().equals("2"))) {

                    animateScaleX(1);
                    animateScaleY(1);
                    if (button == null) return;
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                } else {
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    } else {
                        view.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    }
                }

            } else {
                // Losing focus resets the scale to 1.0 before restyling, which undoes the 1.04
                // growth.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                // Tagged views give their button the outline drawable back, with text in the
                // theme's accent colour.
                if (view != null && view.getTag() != null && (view.getTag().equals("1") || view.getTag().equals("2"))) {
                    if (button == null) return;
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    // The theme attribute is resolved to a colour before it is set.
                    TypedValue typedValue = new TypedValue();
                    button.getContext().getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    button.setTextColor(typedValue.data);
                } else {
                    assert view != null;
                    // Untagged views return to the blank-focus card background.
                    view.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
                }
            }
        }
    }

}
