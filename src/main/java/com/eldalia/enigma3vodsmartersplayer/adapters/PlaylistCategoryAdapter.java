/*
 * Shows each user playlist as a row holding a horizontal, animated list of the entries stored in
 * it, and offers rename and delete options for each row. Binding a row queries the playlist
 * database for its entries, hides rows that have none, and counts empty playlists so the shared
 * empty view appears once the count equals the playlist count. The options and rename flows each
 * come in two forms, a bottom sheet and a full-width alert dialog. The listeners wired here read
 * this adapter's package-visible fields. A nested focus listener scales and restyles views as they
 * gain and lose focus.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.fragments.PlaylistsFragment;
import com.eldalia.enigma3vodsmartersplayer.model.LiveCategory;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaylistCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Playlists in display order; a row position indexes straight into this list, and the click
     * listeners read it too.
     */
    ArrayList<LiveCategory> playlists;
    Context context;
    PlaylistsFragment fragment;
    /**
     * Opened once per adapter and shared with the delete listener.
     */
    PlaylistMoviesSeriesDb playlistDb;
    /**
     * Entries of the most recently bound playlist; each bind overwrites it, so it holds only the
     * last row's data.
     */
    private ArrayList<SeriesInfo> movies;
    /**
     * Sub adapter of the last non-empty row bound; each such bind replaces it.
     */
    SubCategoryAdapter horizontalAdapter;
    private LinearLayout emptyContainer;
    /**
     * Kept so its dismiss listener can close it; showRenameDialog copies this dialog's window
     * attributes, so showOptionsDialog must have created it first.
     */
    AlertDialog optionsDialog;
    AlertDialog renameDialog;
    public PlaylistCategoryAdapter(ArrayList<LiveCategory> playlists, Context context, PlaylistsFragment fragment, LinearLayout emptyContainer){
        this.playlists = playlists;
        this.context = context;
        this.fragment = fragment;
        playlistDb = new PlaylistMoviesSeriesDb(context);
        this.emptyContainer = emptyContainer;
    }
    /**
     * Counts the playlists whose last bind found them empty; when it reaches the playlist count
     * the empty view is shown. Rebinding a row does not count it again.
     */
    int emptyCount = 0;
    /**
     * Ids currently counted in emptyCount. The set keeps a row from being counted twice, and it
     * lets a row that later has entries be uncounted.
     */
    private final HashSet<String> emptyCategoryIds = new HashSet<>();



    /**
     * The holder class that
     * keeps the reference of the
     * views
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView noMovieLabel;
        RecyclerView recyclerView;
        LinearLayout outerLayout;
        ImageView optionsButton;
        TextView moreLabel;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreLabel = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMovieLabel = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
            optionsButton = itemView.findViewById(R.id.iv_option);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place holders are created.
        bindHolder((CategoryViewHolder)holder, position);
    }

    public void bindHolder(@NonNull final CategoryViewHolder holder, final int position){
        String title = playlists.get(position).getCategoryName();
        String categoryId = playlists.get(position).getCategoryId();

        // A null title clears the text, but an empty non-null title sets nothing, leaving whatever
        // text the recycled view already showed.
        if (title != null) {
            if (!title.equalsIgnoreCase(""))
                holder.titleView.setText(title);
        } else
            holder.titleView.setText("");

        // The database is queried on every bind, so scrolling a row back into view reads its
        // entries again.
        movies = playlistDb.getEntriesByCategory(categoryId);
        if (movies != null && movies.size() > 0) {
            // Example: a playlist first bound empty raises the count to 1; if it later binds with
            // entries, its id leaves the set and the count returns to 0.
            if (emptyCategoryIds.remove(categoryId))
                emptyCount--;
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.noMovieLabel.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
        // Each bind creates a new horizontal layout manager and sub adapter, replacing those left
        // on the recycled view.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        horizontalAdapter = new SubCategoryAdapter(movies,context);
        final RecyclerView.Adapter adapter;
            // Any stored value other than the two slide names falls back to scale-in; the
            // comparison ignores case.
            String type= PlayerSettings.getMovieCatAnimation(context);
            if (type.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter anim = new SlideInLeftAnimatorAdapter(horizontalAdapter);
                // Each item animates for 1000 ms, and setFirstOnly(false) replays the animation
                // every time an item is bound, not only the first time.
                anim.setDuration(1000);
                anim.setFirstOnly(false);
                adapter = new AnimatorAdapterWrapper(anim);
                holder.recyclerView.setAdapter(adapter);
            }else if (type.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter anim = new SlideInRightAnimatorAdapter(horizontalAdapter);
                anim.setDuration(1000);
                anim.setFirstOnly(false);
                adapter = new AnimatorAdapterWrapper(anim);
                holder.recyclerView.setAdapter(adapter);
            }

            else  {
                ScaleInAnimatorAdapter anim = new ScaleInAnimatorAdapter(horizontalAdapter);
                anim.setDuration(1000);
                anim.setFirstOnly(false);
                adapter = new AnimatorAdapterWrapper(anim);
                holder.recyclerView.setAdapter(adapter);
            }
            horizontalAdapter.notifyDataSetChanged();


        }else{
            // Only the outer layout is hidden here; the no-movie label keeps whatever visibility
            // it had.
            holder.outerLayout.setVisibility(View.GONE);
            // add returns false for an id that is already counted, so rebinding the same empty row
            // leaves the count unchanged.
            if (emptyCategoryIds.add(categoryId))
                emptyCount++;
        }

        // This listener reads the holder's position at click time, unlike the two listeners set
        // below.
        holder.moreLabel.setOnClickListener(new CategoryClickListener(this,holder));
        // Example: with three playlists all bound empty, emptyCount reaches 3, equal to the size,
        // so the empty view appears. Only rows bound so far are counted, so the match can occur
        // only after every empty row has been bound.
        if (playlists != null && playlists.size() == emptyCount){
            holder.outerLayout.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        }

        // Both listeners capture the bind-time position.
        holder.outerLayout.setOnLongClickListener(new SeriesLongClickListener(this,position));
        holder.optionsButton.setOnClickListener(new SeriesClickListener(this,position));
    }


    /**
     * Asks for confirmation before deleting the playlist with the given id.
     */
    final void confirmDelete(String playlistId)
    {
        // Cancelable, so tapping outside or pressing back closes it without deleting anything.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Deleting...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Delete ?")
                .setNegativeButton("No",new DismissDialogListener(this))
                .setPositiveButton("yes",new DeleteConfirmListener(this,playlistId)).show();
    }
    /**
     * Bottom-sheet form of the options. Each listener receives this sheet so it can close the
     * sheet after its action.
     */
    void showOptionsSheet(final String playlistId, final String playlistName){
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat,null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        LinearLayout renameLayout = view.findViewById(R.id.ll_rename);
        renameLayout.setOnClickListener(new RenameSheetItemListener(this,playlistId,playlistName,dialog));
        LinearLayout deleteLayout = view.findViewById(R.id.ll_delete);
        deleteLayout.setOnClickListener(new DeleteSheetItemListener(this,playlistId, dialog));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new CancelPlaylistSheetListener(this,dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Alert-dialog form of the same options layout, with focus scaling on each item. The dialog is
     * stored in optionsDialog so its listeners and showRenameDialog can reach it.
     */
    final void showOptionsDialog(final String playlistId, final String playlistName){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox).setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat,null);
        LinearLayout renameLayout = view.findViewById(R.id.ll_rename);
        renameLayout.setOnClickListener(new ApplyAndDismissListener(this,playlistId,playlistName));
        LinearLayout deleteLayout = view.findViewById(R.id.ll_delete);
        deleteLayout.setOnClickListener(new DeleteAndDismissListener(this,playlistId));
        renameLayout.setOnFocusChangeListener(new FocusScaleListener(renameLayout,null,context));
        deleteLayout.setOnFocusChangeListener(new FocusScaleListener(deleteLayout,null,context));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new DismissMainDialogListener(this));
        cancel.setOnFocusChangeListener(new FocusScaleListener(cancel,null,context));
        builder.setView(view);
        optionsDialog = builder.create();
        WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
        // The window attributes are copied and widened to full width, then applied after show().
        lp2.copyFrom(optionsDialog.getWindow().getAttributes());
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionsDialog.show();
        optionsDialog.getWindow().setAttributes(lp2);
        optionsDialog.setCancelable(false);

    }

    /**
     * Bottom-sheet rename form. The field is pre-filled with the current name unless that name is
     * null or empty.
     */
    final void showRenameSheet(final String playlistId, final String playlistName){
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        final EditText editText = view.findViewById(R.id.et_rename_playlist);
        if (editText != null && playlistName != null && !playlistName.equalsIgnoreCase(""))
            editText.setText(playlistName);
        Button renameBtn = view.findViewById(R.id.btn_rename);
        Button cancelBtn = view.findViewById(R.id.btn_cancel);
        renameBtn.setOnClickListener(new RenamePlaylistListener(this,editText,playlistId,dialog));
        cancelBtn.setOnClickListener(new CancelSheetListener(this,dialog));
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Dialog rename form, stored in renameDialog for its cancel listener. It takes its window
     * attributes from optionsDialog, which must already exist.
     */
    final void showRenameDialog(final String playlistId, final String playlistName){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View view = LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,null);
        final EditText editText = view.findViewById(R.id.et_rename_playlist);
        if (editText != null && playlistName != null && !playlistName.equalsIgnoreCase(""))
            editText.setText(playlistName);
        Button renameBtn = view.findViewById(R.id.btn_rename);
        Button cancelBtn = view.findViewById(R.id.btn_cancel);
        renameBtn.setOnClickListener(new RenamePlaylistTrimListener(this,editText,playlistId));
        cancelBtn.setOnClickListener(new DismissShownDialogListener(this));
        // Passing each button as both target and button lets the focus listener restyle it when
        // the view is tagged "1" or "2".
        cancelBtn.setOnFocusChangeListener(new FocusScaleListener(cancelBtn,cancelBtn,context));
        renameBtn.setOnFocusChangeListener(new FocusScaleListener(renameBtn,renameBtn,context));
        builder.setView(view);
        renameDialog = builder.create();
        WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
        lp2.copyFrom(optionsDialog.getWindow().getAttributes());
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialog.show();
        renameDialog.getWindow().setAttributes(lp2);
        renameDialog.setCancelable(false);
    }
    /**
     * Animates a view as focus changes. A view tagged "1" or "2" stays at normal size and only its
     * button is restyled, if one was given. Any other view grows by 4% and gets a focused
     * background, then returns to normal scale and the blank card background when focus leaves.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {

        private  final View target;
        private Context context;
        /**
         * Null for the option rows, so for a tagged option row the tagged branch only resets the
         * scale.
         */
        Button button;

        public FocusScaleListener(View target, Button button, Context context) {


            this.target = target;
            this.context = context;
            this.button = button;
        }



        /**
         * Animates over 150 ms from the current scale to the given value; animateScaleY does the
         * same on the vertical axis.
         */
        private void animateScaleX(float to) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(target, "scaleX", to);
            animation.setDuration(150);
            animation.start();
        }

        private void animateAlpha(boolean hasFocus){
            if (hasFocus) {
                float alpha;
                if (hasFocus)
                    alpha = 0.6f;
                else
                    alpha = 0.5f;
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(target, "alpha", alpha);
                alphaAnim.setDuration(150);
                alphaAnim.start();
            }
        }

        private void animateScaleY(float to) {

            ObjectAnimator animation = ObjectAnimator.ofFloat(target, "scaleY", to);
            animation.setDuration(150);
            animation.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = 21)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                Log.e("id is",target.getTag()+"");
                // Tags are compared as the strings "1" and "2"; an untagged view takes the enlarge
                // branch.
                if(target!=null &&  target.getTag()!=null &&  (   target.getTag().equals("1")|| target.getTag().equals("2")  )){
                    animateScaleX(1.0f);
                    animateScaleY(1.0f);
                    if (button==null){ return;


                    }
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    return;
                }else {
                    // Example: a row 200 px wide grows to 208 px while it has focus.
                    animateScaleX(1.04f);
                    animateScaleY(1.04f);
                    // API 21 and later use the theme-based focused shape; older versions use the
                    // navigation-drawer shape.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        target.setBackgroundResource(R.drawable.shape_box_focused_acc_to_theme);
                    else
                        target.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                }



            } else {
                // The scale is reset before the tag check, so tagged and untagged views both
                // return to normal size.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if(target!=null &&  target.getTag()!=null &&  (   target.getTag().equals("1")|| target.getTag().equals("2")  )){
                    if (button==null){
                        return;
                    }
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    button.setTextColor(android.support.design.R.attr.colorAccent);
                    return;
                }
                assert target != null;
                // Untagged views get the blank card background back.
                target.setBackgroundResource(R.drawable.shape_card_view_blank_focus);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType){
        // Inflated against the parent without attaching it, so the row keeps the layout params the
        // RecyclerView gives it.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_playlist_cat_fragment,parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts every playlist, including empty ones whose rows are hidden.
        return playlists.size();
    }
}
