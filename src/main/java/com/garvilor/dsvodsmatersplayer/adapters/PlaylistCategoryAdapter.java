/*
 * Shows each playlist category as a row holding a horizontal list of its saved streams, loaded
 * from the stream database on every bind and wrapped in an animation adapter chosen from
 * preferences. Rows with no streams are hidden and their ids kept in a set; once every category is
 * empty the fragment's empty view is shown. Long press or the option icon leads to rename and
 * delete choices, shown as AlertDialogs on large screens and bottom sheets elsewhere, whose
 * listeners reach back into this adapter's package-private fields to change the database and ask
 * the fragment to reload. The rename dialog copies window attributes from optionsDialog, so
 * showOptionsDialog must run before showRenameDialog.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.PlaylistStreamDbHelper;
import com.garvilor.dsvodsmatersplayer.fragments.PlaylistsFragment;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.garvilor.dsvodsmatersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter<PlaylistCategoryAdapter.CategoryViewHolder> {
    /**
     * Shared by reference with the caller; positions captured by the row listeners index into it,
     * and its size is compared with emptyCount.
     */
    ArrayList<VodCategory> categories;
    /**
     * Overwritten on every bind with the streams of the category being bound, so it holds only the
     * last bound row's items.
     */
    private ArrayList<SeriesItem> innerItems;
    Context context;
    PlaylistsFragment fragment;
    PlaylistStreamDbHelper playlistRepo;
    /**
     * Replaced on each non-empty bind; each row's inner RecyclerView keeps its own instance,
     * wrapped in animation adapters.
     */
    SubCategoryAdapter3 innerAdapter;
    /**
     * optionsDialog is set by showOptionsDialog and renameDialog by showRenameDialog; listeners
     * dismiss them through these fields, and the rename dialog's window setup reads optionsDialog.
     */
    AlertDialog optionsDialog, renameDialog;
    private LinearLayout emptyView;
    // Number of distinct categories whose last bind found no streams
    int emptyCount = 0;
    /**
     * Ids of categories whose latest bind found no streams; an id leaves the set when a later bind
     * finds streams. Example: three categories, two empty, gives a set of size 2, emptyCount 2,
     * and the empty view stays hidden.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();

    /**
     * The stream repository is created per adapter; emptyView is the layout shown once every
     * category has been found empty.
     */
    public PlaylistCategoryAdapter(ArrayList<VodCategory> categories, Context context, PlaylistsFragment fragment, LinearLayout emptyView) {
        this.categories = categories;
        this.context = context;
        this.fragment = fragment;
        playlistRepo = new PlaylistStreamDbHelper(context);
        this.emptyView = emptyView;
    }

    /**
     * Builds a cancelable confirmation where "No" only closes it and "yes" hands the id to
     * DeleteConfirmListener, which deletes and reloads.
     */
    final void confirmDelete(String playlistId) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No", new DismissListener(this))
                .setPositiveButton("yes", new DeleteConfirmListener(this, playlistId))
                .show();

    }

    /**
     * Small-screen options sheet: rename opens the rename sheet and closes this one, while delete
     * and cancel go to listeners that also receive this sheet.
     */
    private void showBottomSheet(String playlistId, String playistName) {
        View v = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout renameO = v.findViewById(R.id.ll_rename);
        renameO.setOnClickListener(new RenameOptionClickListener(this, playlistId, playistName, bottomSheetDialog));

        LinearLayout deleteO = v.findViewById(R.id.ll_delete);
        deleteO.setOnClickListener(new SheetActionClickListener(this, playlistId, bottomSheetDialog));
        TextView cancelO = v.findViewById(R.id.tv_cancel);
        cancelO.setOnClickListener(new SheetDismissClickListener(this, bottomSheetDialog));
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();

    }

    // Lets the option listeners open the private bottom sheet
    static void openBottomSheet(PlaylistCategoryAdapter adapter, String playlistId, String playlistName) {
        adapter.showBottomSheet(playlistId, playlistName);
    }

    /**
     * Large-screen variant built from the same layout as the bottom sheet; it is made
     * non-cancelable, so back presses and outside touches do not close it.
     */
    final void showOptionsDialog(String playlistId, String playlistName) {
        AlertDialog.Builder alBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox).setCancelable(false);

        View v = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        LinearLayout renameO = (LinearLayout) v.findViewById(R.id.ll_rename);
        renameO.setOnClickListener(new PopupRenameClickListener(this, playlistId, playlistName));
        LinearLayout deleteO = (LinearLayout) v.findViewById(R.id.ll_delete);
        deleteO.setOnClickListener(new PopupItemClickListener(this, playlistId));
        // With no button passed, focus scales the entry to 1.04 and swaps its background, unless
        // the view's tag is "1" or "2".
        renameO.setOnFocusChangeListener(new FocusScaleListener(renameO, null, context));

        deleteO.setOnFocusChangeListener(new FocusScaleListener(deleteO, null, context));

        TextView cancelO = (TextView) v.findViewById(R.id.tv_cancel);
        cancelO.setOnClickListener(new PopupDismissClickListener(this));
        cancelO.setOnFocusChangeListener(new FocusScaleListener(cancelO, null, context));


        alBuilder.setView(v);
        optionsDialog = alBuilder.create();
        // The attributes are copied only to widen the dialog to full width and wrap its height;
        // they are set after show(), once the dialog's window is displayed.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(layoutParams);
        optionsDialog.setCancelable(false);
    }

    /**
     * Small-screen rename form in a bottom sheet, prefilled with the current name when it is
     * non-empty; save goes to RenameConfirmListener and cancel only closes the sheet.
     */
    final void showRenameSheet(String playlistId, String oldName) {
        View v = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);


        EditText newCateoryName = (EditText) v.findViewById(R.id.et_rename_playlist);
        if(newCateoryName!=null){
            // A null or empty old name leaves the field as inflated.
            if(oldName!=null && !oldName.equalsIgnoreCase("")){
                newCateoryName.setText(oldName);
            }
        }
        Button save = (Button) v.findViewById(R.id.btn_rename);
        Button cancelButton = (Button) v.findViewById(R.id.btn_cancel);
        save.setOnClickListener(new RenameConfirmListener(this, newCateoryName, playlistId, bottomSheetDialog));
        cancelButton.setOnClickListener(new CancelDismissListener(this, bottomSheetDialog));

        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();
    }

    /**
     * Large-screen rename dialog; unlike the sheet, its save goes to RenameClickListener, which
     * trims the input, and both buttons get focus styling.
     */
    final void showRenameDialog(String playlistId, String oldName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View v = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        EditText newCateoryName = (EditText) v.findViewById(R.id.et_rename_playlist);
        if(newCateoryName!=null){
            if(oldName!=null && !oldName.equalsIgnoreCase("")){
                newCateoryName.setText(oldName);
            }
        }
        Button save = (Button) v.findViewById(R.id.btn_rename);
        Button cancelButton = (Button) v.findViewById(R.id.btn_cancel);
        save.setOnClickListener(new RenameClickListener(this, newCateoryName, playlistId));
        cancelButton.setOnClickListener(new DismissDialogListener(this));
        // Each button is passed as both target and button, so a button tagged "1" or "2" switches
        // between the button1 and button2 drawables on focus instead of scaling.
        cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton, cancelButton, context));
        save.setOnFocusChangeListener(new FocusScaleListener(save, save, context));
        builder.setView(v);

        renameDialog = builder.create();

        // Reuses the window attributes of the options dialog
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // optionsDialog must already have been created by showOptionsDialog, or getWindow() is
        // called on null here.
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(layoutParams);
        renameDialog.setCancelable(false);

    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public PlaylistCategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params without being added to it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistCategoryAdapter.CategoryViewHolder categoryViewHolder, int position) {
        String name = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();
        // A null name clears the title; a non-empty name replaces it.
        if (name != null) {
            if (!name.equalsIgnoreCase("")) {
                categoryViewHolder.titleText.setText(name);
            }
        } else {
            categoryViewHolder.titleText.setText("");
        }
        // Streams are fetched from the database on every bind, so a row bound again after
        // scrolling reflects the current contents.
        innerItems = playlistRepo.getStreamsByCategory(categoryId);
        if (innerItems != null && innerItems.size() > 0) {
            // A recycled holder may come from a hidden empty row, so visibility is restored
            // explicitly.
            categoryViewHolder.outerLayout.setVisibility(View.VISIBLE);
            emptyCategoryIds.remove(categoryId);
            emptyCount = emptyCategoryIds.size();
            categoryViewHolder.noMovieText.setVisibility(View.GONE);
            categoryViewHolder.innerRecycler.setVisibility(View.VISIBLE);
            categoryViewHolder.innerRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            innerAdapter = new SubCategoryAdapter3(innerItems, context);
            // The stored preference name is compared case-insensitively; anything other than the
            // two slide names falls back to scale-in. Each choice is wrapped in an alpha-in
            // adapter, runs for 1000 ms, and setFirstOnly(false) replays the animation each time
            // an item is shown, not only the first time.
            String movieAnimatorName = AppPreferences.getMovieCatAnimation(context);
            if (movieAnimatorName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(innerAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                categoryViewHolder.innerRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

            } else if (movieAnimatorName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(innerAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                categoryViewHolder.innerRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(innerAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                categoryViewHolder.innerRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }


            innerAdapter.notifyDataSetChanged();
        } else {
            categoryViewHolder.outerLayout.setVisibility(View.GONE);
            // Each empty category is counted once, so re-binding the same row after scrolling
            // does not count it again.
            emptyCategoryIds.add(categoryId);
            emptyCount = emptyCategoryIds.size();
        }

        categoryViewHolder.moreText.setOnClickListener(new PlaylistCategoryClickListener(this, categoryViewHolder));
        if (categories != null) {
            // Once every category has been found empty, the current row is hidden and the empty
            // view shown. Example: two categories both bound empty give a set size of 2, equal to
            // categories.size().
            if (categories.size() == emptyCount) {
                categoryViewHolder.outerLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

        }
        // These listeners capture the bind-time position and index categories by that number when
        // fired.
        categoryViewHolder.outerLayout.setOnLongClickListener(new LongClickListener(this, position));
        categoryViewHolder.optionIcon.setOnClickListener(new OptionsClickListener(this, position));

    }


    /**
     * Holds the views of one category row, whose inner RecyclerView shows that category's streams
     * horizontally.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView moreText, titleText, noMovieText;
        RecyclerView innerRecycler;
        LinearLayout outerLayout;
        ImageView optionIcon;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreText = (TextView) itemView.findViewById(R.id.tv_more);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            innerRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            noMovieText = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);
            optionIcon = (ImageView) itemView.findViewById(R.id.iv_option);

        }
    }

    /**
     * Focus styling for option entries and dialog buttons. Views tagged "1" or "2" stay at scale
     * 1.0 and, when a button is given, switch between the button1 and button2 drawables and text
     * colours; other views grow to 1.04 with a focused background on focus and return to 1.0 with
     * the categories background on blur. Each scale animation lasts 150 ms.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {

        private final View target;
        private Context context;
        Button button;

        public FocusScaleListener(View target, Button button, Context context) {
            this.target = target;
            this.context = context;
            this.button = button;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean isFocused) {
            if (isFocused) {
                Log.e("id is", target.getTag() + "");
                // The tag is compared with equals, so only String tags "1" or "2" match, not
                // Integer tags.
                if (target != null && target.getTag() != null && (target.getTag().equals("1") || target.getTag().equals("2"))) {
                    animateScaleX(1.0F);
                    animateScaleY(1.0F);
                    if (button != null) {
                        button.setBackgroundResource(R.drawable.button1_drawable);
                        button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    } else {
                        return;
                    }

                } else {
                    animateScaleX(1.04F);
                    animateScaleY(1.04F);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        target.setBackgroundResource(R.drawable.shape_button_more_focused);
                    } else {
                        target.setBackgroundResource(R.drawable.shape_rounded_corners);
                    }
                }
            } else {
                animateScaleX(1.0F);
                animateScaleY(1.0F);
                animateAlpha(isFocused);
                if (target != null && target.getTag() != null && (target.getTag().equals("1") || target.getTag().equals("2"))) {
                    if (button != null) {
                        button.setBackgroundResource(R.drawable.button2_drawable);
                        button.setTextColor(android.support.design.R.attr.colorAccent);
                    } else {
                        return;
                    }

                } else {
                    assert target != null;
                    target.setBackgroundResource(R.drawable.shape_categories_focused);
                }
            }
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float hasFocusfloat = hasFocus ? .6f : .5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", hasFocusfloat);
                animator.setDuration(150);

                animator.start();
            }
        }

        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }

    }

}
