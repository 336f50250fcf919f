/*
 * Shows playlist categories as rows, each holding a horizontal list of the streams stored under
 * that category, and drives the rename and delete flows for them. onBindViewHolder loads each
 * category's streams from playlistDb, collapses rows that have none, and counts the empty
 * categories so that the empty view appears once all of them are empty. The long-click and
 * option-icon listeners call back into showOptionsDialog or showOptionsSheet, chosen by screen
 * size, and the sheet's rename option leads to showRenameSheet. The confirm handlers call
 * renameCategory or deleteCategory on playlistDb and, on a positive result, the fragment's
 * fetchPlaylists. optionsDialog and renameDialog are shared fields that the dialog listeners reach
 * through this adapter.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.briretix.goodflixsmartersplayer.fragments.PlaylistsFragment;
import com.briretix.goodflixsmartersplayer.e.SeriesItem;
import com.briretix.goodflixsmartersplayer.e.VodCategory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter<PlaylistCategoryAdapter.CategoryViewHolder> {
    /**
     * Shared with the listener classes, which index it by row position. Its size is compared with
     * emptyCount to decide whether every category is empty.
     */
    ArrayList<VodCategory> categories;
    Context context;
    PlaylistsFragment fragment;
    /**
     * Also used by the delete and rename confirm listeners for deleteCategory and renameCategory.
     */
    PlaylistMoviesSeriesDbHelper playlistDb;
    /**
     * Set by showOptionsDialog. showRenameDialog copies this dialog's window attributes.
     */
    AlertDialog optionsDialog;
    /**
     * Overwritten on every bind, so it holds only the streams of the row bound most recently.
     */
    private ArrayList<SeriesItem> movies;
    /**
     * Replaced on every bind that has streams; earlier rows keep their own adapters through their
     * RecyclerViews.
     */
    SubCategoryAdapter2 movieAdapter;
    /**
     * Set by showRenameDialog. Both rename dialog listeners check that it is non-null and showing
     * before dismissing it.
     */
    AlertDialog renameDialog;
    /**
     * Counts distinct categories last bound empty; rebinding the same empty row does not add to it
     * again.
     */
    int emptyCount =0;
    /**
     * Ids currently counted in emptyCount. Set add and remove return whether the set changed,
     * which keeps the count from moving twice for one id. For example, binding empty category A
     * twice adds 1 once, and binding A later with streams removes it and subtracts 1.
     */
    private final Set<String> emptyIds = new HashSet<>();
    /**
     * Made visible once the number of empty categories reaches the size of categories.
     */
    private LinearLayout emptyView;
    public PlaylistCategoryAdapter(ArrayList<VodCategory> categories, Context context, PlaylistsFragment fragment,LinearLayout emptyView){
        this.categories=categories;
        this.context=context;
        this.fragment=fragment;
        playlistDb = new PlaylistMoviesSeriesDbHelper(context);
        this.emptyView = emptyView;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the layout's params apply and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        final String categoryName;
        final String categoryId;
        categoryName = categories.get(position).getCategoryName();
        categoryId = categories.get(position).getCategoryId();
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase(""))
                holder.titleView.setText(categoryName);
        } else {
            holder.titleView.setText("");
        }
        // Queried on every bind, including rebinds caused by scrolling. A null or empty result
        // takes the collapse branch below.
        movies = playlistDb.getStreamsByCategory(categoryId);
        if(movies!=null && movies.size()>0) {
            holder.outerLayout.setVisibility(View.VISIBLE);
            // Only a category already recorded as empty decrements the count, so the count always
            // equals the size of emptyIds.
            if (emptyIds.remove(categoryId))
                emptyCount--;
            holder.emptyText.setVisibility(View.GONE);
            holder.moviesList.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are set on each bind, so a recycled holder
            // never keeps the previous category's streams.
            holder.moviesList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            movieAdapter = new SubCategoryAdapter2(movies, this.context);
            // The stored animation name is compared ignoring case, and any value other than the
            // two slide names gets the scale-in animator. Each choice is wrapped in
            // AlphaInAnimationAdapter so items also fade in. setFirstOnly(false) replays the
            // animation whenever an item is bound again, and the 1000 ms duration is set only on
            // the inner adapter.
            String moviesCatAnim = AppSettingsStore.getMovieCatAnimation(context);
            if(moviesCatAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                adapter1.setDuration(1000);
                adapter1.setFirstOnly(false);
                holder.moviesList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
            }
            else if(moviesCatAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapter2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                adapter2.setDuration(1000);
                adapter2.setFirstOnly(false);
                holder.moviesList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter2));
            }
            else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapter2 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                adapter2.setDuration(1000);
                adapter2.setFirstOnly(false);
                holder.moviesList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter2));
            }
            movieAdapter.notifyDataSetChanged();

        }
        else
        {
            // Empty categories collapse their row rather than leaving the list. The branch above
            // shows the row again when a recycled holder gets a category with streams.
            holder.outerLayout.setVisibility(View.GONE);
            if (emptyIds.add(categoryId))
                emptyCount++;
        }

        holder.moreButton.setOnClickListener(new CategoryClickListener2(this,holder));

        // every category is empty: show the empty view instead
        if(categories!=null && (categories.size()==emptyCount))
        {
            holder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        // Captures the bind-time position position, unlike the more button, which reads the holder's
        // position at click time.
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this,position));

        // Like the long press, the option icon uses the bind-time position.
        holder.optionButton.setOnClickListener(new CategoryOptionClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * View references are looked up once per inflated row and reused as RecyclerView recycles the
     * holder.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView moreButton;
        RecyclerView moviesList;
        TextView emptyText;
        LinearLayout outerLayout;
        ImageView optionButton;
        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            moviesList = itemView.findViewById(R.id.recyclerView);
            emptyText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
            optionButton = itemView.findViewById(R.id.iv_option);
        }
    }
    /**
     * Builds the delete confirmation. "No" goes to DeleteCancelListener, and "yes" hands catId to
     * DeleteConfirmListener. Because the dialog is cancelable, the back key also closes it without
     * deleting.
     */
    final void confirmDelete(final String catId){
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No",new DeleteCancelListener(this))
                .setPositiveButton("yes",new DeleteConfirmListener(this,catId))
                .show();
    }
    /**
     * Bottom-sheet form of the options menu, used when the screen size is not exactly LARGE. catId
     * and catName are captured into the rename and delete listeners, and the rename, delete and
     * cancel listeners are each given the sheet.
     */
    void showOptionsSheet(String catId,String catName){

        View rootView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout rename = rootView.findViewById(R.id.ll_rename);
        rename.setOnClickListener(new RenameOptionListener(this,catId,catName,dialog));
        LinearLayout delete = rootView.findViewById(R.id.ll_delete);
        delete.setOnClickListener(new ActionDismissClickListener(this,catId,dialog));
        TextView cancel = rootView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new DismissClickListener(this,dialog));
        dialog.setContentView(rootView);
        dialog.show();
    }
    /**
     * Dialog form of the options menu, used on LARGE screens. It is not cancelable, so only its
     * own options can close it. Focus listeners give each of the three options a visible focused
     * state for key navigation, and the created dialog is kept in optionsDialog.
     */
    final void showOptionsDialog(String catId,String catName)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        builder.setCancelable(false);
        View rootView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        LinearLayout rename = rootView.findViewById(R.id.ll_rename);
        rename.setOnClickListener(new PlaylistRenameClickListener(this,catId,catName));
        LinearLayout delete = rootView.findViewById(R.id.ll_delete);
        delete.setOnClickListener(new ActionAndDismissClickListener(this,catId));
        rename.setOnFocusChangeListener(new FocusAnimationListener(rename,null,context));
        delete.setOnFocusChangeListener(new FocusAnimationListener(delete,null,context));
        TextView cancel = rootView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new DismissIfShowingClickListener(this));
        cancel.setOnFocusChangeListener(new FocusAnimationListener(cancel,null,context));
        builder.setView(rootView);
        optionsDialog = builder.create();
        // Starts from the dialog's own window attributes so that only the width and height change;
        // FILL_PARENT and MATCH_PARENT are the same constant.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(layoutParams);
        optionsDialog.setCancelable(false);
    }
    /**
     * Bottom-sheet rename form. The field is pre-filled only when the current name is non-empty,
     * and both the confirm and cancel listeners receive the sheet and dismiss it.
     */
    final void showRenameSheet(String catId,String catName){
        View rootView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.SheetDialog);
        EditText name = rootView.findViewById(R.id.et_rename_playlist);
        if (name != null && catName != null && !catName.equalsIgnoreCase(""))
            name.setText(catName);
        Button rename = rootView.findViewById(R.id.btn_rename);
        Button cancel = rootView.findViewById(R.id.btn_cancel);
        rename.setOnClickListener(new RenameConfirmListener(this,name,catId,dialog));
        cancel.setOnClickListener(new OptionsCancelListener(this,dialog));
        dialog.setContentView(rootView);
        dialog.show();
    }
    /**
     * Dialog rename form, kept in renameDialog so its listeners can dismiss it. Its focus
     * listeners receive the buttons themselves, so if the layout tags them "1" or "2", their
     * background and text colour change on focus.
     */
    final void showRenameDialog(String catId,String catName){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.CustomAlertDialogbox);
        View rootView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,null);
        EditText name = rootView.findViewById(R.id.et_rename_playlist);
        if(name!=null && catName!=null && !catName.equalsIgnoreCase(""))
            name.setText(catName);
        Button rename = rootView.findViewById(R.id.btn_rename);
        Button cancel = rootView.findViewById(R.id.btn_cancel);
        rename.setOnClickListener(new RenameDialogConfirmListener(this,name,catId));
        cancel.setOnClickListener(new RenameDialogCancelListener(this));
        cancel.setOnFocusChangeListener(new FocusAnimationListener(cancel,cancel,this.context));
        rename.setOnFocusChangeListener(new FocusAnimationListener(rename,rename,this.context));
        builder.setView(rootView);
        renameDialog = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Reads optionsDialog's window, so showOptionsDialog must have run on this adapter before
        // this method.
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(layoutParams);
        renameDialog.setCancelable(false);
    }

    /**
     * Focus feedback for dialog options. On focus, views tagged "1" or "2" keep scale 1 and switch
     * the given button to button1_drawable with white text, while any other view scales up and
     * gets a focused background. On losing focus, the scale returns to 1 and the unfocused look is
     * restored.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View target;
        /**
         * May be null. For tagged views, a null button means only the scale is changed.
         */
        Button button;
        private Context context;
        public FocusAnimationListener(View target,Button button,Context context ) {
            this.target = target;
            this.context=context;
            this.button=button;
        }

        /**
         * Each animation runs for 150 ms starting from the view's current value, so a quick focus
         * change carries on from mid-animation.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if(hasFocus)
            {
                float endAlpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", endAlpha);
                alpha.setDuration(150);
                alpha.start();
            }

        }
        private void animateScaleY(float scale){
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {

                Log.e("id is",""+target.getTag());
                // Tags are compared with String.equals, so only String tags "1" or "2" match; an
                // Integer tag 1 takes the other branch.
                if(target!=null && target.getTag()!=null && (target.getTag().equals("1") || target.getTag().equals("2")))
                {
                    animateScaleX(1f);
                    animateScaleY(1f);
                    // Returning here skips only the colour change, because the scale animations
                    // have already started.
                    if(button==null)
                        return;
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
                else {
                    // 1.04 enlarges the focused option by 4% on each axis.
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        target.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    } else
                        target.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                }
            } else {

                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                // Unfocused tagged buttons get button2_drawable and the theme's colorAccent as
                // text colour, reversing the focused look.
                if(target!=null && target.getTag()!=null && (target.getTag().equals("1") || target.getTag().equals("2"))) {
                    if(button==null)
                        return;
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    // The theme attribute is resolved to a colour value before setTextColor.
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
                else {
                    assert target != null;
                    // Untagged views get the blank-focus card background, replacing the focused
                    // shape set when focus arrived.
                    target.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
                }

            }
        }
    }
}
