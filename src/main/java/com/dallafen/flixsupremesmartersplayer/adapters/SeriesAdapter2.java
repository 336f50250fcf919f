/*
 * Shows series as poster cards with a title and a favourite marker, and lets the list be narrowed
 * by name. displayedSeries and allSeries start as the same list. filterSeries starts
 * SeriesFilterRunnable on a new thread, which searches allSeries and then, on the UI thread,
 * stores the matches in filteredSeries and swaps displayedSeries before refreshing. Binding and
 * counting read only displayedSeries, so positions refer to the list currently shown.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeriesAdapter2 extends RecyclerView.Adapter
{
    /**
     * The list being shown. Filtering replaces it, so it may be allSeries or a search result.
     */
    ArrayList<SeriesInfo> displayedSeries;
    /**
     * The full, unfiltered list that each search scans.
     */
    ArrayList<SeriesInfo> allSeries;
    /**
     * Matches from the latest background search, set on the UI thread before displayedSeries is
     * swapped.
     */
    ArrayList<SeriesInfo> filteredSeries;
    Context context;
    SeriesFavouritesDbHelper favouritesDb;
    int firstVisible,lastVisible;
    String query="";

    public SeriesAdapter2(ArrayList<SeriesInfo> series, Context context)
    {
        this.displayedSeries = series;
        this.context = context;
        this.allSeries=series;
        favouritesDb = new SeriesFavouritesDbHelper(context);
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSeriesViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSeries(((SeriesViewHolder2) holder),position);
    }

    /**
     * Shows the favourite menu for one series, whose id is passed from SeriesLongClickListener.
     */
    final void showItemMenu(SeriesViewHolder2 holder, final int seriesId, final String name, final String cover, final String plot,
                            final String cast, final String director,
                            final String genre, final String releaseDate, final String lastModified,
                            final String rating, final String backdropPath, final String youtubeTrailer) {
        // Without a context no popup can be built, so nothing is shown.
        if (context==null){
            return;
        }
        PopupMenu popup = new PopupMenu(context, holder.titleView);
        popup.inflate(R.menu.menu_option_playlist_fav);
        MenuItem item;
        Boolean isfav = false;
        //check for the current favourite list
        isfav=favouritesDb.isSeriesFavourite(seriesId);
        // Only one of the first two menu items is made visible: index 0 when the series is already
        // a favourite, index 1 otherwise.
        if (isfav)
            item=popup.getMenu().getItem(0);
        else
            item=popup.getMenu().getItem(1);
        item.setVisible(true);
        final PopupMenu finalPopup = popup;
        //registering popup with OnMenuItemClickListener

        popup.setOnMenuItemClickListener(new SeriesMenuItemListener(this, seriesId, finalPopup, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer,holder));
        popup.show();
    }

    @NonNull
    public SeriesViewHolder2 createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category,parent,false);
        return new SeriesViewHolder2(view);
    }

    public void bindSeries(@NonNull SeriesViewHolder2 playListViewHolder, final int position)
    {
        // A null name sets an empty title, so a recycled row does not keep text from another
        // series.
        if (displayedSeries.get(position).getName()!=null)
            playListViewHolder.titleView.setText(displayedSeries.get(position).getName());
        else
            playListViewHolder.titleView.setText("");
        // Only a non-null, non-empty cover is loaded, resized to 120 by 160, with the placeholder
        // shown while loading and on error. Otherwise the placeholder is set directly, so a
        // recycled row drops the previous poster.
        if (displayedSeries.get(position).getCover()!=null&&!displayedSeries.get(position).getCover().equalsIgnoreCase("")){
            try {
                Picasso.with(context).load(displayedSeries.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder).into(playListViewHolder.posterView);
            } catch (Exception e){
                // An exception thrown while starting the load is shown as a toast with its text
                // instead of stopping the bind.
                Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
            }
        }
        else {
            playListViewHolder.posterView.setImageResource(R.drawable.movie_placeholder);
        }
        // Listeners are reattached on every bind. The click listener gets the position and holder
        // as they are bound now.
        playListViewHolder.card.setOnClickListener(new SeriesClickListener(this, playListViewHolder, position));
        playListViewHolder.card.setOnLongClickListener(new SeriesLongClickListener(this, playListViewHolder));
        Boolean isfav = false;
        //check for the current favourite list
        isfav=favouritesDb.isSeriesFavourite(displayedSeries.get(position).getSeriesId());
        // The favourite marker is looked up on each bind, so a changed favourite shows only once
        // the row is rebound.
        if (isfav)
            playListViewHolder.favouriteIcon.setVisibility(View.VISIBLE);
        else
            playListViewHolder.favouriteIcon.setVisibility(View.GONE);
    }

    public void filterSeries(String query, LinearLayout layout)
    {
        // The search runs off the UI thread and reaches the list only when SeriesFilterRunnable
        // posts it back, so this call returns before the list changes.
        Thread t=new Thread(new SeriesFilterRunnable(this,query,layout));
        t.start();

    }

    @Override
    public int getItemCount() {
        return displayedSeries.size();
    }

    class SeriesViewHolder2 extends RecyclerView.ViewHolder
    {
        private ImageView posterView;
        private TextView titleView;
        ImageView favouriteIcon;
        private LinearLayout card;
        SeriesViewHolder2(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            card=itemView.findViewById(R.id.card_movie_sub_cat);
            favouriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
