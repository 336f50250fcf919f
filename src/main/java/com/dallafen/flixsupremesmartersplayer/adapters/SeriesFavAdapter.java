/*
 * Shows the favourite series as poster cards in a RecyclerView. bindHolder fills the title, loads
 * the cover with Picasso or a placeholder, shows the heart when the series favourites database
 * holds the series id, and attaches click and long-click listeners. showPopupMenu opens an options
 * menu whose visible favourite entry follows the same lookup and hands every series field to the
 * menu listener.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Raw adapter type with no custom animations; holders are cast to SeriesViewHolder on bind.
 */
public class SeriesFavAdapter extends RecyclerView.Adapter{
    Context context;
    int selectedPosition = 0;
    com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper favDb;
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.SeriesInfo> items;
    com.dallafen.flixsupremesmartersplayer.fragments.FavMovieSeriesCatFragment fragment;

    public SeriesFavAdapter(ArrayList<com.dallafen.flixsupremesmartersplayer.model.SeriesInfo> items , Context context, com.dallafen.flixsupremesmartersplayer.fragments.FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        this.fragment = fragment;
        // Helper used for the favourite lookups in bindHolder and showPopupMenu.
        favDb = new com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return inflateHolder(parent,viewType);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only inflateHolder creates holders here, so the cast holds.
        SeriesViewHolder holder1 = (SeriesViewHolder)holder;
        bindHolder(holder1,position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The clickable container is ll_outer in the custom_movie_sub_category_fragment layout.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView title;
        private LinearLayout container;
        ImageView favIcon;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            favIcon = itemView.findViewById(R.id.iv_heart);
            container = itemView.findViewById(R.id.ll_outer);
        }
    }
    /**
     * Title, poster and heart are set on both branches so recycled holders never show a previous
     * series' data.
     */
    public void bindHolder(@NonNull SeriesViewHolder holder, int position) {
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // A null cover and an empty cover both end with the placeholder; the null branch loads it
        // through the resources instead of by resource id.
        if (items.get(position).getCover() != null) {

            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Resizes to 120x160 and shows the placeholder while loading and on failure;
                    // an exception thrown while starting the load becomes a toast.
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160)
                            .placeholder(R.drawable.movie_placeholder)
                            .error(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception exception) {
                    Toast.makeText(context, exception + "", Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The click listener gets the position as an int fixed at this bind, while the long-click
        // listener below gets the holder.
        holder.container.setOnClickListener(new SeriesFavClickListener(this, position));

        Boolean isFav = false;

        // Visibility is set both ways because the heart of a recycled card may still be showing.
        if (favDb.isSeriesFavourite(items.get(position).getSeriesId())) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }

        holder.container.setOnLongClickListener(new SeriesFavLongClickListener(this, holder));
    }
    public SeriesViewHolder inflateHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);

        return new SeriesViewHolder(view);
    }
    /**
     * Does nothing without a context; the menu is anchored to the title view.
     */
    final void showPopupMenu(SeriesViewHolder holder, final int series_id, final String name, final String thumbUrl, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String backdrop, final String trailer) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFav = false;
            // Shows either the first or the second menu entry depending on the favourite state
            if (favDb.isSeriesFavourite(series_id)) {
                // The indexes 0 and 1 depend on the item order in menu_option_playlist_fav; only
                // one of the two is made visible here.
                popup.getMenu().getItem(0).setVisible(true);
            } else {
                popup.getMenu().getItem(1).setVisible(true);
            }

            // The listener receives the id, holder, popup and all descriptive fields, so it works
            // without reading items again.
            popup.setOnMenuItemClickListener(new SeriesFavMenuItemListener(this, series_id, holder, popup, name, thumbUrl, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer));
            popup.show();
        }
    }
}
