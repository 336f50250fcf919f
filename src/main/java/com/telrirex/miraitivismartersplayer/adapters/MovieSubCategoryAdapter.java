/*
 * Lists VOD streams as poster cards using the same row layout as the favourites adapter, binding a
 * title and a poster image for each row. Each bind attaches an EpisodeClickListener given the
 * bound position and an ItemLongClickListener given this adapter. movies and movieCopy start as
 * the same list object, and a SeriesDatabase helper is created for the adapter's context.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.e.VodStream;

import java.util.ArrayList;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter {

    ArrayList<VodStream> movies;
    Context context;
    SeriesDatabase dbHelper;
    /**
     * Holds the same list reference as movies from construction, not a separate copy.
     */
    private ArrayList<VodStream> movieCopy;

    public MovieSubCategoryAdapter(ArrayList<VodStream> movies, Context context) {
        this.movies = movies;
        this.context = context;
        dbHelper = new SeriesDatabase(context);
        this.movieCopy = movies;
    }

    @NonNull
    public MovieSubCategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieSubCategoryViewHolder(view);
    }

    public void bindHolder(@NonNull final MovieSubCategoryViewHolder holder, int position) {

        // A null title is shown as empty text.
        holder.titleText.setText(movies.get(position).getTitle() != null ? movies.get(position).getTitle() : "");
        // Null or empty image URLs get the placeholder. Otherwise Picasso loads the image at 120
        // by 160, with the placeholder shown while loading and on error.
        if (movies.get(position).getMovieImage() != null && !movies.get(position).getMovieImage().equalsIgnoreCase("")) {
            // Any exception from the load call is swallowed, leaving the poster as it was.
            try {
                Picasso.with(context)
                        .load(movies.get(position).getMovieImage())
                        .resize(120, 160)
                        .placeholder(R.drawable.movie_placeholder)
                        .error(R.drawable.movie_placeholder)
                        .into(holder.posterImage);
            } catch (Exception ignored) {
            }
        } else {
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        }
        // The click listener keeps the position from this bind, so it stays tied to that index
        // until the row is bound again.
        holder.cardLayout.setOnClickListener(new EpisodeClickListener(this, position));
        holder.cardLayout.setOnLongClickListener(new ItemLongClickListener(this));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MovieSubCategoryViewHolder.
        bindHolder((MovieSubCategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class MovieSubCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterImage, favoriteIcon;
        private TextView titleText;
        private LinearLayout cardLayout;

        MovieSubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

}
