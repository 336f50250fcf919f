/*
 * Shows a fixed list of series as poster cards with a title and a favourite marker, with no
 * search. Rows are inflated from custom_movie_sub_category_fragment and filled by bindSeries from
 * the list given at construction. Each card gets a click listener holding its position and a
 * long-click listener holding its holder. showItemMenu builds a popup whose visible item follows
 * the favourite state read from SeriesFavouritesDbHelper.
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

public class SeriesAdapter3 extends RecyclerView.Adapter
{
    ArrayList<SeriesInfo> series;
    Context context;
    SeriesFavouritesDbHelper favouritesDb;

    public SeriesAdapter3(ArrayList<SeriesInfo> series, Context context)
    {
        this.series = series;
        this.context = context;
        favouritesDb = new SeriesFavouritesDbHelper(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSeriesViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createSeriesViewHolder, the only creator, returns a
        // SeriesViewHolder.
        bindSeries(((SeriesViewHolder) holder),position);
    }
    int selectedPosition=0;


    final void showItemMenu(final SeriesViewHolder holder, final int seriesId, final String name, final String cover, final String plot,
                            final String cast, final String director,
                            final String genre, final String releaseDate, final String lastModified,
                            final String rating, final String backdropPath, final String youtubeTrailer) {
        // With no context the popup cannot be created, so the call does nothing.
        if (context==null){
            return;
        }
        PopupMenu popup = new PopupMenu(context, holder.titleView);
        popup.inflate(R.menu.menu_option_playlist_fav);
        MenuItem item;
        Boolean isfav = false;
        //check for the current favourite list
        isfav=favouritesDb.isSeriesFavourite(seriesId);
        // Exactly one of the first two items is shown: index 0 for a series already stored as a
        // favourite, index 1 otherwise.
        if (isfav)
            item=popup.getMenu().getItem(0);
        else
            item=popup.getMenu().getItem(1);
        item.setVisible(true);
        // The popup's listener, set next, takes the series fields in its own order (name, plot,
        // cast, director, genre, cover, rating, lastModified, backdropPath, youtubeTrailer,
        // releaseDate), not in this method's parameter order, so any change must keep the two
        // aligned.
        final PopupMenu finalPopup = popup;
        //registering popup with OnMenuItemClickListener

        popup.setOnMenuItemClickListener(new SeriesPopupMenuListener(this, seriesId, holder, finalPopup, name, plot, cast, director, genre, cover, rating, lastModified, backdropPath, youtubeTrailer, releaseDate));
        popup.show();
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment,parent,false);
        return new SeriesViewHolder(view);
    }

    public void bindSeries(@NonNull SeriesViewHolder playListViewHolder, final int position)
    {
        // A null name clears the title, so a recycled card does not keep old text.
        if (series.get(position).getName()!=null)
            playListViewHolder.titleView.setText(series.get(position).getName());
        else
            playListViewHolder.titleView.setText("");
        // There are three cover cases. A null cover sets the placeholder drawable, an empty string
        // sets the placeholder resource, and any other value is loaded by Picasso at 120 by 160
        // with the placeholder shown while loading and on error.
        if (series.get(position).getCover()!=null){
            if (!series.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(series.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(playListViewHolder.posterView);
                } catch (Exception e){
                    // An exception thrown while setting up the load is shown as a toast instead of
                    // ending the bind.
                    Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
                }
            }
            else {
                playListViewHolder.posterView.setImageResource(R.drawable.movie_placeholder);
            }
        }
        else {
            playListViewHolder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The click listener keeps the position bound here, and rebinding replaces it.
        playListViewHolder.card.setOnClickListener(new SeriesClickListener3(this, position));
        Boolean isfav = false;
        // check for the current favourite list
        isfav=favouritesDb.isSeriesFavourite(series.get(position).getSeriesId());
        // The favourite marker is read from the database on every bind, so it changes only when
        // the row is rebound.
        if (isfav)
            playListViewHolder.favouriteIcon.setVisibility(View.VISIBLE);
        else
            playListViewHolder.favouriteIcon.setVisibility(View.GONE);
        playListViewHolder.card.setOnLongClickListener(new SeriesLongClickListener2(this, playListViewHolder));
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView posterView;
        private TextView titleView;
        ImageView favouriteIcon;
        private LinearLayout card;
        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            favouriteIcon = itemView.findViewById(R.id.iv_heart);
            card=itemView.findViewById(R.id.ll_outer);
        }
    }
}
