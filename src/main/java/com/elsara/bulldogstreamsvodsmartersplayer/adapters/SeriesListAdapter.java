/*
 * Shows series as poster-and-title rows in a RecyclerView, marks favourites with a heart and
 * offers a favourites popup on long press. bindHolder fills each row from the stored list and asks
 * SeriesFavouritesDatabase whether the series is a favourite. A long press goes through
 * SeriesLongClickListener to showFavoritePopup, which builds the menu and hands the choice to
 * SeriesPopupMenuListener. The favourites store is created once in the constructor and shared with
 * that listener, which updates the heart icon and this adapter after a change.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeriesListAdapter extends RecyclerView.Adapter {
    int lastPosition = 0;
    Context context;
    SeriesFavouritesDatabase favoriteStore;
    ArrayList<SeriesInfo> seriesList;

    /**
     * favoriteIcon is package-visible because SeriesPopupMenuListener shows and hides it after a
     * favourites change.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        ImageView favoriteIcon;
        private LinearLayout outerLayout;
        private ImageView posterView;
        private TextView titleView;

        SeriesViewHolder(@NonNull View view) {
            super(view);
            this.posterView = view.findViewById(R.id.iv_image);
            this.titleView = view.findViewById(R.id.tv_title);
            this.favoriteIcon = view.findViewById(R.id.iv_heart);
            this.outerLayout = view.findViewById(R.id.ll_outer);
        }
    }

    public SeriesListAdapter(ArrayList<SeriesInfo> mList, Context mContext) {
        this.seriesList = mList;
        this.context = mContext;
        this.favoriteStore = new SeriesFavouritesDatabase(mContext);
    }

    /**
     * Shows the popup anchored to the row's title, and does nothing if the adapter has no context.
     * A database lookup on seriesId picks which one of the menu's first two items is made visible.
     * All the passed fields go to the click listener, so it can add or remove the favourite
     * without reading the list again.
     */
    final void showFavoritePopup(SeriesViewHolder holder, int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            MenuItem menuItem = null;
            Boolean.valueOf(false);
            // Item 0 is shown for series already in favourites, item 1 otherwise
            if (this.favoriteStore.isSeriesFavourite(seriesId).booleanValue()) {
                menuItem = popupMenu.getMenu().getItem(0);
            } else {
                menuItem = popupMenu.getMenu().getItem(1);
            }
            menuItem.setVisible(true);
            popupMenu.setOnMenuItemClickListener(new SeriesPopupMenuListener(this, seriesId, holder, popupMenu, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer));
            popupMenu.show();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup, viewType);
    }

    @NonNull
    public SeriesViewHolder inflateHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SeriesViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((SeriesViewHolder) viewHolder, position);
    }

    public void bindHolder(@NonNull final SeriesViewHolder holder, int position) {
        // A missing name is shown as empty text, so no title is left over from the row this holder
        // showed before.
        if (this.seriesList.get(position).getName() != null) {
            holder.titleView.setText(this.seriesList.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // A null or empty cover URL shows the fallback drawable directly. Otherwise Picasso loads
        // the image scaled to 120 by 160 and shows the same drawable while loading and on failure.
        if (this.seriesList.get(position).getCover() != null) {
            if (!this.seriesList.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.seriesList.get(position).getCover()).resize(120, 160).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(holder.posterView);
                } catch (Exception e) {
                    Toast.makeText(this.context, ("" + e), Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterView.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
            }
        } else {
            holder.posterView.setImageDrawable(this.context.getResources().getDrawable(android.support.v7.mediarouter.R.drawable.mr_button_dark));
        }
        // The click listener gets the position at bind time, unlike the long-click listener, which
        // reads the holder's position when pressed.
        holder.outerLayout.setOnClickListener(new SeriesListClickListener(this, position));
        Boolean.valueOf(false);
        // The heart is queried from the database on every bind. Both branches set visibility
        // because a recycled holder may still show the previous row's state.
        if (this.favoriteStore.isSeriesFavourite(this.seriesList.get(position).getSeriesId()).booleanValue()) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
        holder.outerLayout.setOnLongClickListener(new SeriesLongClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return this.seriesList.size();
    }
}
