/*
 * Binds the movies and series of one playlist to a RecyclerView as poster cards, with a heart
 * shown for favourites. A tap goes through SubCategoryClickListener to a detail screen. A long
 * press goes through SubCategoryLongClickListener to showPopupMenu, whose items are handled by
 * MovieMenuClickListener using the same item data. confirmRemove builds the remove-from-playlist
 * alert. Three database helpers are opened in the constructor and shared with the listeners
 * through package-private fields. Favourite state is read from them on every bind, so hearts match
 * the stores as of the last bind.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.activities.PlayListSubCatActivity;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MoviesSeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;

import java.util.ArrayList;

public class PlaylistSubCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Movie favourites store, checked for movie rows during bind and for non-series items in the
     * popup.
     */
    FavouritesDatabaseHelper movieFavorites;
    private ArrayList<MovieSeriesItem> allItems;
    /**
     * Series favourites store, checked for rows whose stream type is not "movie" during bind and
     * for "series" items in the popup.
     */
    private SeriesFavouritesDatabaseHelper seriesFavorites;
    /**
     * The rows shown; listeners index it by the holder's current adapter position.
     */
    ArrayList<MovieSeriesItem> items;
    /**
     * Playlist store, package-private so the listener classes in this package can reach it.
     */
    MoviesSeriesPlaylistDatabase playlistDb;
    PlayListSubCatActivity activity;
    Context context;

    /**
     * Holds one poster card. titleView also anchors the popup menu, and heartIcon marks
     * favourites.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardLayout;
        private ImageView imageView;
        ImageView heartIcon;
        private TextView titleView;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * items and allItems both start as the same list reference.
     */
    public PlaylistSubCategoryAdapter(ArrayList<MovieSeriesItem> items, Context context, PlayListSubCatActivity activity) {
        this.items = items;
        this.context = context;
        allItems = items;
        this.activity = activity;
        movieFavorites = new FavouritesDatabaseHelper(context);
        seriesFavorites = new SeriesFavouritesDatabaseHelper(context);
        playlistDb = new MoviesSeriesPlaylistDatabase(context);
    }

    /**
     * Shows a yes/no alert for removing the item at this adapter position. Yes hands the position
     * to RemoveFromPlaylistClickListener and No goes to DismissClickListener. Back or an outside
     * tap closes the alert with nothing removed.
     */
    final void confirmRemove(final int adapterPosition) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no), new DismissClickListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new RemoveFromPlaylistClickListener(this, adapterPosition))
                .show();
    }

    /**
     * Shows the long-press menu for the item with the given movie or series id.
     */
    final void showPopupMenu(final SubCategoryViewHolder holder, final int itemId, final String movieName, final String streamType, final String imageUrl, final String contrainerExt, final String plot, final String cast, final String genre, final String Director, final String catId, final String catName, final String backdrops, final String trailer, final String kind, final String rating, final String releaseDate) {
        // Without a context the popup cannot be built, so the long press does nothing.
        if (context == null) {
            return;
        }

        PopupMenu popup = new PopupMenu(context,holder.titleView);
        // The menu resource's item order matters here. Indexes 0 and 1 are shown or hidden by
        // type, and exactly one of indexes 3 and 4 is picked by favourite state.
        popup.inflate(R.menu.menu_playlist);

        Boolean movieFav = false;
        MenuItem item;

        // Only "series", compared ignoring case, takes this branch and any other value takes the
        // else branch. Bind differs: there, anything not "movie" is checked as a series.
        if (streamType.equalsIgnoreCase("series")) {
            popup.getMenu().getItem(0).setVisible(false);
            popup.getMenu().getItem(1).setVisible(false);
            // Index 4 is picked when the series is not a favourite, and index 3 when it is.
            if (!seriesFavorites.isSeriesFavourite(itemId)) {
                item = popup.getMenu().getItem(4);
            } else {
                item = popup.getMenu().getItem(3);
            }
        }
        else {
            popup.getMenu().getItem(0).setVisible(true);
            popup.getMenu().getItem(1).setVisible(true);
            if (!movieFavorites.isFavourite(itemId)) {
                item = popup.getMenu().getItem(4);
            } else {
                item = popup.getMenu().getItem(3);
            }
        }
        // Only the chosen item of 3 and 4 is made visible here; the other keeps the visibility set
        // in the menu resource.
        item.setVisible(true);
        // The listener receives the item's fields, the popup and this holder, all captured at
        // long-press time.
        popup.setOnMenuItemClickListener(new MovieMenuClickListener(this, itemId, contrainerExt, streamType, popup, kind, movieName, imageUrl, plot, genre, cast, Director, rating, releaseDate, backdrops, trailer, holder));
        popup.show();
    }

    @NonNull
    public SubCategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // card itself.
        final View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SubCategoryViewHolder(v);
    }

    public void bindHolder(@NonNull SubCategoryViewHolder holder, final int position) {
        // A null name is shown as an empty title, so a recycled card never keeps the previous
        // item's title.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // Only a non-null, non-empty image URL is loaded. Otherwise the placeholder is set
        // directly, replacing any poster left on a recycled card.
        if ((items.get(position).getMovieSeriesImage() != null) && !items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
            try {
                // Picasso resizes the image to 120 by 160 pixels and shows the placeholder while
                // loading and when the load fails.
                Picasso.with(context).load(items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.imageView);
            } catch (Exception e) {
                // An exception thrown while setting up the load is shown as a toast, and the
                // card's image is left unchanged.
                Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        }
        // Both listeners are recreated on each bind and read item data at the holder's current
        // adapter position when fired.
        holder.cardLayout.setOnClickListener(new SubCategoryClickListener(this, position, holder));
        holder.cardLayout.setOnLongClickListener(new SubCategoryLongClickListener(this, holder, position));
        // A stream type of "movie", in any case, is checked against the movie favourites; every
        // other type is checked against the series favourites.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean favourite = false;
            // The bound position is used, since getAdapterPosition can differ from it while the
            // list is changing.
            if (movieFavorites.isFavourite(items.get(position).getMovieSeriesId())) {
                holder.heartIcon.setVisibility(View.VISIBLE);
            } else {
                // GONE also removes the heart's space from the card when the item is not a
                // favourite.
                holder.heartIcon.setVisibility(View.GONE);
            }
        } else {
            Boolean favourite = false;
            if (seriesFavorites.isSeriesFavourite(items.get(position).getMovieSeriesId())) {
                holder.heartIcon.setVisibility(View.VISIBLE);
            } else {
                holder.heartIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the items list at the time of each call.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SubCategoryViewHolder instances.
        bindHolder((SubCategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
