/*
 * Shows series as poster cards that can be filtered by name. filter starts a MovieFilterTask
 * thread. That thread matches against allItems and posts the matches back to the UI thread, where
 * MovieFilterResultTask swaps items and redraws. Binds load covers with Picasso and check
 * favourites in SeriesFavoriteDatabase; a long press opens a menu handled by MovieMenuListener.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

public class SeriesSubcategoryAdapter extends RecyclerView.Adapter {

    /**
     * The list on screen; a filter result replaces it with filteredList, or with allItems for an
     * empty query.
     */
    ArrayList<SeriesItem> items;
    Context context;
    /**
     * previousLength and currentLength are the previous and the current query length.
     */
    int previousLength, currentLength;
    /**
     * The constructor's full list and the source for every filter run, so clearing a query brings
     * back every series.
     */
    ArrayList<SeriesItem> allItems;
    /**
     * The latest run's matches, stored on the UI thread just before they are applied.
     */
    ArrayList<SeriesItem> filteredList;
    SeriesFavoriteDatabase favorites;

    /**
     * At first, items and allItems are the same list object.
     */
    public SeriesSubcategoryAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        favorites = new SeriesFavoriteDatabase(context);
    }

    /**
     * seriesId is the series id from the long-click listener, not a list index.
     */
    final void showPopupMenu(MovieViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        // Without a context no menu is shown, and the long press has no visible effect.
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavourite = false;

            isFavourite = favorites.isSeriesFavorite(seriesId);
            // The first menu item is shown for a favourite, the second otherwise.
            if (isFavourite) {
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            // The menu listener also gets the holder, so it can update this card's heart after a
            // change.
            popupMenu.setOnMenuItemClickListener(new MovieMenuListener(this, seriesId, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer, holder));

            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((MovieViewHolder) holder, position);
    }

    public void bindHolder(@NonNull MovieViewHolder holder, int position) {

        // A null name shows as an empty title.
        holder.title.setText(items.get(position).getName() != null ? items.get(position).getName() : "");
        // A cover that is null or empty goes straight to the placeholder; Picasso runs only for a
        // non-empty address.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                // Scaled to 120 by 160 pixels, with the placeholder shown during loading and on
                // error.
                Picasso.with(context).load(this.items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // The click listener keeps the position from bind time.
        holder.cardLayout.setOnClickListener(new SeriesSubcategoryItemClickListener(this, holder, position));
        holder.cardLayout.setOnLongClickListener(new SeriesSubcategoryItemLongClickListener(this, holder));
        Boolean isFav = false;

        // Reads the bound position, so the heart reflects this row.
        isFav = favorites.isSeriesFavorite(items.get(position).getSeriesId());
        // Both branches set the heart, so a recycled card never shows another series' favourite
        // state.
        if (isFav) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);

        }
    }

    /**
     * The layout passed in is the "no results" view that the result step shows or hides.
     */
    public void filter(String query, LinearLayout linearLayout) {
        // Each call starts a new thread; each run builds its matches in a list of its own and hands
        // them to the adapter on the UI thread.
        new Thread(new MovieFilterTask(this, query, linearLayout)).start();
    }

    /**
     * Finds the card's views once; the card is found by a different id than in
     * MovieFragmentAdapter.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView title;
        private LinearLayout cardLayout;
        ImageView favoriteIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the currently shown list, so after a filter this is the number of matches.
        return items.size();
    }

    String query = "";
}
