/*
 * Shows a list of SeriesItem entries as RecyclerView cards, reusing the movie card layout. Each
 * card has a title, a cover loaded through Picasso and a heart that appears when the series id is
 * in SeriesFavoriteDatabase. onCreateViewHolder and onBindViewHolder forward to inflateViewHolder
 * and bindItem. Binding wires a click listener that opens the series detail screen and a
 * long-click listener that calls showPopupMenu. That menu's listener adds the series to a playlist
 * or toggles the favourite. The list, context and database are package-visible so the listener
 * classes read them directly.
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
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {
    Context context;
    SeriesFavoriteDatabase favorites;
    /**
     * Backing list whose indices are the adapter positions. The click listener stores such an
     * index, so any reorder must be followed by a notify call that rebinds the rows.
     */
    ArrayList<SeriesItem> series;

    public SeriesAdapter(ArrayList<SeriesItem> arrayList, Context context) {
        this.series = arrayList;
        this.context = context;
        this.favorites = new SeriesFavoriteDatabase(this.context);
    }

    @NonNull
    public SeriesViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the movie card layout, so SeriesViewHolder looks up the same view ids.
        return new SeriesViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    public void bindItem(@NonNull SeriesViewHolder seriesViewHolder, int i) {
        if (this.series.get(i).getName() != null) {
            seriesViewHolder.title.setText(this.series.get(i).getName());
        } else {
            seriesViewHolder.title.setText("");
        }
        // Null and empty covers skip Picasso and show the placeholder. Other values are loaded at
        // 120 by 160 pixels, with the placeholder shown during loading and on error.
        if (this.series.get(i).getCover() != null) {
            if (!this.series.get(i).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.series.get(i).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(seriesViewHolder.poster);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                seriesViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            seriesViewHolder.poster.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // Unlike the long-click listener, this one keeps the bind-time index i. Because it is
        // replaced on every rebind, it stays current as long as the adapter is notified of list
        // changes.
        seriesViewHolder.container.setOnClickListener(new SeriesItemClickListener(this, i));

        Boolean valueOf = Boolean.valueOf(false);
        // isSeriesFavorite returns a Boolean that is unwrapped here; the heart follows the
        // database on each bind.
        if (this.favorites.isSeriesFavorite(this.series.get(i).getSeriesId()).booleanValue()) {
            seriesViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            seriesViewHolder.favoriteIcon.setVisibility(View.GONE);
        }

        seriesViewHolder.container.setOnLongClickListener(new SeriesItemLongClickListener(this, seriesViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.series.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates SeriesViewHolder.
        bindItem((SeriesViewHolder) viewHolder, i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * Holder for one series card; unlike the movie holder it has no animation callbacks.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Package-visible so the menu listener can toggle the heart right after a database change.
         */
        ImageView favoriteIcon;
        private LinearLayout container;
        private ImageView poster;
        private TextView title;

        SeriesViewHolder(@NonNull View view) {
            super(view);
            this.poster = view.findViewById(R.id.iv_image);
            this.title = view.findViewById(R.id.tv_title);
            this.favoriteIcon = view.findViewById(R.id.iv_heart);
            this.container = view.findViewById(R.id.ll_outer);
        }
    }
    /**
     * Does nothing without a context; otherwise passes the twelve item values unchanged, in the
     * same order, to SeriesItemMenuListener.
     */
    final void showPopupMenu(SeriesViewHolder seriesViewHolder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, seriesViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean valueOf = Boolean.valueOf(false);
            // Reveal the entry that matches the series' current favourite state.
            MenuItem item = this.favorites.isSeriesFavorite(seriesId).booleanValue() ? popupMenu.getMenu().getItem(0) : popupMenu.getMenu().getItem(1);
            item.setVisible(true);
            popupMenu.setOnMenuItemClickListener(new SeriesItemMenuListener(this, seriesId, seriesViewHolder, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer));
            popupMenu.show();
        }
    }
}
