/*
 * Adapter for a category's series grid. onBindViewHolder fills in the title, a Picasso poster and
 * a heart icon taken from SeriesFavouritesDatabase, and attaches a click listener and a long-press
 * listener. The long-press path calls showFavoriteMenu, which shows the add or remove entry
 * according to the current favourite state and hands the row's data to FavoriteMenuItemListener.
 * searchMovies runs SearchFilterTask on a new thread with the search text and the no-data layout.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Series of one category: a tap opens the series, a long press offers the favourite menu, and the
 * search filters the names on a worker thread.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {

    /**
     * Binding and the item count both read items. displayItems starts out as the very same list
     * object.
     */
    ArrayList<SeriesItem> items;
    ArrayList<SeriesItem> displayItems;
    ArrayList<SeriesItem> pendingItems;
    Context context;
    SeriesFavouritesDatabase favoriteStore;
    int lastPosition;
    int maxCount;

    /**
     * Both list fields point at the caller's list, so a change made through one shows through the
     * other until one of them is reassigned.
     */
    public PlaylistAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.displayItems = items;
        this.context = context;
        this.favoriteStore = new SeriesFavouritesDatabase(context);
    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
        SeriesItem item = items.get(position);
        // A null name becomes empty text, so a recycled row never keeps the old title.
        holder.title.setText(item.getName() != null ? item.getName() : "");
        if (item.getCover() != null && !item.getCover().isEmpty()) {
            // A non-empty URL is loaded by Picasso, scaled to 120 by 160, with the placeholder
            // shown while loading and on error. A null or empty URL sets the placeholder directly,
            // because Picasso rejects an empty path.
            Picasso.with(context).load(item.getCover()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.poster);
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // New listeners are attached on every bind. The click listener also receives the bind
        // position.
        holder.card.setOnClickListener(new PlaylistSeriesClickListener(this, holder, position));
        holder.card.setOnLongClickListener(new SeriesItemLongClickListener(this, holder));
        // A database lookup on every bind keeps the heart in step with favourite changes made
        // since the last bind.
        holder.heartIcon.setVisibility(favoriteStore.isFavourite(item.getSeriesId()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final void showFavoriteMenu(PlaylistViewHolder holder, int seriesId, String name, String cover, String plot, String cast,
                                String director, String genre, String releaseDate, String lastModified, String rating,
                                String backdrop, String youtubeTrailer) {
        PopupMenu popup = new PopupMenu(context, holder.title);
        popup.inflate(R.menu.menu_option_playlist_fav);
        // Menu item 0 is shown when the series is already a favourite, and item 1 otherwise, so
        // the order of entries in menu_option_playlist_fav matters.
        popup.getMenu().getItem(favoriteStore.isFavourite(seriesId) ? 0 : 1).setVisible(true);
        // The category id comes from the item at the holder's current position rather than from a
        // parameter.
        popup.setOnMenuItemClickListener(new FavoriteMenuItemListener(this, seriesId, popup, name, cover, plot, cast, director,
                genre, releaseDate, rating, backdrop, youtubeTrailer, items.get(holder.getAdapterPosition()).getCategoryId(), holder));
        popup.show();
    }

    public void searchMovies(String searchText, LinearLayout noDataLayout) {
        // Every call starts a separate thread, and nothing here stops a search that is still
        // running.
        new Thread(new SearchFilterTask(this, searchText, noDataLayout)).start();
    }

    class PlaylistViewHolder extends RecyclerView.ViewHolder {
        LinearLayout card;
        ImageView poster;
        TextView title;
        ImageView heartIcon;

        PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
