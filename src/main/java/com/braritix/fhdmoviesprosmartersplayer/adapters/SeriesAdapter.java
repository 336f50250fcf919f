/*
 * RecyclerView adapter listing CategoryItem2 categories for PlaylistSeriesFragment. A tap opens
 * PlayListSubCatActivity through CancelSortListener, and a long press opens the options sheet
 * through SaveSortListener. From that sheet, OptionKeyListener leads to showRenameDialog and
 * BackKeyListener leads to confirmDelete. After a rename or delete reported as done, those paths
 * call the fragment's startLoad. The package-private fields let the listener classes reach the
 * context, list, database and fragment.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistSeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.fragments.PlaylistSeriesFragment;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Held by reference, not copied; listeners read entries from it by the position captured at
     * bind time.
     */
    ArrayList<CategoryItem2> categories;
    /**
     * Opened once from the context; FavouritesKeyListener and HomeKeyListener use it to rename and
     * delete.
     */
    PlaylistSeriesDb playlistDb;
    PlaylistSeriesFragment fragment;

    public SeriesAdapter(ArrayList<CategoryItem2> categories,Context context,PlaylistSeriesFragment fragment){
        this.categories=categories;
        this.context=context;
        playlistDb=new PlaylistSeriesDb(context);
        this.fragment=fragment;

    }

    class CategoryViewHolder extends RecyclerView.ViewHolder{
        TextView count,title;
        RelativeLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            count=itemView.findViewById(R.id.tv_count);
            title=itemView.findViewById(R.id.tv_title);
            container=itemView.findViewById(R.id.rl_outter);
        }
    }


    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup viewGroup, int position){
        View v= LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires,viewGroup,false);
        return new CategoryViewHolder(v);
    }

    public void bindViewHolder(@NonNull final CategoryViewHolder categoryViewHolder, final int pos) {
        categoryViewHolder.title.setText(categories.get(pos).getCategoryName());
        categories.get(pos).getCategoryId();
        // INVISIBLE rather than GONE, so the count view keeps its layout space.
        categoryViewHolder.count.setVisibility(View.INVISIBLE);


        // Both listeners are rebuilt on every bind and capture this bind's position.
        categoryViewHolder.container.setOnClickListener(new CancelSortListener(this, pos));
        categoryViewHolder.container.setOnLongClickListener(new SaveSortListener(this, pos));
    }



    /**
     * Cancelable, so back or an outside tap closes the dialog without deleting, as No does through
     * MovieKeyListener. Yes hands the id to HomeKeyListener.
     */
    final void confirmDelete(String id){
        new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_delete))
                .setIcon(R.drawable.ic_question)
                .setMessage(context.getResources().getString(R.string.do_you_want_to_delete))
                .setNegativeButton(context.getResources().getString(R.string.no),new MovieKeyListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes),new HomeKeyListener(this, id))
                .show();
    }

    void showOptionsSheet(final String catid, final String categoryName) {


        // Inflated with a null parent; setContentView then places the view inside the sheet.
        final View view= LayoutInflater.from(context).inflate(R.layout.bottom_sheet_playlistcat,null);
        final BottomSheetDialog dialog= new BottomSheetDialog(context,R.style.SheetDialog);
        LinearLayout renameLayout=view.findViewById(R.id.ll_rename);

        // Each row listener receives the dialog so it can dismiss the sheet after acting.
        renameLayout.setOnClickListener(new OptionKeyListener(this, catid, categoryName, dialog));

        LinearLayout deleteLayout=view.findViewById(R.id.ll_delete);
        deleteLayout.setOnClickListener(new BackKeyListener(this, catid, dialog));

        TextView cancel=view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new SeriesKeyListener(this, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    final void showRenameDialog(String catId, String categoryName){
        final View view= LayoutInflater.from(context).inflate(R.layout.rename_playlits_custom_layout,null);

        final BottomSheetDialog dialog= new BottomSheetDialog(context,R.style.SheetDialog);
        final EditText input=view.findViewById(R.id.et_rename_playlist);

        // The field is prefilled only when a non-empty name is given; a null or empty name leaves
        // it blank for typing.
        if(input!=null && categoryName!=null && !categoryName.equalsIgnoreCase("")){
            input.setText(categoryName);
        }
        Button rename=view.findViewById(R.id.btn_rename);
        Button cancel=view.findViewById(R.id.btn_cancel);

        // FavouritesKeyListener validates and saves the new name; the cancel button only closes
        // the sheet.
        rename.setOnClickListener(new FavouritesKeyListener(this, input, catId, dialog));

        cancel.setOnClickListener(new PlaylistKeyListener(this, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public int getItemCount(){
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindViewHolder((CategoryViewHolder)viewHolder,position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup,viewType);
    }
}
