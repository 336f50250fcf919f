/*
 * Builds the playlists screen: one row per playlist, each row loading that playlist's items from
 * MoviePlaylistDatabase on bind and showing them in a horizontal inner list wrapped in an entry
 * animation chosen from AppPreferences. Binding also records which playlists came up empty and
 * shows the fragment's empty view once all of them have. The more button opens
 * PlayListSubCatActivity, while the long press and option icon go to listeners built with the row
 * position. The rename and delete choices are offered either as bottom sheets or as non-cancelable
 * alert dialogs; the alert dialogs are kept in fields so the listeners given this adapter can
 * reach them. Deletion goes through a confirmation that writes to the database and asks the
 * PlaylistsFragment to refresh.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.MoviePlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.fragments.PlaylistsFragment;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;
import com.solrodor.rubenreynasmatersplayer.models.VodCategory;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

import java.util.ArrayList;
import java.util.HashSet;

//Playlists, each one shown with its items in a horizontal list

public class PlaylistCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Reassigned on every bind, so it only holds the items of the most recently bound playlist.
     */
    private ArrayList<SeriesItem> movies;
    /**
     * Shared with DeletePlaylistConfirmListener, which deletes playlists through it.
     */
    MoviePlaylistDatabase playlistDb;
    Context context;
    ArrayList<VodCategory> categories;
    /**
     * Replaced on every bind of a non-empty row, so it refers only to the inner adapter of the
     * last such row.
     */
    FragmentSubCatAdapter movieAdapter;
    /**
     * Asked to refreshPlaylists after a successful delete.
     */
    PlaylistsFragment fragment;
    /**
     * Counts the distinct playlists whose last bind found them empty; it is compared to the
     * category count to decide when to show the empty view.
     */
    int emptyCount = 0;
    /**
     * A set, so repeated binds of the same empty playlist count it once, and a playlist that gains
     * items can be removed again; with A bound empty twice the size stays 1, not 2.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();
    /**
     * Set by showRenameDialog and showRenameAlert respectively; showRenameAlert also reads
     * optionsDialog's window.
     */
    AlertDialog optionsDialog, renameDialog;
    /**
     * The fragment's empty-state layout, made visible from bindViewHolder when every playlist has
     * been found empty.
     */
    private LinearLayout emptyView;

    public PlaylistCategoryAdapter(ArrayList<VodCategory> categories, Context context, PlaylistsFragment fragment, LinearLayout linearLayout) {
        this.categories = categories;
        this.context = context;
        this.fragment = fragment;
        playlistDb = new MoviePlaylistDatabase(context);
        this.emptyView = linearLayout;
    }

    /**
     * Cancelable confirmation whose No button only dismisses, while its yes button deletes the
     * playlist with this id through DeletePlaylistConfirmListener.
     */
    final void confirmDelete(final String id) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No", new CancelDialogListener(this))
                .setPositiveButton("yes", new DeletePlaylistConfirmListener(this, id))
                .show();

    }

    //bottom sheet with the rename and delete options of a playlist
    void showOptionsSheet(String id, String categoryName) {
        // Inflated with a null parent because the view becomes the sheet's content rather than a
        // child of an existing layout; each option listener receives the sheet along with the
        // playlist id.
        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout renameLayout = sheetView.findViewById(R.id.ll_rename);
        renameLayout.setOnClickListener(new RenameOptionClickListener(this, id, categoryName, dialog));
        LinearLayout deletePlaylist = sheetView.findViewById(R.id.ll_delete);
        deletePlaylist.setOnClickListener(new DeleteOptionClickListener(this, id, dialog));
        TextView tvCancel = sheetView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new CancelSheetClickListener(this, dialog));
        dialog.setContentView(sheetView);
        dialog.show();
    }


    /**
     * Shows the same rename, delete and cancel layout as showOptionsSheet, but in a non-cancelable
     * AlertDialog whose options scale and change background as they gain focus; the dialog is kept
     * in optionsDialog.
     */
    final void showRenameDialog(String id, String categoryName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        builder.setCancelable(false);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat, null);
        LinearLayout renameLayout = sheetView.findViewById(R.id.ll_rename);
        renameLayout.setOnClickListener(new ConfirmRenameClickListener(this, id, categoryName));
        LinearLayout deletePlaylist = sheetView.findViewById(R.id.ll_delete);
        deletePlaylist.setOnClickListener(new ConfirmDeleteClickListener(this, id));
        // No button is passed, so for these views only the scale and background branch of
        // FocusEffectListener can act; the button recoloring branch returns early.
        renameLayout.setOnFocusChangeListener(new FocusEffectListener(renameLayout, null, context));
        deletePlaylist.setOnFocusChangeListener(new FocusEffectListener(deletePlaylist, null, context));
        TextView tvCancel = sheetView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new DismissPopupIfShowingListener(this));
        tvCancel.setOnFocusChangeListener(new FocusEffectListener(tvCancel, null, context));
        builder.setView(sheetView);
        optionsDialog = builder.create();
        // Starts from a copy of the dialog window's current attributes and only changes width to
        // full screen and height to fit the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = optionsDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(lp);
        optionsDialog.setCancelable(false);
    }

    /**
     * Rename form in a BottomSheetDialog; RenamePlaylistClickListener receives the text field, the
     * playlist id and the sheet.
     */
    final void showRenameSheet(String id, String categoryName) {
        View sheetView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        EditText etName = sheetView.findViewById(R.id.et_rename_playlist);
        // The field is prefilled with the current name only when the field exists and the name is
        // neither null nor empty (ignoring case, which matters nothing for ""); otherwise it
        // starts blank.
        if (etName != null) {
            if (categoryName != null && !categoryName.equalsIgnoreCase(""))
                etName.setText(categoryName);
        }
        Button btnRename = sheetView.findViewById(R.id.btn_rename);
        Button btnCancel = sheetView.findViewById(R.id.btn_cancel);
        btnRename.setOnClickListener(new RenamePlaylistClickListener(this, etName, id, dialog));
        btnCancel.setOnClickListener(new DismissSheetClickListener(this, dialog));
        dialog.setContentView(sheetView);
        dialog.show();
    }

    /**
     * AlertDialog version of showRenameSheet, kept in renameDialog, with focus effects on both
     * buttons.
     */
    final void showRenameAlert(String id, String categoryName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout, null);

        EditText etName = sheetView.findViewById(R.id.et_rename_playlist);
        if (etName != null) {
            if (categoryName != null && !categoryName.equalsIgnoreCase(""))
                etName.setText(categoryName);
        }
        Button btnRename = sheetView.findViewById(R.id.btn_rename);
        Button btnCancel = sheetView.findViewById(R.id.btn_cancel);
        btnRename.setOnClickListener(new RenameFragmentClickListener(this, etName, id));
        btnCancel.setOnClickListener(new DismissDialogIfShowingListener(this));
        // Passing the button as both view and button lets FocusEffectListener recolor it when its
        // tag is "1" or "2": a gained focus gives button1_drawable with white text, a lost focus
        // gives button2_drawable with the theme's accent color.
        btnCancel.setOnFocusChangeListener(new FocusEffectListener(btnCancel, btnCancel, context));
        btnRename.setOnFocusChangeListener(new FocusEffectListener(btnRename, btnRename, context));
        builder.setView(sheetView);
        renameDialog = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Attributes are copied from optionsDialog's window, not renameDialog's, so optionsDialog
        // must already have been created by showRenameDialog or this call throws
        // NullPointerException.
        Window window = optionsDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(lp);
        renameDialog.setCancelable(false);
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflated against the parent with attachToRoot false, so the row gets RecyclerView layout
        // params without being added to the parent here.
        view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Fills one playlist row: title, a database load of the playlist's items, either the inner
     * list or a collapsed row, the empty-id bookkeeping, and the row's listeners.
     */
    public void bindViewHolder(@NonNull CategoryViewHolder holder, final int position) {

        String categoryName = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();

        // A null name clears the title, but an empty name leaves whatever text a recycled holder
        // last showed.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                holder.titleView.setText(categoryName);
            }
        } else
            holder.titleView.setText("");

        // The database is queried synchronously on every bind, including when a recycled holder is
        // rebound.
        movies = playlistDb.getItemsByCategory(categoryId);

        // A null result is treated the same as an empty list.
        if (movies != null && movies.size() > 0) {
            holder.outerLayout.setVisibility(View.VISIBLE);
            // Removing the id lets a playlist that gained items stop counting as empty; a set {A,
            // B} becomes {B} and emptyCount drops from 2 to 1.
            emptyCategoryIds.remove(categoryId);
            emptyCount = emptyCategoryIds.size();
            holder.emptyText.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new LinearLayoutManager and inner adapter are created on each bind, replacing
            // whatever a recycled holder had.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            movieAdapter = new FragmentSubCatAdapter(movies, context);
            // The stored name is compared ignoring case; any value other than the two slide names
            // falls back to the scale-in animation, and every choice uses 1000 ms with
            // setFirstOnly(false) so items animate each time they are bound, not just the first
            // time.
            String anim = AppPreferences.getMovieCatAnimation(context);
            if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(movieAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter animatorAdapter1 = new SlideInRightAnimatorAdapter(movieAdapter);
                animatorAdapter1.setDuration(1000);
                animatorAdapter1.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter1));
            } else {
                ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(movieAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            }
            movieAdapter.notifyDataSetChanged();

        } else {
            holder.outerLayout.setVisibility(View.GONE);
            // Adding an id already present changes nothing, so with playlists A, B and C all empty
            // the set reaches size 3 however often each is rebound.
            emptyCategoryIds.add(categoryId);
            emptyCount = emptyCategoryIds.size();
        }

        holder.moreButton.setOnClickListener(new CategoryClickListener2(this, holder));
        //every playlist is empty: show the empty view
        if (categories != null && categories.size() == emptyCount) {
            // Rows never bound yet are not in the set, so this fires only on the bind where the
            // last distinct empty id is added; with three playlists, that is the bind that brings
            // the set to size 3.
            holder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // These two listeners get the position from bind time rather than the holder, so they keep
        // using that index even if the list shifts later.
        holder.outerLayout.setOnLongClickListener(new PlaylistItemLongClickListener(this, position));
        holder.optionButton.setOnClickListener(new PlaylistCategoryRowClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    /**
     * Looks up the row's views once per inflated row so bind does not repeat findViewById.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView moreButton, titleView, emptyText;
        RecyclerView recyclerView;
        LinearLayout outerLayout;
        ImageView optionButton;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
            optionButton = itemView.findViewById(R.id.iv_option);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CategoryViewHolder instances.
        bindViewHolder((CategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    //focus changer class for different layout
    private static class FocusEffectListener implements View.OnFocusChangeListener {
        private final View view;
        private Context context;
        /**
         * Optional button recolored for views tagged "1" or "2"; when null, those views get only
         * the scale reset.
         */
        Button btn1;

        public FocusEffectListener(View view, Button btn, Context context) {
            this.view = view;
            this.context = context;
            this.btn1 = btn;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            // Views without a tag of "1" or "2" grow to 104% with a focused background on focus
            // and shrink back to 100% with a blank-focus background on loss; tagged views stay at
            // 100% scale and only their button changes style.
            if (hasFocus) {
                Log.e("id is", view.getTag() + "");
                if (view == null || view.getTag() == null || (!view.getTag().equals("1") && !view.getTag().equals("2"))) {
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);
                    // Picks the theme-based focused background on Lollipop and later and the
                    // navigation-drawer focused background below it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    } else {
                        view.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    }
                } else {
                    animateScaleX(1f);
                    animateScaleY(1f);
                    if (btn1 == null)
                        return;
                    btn1.setBackgroundResource(R.drawable.button1_drawable);
                    btn1.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (view == null || view.getTag() == null || (!view.getTag().equals("1") && !view.getTag().equals("2"))) {
                    assert view != null;
                    view.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
                } else {
                    if (btn1 == null)
                        return;
                    btn1.setBackgroundResource(R.drawable.button2_drawable);
                    TypedValue typedValue = new TypedValue();
                    // colorAccent is resolved from the current theme so the unfocused button text
                    // follows the theme; typedValue.data holds the color value resolved for that
                    // attribute.
                    context.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    btn1.setTextColor(typedValue.data);

                }
            }
        }

        /**
         * Animates from the view's current scale to the target over 150 ms, so a quick focus
         * change starts from wherever the previous animation had reached.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        private void animateAlpha(boolean max) {
            if (max) {
                float alphaValue = max ? 0.6f : 0.5f;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", alphaValue);
                objectAnimator.setDuration(150);
                objectAnimator.start();
            }
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }
    }

}
