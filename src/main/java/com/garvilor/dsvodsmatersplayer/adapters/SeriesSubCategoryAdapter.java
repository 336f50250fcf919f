/*
 * RecyclerView adapter for a series grid. Each entry of items becomes a card with its name, a
 * Picasso-loaded cover and a heart read from FavoriteSeriesDatabase, and tap and long-press
 * listeners call back into the adapter. A long press reaches showPopupMenu, whose favorite or
 * unfavorite choice is handled by FavoriteMenuItemClickListener. filter starts
 * SeriesSearchRunnable on a new thread; that class and SeriesSearchResultRunnable then rewrite
 * items, filteredItems and the two filter-length fields through package access.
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
 * Series grid with favorite markers, long-press menu and a background name filter. items is the
 * list on screen, and allItems is the full list used to restart a filter.
 */
public class SeriesSubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Opened once per adapter and queried on every bind and every menu build.
     */
    FavoriteSeriesDatabase favorites;
    ArrayList<SeriesDetail> items;
    ArrayList<SeriesDetail> allItems;
    /**
     * Latest result of the background filter. It is set on the UI thread just before items may be
     * pointed at it.
     */
    ArrayList<SeriesDetail> filteredItems;
    /**
     * Length of the query most recently filtered. SeriesSearchRunnable sets it on its worker
     * thread.
     */
    int currentFilterLength ;
    /**
     * Copied from currentFilterLength each time a filter result is published.
     */
    int previousFilterLength ;
    String lastQuery = "";
    Context context;

    /**
     * items and allItems start as the same list object.
     */
    public SeriesSubCategoryAdapter(ArrayList<SeriesDetail> items, Context context) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        favorites = new FavoriteSeriesDatabase(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false, so RecyclerView adds the view itself while the layout params
        // still come from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always builds a MovieViewHolder.
        bindViewHolder((MovieViewHolder) viewHolder, position);

    }

    public void bindViewHolder(@NonNull MovieViewHolder holder, int position) {

        // A null name clears the text, so a recycled holder never keeps the previous row's title.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // An empty cover string counts as no cover and shows the placeholder drawable.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                // The cover is decoded at 120 by 160 pixels, and the same drawable stands in while
                // loading and after a failed load. Only exceptions thrown while the request is
                // being built reach the catch.
                Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(holder.thumbnail);
            }catch (Exception e){
                // A failed image load shows the exception text as a toast instead of crashing the
                // bind.
                Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
            }

        } else {
            // Setting the drawable directly also replaces any image left on this holder by an
            // earlier bind.
            holder.thumbnail.setImageResource(R.drawable.movie_sub_cat_background);
        }
        // The click listener keeps the bind position for most extras. The holder is passed so the
        // id and name can be read at the current position.
        holder.cardLayout.setOnClickListener(new MovieItemClickListener(this,holder,position));

        // The long-click listener gets only the holder, so the position it uses is read at press
        // time, not at bind time.
        holder.cardLayout.setOnLongClickListener(new MovieItemLongClickListener(this,holder));


        Boolean [] isFavorite = {false};
        // Uses the bind argument, which is always valid during a bind.
        isFavorite[0] = favorites.isSeriesFavorite(items.get(position).getSeriesId());
        // Visibility is set in both branches because a recycled holder keeps whatever the last
        // bind left.
        if (isFavorite[0]) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the long-press menu. Menu item 0 and item 1 are the unfavorite and favorite entries,
     * and only one of them is made visible.
     */
    final void showPopupMenu( MovieViewHolder holder, int position, String seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String rating, String trailer, String backDrop) {
        // With a null context the method returns without showing a menu.
        if (this.context != null) {
            PopupMenu popup = new PopupMenu(this.context, holder.titleView);
            popup.inflate(R.menu.menu_option_playlist_fav);

            // Show either the "unfavorite" or the "favorite" entry
            Boolean [] isFavorite = {false};
            // The menu's favorite state comes from the int position argument passed by the caller,
            // not from seriesId, whereas bind checks the item's series id.
            isFavorite[0] = favorites.isSeriesFavorite(position);
            if (isFavorite[0]) {
                // Entries are only ever made visible here, never hidden, so the menu resource
                // decides the starting state of both.
                popup.getMenu().getItem(0).setVisible(true);
            } else {
                popup.getMenu().getItem(1).setVisible(true);
            }
            // The holder is passed so the heart icon can change right after adding or removing a
            // favorite.
            popup.setOnMenuItemClickListener(new FavoriteMenuItemClickListener(this, position, popup, seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, rating, trailer, backDrop, holder));
            popup.show();
        }
    }

    // Filters on a background thread and publishes the result on the UI thread
    public void filter(String constraint, LinearLayout emptyView) {
        // A new thread is started for every call. Results are applied through runOnUiThread, so
        // context must be an Activity.
        new Thread(new SeriesSearchRunnable(this, constraint, emptyView)).start();
    }


    /**
     * Finds the card's views once per inflated layout so every bind reuses them. favoriteIcon is
     * package-visible so other classes in the package can change the heart.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;

        private TextView titleView;

        ImageView favoriteIcon;

        private LinearLayout cardLayout;


        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null for an id missing from custom_movie_sub_category, which
            // would surface as a NullPointerException during bind.
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * The count follows items, so after a filter it is the filtered size rather than the size of
     * allItems.
     */
    @Override
    public int getItemCount() {
        // Unlike the season adapter, this has no null guard, so items must not be null.
        return items.size();
    }


}
