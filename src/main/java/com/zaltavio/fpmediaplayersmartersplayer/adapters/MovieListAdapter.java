/*
 * Binds a list of SeriesItem rows to cards that show a title, a thumbnail loaded with Picasso and
 * a heart for favourites. Each bind checks the favourite state in the movie or series favourites
 * helper. It then installs a fresh click listener that opens details and a long-press listener
 * that calls showPopupMenu. showPopupMenu builds the row's options menu and hands all its details
 * to FavoriteMenuListener. That listener uses this adapter's context, helpers and holder to record
 * favourites and update the heart.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class MovieListAdapter extends RecyclerView.Adapter {
    /**
     * The click, long-click and menu listeners read this list by index, so it must not change
     * without the adapter being notified.
     */
    ArrayList<SeriesItem> items;
    Context context;
    /**
     * Both helpers are created with the adapter's context; FavoriteMenuListener recreates
     * seriesFavorites if it is ever null.
     */
    FavouritesDbHelper movieFavorites;
    SeriesFavouritesDbHelper seriesFavorites;

    public MovieListAdapter(ArrayList<SeriesItem> seriesitems, Context context) {
        this.items = seriesitems;
        this.context = context;
        this.movieFavorites = new FavouritesDbHelper(context);
        this.seriesFavorites = new SeriesFavouritesDbHelper(context);
    }

    /**
     * With a null context nothing is shown. Otherwise the first three menu items are hidden for a
     * series and shown for any other type. Item 3 is made visible for a current favourite and item
     * 4 otherwise, while the other one keeps the visibility set in the menu resource.
     */
    final void showPopupMenu(MovieViewHolder holder, int movieSeriesId, String name, String streamType, String image, String extension, String plot, String cast, String backdropPath, String director, String genre, String rating, String releaseDate, String youtubeTrailer) {
        Boolean showFavorite = Boolean.valueOf(false);
        MenuItem item = null;

        if (this.context != null) {
            PopupMenu popup = new PopupMenu(this.context, holder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            // Only "series", in any case, takes this branch; every other type, including "movie",
            // is checked against the movie favourites table. A null type throws here.
            if (streamType.equalsIgnoreCase("series")) {
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(false);
                popup.getMenu().getItem(2).setVisible(false);
                // For example, a series already in the series favourites gives true, so item 3
                // becomes visible.
                showFavorite = Boolean.valueOf(this.seriesFavorites.isSeriesFavourite(movieSeriesId));
                if (!showFavorite.booleanValue()) {
                    item = popup.getMenu().getItem(4);
                } else {
                    item = popup.getMenu().getItem(3);
                }
            } else {
                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(true);
                popup.getMenu().getItem(2).setVisible(true);
                showFavorite = Boolean.valueOf(this.movieFavorites.isFavourite(movieSeriesId));
                if (!showFavorite.booleanValue()) {
                    item = popup.getMenu().getItem(4);
                } else {
                    item = popup.getMenu().getItem(3);
                }
            }

            // Both branches assign item, so it is not null here.
            item.setVisible(true);
            // The listener gets the popup so it can dismiss it, and the holder so it can toggle
            // that row's heart.
            popup.setOnMenuItemClickListener(new FavoriteMenuListener(this, streamType, movieSeriesId, extension, popup, name, image, plot, cast, director, genre, releaseDate, rating, backdropPath, youtubeTrailer, holder));
            popup.show();
        }
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        View layout = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(layout);
    }

    /**
     * Every bind sets the title, thumbnail, heart and both listeners, so nothing from the earlier
     * item of a recycled row stays on screen.
     */
    public void bindHolder(@NonNull MovieViewHolder holder, int position) {
        TextView textView;
        String title;
        if (items.get(position).getName() != null) {
            textView = holder.titleView;
            title = items.get(position).getName();
        } else {
            textView = holder.titleView;
            title = "";
        }

        textView.setText(title);
        // A null or empty image URL shows the placeholder directly, without Picasso.
        if (items.get(position).getMovieSeriesImage() != null) {
            if (!items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
                try {
                    // Loads the image scaled to 120 by 160 pixels and shows the placeholder while
                    // loading and on error; an exception from this call is shown as a toast with
                    // its text.
                    Picasso.with(this.context).load(this.items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.thumbnail);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.thumbnail.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.thumbnail.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        holder.outerLayout.setOnClickListener(new ItemClickListener(this, position, holder));
        // The stream type must not be null; "movie" in any case selects the movie favourites
        // table, and anything else selects the series table.
        if (this.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            // This reads position rather than getAdapterPosition(), which can differ during a
            // change or be -1.
            Boolean isFav = Boolean.valueOf(this.movieFavorites.isFavourite(this.items.get(position).getMovieSeriesId()));
            if (!isFav.booleanValue()) {
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        } else {
            Boolean isSeriesFav = Boolean.valueOf(this.seriesFavorites.isSeriesFavourite(this.items.get(position).getMovieSeriesId()));
            if (!isSeriesFav.booleanValue()) {
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        }

        holder.outerLayout.setOnLongClickListener(new ItemLongClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // items must not be null, since its size is read directly.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a MovieViewHolder from
        // createHolder.
        this.bindHolder((MovieViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    /**
     * Looks up its four views once when it is created; favoriteIcon is package-visible so the menu
     * listeners can show or hide it.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView thumbnail;
        ImageView favoriteIcon;
        private LinearLayout outerLayout;

        MovieViewHolder(@NonNull View view) {
            super(view);
            this.favoriteIcon = view.findViewById(R.id.iv_heart);
            this.thumbnail = view.findViewById(R.id.iv_image);
            this.titleView = view.findViewById(R.id.tv_title);
            this.outerLayout = view.findViewById(R.id.ll_outer);
        }
    }
}
