/*
 * Shows favourite MovieItem entries as movie tiles with a poster, a title and a heart that is
 * visible only when the favourites database holds the stream id. A tap opens the detail screen,
 * and a long press opens an options menu whose listener edits favourites through the same database
 * helper. filter searches names on a worker thread, then the UI thread replaces movies, while
 * allMovies keeps the full list.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.fragments.FavoriteMovieFragment;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class FavoriteMovieAdapter extends RecyclerView.Adapter<FavoriteMovieAdapter.FavoriteMovieViewHolder> {
    /**
     * The list the RecyclerView draws from. getItemCount, every bind and the click listeners index
     * into it, and a search swaps it for searchResults or back to allMovies.
     */
    ArrayList<MovieItem> movies;
    int currentPosition = 0;
    Context context;
    /**
     * Starts as the same list object as movies and is the list every search scans, so a narrow
     * search never drops items from later searches.
     */
    ArrayList<MovieItem> allMovies;
    public int previousQueryLength;
    /**
     * Assigned on the UI thread just before SearchResultUpdater reads it.
     */
    ArrayList<MovieItem> searchResults;
    FavoriteMovieFragment fragment;
    /**
     * Set from the filter's worker thread before its results are posted.
     */
    public int queryLength;
    FavouritesDatabaseHelper favoriteDatabase;

    public FavoriteMovieAdapter(ArrayList<MovieItem> playList, Context context, FavoriteMovieFragment fh) {
        this.movies = playList;
        this.context = context;
        this.allMovies = playList;
        this.fragment=fh;
        this.favoriteDatabase = new FavouritesDatabaseHelper(context);
    }

    /**
     * Anchors the menu on the title view. It sets the item at index 3 visible when streamId is
     * already a favourite and the item at index 4 otherwise. Nothing is shown when there is no
     * context.
     */
    final void showPopupMenu(final FavoriteMovieViewHolder holder, final int streamId, final String cat, final String streamName, final String streamType, final String streamIcon, final String containerExtension) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavorite = false;
            if (favoriteDatabase.isFavourite(streamId))
                popup.getMenu().getItem(3).setVisible(true);
            else
                popup.getMenu().getItem(4).setVisible(true);
            popup.setOnMenuItemClickListener(new FavoriteMovieMenuItemClickListener(this, streamId, containerExtension, popup, holder, streamName, streamType, streamIcon));
            popup.show();
        }
    }

    @NonNull
    @Override
    public FavoriteMovieViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);

        return new FavoriteMovieViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteMovieViewHolder viewHolder, int position) {
        this.currentPosition = position;
        viewHolder.title.setText(movies.get(position).getName()!=null?movies.get(position).getName():"");
        // A null or empty icon URL goes straight to the placeholder without starting a Picasso
        // load.
        if ((movies.get(position).getStreamIcon() != null) &&
                !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // Picasso scales the poster to 120 by 160 pixels and shows the placeholder while
                // loading and when the load fails.
                Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(viewHolder.poster);
            } catch (Exception e) {
                // Any exception thrown while starting the load is shown as a short toast of its
                // text.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            viewHolder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // Fresh listeners are attached on each bind. They look up the item by adapter position
        // when the event fires, not by this bind's index.
        viewHolder.card.setOnClickListener(new FavoriteMovieClickListener(this,viewHolder));
        viewHolder.card.setOnLongClickListener(new FavoriteMovieLongClickListener(this, viewHolder));
        Boolean isFavorite=false;
        // Reads the bind index rather than the adapter position, which returns NO_POSITION during
        // some layout passes.
        if (favoriteDatabase.isFavourite(movies.get(position).getStreamId()))
            viewHolder.heart.setVisibility(View.VISIBLE);
        else
            viewHolder.heart.setVisibility(View.GONE);
    }

    /**
     * Each call starts its own thread running SearchFilterTask. context must be an Activity,
     * because the task posts its result with runOnUiThread. When calls overlap, the shown list is
     * whichever result posts last.
     */
    public void filter(final String Name, final TextView viewById) {
        new Thread(new SearchFilterTask(this,Name,viewById)).start();
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    class FavoriteMovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView title;
        /**
         * Left package-visible because the menu listener shows or hides it after a favourites
         * change.
         */
        ImageView heart;
        private LinearLayout card;

        FavoriteMovieViewHolder(@NonNull View v) {
            super(v);
            poster = v.findViewById(R.id.iv_image);
            title = v.findViewById(R.id.tv_title);
            card = v.findViewById(R.id.card_movie_sub_cat);
            heart = v.findViewById(R.id.iv_heart);
        }
    }
}
