/*
 * Adapts a list of playlist categories to rows, each showing the category title and a horizontal
 * strip of the category's saved items, read from the playlist database at bind time. Rows with no
 * items are hidden, and their ids are collected so the shared empty view can be shown once every
 * category is empty. A row's option icon and long press both open rename/delete choices, either as
 * an AlertDialog on large screens or as a bottom sheet elsewhere. The choices are handled by
 * separate listener classes that call back into this adapter through its package-private fields.
 * Successful renames and deletes are written to the database and then handed to the fragment's
 * startLoading.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.fragments.PlaylistsFragment;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesCategory;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating layouts, building dialogs, reading resources and starting activities,
     * both here and in the listener classes.
     */
    Context context;
    /**
     * The constructor keeps the caller's list itself, so changes the caller makes are seen here.
     * The listeners read category ids and names from this list by position.
     */
    ArrayList<SeriesCategory> categories;
    /**
     * Counts the distinct categories whose last bind found no items; rebinding a row does not
     * count it again.
     */
    int emptyCount = 0;
    /**
     * Backing set from which emptyCount is recomputed after each add or remove.
     */
    private HashSet<String> emptyCategoryIds = new HashSet<String>();
    PlaylistMoviesSeriesDb playlistDb;
    /**
     * Items of the row bound most recently; overwritten on every bind.
     */
    private ArrayList<SeriesItem> subItems;
    /**
     * Inner adapter of the most recently bound non-empty row.
     */
    MovieListAdapter innerAdapter;
    PlaylistsFragment fragment;
    /**
     * The last centered options dialog created. The option listeners dismiss it, and
     * showRenameDialog copies its window attributes.
     */
    AlertDialog optionsDialog;
    /**
     * The last rename dialog created, dismissed by the rename dialog's cancel and save listeners.
     */
    AlertDialog renameDialog;
    /**
     * Shown when every category is empty. This adapter only ever sets it visible.
     */
    private android.widget.LinearLayout emptyView;

    public PlaylistCategoryAdapter(ArrayList<SeriesCategory> categories, Context context, PlaylistsFragment fragment,
                                   LinearLayout emptyView) {
        this.categories = categories;
        this.context = context;
        this.fragment = fragment;
        // One database helper per adapter, shared by the bind and by the delete and rename
        // listeners.
        playlistDb = new PlaylistMoviesSeriesDb(this.context);
        this.emptyView = emptyView;
    }

    /**
     * Builds and shows a cancelable yes/no confirmation. "yes" deletes the category with this id
     * through DeleteConfirmListener; "No" only dismisses.
     */
    void confirmDelete(final String id){
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true).setTitle("Confirm to Deleting...").setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?").setNegativeButton("No", new DeleteCancelListener(this))
                .setPositiveButton("yes", new DeleteConfirmListener(this, id)).show();
    }

    /**
     * Inflates the options layout into a fresh BottomSheetDialog on each call. Each listener
     * receives this sheet so it can close it after acting.
     */
    private void showBottomSheet(final String id, final String name){
        View view = LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet_playlistcat, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.SheetDialog);

        LinearLayout rename = (LinearLayout)view.findViewById(R.id.ll_rename);
        rename.setOnClickListener(new RenameSheetClickListener(this, id, name, dialog));

        LinearLayout delete = (LinearLayout)view.findViewById(R.id.ll_delete);
        delete.setOnClickListener(new DeleteSheetClickListener(this, id, dialog));

        TextView cancel = (TextView)view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new DismissSheetClickListener(this, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    // Lets the listener classes open the private bottom sheet.
    static void openBottomSheet(PlaylistCategoryAdapter adapter, String id, String name) {
        adapter.showBottomSheet(id, name);
    }

    /**
     * Bottom-sheet rename form prefilled with the current name. Its save button goes to
     * RenameConfirmListener, which stores the text without trimming.
     */
    void showRenameSheet(final String id, String name){
        View view = LayoutInflater.from(context)
                .inflate(R.layout.rename_playlits_custom_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.SheetDialog);

        EditText oldName = (EditText) view.findViewById(R.id.et_rename_playlist);

        // A null or empty name leaves the field at its layout default instead of overwriting it.
        if (oldName != null && name != null && !name.equalsIgnoreCase("")) {
            oldName.setText(name);

        }

        Button btnRename = (Button) view.findViewById(R.id.btn_rename);

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        btnRename.setOnClickListener(new RenameConfirmListener(this, oldName, id, dialog));


        btnCancel.setOnClickListener(new DismissSheetListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Builds a centered, non-cancelable options dialog from the same layout as the bottom sheet.
     * The reference is kept in optionsDialog so the option listeners can dismiss it.
     */
    void showOptionsDialog(final String id, final String name){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox)
                .setCancelable(false);
        View contactPopupView = LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet_playlistcat, null);

        LinearLayout optionRename = (LinearLayout)contactPopupView.findViewById(R.id.ll_rename);
        optionRename.setOnClickListener(new RenameOptionClickListener(this, id, name));

        LinearLayout optionDelete = (LinearLayout)contactPopupView.findViewById(R.id.ll_delete);
        optionDelete.setOnClickListener(new DeleteOptionClickListener(this, id));

        // Passing null for the button means focus changes only scale the option and swap its
        // background, unless the option's tag is "1" or "2".
        optionRename.setOnFocusChangeListener(new FocusHighlighter(optionRename,null, context));
        optionDelete.setOnFocusChangeListener(new FocusHighlighter(optionDelete,null, context));


        TextView optionCancel = (TextView) contactPopupView.findViewById(R.id.tv_cancel);
        optionCancel.setOnClickListener(new DismissOptionClickListener(this));
        optionCancel.setOnFocusChangeListener(new FocusHighlighter(optionCancel,null, context));

        dialogBuilder.setView(contactPopupView);
        optionsDialog = dialogBuilder.create();
        // A copy of the dialog's window attributes is widened to full width and wrap-content
        // height, then applied after show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(layoutParams);
        // Made non-cancelable again after showing, so back presses and outside taps do not close
        // it. Only Cancel or a chosen option dismisses it.
        optionsDialog.setCancelable(false);

    }

    /**
     * Centered rename form. RenameDialogConfirmListener trims the text before saving, and the
     * dialog is stored in renameDialog so the listeners can dismiss it.
     */
    void showRenameDialog(final String id, final String name){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);


        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.rename_playlits_custom_layout, null);

        EditText oldName = (EditText) dialogView.findViewById(R.id.et_rename_playlist);

        if (oldName != null && name != null && !name.equalsIgnoreCase("")) {
            oldName.setText(name);

        }

        Button btnRename = (Button) dialogView.findViewById(R.id.btn_rename);

        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btnRename.setOnClickListener(new RenameDialogConfirmListener(this, oldName, id));


        btnCancel.setOnClickListener(new DismissRenameDialogListener(this));


        // Each button is its own highlight target. When it is tagged "1" or "2", focus swaps its
        // background and text color; otherwise focus scales it and swaps its background.
        btnCancel.setOnFocusChangeListener(new FocusHighlighter(btnCancel, btnCancel, context));
        btnRename.setOnFocusChangeListener(new FocusHighlighter(btnRename, btnRename, context));



        dialogBuilder.setView(dialogView);
        renameDialog = dialogBuilder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Precondition: optionsDialog must already exist, because its window attributes are the
        // starting point. RenameOptionClickListener calls this method from that dialog.
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(layoutParams);
        renameDialog.setCancelable(false);

    }


    /**
     * Fills one row: it sets the title and loads the category's items from the database. It then
     * either shows the items in a horizontal animated strip or hides the row and records it as
     * empty, and finally wires the more, option and long-press listeners.
     */
    public void bindCategory(@NonNull final CategoryViewHolder holder, int position) {
        String playlistName = categories.get(position).getCategoryName();
        String playlistId = categories.get(position).getCategoryId();

        // A null name clears the title, while an empty name leaves the TextView's existing text in
        // place.
        if(playlistName!=null){
            if(!playlistName.equalsIgnoreCase("")){
                holder.titleText.setText(playlistName);
            }
        }
        else {
            holder.titleText.setText("");

        }

        // Queried on every bind, so each rebind of a row reads the database again.
        subItems = playlistDb.getItemsByCategory(playlistId);




        if (subItems != null && subItems.size() > 0) {

            holder.outerLayout.setVisibility(View.VISIBLE);
            // Removing the id and then recounting keeps emptyCount equal to the number of distinct
            // empty ids. For example, with ids A and B recorded empty, binding A with items drops
            // the count from 2 to 1.
            emptyCategoryIds.remove(playlistId);
            emptyCount = emptyCategoryIds.size();
            holder.noMovieText.setVisibility(View.GONE);
            holder.innerRecycler.setVisibility(View.VISIBLE);
            innerAdapter = new MovieListAdapter(subItems, context);
            holder.innerRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));


            // The preference selects the entry animation: either slide name, compared
            // case-insensitively, picks that slide, and any other value falls through to scale-in.
            // The slide or scale runs 1000 ms, is wrapped in an alpha fade, and replays on every
            // appearance, not only the first.
            String movieCatAnim = UserPreferences.getMovieCatAnimation(context);


            if (movieCatAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(innerAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.innerRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
            }else if(movieCatAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter1 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(innerAdapter);
                animatorAdapter1.setDuration(1000);
                animatorAdapter1.setFirstOnly(false);
                holder.innerRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter1));
            }
            else{

                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter2 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(innerAdapter);
                animatorAdapter2.setDuration(1000);
                animatorAdapter2.setFirstOnly(false);
                holder.innerRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter2));
            }
            innerAdapter.notifyDataSetChanged();

        } else {
            holder.outerLayout.setVisibility(View.GONE);
            // Adding the same id twice has no effect, so the count stays the same across rebinds.
            emptyCategoryIds.add(playlistId);
            emptyCount = emptyCategoryIds.size();

        }
        holder.moreText.setOnClickListener(new CategoryItemClickListener(this, holder));

        if (categories != null) {
            // When every category is empty the count equals the list size. For example, with 3
            // categories all recorded empty, 3 == 3, so this row is hidden and the empty view is
            // shown.
            if (categories.size() == emptyCount) {
                holder.outerLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        // The position captured here is the one used when the listener fires; it is not recomputed
        // later.
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this, position));

        holder.optionIcon.setOnClickListener(new CategoryClickListener2(this, position));


    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }


    /**
     * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView moreText;
        TextView titleText;
        LinearLayout outerLayout;
        RecyclerView innerRecycler;
        TextView noMovieText;
        ImageView optionIcon;


        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.tv_more);
            titleText = itemView.findViewById(R.id.tv_title);
            innerRecycler = itemView.findViewById(R.id.recyclerView);
            noMovieText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);
            optionIcon = itemView.findViewById(R.id.iv_option);

        }


    }


    /**
     * Focus feedback for dialog controls. Views tagged "1" or "2" keep normal scale and, when a
     * button was given, switch to button1_drawable with white text on focus and to
     * button2_drawable with the theme accent text color on blur. Other views grow to 104% with a
     * focused background on focus, then return to 100% with the blank-focus background on blur.
     */
    private static class FocusHighlighter implements View.OnFocusChangeListener {



        private Context context;
        Button button;
        private final View targetView;

        public FocusHighlighter(View target, Button button, Context context) {
            targetView = target;
            this.context = context;
            this.button = button;

        }




        /**
         * Each animation runs 150 ms from the view's current value to f.
         */
        private void animateScaleX(float f) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.targetView, "scaleX", new float[] { f });
            animator.setDuration(150L);
            animator.start();
        }

        private void animateAlpha(boolean f) {
            if(f){
                float lowAlpha;
                if (f) {
                    lowAlpha = 0.6F;
                } else {
                    lowAlpha = 0.5F;
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.targetView, "alpha", new float[] { lowAlpha });
                animator.setDuration(150L);
                animator.start();
            }

        }

        private void animateScaleY(float f) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.targetView, "scaleY", new float[] { f });
            animator.setDuration(150L);
            animator.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean focused) {
            if (focused) {
                Log.e("id is", targetView.getTag() + "");
                if (targetView != null && targetView.getTag() != null
                        && (targetView.getTag().equals("1") || targetView.getTag().equals("2"))) {
                    animateScaleX(1.0F);
                    animateScaleY(1.0F);


                    if (button != null) {
                        button.setBackgroundResource(R.drawable.button1_drawable);
                        button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    } else {
                        return;
                    }

                }else{
                    animateScaleX(1.04F);
                    animateScaleY(1.04F);
                    // API 21 and above use the theme-aware focused shape; older versions use the
                    // navigation drawer shape.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        this.targetView.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    } else {
                        this.targetView.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    }
                }

            } else {
                animateScaleX(1.0F);
                animateScaleY(1.0F);
                animateAlpha(focused);
                if (targetView != null && targetView.getTag() != null
                        && (targetView.getTag().equals("1") || targetView.getTag().equals("2"))) {

                    if (button != null) {
                        button.setBackgroundResource(R.drawable.button2_drawable);
                        // The accent color is resolved from the current theme attribute, so the
                        // unfocused text color follows the theme.
                        TypedValue typedValue = new TypedValue();
                        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                        button.setTextColor(typedValue.data);
                    } else {
                        return;
                    }
                }else {
                    assert targetView != null;
                    this.targetView.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
                }

            }
        }
    }
    /**
     * Inflates custom_playlist_cat_fragment with attachToRoot false, since RecyclerView attaches
     * the row itself. viewType is ignored because there is only one row type.
     */
    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, parent, false);

        return new CategoryViewHolder(view);
    }
}
