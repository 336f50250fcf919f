/*
 * Shows series as a grid of poster cards, each with a title and a heart that marks favourites from
 * the series favourites database. The adapter binds from displayedList, attaches per-row click and
 * long-click listeners that open the detail screen or a popup menu, and builds that popup itself
 * in showPopupMenu, handing menu choices to FavoriteMenuItemListener. Filtering is handed to
 * SearchFilterRunnable on a new thread. The listeners and that runnable reach into the
 * package-visible fields directly, so those fields are the state they share.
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
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

/**
 * RecyclerView adapter for a series grid. displayedList is what is drawn; allSeries keeps the full
 * list that searches restart from. Both start as the same list object passed in.
 */
public class FavoriteSeriesGridAdapter extends RecyclerView.Adapter {
    /**
     * Because this and displayedList both hold the caller's list object, adding to or removing
     * from it changes what the grid draws.
     */
    ArrayList<SeriesItem2> allSeries;
    Context context;
    ArrayList<SeriesItem2> displayedList;
    /**
     * Queried on every bind and every popup, so each heart and menu choice follows the stored
     * favourite state rather than a cached flag.
     */
    SeriesFavouritesDbHelper favoritesDatabase;
    ArrayList<SeriesItem2> filteredList;
    private SeriesDatabaseHelper database;
    /**
     * Query length from the last finished search; every search matches against allSeries.
     */
    int previousSearchLength;
    int searchLength;
    String searchQuery = "";

    /**
     * The list is not copied; the caller keeps ownership, and a null list makes getItemCount
     * throw.
     */
    public FavoriteSeriesGridAdapter(ArrayList<SeriesItem2> myseriesdata, Context context) {
        this.displayedList = myseriesdata;
        this.context = context;
        this.allSeries = myseriesdata;
        this.database = new SeriesDatabaseHelper(context);
        this.favoritesDatabase = new SeriesFavouritesDbHelper(context);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same card layout; viewType is passed on but does not change it.
        return createMovieViewHolder(parent, viewType);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createMovieViewHolder is the only place holders are made.
        bindMovieViewHolder((MovieViewHolder) holder, position);
    }

    /**
     * Shows the long-press menu. Only one of the first two menu items is made visible, chosen by
     * whether the series is already a favourite in the database.
     */
    void showPopupMenu(final MovieViewHolder holder, final int seriesId, final String name, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String backdropPath, final String youtubeTrailer) {
        // With a null context nothing is built and no menu shows.
        if (this.context == null) {
            return;
        }
        // Anchored to the title view, so the menu opens next to the row's title.
        PopupMenu popupMenu = new PopupMenu(this.context, holder.titleView);
        popupMenu.inflate(R.menu.menu_option_playlist_fav);
        Boolean isFavorite = false;
        // Item 0 is shown for a favourite and item 1 otherwise, so the menu resource must keep
        // that order.
        MenuItem item = this.favoritesDatabase.isSeriesFavourite(seriesId).booleanValue() ? popupMenu.getMenu().getItem(0) : popupMenu.getMenu().getItem(1);
        item.setVisible(true);
        // All values are captured now; the listener acts on them even if the row moves before a
        // choice is made.
        popupMenu.setOnMenuItemClickListener(new FavoriteMenuItemListener(this, seriesId, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer, holder));
        popupMenu.show();
    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself; parent only supplies
        // layout params.
        View listItem = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(listItem);
    }

    /**
     * Binds title, poster and the favourite heart. A null name shows as empty text; a null or
     * empty cover uses the placeholder without loading anything.
     */
    public void bindMovieViewHolder(@NonNull MovieViewHolder holder, int position) {
        holder.titleView.setText(this.displayedList.get(position).getName() != null ? this.displayedList.get(position).getName() : "");
        if (this.displayedList.get(position).getCover() == null || this.displayedList.get(position).getCover().equalsIgnoreCase("")) {
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                // The image is requested at 120 by 160 with the placeholder shown both while
                // loading and on error; any exception is reported as a short toast rather than
                // failing the bind.
                Picasso.with(this.context).load(this.displayedList.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
            } catch (Exception e) {
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        // Listeners are set on every bind because holders are recycled and must not keep a
        // previous row's handlers.
        holder.cardLayout.setOnClickListener(new FavoriteSeriesGridClickListener(this, holder, position));
        // Both listeners look up the row through the holder's position when fired, so they read
        // the list as it is then.
        holder.cardLayout.setOnLongClickListener(new FavoriteSeriesGridLongClickListener(this, holder));
        Boolean isFavorite = false;
        // Reads the bound position, so the heart matches the row being bound.
        if (this.favoritesDatabase.isSeriesFavourite(this.displayedList.get(position).getSeriesId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        ImageView favoriteIcon;
        private LinearLayout cardLayout;
        private ImageView posterImage;
        private TextView titleView;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            // Ids come from custom_movie_sub_category; an id missing from that layout leaves the
            // field null and the first bind throws.
            this.posterImage = (ImageView) itemView.findViewById(R.id.iv_image);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.cardLayout = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Filtering runs on a new background thread per call; results are applied to the list on the
     * UI thread.
     */
    public void filter(final String searchQuery, final LinearLayout emptyView) {
        // Each call starts a separate thread and earlier ones are not cancelled; emptyView is
        // passed through to the runnable.
        new Thread(new SearchFilterRunnable(this, searchQuery, emptyView)).start();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts displayedList, so only the rows it currently holds are laid out.
        return this.displayedList.size();
    }
}
