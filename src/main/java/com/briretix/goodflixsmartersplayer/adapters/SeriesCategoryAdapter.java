/*
 * Lists series in a RecyclerView, using the same card layout and view ids as the movie favourites
 * list: a title, a cover poster and a heart shown when the series database marks the series as a
 * favourite. Binding attaches a tap listener that receives the bound position and a long-press
 * listener that opens a popup menu whose choices FavoriteMenuListener2 handles. loadCategoryAsync
 * hands a query and a layout to FilterTask on a new thread. The listener classes reach this
 * adapter through its package-visible fields, so those fields are shared state.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeriesCategoryAdapter extends RecyclerView.Adapter {
    ArrayList<SeriesInfo> allItems;
    int pendingIndex;
    SeriesFavoriteDatabase playlistFavoritesDb;
    int selectedIndex;
    String searchQuery = "";
    ArrayList<SeriesInfo> displayItems;
    ArrayList<SeriesInfo> items;
    Context context;
    private SeriesDatabase seriesFavoritesDb;

    public SeriesCategoryAdapter(ArrayList<SeriesInfo> items, Context context) {
        this.items = items;
        this.context = context;
        // displayItems starts as the same list object as items, not a copy.
        this.displayItems = items;
        this.seriesFavoritesDb = new SeriesDatabase(context);
        // Both the favourite check during binding and the popup menu's entry choice go through
        // this database.
        this.playlistFavoritesDb = new SeriesFavoriteDatabase(this.context);
    }


    /**
     * Anchors the menu to the row's title and forwards every series field plus the holder to
     * FavoriteMenuListener2, which keeps them for the chosen action.
     */
    final void showPopupMenu(SeriesCategoryViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean status = Boolean.valueOf(false);
            // Show either the unfavourite or the favourite entry
            if (this.playlistFavoritesDb.isSeriesFavorite(seriesId).booleanValue()) {
                // isSeriesFavorite returns a boxed Boolean here, and the entries are picked by
                // position 0 or 1 in the inflated resource, so reordering that resource changes
                // which one shows.
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuListener2(this, seriesId, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer, holder));
            popupMenu.show();
        }
    }

    @NonNull
    public SeriesCategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row; the parent is passed only so
        // the layout params resolve against it.
        return new SeriesCategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false));
    }

    /**
     * Sets title, poster and heart on every call, with both branches covered, so a recycled holder
     * keeps nothing from an earlier series; unlike the movie adapter it does not record the last
     * bound position.
     */
    public void bindItem(@NonNull SeriesCategoryViewHolder holder, int position) {
        holder.title.setText(this.items.get(position).getName() != null ? this.items.get(position).getName() : "");
        // A null or empty cover URL skips Picasso and uses the placeholder drawable.
        if (this.items.get(position).getCover() == null || this.items.get(position).getCover().equalsIgnoreCase("")) {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                // Scales to 120 by 160 pixels and shows the placeholder while loading and on
                // error; only exceptions thrown while building the request reach the catch, which
                // shows them as a toast.
                Picasso.with(this.context).load(this.items.get(position).getCover()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception ex) {
                Toast.makeText(this.context, ex + "", Toast.LENGTH_SHORT).show();
            }
        }
        // The click listener keeps bind position position, while the long-press listener reads the
        // holder's position when pressed.
        holder.card.setOnClickListener(new SeriesClickListener5(this, holder, position));
        // New listeners are made on each bind so they hold this holder rather than one from an
        // earlier row.
        holder.card.setOnLongClickListener(new SeriesLongClickListener5(this, holder));
        Boolean check = Boolean.valueOf(false);
        // The favourite check uses position, the bound position.
        if (this.playlistFavoritesDb.isSeriesFavorite(this.items.get(position).getSeriesId())) {
            // The if unboxes the Boolean from isSeriesFavorite directly.
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts a new plain thread for FilterTask and returns at once; nothing here waits
     * for or cancels an earlier thread, so quick repeated calls run side by side.
     */
    public void loadCategoryAsync(String query, LinearLayout layout) {
        new Thread(new FilterTask(this, query, layout)).start();
    }

    @Override
    public int getItemCount() {
        // Counts items, the list that binding indexes into.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SeriesCategoryViewHolder.
        bindItem((SeriesCategoryViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }

    /**
     * Plain holder, without the add and remove animation hooks that the movie holder has.
     */
    class SeriesCategoryViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout card;
        ImageView favIcon;
        private ImageView poster;
        private TextView title;

        SeriesCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
