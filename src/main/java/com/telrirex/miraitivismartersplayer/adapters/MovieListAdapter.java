/*
 * Shows a list of PlaylistItem rows as poster-and-title cards in a RecyclerView.
 * onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder. bindHolder
 * fills the title and poster, sets the heart from the movie or series favourites database
 * depending on stream type, and attaches OpenDetailClickListener and MovieListLongClickListener.
 * showPopupMenu builds the option menu for a row, showing entries by stream type and favourite
 * state, and hands clicks to MovieListMenuListener. Both favourites helpers are created once in
 * the constructor and shared by binding and the menu.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;

import java.util.ArrayList;

public class MovieListAdapter extends RecyclerView.Adapter {
   
    /**
     * Held by reference and read directly by getItemCount and bindHolder, so a caller that changes
     * the list must notify the adapter.
     */
    ArrayList<PlaylistItem> items;
    Context context;
    /**
     * Which helper is asked depends on stream type: bindHolder tests for "movie", while
     * showPopupMenu tests for "series".
     */
    FavouritesDatabaseHelper movieFavorites;
    SeriesFavoriteDatabase seriesFavorites;

    public MovieListAdapter(ArrayList<PlaylistItem> itemArrayList, Context context)
    {
        this.items = itemArrayList;
        this.context = context;
        this.movieFavorites = new FavouritesDatabaseHelper(context);
        this.seriesFavorites = new SeriesFavoriteDatabase(context);
    }

    @Override
    public int getItemCount() { return this.items.size(); }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i)
    {
        // The cast holds because createHolder is the only place holders are created.
        this.bindHolder((MovieViewHolder)holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return this.createHolder(parent, viewType);
    }

    final void showPopupMenu(final MovieViewHolder holder,int movieSeriesId,
                       final String movieSeriesName,
                       final String streamType, String movieSeriesImage, String containerExtension, String plot, String cast,
                       String backUrl, String director, String genre, String rating, String releaseDate,
                       String youtubeTrailer) {
        // With a null context no menu is built and the call does nothing.
        if (context != null) {
            final PopupMenu popupMenu = new PopupMenu(context, holder. titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFromSeries = false;
            MenuItem item;
            // For series the first three menu items are hidden. Then index 4 is chosen when the id
            // is not a favourite and index 3 when it is; for example, a series id missing from
            // seriesFavorites selects item 4.
            if (streamType.equalsIgnoreCase("series")) {
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);
                popupMenu.getMenu().getItem(2).setVisible(false);
                if (!seriesFavorites.isSeriesFavorite(movieSeriesId)) item = popupMenu.getMenu().getItem(4);
                else item = popupMenu.getMenu().getItem(3);
            } else {
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);
                popupMenu.getMenu().getItem(2).setVisible(true);
                if (!movieFavorites.isFavourite(movieSeriesId)) item = popupMenu.getMenu().getItem(4);
                else item = popupMenu.getMenu().getItem(3);
            }
            // Only the chosen item of indexes 3 and 4 is made visible here; the other keeps the
            // visibility the menu resource gives it.
            item.setVisible(true);
            // Every detail the listener needs is passed at menu creation, together with the holder
            // whose views it updates.
            popupMenu.setOnMenuItemClickListener(new MovieListMenuListener(this, streamType, movieSeriesId, containerExtension, popupMenu, movieSeriesName, movieSeriesImage, plot, cast, director, genre, releaseDate, rating, backUrl, youtubeTrailer, holder));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(view);
    }

    /**
     * Child views are looked up once when the holder is created and reused on every rebind.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView titleView;
        ImageView favoriteIcon;
        private LinearLayout container;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            container = itemView.findViewById(R.id.ll_outer);
        }
    }

    public void bindHolder(@NonNull final MovieViewHolder holder, final int i)
    {
        TextView titleView;
        String title;
        // A null name becomes an empty title, so a recycled row never keeps the previous item's
        // text.
        if (this.items.get(i).getName() != null)
        {
            titleView = holder. titleView;
            title = this.items.get(i).getName();
        }
        else
        {
            titleView = holder. titleView;
            title = "";
        }
        titleView.setText(title);

        // A null or empty image URL sets the placeholder directly. A non-empty URL is loaded by
        // Picasso, resized to 120x160, with the placeholder shown while loading and on error; an
        // exception thrown while starting the load is shown as a toast.
        if(this.items.get(i).getMovieSeriesImage()!=null)
        {
            if(!this.items.get(i).getMovieSeriesImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context)
                            .load(this.items.get(i).getMovieSeriesImage())
                            .resize(120,160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            }
            else holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        else holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));

        // The click listener receives the holder so it can read the current position when tapped.
        holder. container.setOnClickListener(new OpenDetailClickListener(this, i, holder));

        // A stream type of "movie", in any case, is checked against movieFavorites; every other
        // type is checked against seriesFavorites. A null stream type would throw here.
        if (items.get(i).getStreamType().equalsIgnoreCase("movie"))
        {
            Boolean isFront = false;
            // Uses i, the bound position, which stays valid while the list is changing.
            if (movieFavorites.isFavourite(this.items.get(i).getMovieSeriesId()))
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            else
                holder.favoriteIcon.setVisibility(View.GONE);
        }
        else
        {
            Boolean isFront = false;

            if (seriesFavorites.isSeriesFavorite(this.items.get(i).getMovieSeriesId()))
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            else
                holder.favoriteIcon.setVisibility(View.GONE);
        }

        // The long-click listener is given i, the position at bind time, together with the holder.
        holder.container.setOnLongClickListener(new MovieListLongClickListener (this, holder, i));
    }
}
