/*
 * Drives a RecyclerView of series posters. onCreateViewHolder and onBindViewHolder delegate to
 * createMovieViewHolder and bindViewHolder, which fill the title and cover, show the heart from a
 * favourites lookup on each bind, and attach click and long-click listeners built with this
 * adapter. A long press leads to showPopupMenu, whose chosen entry is handled by a
 * FavoriteMenuClickListener2 given the series fields. filterMovies hands the query and a result
 * view to a MovieFilterRunnable on a new thread. The fields are package-private, which lets those
 * helper classes in the same package read them directly.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid of series posters with a background name filter and a favourite marker. items is what is
 * shown; allItems is the full list kept for resetting the filter.
 */
public class SeriesSubCategoryAdapter extends RecyclerView.Adapter {
    ArrayList<SeriesItem> items;
    Context context;
    ArrayList<SeriesItem> filteredItems;
    ArrayList<SeriesItem> allItems;
    int queryLength;
    int previousQueryLength;
    /**
     * One helper for the adapter's lifetime, queried on every bind and every time the popup opens.
     */
    SeriesFavouritesDatabaseHelper favorites;

    String searchQuery = "";

    public SeriesSubCategoryAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        // allItems points to the same list object as items, not a copy.
        this.allItems = items;
        favorites = new SeriesFavouritesDatabaseHelper(context);
    }

    /**
     * Long-press menu for one series. The values are captured now and passed to the menu listener,
     * which uses them to save a favourite or add the series to a playlist.
     */
    final void showPopupMenu(final MovieViewHolder holder, final int seriesId, final String name, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String backdrop, final String youtubeTrailer) {

        // A null context skips the popup without any message, so the long press then does nothing
        // visible.
        if (context != null) {
            // Anchored to the row's title view, so the menu appears next to that card.
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFav = false;
            isFav = favorites.isSeriesFavourite(seriesId);
            // Show either the "favourite" or the "unfavourite" entry
            MenuItem m;
            if (isFav) {
                // The menu resource is expected to list the "favourite" and "unfavourite" entries
                // at index 0 and 1. Which index matches which state depends on that resource's
                // order.
                m = popup.getMenu().getItem(0);
            } else {
                m = popup.getMenu().getItem(1);
            }
            // Only the chosen entry is made visible here; the other entry keeps whatever
            // visibility the menu resource gives it.
            m.setVisible(true);


            // All series fields are captured as final values now, so the menu acts on this series
            // even if the list changes before a choice is made.
            popup.setOnMenuItemClickListener(new FavoriteMenuClickListener2(this, seriesId, popup,
                    name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer, holder));
            popup.show();
        }
    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View row = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(row);
    }

    public void bindViewHolder(@NonNull MovieViewHolder holder, int position) {

        // A null name shows as an empty title, so a recycled card never keeps an old name.
        holder.title.setText(items.get(position).getName() != null ? items.get(position).getName() : "");
        // Null and empty covers both go to the placeholder branch, since Picasso rejects an empty
        // path.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase(""))
        {
            try {

                // The cover is loaded at 120x160 with a placeholder shown while loading and on
                // error.
                Picasso.with(context)
                        .load(items.get(position).getCover())
                        .resize(120, 160)
                        .placeholder(R.drawable.movie_placeholder)
                        .error(R.drawable.movie_placeholder)
                        .into(holder.poster);

            } catch (Exception e) {
                // A failure to start the load shows the exception text as a toast instead of
                // crashing the bind.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }

        } else {
            // Setting the placeholder here also overwrites any poster left over from a recycled
            // row.
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // The position is fixed when the row is bound. The listener also reads the holder's live
        // position, so the two can differ after the list changes.
        holder.container.setOnClickListener(new SeriesSubCategoryClickListener(this,holder,position));

        // This listener is given no position, so any row it acts on must come from the adapter and
        // the holder at the time of the press.
        holder.container.setOnLongClickListener(new SeriesSubCategoryLongClickListener(this,holder));

        Boolean isFav = false;
        // Uses the bound position, since getAdapterPosition can return -1 (NO_POSITION) while the
        // adapter is being notified. The favourite state is read from the database on every bind.
        isFav = favorites.isSeriesFavourite(items.get(position).getSeriesId());

        // Both branches set visibility, so a recycled card never keeps the previous series' heart.
        if (isFav) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The LinearLayout is passed through untouched to the runnable; this method changes no field
     * of the adapter itself.
     */
    public void filterMovies(String filterMovies, LinearLayout resultView) {

        // Each call starts a new thread. Each builds its own result, handed to the adapter on the UI
        // thread, and the last one to finish wins.
        new Thread(new MovieFilterRunnable(this,filterMovies,resultView)).start();
    }

    @Override
    public int getItemCount() {
        // Throws if items is null. The filter can only assign null when allItems is null.
        return items.size();
    }

    /**
     * Caches the poster, title, container and heart views once per inflated row. Poster, title and
     * container are private, but the outer adapter can still reach them because this is an inner
     * class.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout container;
        ImageView favoriteIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only builds MovieViewHolder.
        bindViewHolder((MovieViewHolder)viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The viewType is passed on, but every row still gets the same layout.
        return createMovieViewHolder(viewGroup, viewType);
    }
}
