/*
 * Recycler adapter that draws each StreamItem in the given list as a card with a title, a poster
 * and a favourite heart. onCreateViewHolder inflates one layout for every row. onBindViewHolder
 * fills that layout and attaches a RelatedMovieClickListener with the bound index. That listener
 * reads the package-visible movies, activity and source fields, so those fields are the adapter's
 * contract with it. Favourite state comes from a database helper queried on every bind, not
 * cached.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

/**
 * Adapter for a movie grid in MovieDetailActivity; each cell can show a heart when the stream is a
 * favourite.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter<RelatedMoviesAdapter.MovieViewHolder> {
    /**
     * Used to inflate rows, load posters, show toasts and build the favourites helper.
     */
    Context context;
    /**
     * The caller's list is kept, not copied; getItemCount and the click listeners read it
     * directly.
     */
    ArrayList<StreamItem> movies;

    private FavouritesDatabaseHelper favorites;
    /**
     * Receives setMovieParams calls from the click listener and takes no part in binding.
     */
    MovieDetailActivity activity;
    /**
     * Compared with "playlist", ignoring case, by the click listener to choose which category id
     * is sent; null is allowed and counts as a non-playlist source.
     */
    String source;
    /**
     * The favourites helper is created once here and queried on every bind.
     */
    public RelatedMoviesAdapter(Context context, ArrayList<StreamItem> movies,MovieDetailActivity activity, String source) {
        this.context = context;
        this.movies = movies;
        this.favorites = new FavouritesDatabaseHelper(context);
        this.activity =activity;
        this.source =source;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        // The view type is ignored, and the layout must contain the four ids that MovieViewHolder
        // looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new MovieViewHolder(view);
    }

    /**
     * Title, image and heart visibility are always set, so recycled holders never keep stale
     * state.
     */
    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder movieViewHolder, final int position) {

        //setting movie name
        if (movies.get(position).getName() != null) {
            movieViewHolder.title.setText(movies.get(position).getName());
        } else {
            // A null name falls back to the fixed label "Movie".
            movieViewHolder.title.setText("Movie");
        }

        if (movies.get(position).getStreamIcon() != null) {
            // An empty icon string is treated like null and gets the placeholder.
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Posters are resized to 120 by 160, and the background drawable serves both
                    // while loading and on failure.
                    Picasso.with(context)
                            .load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_sub_cat_background)
                            .placeholder(R.drawable.movie_sub_cat_background)
                            .into(movieViewHolder.image);
                } catch (Exception e) {
                    // Image load errors are shown as a toast instead of propagating.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                movieViewHolder.image.setImageResource(R.drawable.movie_sub_cat_background);
            }
        } else {
            // Same placeholder as the empty-icon case, fetched as a Drawable from resources.
            movieViewHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
        }


        Boolean isFavorite = false;
        // position is the bound index; getAdapterPosition() could be -1 for a holder not yet attached.
        if (favorites.isFavourite(movies.get(position).getStreamId())) {
            movieViewHolder.heart.setVisibility(View.VISIBLE);
        }else {
            movieViewHolder.heart.setVisibility(View.GONE);
        }
        // Position is captured at bind time.
        movieViewHolder.card.setOnClickListener(new RelatedMovieClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // Count is the list's size at each call, so it follows edits to the shared list.
        return movies.size();
    }

    /**
     * Holds the card's four views, looked up once so binding only sets content.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;

        /**
         * A layout missing one of these ids leaves that field null, and binding then throws on it.
         */
        public MovieViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            // The card view, not the whole item view, is the click target set in onBindViewHolder.
            card = view.findViewById(R.id.card_movie_sub_cat);
            heart = view.findViewById(R.id.iv_heart);
        }
    }
}
