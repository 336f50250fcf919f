/*
 * Feeds a RecyclerView of movie cards for MovieDetailActivity. onCreateViewHolder and
 * onBindViewHolder delegate to inflateViewHolder and bindItem. bindItem fills the title and
 * poster, sets the heart from a favourites lookup for each card, and attaches a
 * RelatedMovieClickListener that carries the bound position. That listener reads movies, source
 * and activity directly from this adapter's package-private fields, so whatever those fields hold
 * at click time decides what a tap sends.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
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
import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Shows movie streams as poster cards with a heart icon for favourites. A click forwards the movie
 * to MovieDetailActivity.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter {
    /**
     * The detail screen that receives card taps through setMovieAndLoad; it is passed separately
     * from context.
     */
    MovieDetailActivity activity;
    Context context;
    /**
     * Shared by reference with the caller, so changes to that list appear here only after a notify
     * call on the adapter.
     */
    ArrayList<StreamItem> movies;
    /**
     * Opened once per adapter and asked on every bind whether a stream id is a favourite.
     */
    private FavouritesDatabaseHelper favoriteDb;
    /**
     * Read by each click, not at bind time, so any later change applies to cards already on
     * screen.
     */
    String source;


    /**
     * The list is kept by reference. The source argument decides which category id
     * RelatedMovieClickListener sends.
     */
    public RelatedMoviesAdapter(Context context, ArrayList<StreamItem> list, MovieDetailActivity movieDetailActivity, String source) {
        this.context = context;
        movies = list;
        favoriteDb = new FavouritesDatabaseHelper(context);
        this.activity = movieDetailActivity;
        this.source= source;
    }

    @NonNull
    @Override
    public RelatedMoviesAdapter.MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row, whatever its view type, gets the same custom_movie_sub_category layout.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((RelatedMoviesAdapter.MovieViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return movies.size();
    }

    @NonNull
    public RelatedMoviesAdapter.MovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself;
        // passing the parent still applies the layout params from the XML.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new RelatedMoviesAdapter.MovieViewHolder(v);
    }

    /**
     * Binds one movie card. A null name becomes "Movie". A null or empty stream icon shows the
     * placeholder. The heart reflects the favourites database.
     */
    public void bindItem(@NonNull RelatedMoviesAdapter.MovieViewHolder holder, int position) {

        if (movies.get(position).getName() != null) {
            holder.titleText.setText(movies.get(position).getName());
        } else {
            holder.titleText.setText("Movie");
        }

        if (movies.get(position).getStreamIcon() != null) {
            // Picasso rejects an empty path, so a blank icon goes straight to the placeholder
            // instead of starting a load.
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Load failures that happen after the request starts go to the error drawable,
                    // not to the catch below.
                    Picasso.with(context).load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterImage);
                } catch (Exception ex) {
                    // An image load failure only raises a toast.
                    Toast.makeText(context, ex + "", Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // A null icon gives the same placeholder image as the empty case, just set as a
            // Drawable instead of a resource id.
            Drawable image = context.getResources().getDrawable(R.drawable.movie_placeholder);
            holder.posterImage.setImageDrawable(image);
        }

        int visibility;

        Boolean isFavourite = false;
        // This queries the database on every bind, on the UI thread. The item is fetched by the
        // bound position, since getAdapterPosition() can be NO_POSITION (-1) during layout
        // changes.
        if (favoriteDb.isFavourite(movies.get(position).getStreamId())) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        // Visibility is always set on both branches, so a recycled holder never keeps the previous
        // movie's heart.
        holder.favoriteIcon.setVisibility(visibility);

        // A new listener replaces the old one on each bind, so the stored position always matches
        // this bind.
        holder.card.setOnClickListener(new RelatedMovieClickListener(this, position));
    }

    /**
     * Holds the card's four views, found once per inflated row so that binds skip findViewById.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        private TextView titleText;
        private LinearLayout card;
        private ImageView favoriteIcon;

        public MovieViewHolder(View v) {
            super(v);
            posterImage = v.findViewById(R.id.iv_image);
            titleText = v.findViewById(R.id.tv_title);
            card = v.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = v.findViewById(R.id.iv_heart);
        }
    }

}
