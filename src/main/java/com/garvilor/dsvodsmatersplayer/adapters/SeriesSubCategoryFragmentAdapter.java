/*
 * RecyclerView adapter for the series grid inside a fragment. Each entry of items becomes a card
 * with its name, a Picasso-loaded cover and a heart shown when FavoriteSeriesDatabase lists the
 * series id. A tap goes to SeriesItemClickListener, and a long press goes to
 * SeriesItemLongClickListener, which calls back into showPopupMenu. The menu choice is then
 * handled by SeriesFavoriteMenuListener with the holder, so the heart can change at once.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Series grid used inside a fragment. It has favorite markers and a long-press menu but no filter.
 */
public class SeriesSubCategoryFragmentAdapter extends RecyclerView.Adapter {
    int position = 0;
    /**
     * One database helper per adapter, read on every bind and every menu build.
     */
    FavoriteSeriesDatabase favorites;
    ArrayList<SeriesDetail> items;
    Context context;


    /**
     * The list is used as passed in and must not be null, because getItemCount calls size() on it.
     */
    public SeriesSubCategoryFragmentAdapter(ArrayList<SeriesDetail> items, Context context){
        this.items = items;
        this.context = context;
        favorites =new FavoriteSeriesDatabase(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // custom_movie_sub_category_fragment must contain iv_image, tv_title, iv_heart and
        // ll_outer for the holder's lookups to find views.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
        return new MovieFragmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always builds a MovieFragmentViewHolder.
        bindViewHolder((MovieFragmentViewHolder) viewHolder, position);

    }

    public void bindViewHolder(@NonNull MovieFragmentViewHolder holder, int position){

        // A null name blanks the title, so a recycled card never shows the previous series.
        if(items.get(position).getName()!=null) {
            holder.titleView.setText(items.get(position).getName());
        } else
            holder.titleView.setText("");

        // A null cover and an empty cover both show the placeholder. They only differ in how the
        // drawable is set.
        if(items.get(position).getCover() !=null ) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // The cover is decoded at 120 by 160 pixels, and the same drawable serves as
                    // placeholder and error image. Only exceptions thrown while the request is
                    // being built reach the catch.
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(holder.thumbnail);
                } catch (Exception e) {
                    // Image load errors show the exception text as a toast instead of failing the
                    // bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.thumbnail.setImageResource(R.drawable.movie_sub_cat_background);
            }
        }else
        {
            // Resources.getDrawable(int) resolves the drawable without applying a theme.
            holder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
        }

        // The click listener gets the bind position, not the holder, so it uses the index from the
        // time of binding.
        holder.outerLayout.setOnClickListener(new SeriesItemClickListener(this,position));

        Boolean [] isFavorite = {false};
        // Favorite state is read from the database on every bind, so the heart follows the stored
        // state after rows are recycled.
        isFavorite[0] = favorites.isSeriesFavorite(items.get(position).getSeriesId());
        // Both branches set visibility because a recycled holder keeps whatever the last bind
        // left.
        if (isFavorite[0]) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);

        }

        // The long-click listener gets the holder, so it can read the current adapter position
        // when pressed.
        holder.outerLayout.setOnLongClickListener(new SeriesItemLongClickListener(this,holder));

    }

    /**
     * Menu item 0 and item 1 are the unfavorite and favorite entries, and only one of them is made
     * visible. The holder is passed on so the heart can be updated after the action.
     */
    final void showPopupMenu(MovieFragmentViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        // With a null context the method returns without showing a menu.
        if (this.context != null) {
            PopupMenu popup = new PopupMenu(this.context, holder.titleView);
            popup.inflate(R.menu.menu_option_playlist_fav);

            // Show either the "unfavorite" or the "favorite" entry
            Boolean [] isFavorite = {false};
            // The check uses the int seriesId argument, whereas bind checks the item's getSeriesId
            // value.
            isFavorite[0] = favorites.isSeriesFavorite(seriesId);
            if (isFavorite[0]) {
                // Visibility is only ever set to true here, so both entries must start hidden in
                // menu_option_playlist_fav for just one to show.
                popup.getMenu().getItem(0).setVisible(true);
            } else {
                popup.getMenu().getItem(1).setVisible(true);
            }
            // The strings follow this method's parameter order. Since they are all String, a
            // reordering in SeriesFavoriteMenuListener's constructor would still compile but would
            // swap the fields.
            popup.setOnMenuItemClickListener(new SeriesFavoriteMenuListener(this, seriesId, holder, popup, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer));
            popup.show();
        }
    }

    /**
     * Holds the image, title, heart icon and tappable outer layout for one series row.
     */
    class MovieFragmentViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;

        private TextView titleView;

        ImageView favoriteIcon;


        private LinearLayout outerLayout;


         MovieFragmentViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
             // ll_outer is the view that receives both the tap and the long press.
             outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows items as given, because this adapter never copies, replaces or filters
        // the list after construction.
        return items.size();
    }

}
