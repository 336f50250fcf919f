/*
 * Adapter for series cards that show a poster, a name and a heart for series stored as favourites.
 * A tap goes through SeriesClickListener4 to the series detail screen. A long press goes through
 * SeriesLongClickListener2 to showFavoriteMenu, which builds a popup and gives
 * SeriesFavoriteMenuListener a snapshot of the series data. The listeners share the items list and
 * favoritesHelper with this adapter through package-level fields. The heart's state is read from
 * the favourites database on every bind.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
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
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;

public class SeriesAdapter3 extends RecyclerView.Adapter {
    Context context;
    /**
     * Built from the context in the constructor. It is queried on every bind and every menu build,
     * and written by the menu listener.
     */
    SeriesFavouritesDbHelper favoritesHelper;
    ArrayList<SeriesDetails> items;
    int position = 0;

    public SeriesAdapter3(ArrayList<SeriesDetails> arrayList, Context context) {
        this.items = arrayList;
        this.context = context;
        this.favoritesHelper = new SeriesFavouritesDbHelper(context);
    }

    /**
     * Builds the playlist/favourite popup for one series, anchored to the row's title. Nothing
     * happens when context is null.
     */
    final void showFavoriteMenu(SeriesViewHolder seriesViewHolder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, seriesViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean bool = false;
            // Only one of the first two menu entries is made visible, chosen by whether the series
            // is already stored. The order in the menu resource decides which entry each index
            // refers to.
            if (this.favoritesHelper.isSeriesFavourite(seriesId).booleanValue()) {
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            // The listener receives a snapshot of the strings passed in, so later changes to the
            // item are not seen by this open menu.
            popupMenu.setOnMenuItemClickListener(new SeriesFavoriteMenuListener(this, seriesId, seriesViewHolder, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer));
            popupMenu.show();
        }
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new SeriesViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    /**
     * Fills one recycled holder from the item at position. A null name becomes "", which clears
     * text left from an earlier row.
     */
    public void bindItem(@NonNull SeriesViewHolder seriesViewHolder, int position) {
        String name = "";
        TextView textView = seriesViewHolder.title;
        if (this.items.get(position).getName() != null) {
            name = this.items.get(position).getName();
        }
        textView.setText(name);
        if (this.items.get(position).getCover() != null) {
            // An empty cover string counts as missing, like null, and both show the placeholder
            // without loading anything.
            if (!this.items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // resize(120, 160) makes Picasso decode the poster at 120 by 160 pixels. Any
                    // exception thrown while building the request is shown as a short toast
                    // instead of propagating.
                    Picasso.with(this.context).load(this.items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(seriesViewHolder.poster);
                } catch (Exception e) {
                    Toast.makeText(this.context, String.valueOf(e), Toast.LENGTH_SHORT).show();
                }
            } else {
                seriesViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            ImageView imageView = seriesViewHolder.poster;
            Resources resources=context.getResources();
            imageView.setImageDrawable(resources.getDrawable(R.drawable.movie_placeholder));

        }
        // The click listener captures the bind-time position. The long-click listener gets the
        // holder instead and looks up its position when pressed.
        seriesViewHolder.outerLayout.setOnClickListener(new SeriesClickListener4(this, position));
        Boolean bool = false;
        // Like the lines above, this uses position, which stays valid while the adapter has pending
        // updates.
        if (this.favoritesHelper.isSeriesFavourite(this.items.get(position).getSeriesId())) {
            seriesViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            seriesViewHolder.favoriteIcon.setVisibility(View.GONE);
        }
        seriesViewHolder.outerLayout.setOnLongClickListener(new SeriesLongClickListener2(this, seriesViewHolder));
    }

    @Override
    public int getItemCount() {
        // One card per series in the list held since construction.
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates SeriesViewHolder instances.
        bindItem((SeriesViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createSeriesViewHolder(viewGroup, viewType);
    }

    /**
     * favoriteIcon is package-visible so the menu listener can toggle the heart directly after a
     * database change.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        ImageView favoriteIcon;
        private ImageView poster;
        private TextView title;
        private LinearLayout outerLayout;

        SeriesViewHolder(@NonNull View view) {
            super(view);
            this.poster = view.findViewById(R.id.iv_image);
            this.title = view.findViewById(R.id.tv_title);
            this.favoriteIcon = view.findViewById(R.id.iv_heart);
            this.outerLayout = view.findViewById(R.id.ll_outer);
        }
    }
}
