/*
 * Backs the playlist screen's list of categories: each row shows a category title and a
 * horizontal, animated list of that category's movies loaded from the database. Categories with no
 * movies hide their row, and once every category has been bound and found empty, a separate empty
 * view is shown. Long-pressing a row or tapping its option icon opens rename/delete options, as an
 * AlertDialog on large screens or a BottomSheetDialog otherwise. These are built here and wired to
 * small listener classes in this package that call back into the adapter's package-visible fields
 * and methods. Delete goes through a confirmation dialog, rename through a second dialog or sheet
 * with a text field, and a successful database change calls startLoading on the fragment.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.MoviesSeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.PlaylistsFragment;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the listener classes, which use it for resources, toasts and starting dialogs.
     */
    Context context;
    /**
     * Row data, indexed by the positions that the row listeners capture at bind time.
     */
    ArrayList<SeriesCategory>categories;
    /**
     * Created in the constructor and used by bindCategory for movie lookups and by the delete and
     * rename listeners for writes.
     */
    MoviesSeriesPlaylistDb database;
    /**
     * Replaced with a new MovieListAdapter on every bind of a non-empty category, so it refers to
     * the last one bound.
     */
    MovieListAdapter itemAdapter;
     private LinearLayout emptyView;


    /**
     * Overwritten on each bind with the movies of the category being bound.
     */
    private ArrayList<SeriesItem>items;
    /**
     * Its startLoading is called after a successful delete or rename.
     */
    PlaylistsFragment fragment;
    /**
     * Set by showOptionsDialog; the option listeners read it to dismiss the dialog, and
     * showRenameDialog reads its window attributes.
     */
    AlertDialog optionsDialog;
    /**
     * Set by showRenameDialog; the rename dialog's listeners dismiss it through this field.
     */
    AlertDialog renameDialog;


    public PlaylistCategoryAdapter(ArrayList<SeriesCategory>categories, Context context, PlaylistsFragment fragment,LinearLayout emptyView){
        // The list is kept by reference, so getItemCount always reflects the caller's current
        // list.
        this.categories=categories;
        this.context=context;
        this.fragment=fragment;
        database = new MoviesSeriesPlaylistDb(context);
        this.emptyView=emptyView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return inflateCategoryHolder(parent,viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from
        // inflateCategoryHolder.
        bindCategory((CategoryViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }



    @NonNull
    public CategoryViewHolder inflateCategoryHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.custom_playlist_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Counts categories whose last bind found no items, each once; compared against the category
     * count to decide when to show the empty view.
     */
    int emptyCategoryCount=0;
    /**
     * Keeps the count correct across rebinds: binding an empty category a second time adds
     * nothing, and a category that later has movies is removed and the count decremented.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();
    public void bindCategory(@NonNull CategoryViewHolder holder, int position) {
        String categoryName=categories.get(position).getCategoryName();
        String categoryId=categories.get(position).getCategoryId();
        // A null name clears the title, while an empty name leaves whatever text the recycled
        // holder already showed.
        if (null!=categoryName){
            if (!categoryName.equalsIgnoreCase(""))
               holder.titleText.setText(categoryName);
        }else {
            holder.titleText.setText("");
        }
        // Queried on every bind, so scrolling a row back into view reads the database again.
        items=database.getMoviesByCategory(categoryId);
        if (items!=null && items.size()>0) {
            // Example: a category bound empty makes the count 1; when it is bound again with 2
            // movies, remove returns true and the count drops back to 0.
            if (emptyCategoryIds.remove(categoryId))
                emptyCategoryCount--;
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and adapter are attached on each bind, replacing
            // those left from the row this holder showed before.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            itemAdapter = new MovieListAdapter(items, context);
            // The setting selects the entrance animation; any value other than the two slide names
            // falls back to scale-in.
            String animation = SettingsPrefs.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(itemAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                // The slide animator is wrapped in AlphaInAnimationAdapter so items fade while
                // they move; setFirstOnly(false) replays the 1000 ms animation every time an item
                // is bound, not only on its first appearance.
                holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(itemAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(itemAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }
            itemAdapter.notifyDataSetChanged();
          }else {
            // An empty category hides its whole row; emptyText is only hidden in the non-empty
            // branch.
            holder.outerLayout.setVisibility(View.GONE);
            if (emptyCategoryIds.add(categoryId))
                emptyCategoryCount++;
        }



        // This listener receives the holder itself rather than a position.
        holder.moreText.setOnClickListener(new PlaylistMoreClickListener(this, holder));

        // Example: with 3 categories, after two are bound empty the count is 2 and nothing
        // changes; when the third is bound empty the count reaches 3 and the empty view is shown.
        if (categories!=null && categories.size()==emptyCategoryCount){
            holder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        // Both row listeners capture the position now and look up the category only when they
        // fire.
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this,position));


        holder.optionButton.setOnClickListener(new CategoryOptionClickListener(this,position));
    }

    /**
     * Looks up the row's views once per inflation so that binds do not repeat findViewById.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView titleText;
        TextView emptyText;
        LinearLayout outerLayout;
        TextView moreText;
        ImageView optionButton;



        CategoryViewHolder(@NonNull View view) {
            super(view);
            moreText=view.findViewById(R.id.tv_more);
            titleText=view.findViewById(R.id.tv_title);
            recyclerView=view.findViewById(R.id.recyclerView);
            emptyText=view.findViewById(R.id.tv_no_movie_found);
            outerLayout=view.findViewById(R.id.ll_outer_movie_cat);
            optionButton=view.findViewById(R.id.iv_option);

        }
    }

    /**
     * Builds a fresh non-cancelable AlertDialog on each call from the same layout the sheet uses,
     * stores it in optionsDialog for its listeners, and makes it full width.
     */
    final void showOptionsDialog(String playlistId, String playlistName){
         AlertDialog.Builder customDialogBox= new AlertDialog.Builder(context,R.style.CustomAlertDialogbox).setCancelable(false);
          View customView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat,null);
          LinearLayout linearLayoutReName=customView.findViewById(R.id.ll_rename);
          linearLayoutReName.setOnClickListener(new OptionsRenameClickListener(this,playlistId,playlistName));
          LinearLayout linearLayoutDelete=customView.findViewById(R.id.ll_delete);
          linearLayoutDelete.setOnClickListener(new OptionsDeleteClickListener(this,playlistId));

          // These listeners get no button, so FocusHighlightListener only animates scale and swaps
          // backgrounds for these entries.
          linearLayoutReName.setOnFocusChangeListener(new FocusHighlightListener(linearLayoutReName,null,context));
          linearLayoutDelete.setOnFocusChangeListener(new FocusHighlightListener(linearLayoutDelete,null,context));

          TextView calcelTxtview=customView.findViewById(R.id.tv_cancel);
          calcelTxtview.setOnClickListener(new OptionsDialogCancelListener(this));
          calcelTxtview.setOnFocusChangeListener(new FocusHighlightListener(calcelTxtview,null,context));
          customDialogBox.setView(customView);
          // Assigned before show so the option listeners, which read this field, find the dialog
          // that is currently open.
          optionsDialog = customDialogBox.create();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(optionsDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        // The copied attributes are applied after show(): MATCH_PARENT width with WRAP_CONTENT
        // height makes the dialog span the screen width.
        optionsDialog.getWindow().setAttributes(params);
        // Keeps the dialog non-cancelable, so the back key and outside taps do not close it.
        optionsDialog.setCancelable(false);
    }

    /**
     * Sheet counterpart of showOptionsDialog: the sheet is passed into each listener instead of
     * being stored in a field, so each listener closes the sheet it belongs to. No focus listeners
     * are attached here.
     */
    final void showOptionsSheet(String playlistId, String playlistName){
        View customView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat,null);
        final BottomSheetDialog custom_dialog = new BottomSheetDialog(context,R.style.SheetDialog);
        LinearLayout linearLayoutReName=customView.findViewById(R.id.ll_rename);
        linearLayoutReName.setOnClickListener(new RenameOptionListener(this,playlistId,playlistName,custom_dialog));
        LinearLayout linearLayoutDelete=customView.findViewById(R.id.ll_delete);
        linearLayoutDelete.setOnClickListener(new DeleteOptionListener(this,playlistId,custom_dialog));

        TextView calcelTxtview=customView.findViewById(R.id.tv_cancel);
        calcelTxtview.setOnClickListener(new OptionsSheetCancelListener(this,custom_dialog));

        custom_dialog.setContentView(customView);
        custom_dialog.show();
    }


    /**
     * Shared by the dialog path and the sheet path. Because it is cancelable, the back key or an
     * outside tap closes it like No; only Yes reaches the database.
     */
    final void confirmDelete(String playlistId){
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No", new DeleteCancelListener(this))

                .setPositiveButton("yes", new DeleteConfirmListener(this,playlistId)).show();
    }


    /**
     * Pre-fills the field with the current name unless that name is null or empty; catName is
     * passed on to RenameSheetSubmitListener as the key for renameCategory.
     */
    final void showRenameSheet(String catName, String playlistName){
        View customView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,null);
        EditText editText=customView.findViewById(R.id.et_rename_playlist);
        if (editText!=null && playlistName!=null && !playlistName.equalsIgnoreCase(""))
            editText.setText(playlistName);
        Button renameBtn=customView.findViewById(R.id.btn_rename);
        Button calcelBtn=customView.findViewById(R.id.btn_cancel);

        // A separate sheet from the options sheet, so dismissing the options sheet afterwards
        // leaves this one open.
        final BottomSheetDialog rename_dialog = new BottomSheetDialog(context,R.style.SheetDialog);


        renameBtn.setOnClickListener(new RenameSheetSubmitListener(this,editText,catName,rename_dialog));

        calcelBtn.setOnClickListener(new RenameSheetCancelListener(this,rename_dialog));

        rename_dialog.setContentView(customView);
        rename_dialog.show();
    }

    /**
     * Dialog counterpart of showRenameSheet; the created dialog is kept in renameDialog so its
     * cancel and submit listeners can dismiss it.
     */
    final void showRenameDialog(String playlistId, String playlistName){
        AlertDialog.Builder customDialogBox= new AlertDialog.Builder(context,R.style.CustomAlertDialogbox);
        View customView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,null);

        EditText editText=customView.findViewById(R.id.et_rename_playlist);
        if (editText!=null && playlistName!=null && !playlistName.equalsIgnoreCase(""))
            editText.setText(playlistName);
        Button renameBtn=customView.findViewById(R.id.btn_rename);
        Button calcelBtn=customView.findViewById(R.id.btn_cancel);

        calcelBtn.setOnClickListener(new RenameDialogCancelListener(this));

        // Passing each button as both view and button lets FocusHighlightListener change the
        // button's background and text color with focus.
        calcelBtn.setOnFocusChangeListener(new FocusHighlightListener(calcelBtn,calcelBtn,context));

        renameBtn.setOnFocusChangeListener(new FocusHighlightListener(renameBtn,renameBtn,context));

        renameBtn.setOnClickListener(new RenameDialogSubmitListener(this,editText,playlistId));

        customDialogBox.setView(customView);
        renameDialog = customDialogBox.create();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Window attributes are copied from optionsDialog, so this must run after
        // showOptionsDialog has created it; the path through OptionsRenameClickListener does that.
        params.copyFrom(optionsDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(params);
        renameDialog.setCancelable(false);
    }


    /**
     * Focus animation for dialog entries. Views tagged "1" or "2" are treated as buttons: they
     * stay at scale 1.0 and, when a button is supplied, switch between the button1 and button2
     * drawables with matching text colors. All other views grow to 1.04 when focused and swap
     * between focused and blank box backgrounds.
     */
    private static class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View view;
        private Context context;
        Button button;

        public FocusHighlightListener(View view, Button button, Context context) {
            this.view = view;
            this.context = context;
            this.button = button;
        }

        private void animateScaleX(float scale) {
            // Each animation runs for 150 ms from the view's current value to the target, so a
            // quick change of focus does not make the view jump.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateAlpha(boolean isFocused) {
            if (isFocused) {
                float alpha = isFocused ? 0.6f : 0.5f;
                final ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleX.setDuration(150);
                scaleX.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {


                Log.e("id is", this.view.getTag() + "");
                if (view != null && view.getTag() != null && (view.getTag().equals("1") || view.getTag().equals("2"))) {
                    animateScaleX(1.0f);
                    animateScaleY(1.0f);
                    if (button == null) return;

                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                } else {
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);
                    // On Lollipop and newer the theme-aware focus shape is used, and older
                    // versions get the navigation-drawer shape.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        this.view.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    } else {
                        this.view.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    }
                }
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (view != null && view.getTag() != null && (view.getTag().equals("1") || view.getTag().equals("2"))) {
                    if (button == null) return;

                    button.setBackgroundResource(R.drawable.button2_drawable);
                    TypedValue typedValue = new TypedValue();
                    // The unfocused text color is the theme's colorAccent, resolved at runtime
                    // rather than taken from a fixed color resource.
                    context.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    button.setTextColor(typedValue.data);
                } else {
                    assert view != null;
                    this.view.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
                }
            }
        }
    }


}
