/*
 * Shows series as poster cards with a heart on favourites. A long press opens a menu whose actions
 * SeriesPopupMenuListener handles. Each bind loads the cover with Picasso and asks
 * SeriesFavoriteDatabase whether the row's series is a favourite. The popup flow asks that
 * database again when the menu opens.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

/**
 * Same series grid as SeriesSubcategoryAdapter, without filtering; a tap uses SeriesClickListener2 and a long
 * press the shared popup.
 */
public class MovieFragmentAdapter extends RecyclerView.Adapter {

    /**
     * The list the grid shows; getItemCount and every bind read it directly, so it must not be
     * null.
     */
    ArrayList<SeriesItem> items;
    Context context;
    /**
     * Built once per adapter from the context; both the binds and the popup read favourite state
     * from it.
     */
    SeriesFavoriteDatabase favorites;

    public MovieFragmentAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        favorites = new SeriesFavoriteDatabase(context);
    }

    /**
     * Builds the menu fresh for each long press, anchored to the card title. It does nothing when
     * there is no context.
     */
    final void showPopupMenu(MovieFragmentViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        if (context != null) {

            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavourite = false;
            // Like SeriesSubcategoryAdapter, position carries the series id from the long-click listener.
            isFavourite = favorites.isSeriesFavorite(seriesId);
            // The menu's first item is made visible for a favourite, the second otherwise; nothing
            // here hides either one.
            if (Boolean.valueOf(isFavourite).booleanValue()) {
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            // The listener receives all the series details, so a menu action needs no lookup back
            // into the list.
            popupMenu.setOnMenuItemClickListener(new SeriesPopupMenuListener(this, seriesId, holder, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieFragmentViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieFragmentViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((MovieFragmentViewHolder) holder, position);
    }

    public void bindHolder(@NonNull MovieFragmentViewHolder holder, int position) {

        // A series with a null name shows an empty title rather than the text "null".
        holder.title.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // A null cover and an empty cover both end on the placeholder, through two different
        // setter calls.
        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Picasso scales the image to 120 by 160 pixels and shows the placeholder
                    // while loading and when the load fails.
                    Picasso.with(context).load(this.items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {

                    // An exception raised while starting the load is shown to the user as a short
                    // toast of its text.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The click listener and the favourite check both use the position from bind time.
        holder.cardLayout.setOnClickListener(new SeriesClickListener2(this, position));
        // The heart is recomputed on every bind, so a recycled card never keeps another series'
        // state.
        Boolean isFav = false;
        isFav = favorites.isSeriesFavorite(items.get(position).getSeriesId());
        if (isFav) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
        // The long-click listener gets the holder rather than a position.
        holder.cardLayout.setOnLongClickListener(new SeriesLongClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    int selectedPosition = 0;

    /**
     * Caches a card's views once, so binding does no view lookups.
     */
    class MovieFragmentViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView title;
        private LinearLayout cardLayout;
        ImageView favoriteIcon;

        MovieFragmentViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            cardLayout = itemView.findViewById(R.id.ll_outer);
        }
    }
}
