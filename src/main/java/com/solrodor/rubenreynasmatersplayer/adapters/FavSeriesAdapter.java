/*
 * Binds a list of series to poster cards that show a title, a cover image and a heart marking
 * favourite status, and filters that list by name. A tap on a card goes to FavSeriesClickListener
 * with the bind position, and a long press goes to FavSeriesLongClickListener. showPopupMenu
 * builds the favourite menu and hands the row's details to FavoriteMenuListener. Filtering runs
 * SeriesSearchRunnable on a new thread; it reads allSeries and stores its results in
 * filteredSeries on the UI thread. SeriesSearchResultRunnable then decides which list becomes
 * displayedSeries, and binding and getItemCount read only that list.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

public class FavSeriesAdapter extends RecyclerView.Adapter {
    private SeriesDatabaseHelper playlistDb;
    Context context;
    /**
     * Stays null until the first search result is posted.
     */
    ArrayList<SeriesStream> filteredSeries;
    ArrayList<SeriesStream> displayedSeries;
    ArrayList<SeriesStream> allSeries;

    String searchQuery = "";
    /**
     * Set from the query length on the search thread and copied into lastQueryLength once that
     * result is applied.
     */
    int currentQueryLength;
    int lastQueryLength;
    FavoriteSeriesDatabase favDb;

    public FavSeriesAdapter(ArrayList<SeriesStream> displayedSeries, Context context) {
        this.displayedSeries = displayedSeries;
        this.context = context;
        // Both fields start as the same list object; allSeries stays the unfiltered source for
        // every search, while displayedSeries is replaced by search results.
        this.allSeries = displayedSeries;
        playlistDb = new SeriesDatabaseHelper(context);
        favDb = new FavoriteSeriesDatabase(context);

    }

    /**
     * Does nothing without a context. Menu item 0 is made visible when series id i is already a
     * favourite, and item 1 otherwise.
     */
    final void showPopupMenu(SeriesViewHolder holder, int i, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean bool = Boolean.valueOf(false);
            if (this.favDb.isFavoriteSeries(i).booleanValue()) {
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuListener(this, i, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer, holder));
            popupMenu.show();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return inflateViewHolder(viewGroup, position);
    }

    @NonNull
    public SeriesViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same card layout.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((SeriesViewHolder) holder, i);
    }

    public void bindViewHolder(@NonNull SeriesViewHolder holder, int i) {
        int position = i;
        if (this.displayedSeries.get(position).getName() != null) {
            holder.title.setText((CharSequence) this.displayedSeries.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // A null or empty cover URL shows the placeholder directly; otherwise Picasso loads the
        // image scaled to 120 by 160, using the same placeholder while loading and on error.
        if (this.displayedSeries.get(position).getCover() == null || this.displayedSeries.get(position).getCover().equalsIgnoreCase("")) {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                Picasso.with(this.context).load(this.displayedSeries.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                // An exception while starting the load is shown as a toast of its text instead of
                // escaping from binding.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        // The click listener keeps the bind position i, while the long-click listener gets only
        // the holder.
        holder.card.setOnClickListener(new FavSeriesClickListener(this, holder, i));
        holder.card.setOnLongClickListener(new FavSeriesLongClickListener(this, holder));
        Boolean bool = Boolean.valueOf(false);
        // The heart state is looked up by the series id at the bind position i.
        if (this.favDb.isFavoriteSeries(this.displayedSeries.get(i).getSeriesId()).booleanValue()) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }
    }

    public void filterSeries(String query, LinearLayout noSearch) {
        // Each call starts its own thread. The context must be an Activity, because the search
        // posts its result through runOnUiThread on it.
        new Thread(new SeriesSearchRunnable(this, query, noSearch)).start();
    }

    @Override
    public int getItemCount() {
        return displayedSeries.size();
    }


    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView poster;
        private LinearLayout card;
        ImageView heartIcon;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
