/*
 * Shows a grid of series from the given list. Each card has a cover loaded with Picasso, a title,
 * and a heart shown when SeriesFavouritesDatabase marks the series as a favourite. A tap goes to
 * SeriesItemClickListener with the bound position. A long press goes to
 * MoviePopupLongClickListener with the holder. showPopupMenu builds the favourite menu and hands
 * the choice, with every series field, to SeriesSubCategoryMenuListener, which updates the same
 * card's heart. loadImage starts SearchFilterTask on a worker thread.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Grid of series in a subcategory, with a favourite heart and a long-press menu for adding or
 * removing favourites.
 */
public class SeriesSubCategoryAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<SeriesInfo> items;
    ArrayList<SeriesInfo> allItems;
    String filterText = "";
    ArrayList<SeriesInfo> pendingItems;
    int currentIndex;
    int lastItemCount;
    /**
     * SeriesSubCategoryMenuListener also reads and writes favourites through this same instance.
     */
    SeriesFavouritesDatabase favoritesStore;

    public SeriesSubCategoryAdapter(ArrayList<SeriesInfo> items, Context context) {
        this.items = items;
        this.context = context;
        // allItems shares the list given to the constructor with items.
        allItems = this.items;
        favoritesStore = new SeriesFavouritesDatabase(context);
    }

    /**
     * Shows the favourite menu for one series; all details are forwarded to the listener so it can
     * store the series without another lookup.
     */
    final void showPopupMenu(SubCategoryViewHolder holder,
                             int seriesId, String name, String cover,
                             String plot, String cast, String director,
                             String genre, String releaseDate, String lastModified, String rating,
                             String backdropPath, String youtubeTrailer) {
        // With a null context no menu is shown and nothing is reported.
        if (context != null) {
            // The menu is anchored to the card's title view.
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavorite = false;
            // Queried when the menu opens, so the menu reflects changes made after the card was
            // bound.
            isFavorite = favoritesStore.isSeriesFavourite(seriesId);
            MenuItem item;
            // Menu item 0 is shown for series already marked favourite and item 1 otherwise; the
            // menu resource must keep that order.
            if (isFavorite) item = popupMenu.getMenu().getItem(0);
            else item = popupMenu.getMenu().getItem(1);
            // Only the chosen item is made visible here; the other items keep the visibility set
            // in the menu resource.
            item.setVisible(true);
            popupMenu.setOnMenuItemClickListener(new SeriesSubCategoryMenuListener(this, seriesId, popupMenu,
                    name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer,
                    holder));
            popupMenu.show();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public SubCategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated detached, because RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SubCategoryViewHolder(view);
    }

    public void bindHolder(@NonNull SubCategoryViewHolder holder, int position) {
        if (items.get(position).getName() != null)
            holder.titleView.setText(items.get(position).getName());
        else holder.titleView.setText("");
        // A null or empty cover URL goes straight to the placeholder image instead of a network
        // load.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                // Picasso resizes the image to 120 by 160 pixels, and the same drawable serves as
                // the placeholder while loading and as the image when the load fails.
                Picasso.with(context).load(items.get(position).getCover()).resize(120, 160)
                        .placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                        .error(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                        .into(holder.imageView);
            } catch (Exception ex) {
                // A load failure only shows the exception text as a toast; the image view keeps
                // its previous content.
                Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.imageView.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
        }
        // The tap listener gets the position bound now, together with the holder.
        holder.cardLayout.setOnClickListener(new SeriesItemClickListener(this, holder, position));
        // The long-press listener gets only the adapter and the holder, not a position.
        holder.cardLayout.setOnLongClickListener(new MoviePopupLongClickListener(this, holder));
        Boolean isFavorite = false;
        // Favourite state is read from the database on every bind, at the bound position.
        isFavorite = favoritesStore.isSeriesFavourite(items.get(position).getSeriesId());
        if (isFavorite) holder.heartIcon.setVisibility(View.VISIBLE);
        else holder.heartIcon.setVisibility(View.GONE);
    }

    /**
     * Despite its name, this starts a search filter on a background thread.
     */
    public void loadImage(String query, LinearLayout noTextLayout) {
        // The returned thread is not kept, so a new search cannot cancel one already running.
        new Thread(new SearchFilterTask(this, query, noTextLayout)).start();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever makes SubCategoryViewHolder.
        bindHolder((SubCategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Counts whatever list items refers to at the moment.
        return items.size();
    }

    /**
     * Caches the card's views once per holder. heartIcon is package-visible so the menu listener
     * can show or hide it.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView titleView;
        private LinearLayout cardLayout;
        ImageView heartIcon;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
