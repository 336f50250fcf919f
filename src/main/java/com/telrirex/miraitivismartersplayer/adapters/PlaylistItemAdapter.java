/*
 * Lists playlist movies and series in a RecyclerView with a poster, a title and a heart for
 * favourites. Binding loads the poster with Picasso and checks one of two favourite stores:
 * FavouritesDatabaseHelper for stream type "movie" and SeriesFavoriteDatabase for all others. A
 * tap goes to ItemClickListener, which opens a detail screen. A long press goes to
 * ItemOptionsLongClickListener, which passes the row's fields to showPopupMenu. The popup chooses
 * visible entries from the stream type and favourite state and hands every value to
 * ContentMenuListener. confirmRemove builds the yes/no dialog whose yes button goes to
 * RemovePlaylistClickListener with the given id.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.activities.PlayListSubCatActivity;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;

import java.util.ArrayList;

public class PlaylistItemAdapter extends RecyclerView.Adapter {

    /**
     * Rows index into this list; the listeners read it through the holder's adapter position or
     * the bind index.
     */
    ArrayList<PlaylistItem> items;
    Context context;
    PlayListSubCatActivity activity;
    private ArrayList<PlaylistItem> allItems;
    /**
     * The movie and series favourite stores are opened once per adapter and decide both the heart
     * icon and the popup's favourite entry.
     */
    com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper movieFavorites;
    private com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase seriesFavorites;
    com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper favorites;

    public PlaylistItemAdapter(ArrayList<PlaylistItem> items, Context context, PlayListSubCatActivity activity) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        this.activity = activity;
        movieFavorites = new FavouritesDatabaseHelper(context);
        seriesFavorites = new SeriesFavoriteDatabase(context);
        favorites = new MoviesSeriesPlaylistDbHelper(context);
    }

    /**
     * heartView is package-visible; the other views are read only inside this adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterView;
        ImageView heartView;
        private TextView titleView;
        private LinearLayout cardView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            heartView = itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Confirmation dialog for item removal
     */
    final void confirmRemove(final int playListId) {
        // Only the yes button acts, through RemovePlaylistClickListener with playListId; no and
        // back leave the item in place.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no), new CancelCopyClickListener(PlaylistItemAdapter.this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new RemovePlaylistClickListener(PlaylistItemAdapter.this, playListId))
                .show();
    }

    /**
     * PopupMenu for an item options
     */
    final void showPopupMenu(ItemViewHolder holder, int movieId, String title, String streamType, String cover,
                                       String extension, String plot, String cast, String genre, String director,
                                       String playlistCatId, String playlistName, String backDrop, String youtubeTrailer,
                                       String mediaType, String rating, String releaseDate) {
        // Without a context no popup is built, since both the menu and its anchor need one.
        if (context == null) return;
        PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
        popupMenu.inflate(R.menu.menu_playlist);
        boolean isFavourite = false;
        MenuItem favItem;
        // Case is ignored, so "Series" also takes this branch; every other value, "movie"
        // included, takes the else branch.
        if (streamType.equalsIgnoreCase("series")) {
            // Entries 0 and 1 are hidden for series and made visible for every other stream type.
            popupMenu.getMenu().getItem(0).setVisible(false);
            popupMenu.getMenu().getItem(1).setVisible(false);
            // Exactly one of entries 3 and 4 is made visible: 4 when this id is not a favourite, 3
            // when it is. The other keeps the visibility from the menu file.
            if (!seriesFavorites.isSeriesFavorite(movieId))
                favItem = popupMenu.getMenu().getItem(4);
            else
                favItem = popupMenu.getMenu().getItem(3);
        } else {
            popupMenu.getMenu().getItem(0).setVisible(true);
            popupMenu.getMenu().getItem(1).setVisible(true);
            if (!movieFavorites.isFavourite(movieId)) {
                favItem = popupMenu.getMenu().getItem(4);
            } else {
                favItem = popupMenu.getMenu().getItem(3);
            }
        }
        favItem.setVisible(true);
        // ContentMenuListener gets every row value plus the menu and the holder. From a long
        // press, streamType and mediaType carry the same stream type.
        popupMenu.setOnMenuItemClickListener(new ContentMenuListener(PlaylistItemAdapter.this, movieId, extension, streamType, popupMenu, mediaType,
                title, cover, plot, genre, cast, director, rating, releaseDate, backDrop, youtubeTrailer,holder));
        popupMenu.show();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every holder comes from createItemViewHolder, so the cast in onBindViewHolder holds.
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((ItemViewHolder) viewHolder, i);
    }

    public void bindItemViewHolder(@NonNull ItemViewHolder holder, int i) {
        // A null name is shown as empty text, which also clears a title left from a recycled row.
        holder.titleView.setText(items.get(i).getName() != null ? items.get(i).getName() : "");
        // Picasso runs only for a non-null, non-empty URL. Otherwise the placeholder is set
        // directly, replacing any poster left in a recycled row.
        if (items.get(i).getMovieSeriesImage() != null && !items.get(i).getMovieSeriesImage().equalsIgnoreCase("")) {
            try {
                // The image is resized to 120 by 160 pixels; the placeholder shows while loading
                // and also on a failed load.
                Picasso.with(context)
                        .load(items.get(i).getMovieSeriesImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.posterView);
            } catch (Exception e) {
                // An exception thrown while building the request is shown as a toast with the
                // exception's text instead of crashing the bind.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else holder.posterView.setImageResource(R.drawable.movie_placeholder);

        // The click listener reads the holder's current adapter position. The long-press listener
        // also keeps the bind index i for part of its values.
        holder.cardView.setOnClickListener(new ItemClickListener(PlaylistItemAdapter.this, i, holder));
        holder.cardView.setOnLongClickListener(new ItemOptionsLongClickListener(PlaylistItemAdapter.this, holder, i));

        // Heart state comes from the movie store for "movie" in any case, and from the series
        // store for any other stream type.
        if (items.get(i).getStreamType().equalsIgnoreCase("movie")) {
            boolean isFavourite = false;
            if (movieFavorites.isFavourite(items.get(i).getMovieSeriesId())) {
                holder.heartView.setVisibility(View.VISIBLE);
                // Early return keeps the heart visible. Every other path reaches GONE below, which
                // resets a recycled row that showed a heart.
                return;
            }
        } else {
            boolean isFavourite = false;
            if (seriesFavorites.isSeriesFavorite(items.get(i).getMovieSeriesId())) {
                holder.heartView.setVisibility(View.VISIBLE);
                return;
            }
        }
        holder.heartView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // One row per entry in items.
        return items.size();
    }
}
