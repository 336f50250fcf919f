/*
 * Binds StreamItem rows (poster, title, favourite heart) into a RecyclerView and routes taps, long
 * presses and searches to helper classes. MovieClickListener, MovieLongClickListener and
 * MovieMenuItemClickListener read the package-private fields, which makes these fields the
 * adapter's shared state. movies is the displayed list and starts as the same object as allMovies.
 * MovieFilterTask searches allMovies on a worker thread and then swaps movies on the UI thread.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter {
    /**
     * Set on the UI thread by MovieFilterTask just before MovieFilterResultUpdater reads it.
     */
    ArrayList<StreamItem> filteredMovies;
    /**
     * Overwritten on every bind, so it holds the last position bound, not a user choice.
     */
    int selectedPosition = 0;
    /**
     * Written on the filter thread with the query length, then copied to previousLength on the UI
     * thread.
     */
    public int currentLength;
    Context context;
    ArrayList<StreamItem> allMovies;
    ArrayList<StreamItem> movies;
    String searchQuery = "";
    public int previousLength;
    FavouritesDatabaseHelper favoritesDb;


    public MovieAdapter(ArrayList<StreamItem> movies, Context context) {
        this.movies = movies;
        this.context =context;
        // Both fields start as the same list object. A later search only replaces movies, so
        // allMovies keeps the full set.
        this.allMovies = movies;
        favoritesDb = new FavouritesDatabaseHelper(context);
    }


    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterView;
        private TextView titleView;
        private LinearLayout cardLayout;
        ImageView favoriteIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Checks the favourites database each time the menu opens, so the visible option reflects the
     * current state. The streamId is passed in the listener's position argument, so that
     * listener's position field holds the stream id.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String catid, String movieName
            , String streamType, String urlImage, String container_extension) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            boolean isFavourite = false;
            isFavourite = favoritesDb.isFavourite(streamId);
            // reveal the menu entry that matches the current favourite state
            if (isFavourite) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }
            popup.setOnMenuItemClickListener(new MovieMenuItemClickListener(this, streamId, container_extension, popup, movieName, streamType, urlImage, holder));
            popup.show();
        }

    }


    @NonNull
    public MovieViewHolder createMovieHolder(@NonNull ViewGroup parent, int viewType) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(customView);
    }


    /**
     * Holders are recycled, so every visual state is set in both branches. These are the title
     * text, the poster and the heart visibility.
     */
    public void bindMovie(@NonNull MovieViewHolder holder, int position) {
        selectedPosition = position;
        if (movies.get(position).getName() != null) {
            holder.titleView.setText(movies.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // A null or empty icon URL skips Picasso and shows the placeholder directly. This keeps a
        // recycled view from keeping the previous poster.
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // The poster is resized to 120 by 160. The placeholder shows while loading and
                // also replaces a failed load.
                Picasso.with(context)
                        .load(movies.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.posterView);

            } catch (Exception ex) {
                Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();
            }
        }else {
            holder.posterView.setImageResource(R.drawable.movie_placeholder);
        }
        // New listeners are attached on each bind. They look up the row by adapter position when
        // triggered.
        holder.cardLayout.setOnClickListener(new MovieClickListener(this, holder));
        holder.cardLayout.setOnLongClickListener(new MovieLongClickListener(this, holder));
        boolean isFavourite = false;
        // Uses position rather than getAdapterPosition, which is -1 if the holder is not yet
        // attached to a position.
        isFavourite = favoritesDb.isFavourite(movies.get(position).getStreamId());
        if (isFavourite) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts its own thread. The context given to the constructor must be an Activity,
     * because the task casts it to post its result.
     */
    public void filterMovies(String search, LinearLayout homeProlayout) {
        Thread filterTask = new Thread(new MovieFilterTask(this, search, homeProlayout));
        filterTask.start();
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which is either allMovies or the latest search result.
        return movies.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((MovieViewHolder) holder, position);
    }

}
