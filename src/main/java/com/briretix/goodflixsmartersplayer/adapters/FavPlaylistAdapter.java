/*
 * Shows favourite series as a horizontal carousel of cover cards inside a favourites category row,
 * using the same card layout as the movie carousel. Binding sets the title and loads the cover
 * with Picasso or a placeholder. It shows a heart when SeriesFavoriteDatabase holds the series as
 * a favourite, and attaches tap and long-press listeners. showPopupMenu builds the options popup
 * and hands the series details to its menu handler.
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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

public class FavPlaylistAdapter extends RecyclerView.Adapter {
    Context context;
    int count = 0;
    FavMovieSeriesCatFragment fragment;
    /**
     * Series favourites store that drives the heart icon and decides which popup entry shows.
     */
    SeriesFavoriteDatabase favoriteStore;
    /**
     * The series shown, kept by reference from the caller.
     */
    ArrayList<SeriesInfo> items;

    /**
     * Card holder without animation hooks, unlike the movie holder. heartView is package-visible,
     * so other classes in the package can toggle it.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        ImageView heartView;
        private ImageView posterView;
        private TextView titleView;

        PlaylistViewHolder(@NonNull View view) {
            super(view);
            this.posterView = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.heartView = (ImageView) view.findViewById(R.id.iv_heart);
            this.container = (LinearLayout) view.findViewById(R.id.ll_outer);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public FavPlaylistAdapter(ArrayList<SeriesInfo> series, Context context, FavMovieSeriesCatFragment favMovieSeriesCatFragment) {
        this.items = series;
        this.context = context;
        this.fragment = favMovieSeriesCatFragment;
        this.favoriteStore = new SeriesFavoriteDatabase(context);
    }

    /**
     * Builds the series popup, anchored at the title, only when a context is present. Item 0 is
     * made visible when the series is already a favourite, item 1 otherwise; these indexes follow
     * the entry order of the menu resource. The other arguments go unchanged to the menu handler,
     * together with the holder and the popup.
     */
    final void showPopupMenu(PlaylistViewHolder playlistViewHolder, final int seriesId, final String name, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String backdrop, final String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, playlistViewHolder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean.valueOf(false);
            (this.favoriteStore.isSeriesFavorite(seriesId).booleanValue() ? popupMenu.getMenu().getItem(0) : popupMenu.getMenu().getItem(1)).setVisible(true);
            popupMenu.setOnMenuItemClickListener(new SeriesPopupMenuListener2(this, seriesId, playlistViewHolder, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer));
            popupMenu.show();
        }
    }

    /**
     * Reuses the movie card layout, so the holder finds the same view ids.
     */
    @NonNull
    public PlaylistViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new PlaylistViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    /**
     * Fills one card from the series at position; a null name shows as empty text.
     */
    public void bindHolder(@NonNull PlaylistViewHolder playlistViewHolder, int position) {
        TextView textView = playlistViewHolder.titleView;
        String name = "";
        if (this.items.get(position).getName() != null) {
            name = this.items.get(position).getName();
        }
        textView.setText(name);
        // A non-empty cover URL is loaded by Picasso at 120 by 160 px, with the placeholder shown
        // while loading and on error. An empty or null cover gets the placeholder directly. A
        // failure to start the load is shown as a toast.
        if (this.items.get(position).getCover() != null) {
            if (!this.items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.items.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(playlistViewHolder.posterView);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                playlistViewHolder.posterView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            playlistViewHolder.posterView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The click listener captures the bind-time index position. If items move without a rebind, it
        // may point to a different series.
        playlistViewHolder.container.setOnClickListener(new SeriesDetailClickListener(this, position));
        Boolean.valueOf(false);
        // The heart follows the series' favourite state. It is looked up by the bind-time
        // index position.
        if (this.favoriteStore.isSeriesFavorite(this.items.get(position).getSeriesId()).booleanValue()) {
            playlistViewHolder.heartView.setVisibility(View.VISIBLE);
        } else {
            playlistViewHolder.heartView.setVisibility(View.GONE);
        }
        // The long-press listener gets the holder rather than a fixed index.
        playlistViewHolder.container.setOnLongClickListener(new SeriesLongClickListener4(this, playlistViewHolder));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((PlaylistViewHolder) viewHolder, position);
    }
}
