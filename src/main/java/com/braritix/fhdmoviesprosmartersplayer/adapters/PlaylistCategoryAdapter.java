/*
 * Binds each playlist category to a row that shows its title and, when the playlist database holds
 * streams for it, a horizontal animated list of those streams; empty categories are hidden, and
 * once every current category is known to be empty the empty view appears. The row's more button,
 * long press and option icon lead to small listener classes in this package, which read the
 * adapter's package-visible fields. Long press and the option icon open either an options dialog
 * with focus highlights or a bottom sheet, each offering rename and delete; both paths end in a
 * database call followed by the fragment reloading its playlists.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.fragments.PlaylistsFragment;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter{

    /**
     * Counts current categories last bound with no streams. Rebinding the same empty row does not
     * count it again.
     */
    int emptyCount = 0;
    /**
     * Ids of categories whose most recent bind found no streams; an id leaves the set when a later
     * bind finds streams, so the set tracks only the latest result for each category.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();
    Context context;
    /**
     * Streams of the most recently bound category; every bind replaces it, so it holds only the
     * last row's list.
     */
    private ArrayList<StreamItem> subItems;
    ArrayList<CategoryItem> categories;
    /**
     * Inner adapter built by the most recent bind; each bind creates a new one for its own row.
     */
    MovieSubCategoryAdapter2 innerAdapter;
    PlaylistsFragment fragment;
    PlaylistMoviesSeriesDbHelper playlistDatabase;
    /**
     * The dialogs built by showRenameDialog and showRenameAlert, kept here so the listener classes
     * can dismiss them; each call replaces the previous reference.
     */
    AlertDialog optionsDialog, renameDialog;
    /**
     * Shown once every category is empty; this class only ever sets it to VISIBLE.
     */
    private LinearLayout emptyView;

    /**
     * The database helper is created once per adapter and shared by every bind and by the delete
     * and rename listeners.
     */
    public PlaylistCategoryAdapter(ArrayList<CategoryItem> categories, Context context, PlaylistsFragment fragment, LinearLayout emptyView) {
        this.categories = categories;
        this.context = context;
        this.fragment = fragment;
        playlistDatabase = new PlaylistMoviesSeriesDbHelper(context);
        this.emptyView=emptyView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryHolder(parent, viewType);
    }

    @NonNull
    public CategoryViewHolder createCategoryHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }


    /**
     * The cast holds because onCreateViewHolder only creates CategoryViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCategoryHolder((CategoryViewHolder) holder, position);

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Rebinding refreshes the title, the inner list, the empty state and all three listeners,
     * because a recycled holder still carries those from its previous row.
     */
    public void bindCategoryHolder(@NonNull final CategoryViewHolder holder, int position) {

        String categoryName = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();

        // A null name clears the title, while an empty name leaves whatever text the recycled
        // holder already shows.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                holder.titleView.setText(categoryName);
            }
        } else {
            holder.titleView.setText("");
        }

        // The database is queried on every bind, so a row that scrolls back into view reflects
        // changes saved in the meantime.
        subItems = playlistDatabase.getMovieSeriesByCategory(categoryId);
        if (subItems != null && subItems.size() > 0) {
            // Removing the id before recounting keeps emptyCount correct when an empty category
            // gains streams; for example, a count of 2 drops to 1.
            emptyCategoryIds.remove(categoryId);
            emptyCount = countEmptyCategories();
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.noMovieText.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are attached on each bind, replacing the ones left
            // by the holder's earlier row.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            innerAdapter = new MovieSubCategoryAdapter2(subItems, context);
            // The preference picks the item animation by name, compared ignoring case; any value
            // other than the two slide names falls back to scale-in, and every choice is wrapped
            // in an alpha fade.
            String animationType = AppPreferences.getMovieCatAnimation(context);
            if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(innerAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                // setFirstOnly(false) makes items animate every time they are bound, not only when
                // they first appear; the duration is 1000 ms.
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(innerAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(innerAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }
            innerAdapter.notifyDataSetChanged();
        } else {
            // Hiding outerLayout removes the row's content, and recording the id lets the count
            // below include this category.
            holder.outerLayout.setVisibility(View.GONE);
            emptyCategoryIds.add(categoryId);
            emptyCount = countEmptyCategories();

        }
        // The more button finds its position at click time through the holder, while the
        // long-press and option listeners below keep the position passed to this bind.
        holder.moreButton.setOnClickListener(new CategoryClickListener2(this,holder));
        // The empty view appears only when the count equals the list size: with categories A, B
        // and C where A and C are empty, emptyCount is 2 of 3 and nothing changes; once B is also
        // bound empty, the count reaches 3 and the empty view shows.
        if (categories != null && categories.size() == emptyCount) {
            holder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this,position));
        holder.optionButton.setOnClickListener(new CategoryOptionClickListener(this,position));
    }

    /**
     * Counts entries of the current list whose id is in emptyCategoryIds, so ids of categories no
     * longer listed are ignored and a duplicated id counts once per entry.
     */
    private int countEmptyCategories() {
        int count = 0;
        for (CategoryItem item : categories) {
            if (emptyCategoryIds.contains(item.getCategoryId())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Looks up the row's views once, at creation, so each bind reuses them without further
     * findViewById calls.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView titleView, moreButton, noMovieText;
        ImageView optionButton;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = (TextView) itemView.findViewById(R.id.tv_more);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            noMovieText = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);
            optionButton=(ImageView)itemView.findViewById(R.id.iv_option);
        }
    }

    /**
     * Builds a new cancelable confirmation on each call; No just closes it, while yes deletes the
     * category and reloads the fragment through DeleteConfirmListener.
     */
    final void showDeleteDialog(final String categoryId) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

        alert.setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No", new CancelDeleteListener(this))
                .setPositiveButton("yes", new DeleteConfirmListener(this, categoryId))
                .show();
    }

    /**
     * Bottom-sheet form of the row options: each entry's listener receives this sheet so it can
     * dismiss it, with rename leading to showRenameSheet and delete to showDeleteDialog.
     */
    void showOptionsSheet(final String categoryId, final String categoryName) {
        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);

        final BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);

        LinearLayout llRename = (LinearLayout) sheetView.findViewById(R.id.ll_rename);

        llRename.setOnClickListener(new RenameSheetOptionListener(this, categoryId, categoryName, sheetDialog));
        LinearLayout llDelete = (LinearLayout) sheetView.findViewById(R.id.ll_delete);
        llDelete.setOnClickListener(new DeleteSheetOptionListener(this, categoryId, sheetDialog));
        TextView tvCancel = (TextView) sheetView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new CloseSheetListener(this, sheetDialog));

        sheetDialog.setContentView(sheetView);
        sheetDialog.show();
    }

    /**
     * Dialog form of the row options, built from the same layout as the bottom sheet; focus
     * listeners highlight whichever entry has focus, and the dialog is stored in optionsDialog so
     * its entries can close it.
     */
    final void showRenameDialog(final String categoryId, final String categoryName) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        // Back presses and outside touches cannot close it; only the cancel entry or choosing an
        // option does.
        alert.setCancelable(false);

        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);

        LinearLayout rename = (LinearLayout) view.findViewById(R.id.ll_rename);
        rename.setOnClickListener(new RenameDialogOptionListener(this, categoryId, categoryName));
        LinearLayout delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        delete.setOnClickListener(new DeleteDialogOptionListener(this, categoryId));

        // These views pass no button, so the button-recoloring branch of FocusHighlightListener
        // has no effect for them.
        rename.setOnFocusChangeListener(new PlaylistCategoryAdapter.FocusHighlightListener(rename, null, context));
        delete.setOnFocusChangeListener(new PlaylistCategoryAdapter.FocusHighlightListener(delete, null, context));

        TextView textView = (TextView) view.findViewById(R.id.tv_cancel);
        textView.setOnClickListener(new CloseOptionsDialogListener(this));

        textView.setOnFocusChangeListener(new PlaylistCategoryAdapter.FocusHighlightListener(textView, null, context));
        alert.setView(view);
        optionsDialog = alert.create();

        // The copied attributes get full width and wrapped height and are applied after show(), so
        // they replace the window's size once the dialog is shown.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(layoutParams);
        optionsDialog.setCancelable(false);
    }


    /**
     * Bottom-sheet rename form, pre-filled with the current name when one is given; the submit
     * listener receives categoryId as its oldName argument.
     */
    final void showRenameSheet(final String categoryId, String categoryName) {
        View sheetView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        EditText editText = (EditText) sheetView.findViewById(R.id.et_rename_playlist);

        // A null or empty name leaves the field blank for the user to fill in.
        if (editText != null && categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                editText.setText(categoryName);
            }
        }
        Button rename = (Button) sheetView.findViewById(R.id.btn_rename);
        Button cancel = (Button) sheetView.findViewById(R.id.btn_cancel);

        rename.setOnClickListener(new RenameSheetSubmitListener(this, editText, categoryId, sheetDialog));
        cancel.setOnClickListener(new DismissSheetListener(this, sheetDialog));
        sheetDialog.setContentView(sheetView);
        sheetDialog.show();
    }

    /**
     * Dialog rename form, stored in renameDialog so its cancel and submit listeners can close it;
     * each of the two buttons gets a focus highlight that uses the button itself as the view to
     * recolor.
     */
    final void showRenameAlert(final String categoryId, String categoryName) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);

        View sheetView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);

        EditText editText = (EditText) sheetView.findViewById(R.id.et_rename_playlist);
        if (editText != null && categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                editText.setText(categoryName);
            }
        }
        Button rename = (Button) sheetView.findViewById(R.id.btn_rename);
        Button cancel = (Button) sheetView.findViewById(R.id.btn_cancel);

        rename.setOnClickListener(new RenameDialogSubmitListener(this, editText, categoryId));
        cancel.setOnClickListener(new CloseRenameDialogListener(this));
        cancel.setOnFocusChangeListener(new FocusHighlightListener(cancel, cancel, context));
        rename.setOnFocusChangeListener(new FocusHighlightListener(rename, rename, context));
        alert.setView(sheetView);
        renameDialog = alert.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The layout is copied from optionsDialog's window, not renameDialog's; optionsDialog is
        // set on this path because the rename alert is opened from that dialog.
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(layoutParams);
        renameDialog.setCancelable(false);

    }

    /**
     * Focus highlight: views tagged with the string "1" or "2" are treated as buttons and
     * recolored, and any other view is scaled up and given a focused background.
     */
    private static class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View focusedView;
        Button button;
        private Context context;

        public FocusHighlightListener(View list, Button button, Context context) {
            this.focusedView = list;
            this.context = context;
            this.button = button;

        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                Log.e("id is", "" + focusedView.getTag());

                // The tag must equal the String "1" or "2"; a tag of another type, such as an
                // Integer, takes the other branch.
                if (focusedView != null && focusedView.getTag() != null
                        && (focusedView.getTag().equals("1") || focusedView.getTag().equals("2"))) {
                    animateScaleX(1.0f);
                    animateScaleY(1.0f);

                    if (button != null) {
                        button.setBackgroundResource(R.drawable.button1_drawable);
                        button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    }
                } else {
                    // Other views grow to 104 percent over 150 ms and get a focused background,
                    // using a theme-based drawable from Lollipop on.
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        focusedView.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    } else {
                        focusedView.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    }
                }
            } else {
                // Losing focus always returns the scale to 1.0 before the branch-specific
                // background or colors are restored.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if (focusedView != null && focusedView.getTag() != null
                        && (focusedView.getTag().equals("1") || focusedView.getTag().equals("2"))) {

                    if (button != null) {
                        button.setBackgroundResource(R.drawable.button2_drawable);
                        TypedValue typedValue = new TypedValue();
                        // Unfocused button text takes the theme's colorAccent, resolved at the
                        // moment focus is lost.
                        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                        button.setTextColor(typedValue.data);
                    }
                } else {
                    assert focusedView != null;
                    focusedView.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
                }
            }

        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(focusedView, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        /**
         * ofFloat with a single value animates from the view's current scale to the target, so
         * repeated focus changes settle on 1.0 or 1.04 instead of compounding.
         */
        private void animateScaleX(float x) {
            float scale = x;
            ObjectAnimator animator = ObjectAnimator.ofFloat(focusedView, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float y) {
            float scale = y;
            ObjectAnimator animator = ObjectAnimator.ofFloat(focusedView, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }

    }
}
