/*
 * Shows MovieItem rows in the same custom_movie_sub_category layout the series grid uses. Each
 * bind sets the title, icon and heart, and attaches a MovieClickListener3 that is given this
 * adapter and the bound position.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;

/**
 * Adapter for movie rows inside MovieDetailActivity; a favourite check marks each row with a
 * heart.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference: getItemCount and every bind read it directly, so the caller's changes
     * show after a notify call.
     */
    ArrayList<MovieItem> movies;
    Context context;
    private FavouritesDatabaseHelper favoriteDb;
    String source;
    MovieDetailActivity activity;

    /**
     * The movie list is kept by reference; the favourites helper is created once per adapter.
     */
    public RelatedMoviesAdapter(Context context, ArrayList<MovieItem> categories, MovieDetailActivity activity, String source) {
        this.context = context;
        this.movies = categories;
        this.favoriteDb = new FavouritesDatabaseHelper(context);
        this.activity = activity;
        this.source = source;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // There is a single view type, so viewType is not used.
        return createMovieHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createMovieHolder is the only source of holders.
        bindMovieHolder((MovieViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @NonNull
    public MovieViewHolder createMovieHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    /**
     * The title falls back to "Movie", and a null or blank icon shows the placeholder, so a
     * recycled row never shows a stale image.
     */
    public void bindMovieHolder(@NonNull MovieViewHolder holder, int position) {
        if (movies.get(position).getName() != null)
            holder.title.setText(movies.get(position).getName());
        else
            holder.title.setText("Movie");
        // Null and empty icons take separate paths to the same placeholder.
        if (movies.get(position).getStreamIcon() != null) {

            // Only the exact empty string counts as empty here. An icon made of spaces goes to
            // Picasso.
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {

                try {
                    // The icon is loaded at 120 by 160; exceptions appear as a toast rather than
                    // failing the bind.
                    Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(holder.image);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            // Shows the same placeholder as the empty-icon branch, but through getDrawable without
            // a theme.
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        Boolean isInFav = false;

        // This looks up a database on every bind, by the bound position, since
        // getAdapterPosition can be -1 here.
        if (favoriteDb.isFavourite(movies.get(position).getStreamId())) {
            // Both branches set visibility, so a recycled row does not keep a heart from an
            // earlier movie.
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }

        // Uses the bind-time position, not the adapter position.
        holder.card.setOnClickListener(new MovieClickListener3(this, position));
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are private, yet bindMovieHolder reads them, since an outer class can reach
         * its inner class's private members.
         */
        private ImageView image, heartIcon;
        private TextView title;
        private LinearLayout card;

        public MovieViewHolder(View view) {
            super(view);
            // The views are found once per inflated row and reused on every bind.
            image = (ImageView) view.findViewById(R.id.iv_image);
            title = (TextView) view.findViewById(R.id.tv_title);
            card = view.findViewById(R.id.card_movie_sub_cat);
            heartIcon = view.findViewById(R.id.iv_heart);
        }
    }
}
