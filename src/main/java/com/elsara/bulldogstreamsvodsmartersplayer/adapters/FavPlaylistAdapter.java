/*
 * Shows favourite series (SeriesInfo rows) as poster cards in a RecyclerView and opens a
 * per-series options menu. Binding fills the title and cover, attaches click and long-click
 * listeners, and shows the heart when favoriteStore holds the series id. showPopupMenu checks the
 * same store to reveal one of two menu entries, then passes all the series details and the holder
 * to FavoriteMenuItemClickListener. loadImageAsync starts a SearchTask with a query and an
 * empty-state layout on its own thread.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavPlaylistAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Rows shown and counted; every bind reads this list by position.
     */
    ArrayList<SeriesInfo> items;
    int lastClickedPosition;
    SeriesFavouritesDatabase favoriteStore;
    private SeriesDatabase seriesStore;
    int lastPosition;
    String searchQuery = "";
    ArrayList<SeriesInfo> originalItems;
    ArrayList<SeriesInfo> filteredList;

    class FavPlaylistViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterView;
        private TextView titleView;
        private LinearLayout cardView;
        ImageView heartView;

        FavPlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            cardView = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartView = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    public FavPlaylistAdapter(ArrayList<SeriesInfo> items, Context context) {
        this.items = items;
        this.context = context;
        // items and originalItems hold one list reference, so removing from items also changes
        // originalItems.
        this.originalItems = items;
        this.seriesStore = new SeriesDatabase(context);
        // The favourites database used both for the heart on each row and for choosing which menu
        // entry to show.
        this.favoriteStore = new SeriesFavouritesDatabase(context);
    }

    /**
     * The holder is passed last to FavoriteMenuItemClickListener, after the series details in the
     * order received here.
     */
    final void showPopupMenu(FavPlaylistViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean.valueOf(false);
            // isSeriesFavourite returns a Boolean, unboxed here; index 0 is shown for a favourite
            // and index 1 otherwise.
            if (favoriteStore.isSeriesFavourite(seriesId).booleanValue()) {
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuItemClickListener(this, seriesId, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer, holder));
            popupMenu.show();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FavPlaylistViewHolder playlistViewHolder = (FavPlaylistViewHolder) holder;
        bindViewHolder(playlistViewHolder, position);
    }

    @NonNull
    public FavPlaylistViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavPlaylistViewHolder(itemView);
    }

    public void bindViewHolder(@NonNull FavPlaylistViewHolder holder, int position) {
        // A null name becomes an empty title, so a recycled row doesn't keep old text.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // Only a non-empty cover URL is loaded, resized to 120 by 160, with the same drawable as
        // placeholder and error image.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(items.get(position).getCover())
                        .resize(120, 160)
                        .error(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                        .placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                        .into(holder.posterView);
            } catch (Exception e) {
                // Any exception thrown while starting the load shows up as a toast with its text.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no cover the fallback drawable is set directly, replacing any poster left from
            // a recycled row.
            holder.posterView.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
        }
        // The click listener gets the bind-time position as well as the holder, while the
        // long-click listener gets only the holder.
        holder.cardView.setOnClickListener(new FavPlaylistClickListener( this ,holder, position));
        holder.cardView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        Boolean.valueOf(false);
        // The bind position is used, since getAdapterPosition can be -1 while layout is pending.
        if (favoriteStore.isSeriesFavourite(items.get(position).getSeriesId())) {
            holder.heartView.setVisibility(View.VISIBLE);
        } else {
            holder.heartView.setVisibility(View.GONE);
        }
    }


    /**
     * Runs the search on a plain new thread each call, with no pooling or cancelling.
     */
    public void loadImageAsync(String query, LinearLayout emptyLayout) {
        // The task gets this adapter, the query and the empty-state layout; nothing here waits for
        // it or keeps a reference to the thread.
        new Thread(new SearchTask(this, query, emptyLayout)).start();
    }

}
