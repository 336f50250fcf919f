/*
 * Shows series as cards with a title, a poster loaded by Picasso and a heart for favourites. A tap
 * on a card opens the details, and a long press opens a favourite and playlist menu. The adapter
 * keeps three list references. allItems is the full list from the constructor, filteredItems is
 * the last search result, and items is the list shown, which starts as the same list as allItems.
 * filter runs the search on a new thread, and the runnables then set items and call
 * notifyDataSetChanged on the UI thread. Favourite state comes from a SeriesFavoriteDatabase
 * opened with the context.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.MovieViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this list, and MovieFilterUiRunnable swaps it.
     */
    ArrayList<SeriesItem> items;
    ArrayList<SeriesItem> filteredItems;
    ArrayList<SeriesItem> allItems;
    Context context;

    /**
     * Set when a search starts. lastQueryLength holds the length of the last search the UI step
     * applied.
     */
    int queryLength;
    int lastQueryLength;
    SeriesFavoriteDatabase favorites;


    String searchQuery = "";


    public MovieListAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        allItems = items;
        favorites = new SeriesFavoriteDatabase(context);
    }


    /**
     * Anchors the popup to the title. Menu item 0 is made visible when the id is already a
     * favourite, and item 1 when it is not.
     */
    final void showFavoriteMenu(MovieViewHolder holder, final int id, final String name,
                                final String cover, final String plot, final String cast, final String director, final String genre
            , final String releaseDate, final String lastModified, final String rating, final String backdrop, final String trailer) {
        if (context == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
        popupMenu.inflate(R.menu.menu_option_playlist_fav);
        Boolean bl = false;
        Menu menu = popupMenu.getMenu();
        MenuItem item;
        if (favorites.isFavorite(id)) {
            item = menu.getItem(0);
        } else {
            item = menu.getItem(1);
        }
        item.setVisible(true);
        // The listener gets the popup so it can dismiss it after acting.
        popupMenu.setOnMenuItemClickListener(new FavoriteMenuItemClickListener(this, id,
                popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer, holder));
        popupMenu.show();
        return;
    }


    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);

        return new MovieViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder movieViewHolder, int position) {
        movieViewHolder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // Only a non-null, non-empty cover goes to Picasso, resized to 120x160 with the
        // placeholder shown while loading and on error. Otherwise the placeholder is set directly,
        // so a recycled card doesn't keep its previous poster.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(items.get(position).getCover())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(movieViewHolder.posterView);

            } catch (Exception e) {
                // Any exception thrown while starting the load shows as a short toast with its
                // text.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }

        } else {
            movieViewHolder.posterView.setImageResource(R.drawable.movie_placeholder);
        }

        // Listeners are set on every bind, replacing those left from the holder's previous item.
        movieViewHolder.cardLayout.setOnClickListener(new MovieClickListener4(this, movieViewHolder, position));
        movieViewHolder.cardLayout.setOnLongClickListener(new MovieLongClickListener3(this, movieViewHolder));



        Boolean isFavorite=false;
        // Uses position, since while a layout update is pending getAdapterPosition can differ
        // from it, or be -1.
        if(favorites.isFavorite(items.get(position).getSeriesId()))
            movieViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        else
            movieViewHolder.favoriteIcon.setVisibility(View.GONE);



    }


    /**
     * Each call starts its own thread. When searches overlap, the one whose UI post runs last
     * decides items.
     */
    public void filter(String s, LinearLayout emptyView) {
        new Thread(new MovieFilterRunnable(this, s, emptyView)).start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * favoriteIcon is package-visible so the menu listener can toggle it.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterView;
        private TextView titleView;
        private LinearLayout cardLayout;
        ImageView favoriteIcon;



        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout=itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon=itemView.findViewById(R.id.iv_heart);
        }
    }
}
