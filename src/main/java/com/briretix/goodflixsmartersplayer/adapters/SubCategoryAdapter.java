/*
 * Shows the movies and series saved in a playlist as a RecyclerView grid. Each bound row loads its
 * poster with Picasso and shows a heart when the item is a favourite: movies are checked in the
 * movie favourites store, everything else in the series store. Each bind also attaches a click
 * listener that opens the detail screen and a long-click listener that calls showPopupMenu. That
 * menu hides or shows entries by type and favourite state, then passes the row's data to
 * ContentMenuClickListener. confirmRemove builds a yes/no dialog whose positive button hands the
 * position to RemoveFromPlaylistListener.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.annotation.SuppressLint;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.activities.PlayListSubCatActivity;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesItem;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    /**
     * Read directly by the click listeners in this package, so it must stay in step with what the
     * RecyclerView displays.
     */
    ArrayList<SeriesItem> items;
    Context context;
    PlayListSubCatActivity activity;
    PlaylistMoviesSeriesDbHelper playlistDb;
    FavouritesDatabaseHelper movieFavouritesDb;
    private SeriesFavoriteDatabase seriesFavouritesDb;
    /**
     * Starts as the very same list object as items, so changes to one are seen through the other
     * until either field is reassigned.
     */
    private ArrayList<SeriesItem> allItems;

    public SubCategoryAdapter(ArrayList<SeriesItem> models, Context context, PlayListSubCatActivity activity) {
        items = models;
        this.context = context;
        allItems = models;
        this.activity = activity;

        // The three database helpers are created once per adapter and reused on every bind and
        // popup.
        movieFavouritesDb = new FavouritesDatabaseHelper(context);
        seriesFavouritesDb = new SeriesFavoriteDatabase(context);

        playlistDb = new PlaylistMoviesSeriesDbHelper(context);

    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Passing the parent with attachToRoot false applies the row layout's params without
        // adding the view; RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new SubCategoryViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull final SubCategoryViewHolder movieCategoryViewHolder, @SuppressLint("RecyclerView") final int position) {

        // A null name shows as an empty title rather than the text "null".
        movieCategoryViewHolder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // Only a non-null, non-empty image URL goes to Picasso; anything else gets the placeholder
        // drawable directly.
        if (!(items.get(position).getMovieSeriesImage() == null || items.get(position).getMovieSeriesImage().equalsIgnoreCase(""))) {
            try {
                // Images are scaled to 120x160, and the placeholder shows both while loading and
                // when the load fails.
                Picasso.with(context)
                        .load(items.get(position).getMovieSeriesImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(movieCategoryViewHolder.poster);
            } catch (Exception e) {
                // An exception thrown while setting up the load is shown as a toast of its text
                // instead of crashing the bind.
                Toast.makeText(context,"" + e,Toast.LENGTH_SHORT).show();
            }

        } else {
            movieCategoryViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
        }

        // New listeners are created on every bind, so a recycled holder always carries handlers
        // for its current row.
        movieCategoryViewHolder.card.setOnClickListener(new MovieItemClickListener(this, position, movieCategoryViewHolder));

        movieCategoryViewHolder.card.setOnLongClickListener(new MovieItemLongClickListener(this, movieCategoryViewHolder, position));

        // "movie", compared case-insensitively, selects the movie favourites store; any other type
        // is looked up in the series store.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean isFavorite = false;
            // The bound position is used here, since getAdapterPosition can be NO_POSITION while
            // layout is pending.
            if (movieFavouritesDb.isFavourite(items.get(position).getMovieSeriesId())) {
                movieCategoryViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                movieCategoryViewHolder.favoriteIcon.setVisibility(View.GONE);
            }
        } else {
            Boolean isFavourite = false;
            if (seriesFavouritesDb.isSeriesFavorite(items.get(position).getMovieSeriesId())) {
                movieCategoryViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                movieCategoryViewHolder.favoriteIcon.setVisibility(View.GONE);
            }
        }

    }


    /**
     * The count follows items, so replacing or changing that list needs a notify call for the grid
     * to match.
     */
    public int getItemCount() {
        return items.size();
    }

    /**
     * A yes/no dialog that can be cancelled; the row index given here is the one passed on to
     * RemoveFromPlaylistListener when the user picks yes.
     */
    final void confirmRemove(final int pos) {
        new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no), new DismissDialogListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new RemoveFromPlaylistListener(this, pos))
                .show();
    }

    /**
     * Builds the long-press menu; the trailing arguments are forwarded to ContentMenuClickListener
     * in a different order from this parameter list.
     */
    final void showPopupMenu(final SubCategoryViewHolder holder, final int streamId, final String movieName, final String streamType, String url, String ImageUrl, final String plot, String cast, String genre, String director, String playListid, String playListName, String backdropPath, String youtubeTraiiler, String is_movie, String movieRating, String releaseDate) {

        // With no context there is nothing to inflate the menu into, so the call does nothing.
        if (context == null) {
            return;
        }

        // The popup is anchored on the row's title view.
        final PopupMenu popup = new PopupMenu(context, holder.titleView);
        popup.inflate(R.menu.menu_playlist);

        MenuItem itm;
        Boolean isFavorite = false;
        // For "series", the first two menu entries are hidden. The favourite check then picks
        // entry 4 when the item is not a favourite and entry 3 when it is.
        if (streamType.equalsIgnoreCase("series")) {
            popup.getMenu().getItem(0).setVisible(false);
            popup.getMenu().getItem(1).setVisible(false);

            if (!seriesFavouritesDb.isSeriesFavorite(streamId)) {
                itm = popup.getMenu().getItem(4);
            } else {
                itm = popup.getMenu().getItem(3);

            }
        } else {
            // Every other type is handled as a movie: the first two entries are shown again, and
            // the movie favourites store chooses between entries 3 and 4.
            popup.getMenu().getItem(0).setVisible(true);
            popup.getMenu().getItem(1).setVisible(true);
            if (!movieFavouritesDb.isFavourite(streamId)) {
                itm = popup.getMenu().getItem(4);
            } else {
                itm = popup.getMenu().getItem(3);

            }
        }
        // Only the chosen entry is made visible here; the other of entries 3 and 4 keeps whatever
        // visibility the menu resource gives it.
        itm.setVisible(true);


        popup.setOnMenuItemClickListener(new ContentMenuClickListener(this, streamId, ImageUrl, streamType, popup, is_movie, movieName, url, plot, genre, cast, director, movieRating, releaseDate, backdropPath, youtubeTraiiler, holder));
        popup.show();
    }

    /**
     * Looks up the row's views once per holder, so binds reuse the poster, title, card and heart
     * references instead of searching again.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView titleView;
        private LinearLayout card;
        /**
         * Package-visible, unlike the other holder views.
         */
        ImageView favoriteIcon;


        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);

        }
    }
}
