/*
 * Shows a playlist's items in a RecyclerView as poster cards with a heart that marks favourites.
 * Favourite state is read from one of two databases, chosen by each item's stream type.
 * onCreateViewHolder and onBindViewHolder delegate to inflateHolder and bindHolder, and binding
 * attaches a click listener that opens a detail screen and a long-click listener that calls
 * showItemMenu. The items list is shared state that those listeners read when the user taps, and
 * the menu's choices go to ContentMenuListener.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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
import com.garvilor.dsvodsmatersplayer.activities.PlayListSubCatActivity;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.PlaylistStreamDbHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Display playlist details
 */
public class SubCategoryAdapter2 extends RecyclerView.Adapter {

    /**
     * Context for accessing resources
     */
    Context context;
    /**
     * Playlist items
     */
    ArrayList<SeriesItem> items;
    /**
     * Displayed items
     */
    private ArrayList<SeriesItem> displayedItems;
    /**
     * Activity for handling playlist contents
     */
    PlayListSubCatActivity activity;

    /**
     * Database helper for favorite movies
     */
    FavouritesDatabaseHelper movieFavorites;
    /**
     * Database helper for favorite series
     */
    private FavoriteSeriesDatabase seriesFavorites;
    /**
     * Database helper for playlist streams
     */
    PlaylistStreamDbHelper preferenceStore;

    /**
     * C'tor for initializing the adapter
     */
    public SubCategoryAdapter2(ArrayList<SeriesItem> items, Context context,
                               PlayListSubCatActivity activity) {
        // items and displayedItems are given the same list reference, so both fields see the same
        // entries and the same changes.
        this.items = items;
        this.context = context;
        this.displayedItems = items;
        this.activity = activity;
        // Each adapter builds its own movie favourites, series favourites and playlist stream
        // helpers from the given context.
        movieFavorites = new FavouritesDatabaseHelper(context);
        seriesFavorites = new FavoriteSeriesDatabase(context);
        preferenceStore = new PlaylistStreamDbHelper(context);
    }


    /**
     * Display confirmation dialog for removing item
     */
    final void confirmRemove(int position) {
        // The dialog can be cancelled; "no" goes to PlaylistRemoveCancelListener and "yes" to
        // PlaylistRemoveListener with the position passed in, so removal targets the index given
        // when the dialog was built.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no),
                        new PlaylistRemoveCancelListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes),
                        new PlaylistRemoveListener(this, position)).show();
    }

    /**
     * Display menu with options
     */
    final void showItemMenu(SubCategoryViewHolder holder, int streamId, String name, String streamType,
                            String image, String containerExtension, String plot,
                            String cast, String genre,
                            String director,
                            String playlistCatId, String playlistName,
                            String backdrop,
                            String trailer, String type,
                            String rating, String releaseDate) {
        // With a null context no menu is built or shown.
        if (context != null) {
            MenuItem item_inner;
            // The popup is anchored to the row's title view and is inflated fresh on each call, so
            // visibility changes from an earlier call do not carry over.
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_playlist);
            Boolean isFavourite = Boolean.valueOf(false);
            // The comparison ignores case, so "Series" and "SERIES" take this branch and every
            // other type takes the else branch; streamType must be non-null because
            // equalsIgnoreCase is called on it.
            if (streamType.equalsIgnoreCase("series")) {
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);
                // The favourite check picks which of items 3 or 4 to show. The item's id is the
                // lookup key here.
                if (seriesFavorites.isSeriesFavorite(streamId)) {
                    item_inner = popupMenu.getMenu().getItem(3);
                } else {
                    item_inner = popupMenu.getMenu().getItem(4);
                }
            } else {
                // Items 0 and 1 are set visible explicitly for non-series types, so only series
                // rows lose them.
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);
                // Non-series rows check the movie favourites database with the same id, mirroring
                // the series branch.
                if (movieFavorites.isFavourite(streamId)) {
                    item_inner = popupMenu.getMenu().getItem(3);
                } else {
                    item_inner = popupMenu.getMenu().getItem(4);
                }
            }
            // Only the chosen item, 3 or 4, is made visible here; the other keeps whatever
            // visibility the menu resource gives it.
            item_inner.setVisible(true);

            // The row's values are handed to ContentMenuListener now, so menu actions use the
            // values captured at long-press time rather than re-reading items.
            popupMenu.setOnMenuItemClickListener(new ContentMenuListener(this, streamId, containerExtension, streamType, popupMenu, type, name, image, plot, genre, cast, director, rating, releaseDate, backdrop, trailer, holder));
            popupMenu.show();
        }
    }

    @NonNull
    public SubCategoryViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent,
                false);
        return new SubCategoryViewHolder(view);
    }

    public void bindHolder(@NonNull SubCategoryViewHolder holder, int position) {

        // Setting "" for a null name still overwrites the title, so a recycled holder never shows
        // the previous row's name.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // A null or empty image URL shows the default background at once; otherwise Picasso loads
        // the image resized to 120x160 and uses the same drawable as placeholder and error image.
        if (items.get(position).getMovieSeriesImage() != null && !items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(items.get(position).getMovieSeriesImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_sub_cat_background)
                        .placeholder(R.drawable.movie_sub_cat_background)
                        .into(holder.poster);
            } catch (Exception e) {
                // An exception thrown while building the request is shown as a short toast with
                // the exception's text.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_sub_cat_background);
        }
        // Both listeners are replaced on every bind, so a recycled card never keeps the previous
        // row's handlers; each gets the holder so it can read its current adapter position.
        holder.card.setOnClickListener(new SubCategoryClickListener(this, position, holder));
        holder.card.setOnLongClickListener(new SubCategoryLongClickListener(this, holder, position));
        // A type of "movie" in any case checks movie favourites, and every other type checks
        // series favourites, both by getMovieSeriesId; the stream type must be non-null here.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean isFavorite = Boolean.valueOf(false);
            if (movieFavorites.isFavourite(items.get(position).getMovieSeriesId())) {
                // The heart is set to VISIBLE or GONE on every bind, which resets the state left
                // by the recycled row.
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        } else {
            Boolean isFavorite = Boolean.valueOf(false);
            if (seriesFavorites.isSeriesFavorite(items.get(position).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always creates a SubCategoryViewHolder through
        // inflateHolder.
        bindHolder((SubCategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * View holder representing playlist item
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Poster
         */
        private ImageView poster;
        /**
         * Title
         */
        private TextView titleView;
        /**
         * Card
         */
        private LinearLayout card;
        /**
         * Favorite icon
         */
        ImageView favoriteIcon;

        /**
         * C'tor for initializing the view holder
         */
        SubCategoryViewHolder(@NonNull View itemView) {
            // These ids must exist in the custom_movie_sub_category layout; otherwise findViewById
            // returns null and later binding fails.
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }

    }
}
