/*
 * Shows the rows of a playlist as cards with a title, a poster and a favourite heart, and routes
 * row actions to small listener classes. A click goes to ItemClickListener, which opens a detail
 * screen. A long click goes to PopupLongClickListener, which calls showPopupMenu, and
 * PlaylistMenuItemListener handles that menu. Removing a row passes through confirmRemove and then
 * RemoveFromPlaylistListener, which deletes it from playlistDb and asks the owning activity to
 * reload. The constructor sets the database helpers, list, context and activity once, and those
 * listeners read these fields directly.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.activities.PlayListSubCatActivity;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MoviePlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;

import java.util.ArrayList;

public class PlayListSubCatAdapter extends RecyclerView.Adapter<PlayListSubCatAdapter.MovieViewHolder> {
    private FavoriteSeriesDatabase seriesFavorites;
    private ArrayList<SeriesItem> displayedItems;
    Context context;
    /**
     * Asked to reload through startLoadTask after a playlist entry is deleted.
     */
    PlayListSubCatActivity activity;
    ArrayList<SeriesItem> items;
    FavouritesDatabase movieFavorites;
    MoviePlaylistDatabase playlistDb;

    public PlayListSubCatAdapter(ArrayList<SeriesItem> arrayList, Context context, PlayListSubCatActivity playListSubCatActivity) {
        this.items = arrayList;
        this.context = context;
        this.displayedItems = arrayList;
        this.activity = playListSubCatActivity;
        this.movieFavorites = new FavouritesDatabase(context);
        this.seriesFavorites = new FavoriteSeriesDatabase(context);
        this.playlistDb = new MoviePlaylistDatabase(context);
    }

    /**
     * The argument is a movie or series id, not a list position: PlaylistMenuItemListener passes
     * movieSeriesId, and the yes button hands it to deleteByMovieId. The dialog is cancelable, so
     * pressing back or tapping outside closes it without deleting.
     */
    final void confirmRemove(int i) {
        new AlertDialog.Builder(this.context, R.style.AlertDialogCustom).setCancelable(true)
                .setTitle(this.context.getResources().getString(R.string.confirm_to_removing)).setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(this.context.getResources().getString(R.string.no), new RemoveFromPlaylistCancelListener(this))
                .setPositiveButton(this.context.getResources().getString(R.string.yes), new RemoveFromPlaylistListener(this, i)).show();
    }

    /**
     * Driven by menu_playlist, and toggles only indexes 0 and 1 by type. Index 3 is shown for an
     * existing favourite and index 4 otherwise. The arguments are passed on in a swapped order:
     * streamType fills the listener's type, and mediaType fills its streamType.
     * PopupLongClickListener supplies the row's stream type for both, so the two match while the
     * list is unchanged. streamType must be non-null.
     */
    final void showPopupMenu(MovieViewHolder movieViewHolder, int movieSeriesId, String name, String streamType, String imageUrl, String containerExtension, String plot, String cast, String genre, String director, String playlistCatId, String playlistName, String backdrop, String trailer, String mediaType, String rating, String releaseDate) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, movieViewHolder.title);
            popupMenu.inflate(R.menu.menu_playlist);
            Boolean.valueOf(false);
            MenuItem menuItem;
            // Series entries hide the player options; only one of favourite / unfavourite is shown
            if (streamType.equalsIgnoreCase("series")) {
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);
                if (!this.seriesFavorites.isFavoriteSeries(movieSeriesId)) {
                    menuItem = popupMenu.getMenu().getItem(4);
                } else {
                    menuItem = popupMenu.getMenu().getItem(3);
                }
            } else {
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);
                if (!this.movieFavorites.isFavourite(movieSeriesId)) {
                    menuItem = popupMenu.getMenu().getItem(4);
                } else {
                    menuItem = popupMenu.getMenu().getItem(3);
                }
            }
            menuItem.setVisible(true);
            popupMenu.setOnMenuItemClickListener(new PlaylistMenuItemListener(this, movieSeriesId, containerExtension, streamType, popupMenu, mediaType, name, imageUrl, plot, genre, cast, director, rating, releaseDate, backdrop, trailer, movieViewHolder));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder inflateHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, viewGroup, false));
    }

    public void bindHolder(@NonNull final MovieViewHolder movieViewHolder, final int i) {
        TextView textView;
        String title;
        if (this.items.get(i).getName() != null) {
            textView = movieViewHolder.title;
            title = this.items.get(i).getName();
        } else {
            textView = movieViewHolder.title;
            title = "";
        }
        textView.setText(title);
        // A null or empty image URL uses the placeholder. Otherwise Picasso loads it at 120 by
        // 160, with the placeholder shown while loading and on failure. A failure to start the
        // load becomes a toast.
        if (this.items.get(i).getMovieSeriesImage() != null && !this.items.get(i).getMovieSeriesImage().equalsIgnoreCase("")) {
            try {
                Picasso.with(this.context).load(this.items.get(i).getMovieSeriesImage()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(movieViewHolder.poster);
            } catch (Exception e) {
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            movieViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // Both listeners are attached before the favourite check. The favourite branches return
        // early, so anything placed after them would be skipped for favourite rows.
        movieViewHolder.cardLayout.setOnClickListener(new ItemClickListener(this, i, movieViewHolder));
        movieViewHolder.cardLayout.setOnLongClickListener(new PopupLongClickListener(this, movieViewHolder, i));
        // A "movie" type, in any case, checks the movie favourites, and every other type checks
        // the series favourites. A null type or id throws.
        if (this.items.get(i).getStreamType().equalsIgnoreCase("movie")) {
            Boolean.valueOf(false);
            // The favourite lookup uses the bind position i, which stays valid while the holder is
            // detached.
            if (this.movieFavorites.isFavourite(this.items.get(i).getMovieSeriesId().intValue())) {
                movieViewHolder.heartIcon.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            Boolean.valueOf(false);
            if (this.seriesFavorites.isFavoriteSeries(this.items.get(i).getMovieSeriesId().intValue())) {
                movieViewHolder.heartIcon.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached only for rows that are not favourites; resetting to GONE stops a recycled holder
        // from keeping a previous row's heart.
        movieViewHolder.heartIcon.setVisibility(View.GONE);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(@NonNull MovieViewHolder movieViewHolder, int i) {
        bindHolder(movieViewHolder, i);
    }

    @NonNull
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    /**
     * heartIcon is package-visible, and PlaylistMenuItemListener toggles it after a favourite
     * change.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        ImageView heartIcon;
        private ImageView poster;
        private TextView title;
        private LinearLayout cardLayout;

        MovieViewHolder(@NonNull View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.iv_image);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.cardLayout = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }
}
