/*
 * Shows favourite TV series in the same card layout as the movie favourites: a title, a cover
 * loaded by Picasso, and a heart icon whose visibility comes from SeriesFavouritesDatabase.
 * onCreateViewHolder and onBindViewHolder pass through to the typed methods. Binding attaches
 * FavouriteSeriesClickListener with the bound position and FavouriteSeriesLongClickListener with
 * the holder. showPopupMenu builds a SeriesMenuListener that carries the series' details and
 * writes through this adapter's favDb, items and fragment.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class SeriesFavAdapter extends RecyclerView.Adapter {

    Context context;
    int position = 0;
    /**
     * This is the caller's list object. SeriesMenuListener removes entries from it in place.
     */
    ArrayList<SeriesItem> items;
    SeriesFavouritesDatabase favDb;
    /**
     * May be null. SeriesMenuListener checks it before asking for a reload when the list becomes
     * empty.
     */
    FavMovieSeriesCatFragment fragment;

    public SeriesFavAdapter(ArrayList<SeriesItem> items, Context context, FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        favDb=new SeriesFavouritesDatabase(context);
        this.fragment=fragment;
    }

    /**
     * Does nothing when context is null. The favourite check runs each time the menu opens, and
     * the descriptive fields are passed on so the listener can store or share them without reading
     * items again.
     */
    final void showPopupMenu(final SeriesViewHolder holder, final int seriesId, final String seriesName, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String runtime, final String rating, final String backdrop_path, final String youtube_trailer) {
        if (this.context != null) {
            PopupMenu popup = new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean ikExist = false;
            ikExist = favDb.isFavourite(seriesId);
            // item 0 removes from favourites, item 1 adds to them
            MenuItem favorite = ikExist ? popup.getMenu().getItem(0) : popup.getMenu().getItem(1);


            favorite.setVisible(true);
            // The listener gets the holder and popup so it can update the heart and dismiss the
            // menu.
            popup.setOnMenuItemClickListener(new SeriesMenuListener(this, seriesId, holder, popup, seriesName, cover, plot, cast, director, genre, releaseDate, runtime, rating, backdrop_path, youtube_trailer));
            popup.show();
        }
    }

    @NonNull
    public SeriesViewHolder onCreateSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(view);
    }

    /**
     * Title, cover and heart are set on every path, so a recycled holder shows nothing from its
     * earlier item.
     */
    public void bindViewHolder(@NonNull final SeriesViewHolder holder, final int position) {

        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // A null or empty cover URL shows the placeholder directly. Any other URL is loaded by
        // Picasso and resized to 120 by 160, with the placeholder shown while loading and on
        // error.
        if (items.get(position).getCover() != null) {
            if (items.get(position).getCover().equalsIgnoreCase("")) {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            } else {
                try {
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
                } catch (Exception e) {
                    // An exception thrown while building the request becomes a toast instead of
                    // failing the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        } else
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));

        // The tap listener receives the position passed to this bind, while the long-press
        // listener below receives the holder.
        holder.outerLayout.setOnClickListener(new FavouriteSeriesClickListener(this,position));
        Boolean ikExist = false;

        // One database query per bind decides whether the heart is shown.
        ikExist=favDb.isFavourite(items.get(position).getSeriesId());
        if (ikExist) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        holder.outerLayout.setOnLongClickListener(new FavouriteSeriesLongClickListener(this,holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SeriesViewHolder.
        bindViewHolder((SeriesViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateSeriesViewHolder(parent, viewType);
    }

    //------------------------------------------------ series view holder -------------------------
    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterImage;
        private TextView titleView;
        private LinearLayout outerLayout;
        /**
         * Package-private so SeriesMenuListener can show or hide the heart after a favourite
         * changes.
         */
        ImageView favoriteIcon;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }

}
