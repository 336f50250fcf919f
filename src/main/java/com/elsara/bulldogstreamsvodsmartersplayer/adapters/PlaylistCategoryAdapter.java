/*
 * Shows each playlist category as a row that holds a horizontal list of its saved entries, read
 * from PlaylistDatabase. Rows with no entries are hidden, and once every row has been found empty
 * the outside layout ll is shown. The option icon or a long press opens rename and delete options:
 * large screens get an AlertDialog with focus highlighting, other sizes a bottom sheet. Those
 * choices lead to a confirmation or rename dialog. The small listener classes in this package act
 * on this adapter's package-private fields. A successful delete or rename asks the fragment to
 * reload its playlists.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.PlaylistsFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Row data comes from vidList2. Each bind calls getItemsByCategory again for that row's category.
 */
public class PlaylistCategoryAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Counts the categories whose last bind found no entries. Rebinding the same row does not
     * count it again.
     */
    int noMovieCount = 0;
    /**
     * Holds the ids counted in noMovieCount. Set membership stops a category being counted twice
     * and lets it be uncounted when it gains entries.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();
    /**
     * Layout outside the list; this adapter only ever sets it to VISIBLE.
     */
    private LinearLayout ll;
    /**
     * Categories shown, one per row; the listeners read it by position.
     */
    ArrayList<VodCategory> vidList2;
    /**
     * Shared by all rows and overwritten on each bind, so it belongs to the most recently bound
     * row.
     */
    SubCategoryAdapter2 subAdapter;
    /**
     * Overwritten on each bind with the entries of the row being bound.
     */
    private ArrayList<PlaylistEntry> viList;
    PlaylistsFragment fragment;
    PlaylistDatabase database2;
    /**
     * Set each time showOptionsDialog runs; the options listeners and showRenameDialog read it.
     */
    AlertDialog alertDialog;
    /**
     * Set by showRenameDialog and closed by its confirm and cancel listeners.
     */
    AlertDialog renameDialog;

    /**
     * Keeps a reference to the caller's list rather than a copy, and creates its own
     * PlaylistDatabase from the context.
     */
    public PlaylistCategoryAdapter(ArrayList<VodCategory> item, Context context, PlaylistsFragment fragment, LinearLayout ll) {
        this.vidList2 = item;
        this.context = context;
        this.fragment = fragment;
        database2 = new PlaylistDatabase(context);
        this.ll = ll;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createCategoryHolder(viewGroup, viewType);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    @NonNull
    public CategoryViewHolder createCategoryHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return vidList2.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        bindCategory((CategoryViewHolder) viewHolder, position);
    }

    public void bindCategory(@NonNull CategoryViewHolder holder, int position) {
        String categeoryName = vidList2.get(position).getCategoryName();
        String id = vidList2.get(position).getCategoryId();
        // A null name clears the title. An empty name leaves whatever text the view already had,
        // which on a recycled holder is an earlier row's title.
        if (categeoryName != null) {
            if (!categeoryName.equalsIgnoreCase(""))
                holder.titleText.setText(categeoryName);
        } else {
            holder.titleText.setText("");
        }
        viList = database2.getItemsByCategory(id);
        if (viList != null && viList.size() > 0) {
            // Example: a category bound empty once (count 1) that now has entries is removed from
            // the set, and the count drops to 0. A category never counted leaves the count alone.
            if (emptyCategoryIds.remove(id))
                noMovieCount--;
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.noMovieText.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new horizontal LinearLayoutManager and a new sub-adapter are made on every bind.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            subAdapter = new SubCategoryAdapter2(viList, context);


            // The saved animation name picks the entry animation. Any name other than the two
            // slide names, including an unknown one, gets scale-in, and each choice is wrapped in
            // an alpha fade.
            String animationName = AppPrefs.getMovieCatAnimation(context);
            if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter robotAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(subAdapter);
                // The duration is in milliseconds. setFirstOnly(false) replays the animation
                // whenever an item comes into view, not only the first time.
                robotAdapter.setDuration(1000);
                robotAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(robotAdapter));
            } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter robotAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(subAdapter);
                robotAdapter.setDuration(1000);
                robotAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(robotAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter robotAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(subAdapter);
                robotAdapter.setDuration(1000);
                robotAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(robotAdapter));
            }
            subAdapter.notifyDataSetChanged();
        } else {
            holder.outerLayout.setVisibility(View.GONE);
            // Example: three categories with rows 0 and 2 empty. Binding those two rows makes the
            // count 2, and binding row 0 again adds nothing because its id is already in the set.
            if (emptyCategoryIds.add(id))
                noMovieCount++;
        }

        // The more text gets a listener that holds this row's holder.
        holder.moreText.setOnClickListener(new PlaylistCategoryClickListener(this, holder));
        // When every row was found empty, this row is hidden and the outside layout ll is shown.
        if (vidList2 != null && vidList2.size() == noMovieCount) {
            holder.outerLayout.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);

        }
        // Both listeners capture position at bind time and look up the category in vidList2 when
        // they fire.
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this,position));
        holder.optionIcon.setOnClickListener(new CategoryOptionClickListener(this,position));
    }

     /**
      * Caches the row's views, looked up once per inflated row.
      */
     class CategoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout outerLayout;
        RecyclerView recyclerView;
        TextView moreText;
        TextView titleText, noMovieText;
        ImageView optionIcon;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            moreText=itemView.findViewById(R.id.tv_more);
            titleText=itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMovieText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
            optionIcon=itemView.findViewById(R.id.iv_option);
        }
    }

    /**
     * Asks before deleting: No only dismisses, and yes deletes the category with this id through
     * DeleteConfirmListener. The dialog is cancelable, so back or a tap outside also closes it
     * without deleting.
     */
    final void confirmDelete(final String id) {
        new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No", new CancelDeleteListener(this))
                .setPositiveButton("yes",new DeleteConfirmListener(this,id))
                .show();


    }

    /**
     * Bottom-sheet options for screens that are not large. The sheet is passed to each of its
     * three actions so they can dismiss it; it is not stored in a field.
     */
    private void showOptionsSheet(String categoryId, String categoryName) {
        final View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        LinearLayout llRename = view.findViewById(R.id.ll_rename);
        llRename.setOnClickListener(new RenameOptionListener(this, categoryId, categoryName, dialog));

        LinearLayout llDelete = view.findViewById(R.id.ll_delete);
        llDelete.setOnClickListener(new DeleteOptionListener(this, categoryId, dialog));


        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new SheetCancelListener(this, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    // Lets the listener classes open the private options sheet.
    static void openOptionsSheet(PlaylistCategoryAdapter adapter, String categoryId, String categoryName) {
        adapter.showOptionsSheet(categoryId, categoryName);
    }

    /**
     * Options for large screens, built as an AlertDialog so its rows can take focus. It is stored
     * in alertDialog for its listeners and for showRenameDialog. It is made non-cancelable on the
     * builder and again after show, so only Cancel, Rename or Delete closes it.
     */
    final void showOptionsDialog( String categoryId, String categoryName){
        AlertDialog.Builder adb = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox).setCancelable(false);
        View v = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        LinearLayout llRename = v.findViewById(R.id.ll_rename);
        llRename.setOnClickListener(new RenameActionListener(this, categoryId, categoryName));
        LinearLayout llDelete = v.findViewById(R.id.ll_delete);
        llDelete.setOnClickListener(new DeleteActionListener(this, categoryId));

        // A null button means focus only scales the row and swaps its background.
        llRename.setOnFocusChangeListener(new FocusHighlighter(llRename, null, context));
        llDelete.setOnFocusChangeListener(new FocusHighlighter(llDelete, null, context));


        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new CancelDialogListener(this));
        tvCancel.setOnFocusChangeListener(new FocusHighlighter(tvCancel, null, context));
        adb.setView(v);
        alertDialog = adb.create();

        // Copies the dialog window's current attributes, then widens them to full width with
        // content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.show();
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.setCancelable(false);
    }

    /**
     * Rename form for screens that are not large, shown as a bottom sheet. The sheet is handed to
     * its listeners rather than stored in a field.
     */
    final void showRenameSheet(String categoryId, String categoryName) {
        final View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);

        final EditText etRename = view.findViewById(R.id.et_rename_playlist);
        // The field is prefilled only with a non-empty name, so the user edits the current name.
        if (etRename != null && categoryName != null && !categoryName.equalsIgnoreCase("")) {
            etRename.setText(categoryName);
        }
        Button btnRename = view.findViewById(R.id.btn_rename);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnRename.setOnClickListener(new RenameConfirmListener(this, etRename, categoryId, dialog));
        btnCancel.setOnClickListener(new SheetDismissListener(this, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Rename form for large screens, stored in renameDialog so its confirm and cancel listeners
     * can close it.
     */
    final void showRenameDialog( String categoryId, String categoryName) {
        AlertDialog.Builder adb = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        final EditText etRename =  view.findViewById(R.id.et_rename_playlist);
        if (etRename != null && categoryName != null && !categoryName.equalsIgnoreCase("")) {
            etRename.setText(categoryName);
        }
        Button btnRename = view.findViewById(R.id.btn_rename);
        Button btnCancel =  view.findViewById(R.id.btn_cancel);
        btnRename.setOnClickListener(new RenameDialogConfirmListener(this, etRename, categoryId));
        btnCancel.setOnClickListener(new RenameDialogCancelListener(this));
        // The button is passed as both target and button. With a tag of "1" or "2", focus changes
        // its drawable and text color; otherwise it is scaled and gets the row backgrounds.
        btnCancel.setOnFocusChangeListener(new FocusHighlighter(btnCancel, btnCancel, context));
        btnRename.setOnFocusChangeListener(new FocusHighlighter(btnRename, btnRename, context));

        adb.setView(view);
        renameDialog = adb.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The layout parameters are copied from alertDialog's window, so showOptionsDialog must
        // already have created alertDialog. RenameActionListener calls this method from that
        // dialog.
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(lp);
        // The dialog is not cancelable: only Cancel, or Rename with a non-empty name, closes it.
        renameDialog.setCancelable(false);
    }





    //FOCUSED SCALE EFFECT
    private static class FocusHighlighter implements View.OnFocusChangeListener {

        /**
         * The view that is scaled and given new backgrounds; its tag decides between button and
         * row behavior.
         */
        private final View target;
        private Context context;
        /**
         * Optional; when it is null, the drawable and color changes for tagged views are skipped.
         */
        Button button;

        public FocusHighlighter(View target, Button button, Context context) {
            this.target = target;
            this.context = context;
            this.button = button;
        }

        /**
         * On focus, views tagged "1" or "2" keep scale 1 and swap the button's drawable and text
         * color. Other views grow to 1.04 and take a focused background. On losing focus, every
         * view returns to scale 1 and its unfocused look.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {


            if (hasFocus) {

                Log.e("id is", target.getTag() + "");

                if (target != null && target.getTag() != null && (target.getTag().equals("1") || target.getTag().equals("2"))) {
                    animateScaleX(1f);
                    animateScaleY(1f);
                    if (button == null) {
                        return;
                    }
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));

                } else {
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);
                    // Picks square_box_drawable on versions below 21.
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        target.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    } else {
                        target.setBackgroundResource(R.drawable.square_box_drawable);
                    }

                }


            } else {

                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);


                // Tagged views get the unfocused button drawable; with a null button the method
                // returns after the scale reset.
                if (target != null && target.getTag() != null && (target.getTag().equals("1") || target.getTag().equals("2"))) {
                    if (button == null) {
                        return;
                    }
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    button.setTextColor(android.support.design.R.attr.colorAccent);
                } else {
                    assert target != null;
                    // Untagged views take side_nav_bar as their unfocused background.
                    target.setBackgroundResource(R.drawable.side_nav_bar);

                }

            }

        }

        /**
         * Animates scaleX from its current value to the given rate over 150 ms; animateScaleY does
         * the same for the vertical axis.
         */
        private void animateScaleX(float scaleRate) {
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(target, "scaleX", scaleRate);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float scaleRate) {
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(target, "scaleY", scaleRate);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Runs only when hasFocus is true, so the value is always 0.6. Called with false, it
         * leaves alpha as it is.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }
    }

}
