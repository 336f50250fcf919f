/*
 * Shows SeriesEpisode entries in the same movie tile layout, binding each title and poster image.
 * Each bind attaches a click listener given the bound position and a long-click listener given
 * only the adapter. movies, the list passed in, drives both getItemCount and binding.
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class MovieCategoryAdapter extends RecyclerView.Adapter<MovieCategoryAdapter.MovieCategoryViewHolder> {
    ArrayList<SeriesEpisode> movies;
    Context context;
    SeriesDb imageHelper;
    private ArrayList<SeriesEpisode> filteredMovies;

    public MovieCategoryAdapter(ArrayList<SeriesEpisode> seriesEpisodeArrayList, Context context) {
        this.movies = seriesEpisodeArrayList;
        this.context = context;
        imageHelper = new SeriesDb(context);
        filteredMovies = seriesEpisodeArrayList;
    }

    @NonNull
    @Override
    public MovieCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new MovieCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieCategoryViewHolder holder, int position) {
        // A null title is shown as empty text.
        holder.title.setText(movies.get(position).getTitle() != null ? movies.get(position).getTitle() : "");
        // Null or empty image URLs use the placeholder directly instead of starting a Picasso
        // load.
        if (movies.get(position).getMovieImage() != null &&
                !movies.get(position).getMovieImage().equalsIgnoreCase("")) {
            try {
                // Loaded images are scaled to 120 by 160 pixels, with the placeholder shown during
                // the load and on error. Exceptions thrown while starting the load are ignored, so
                // the poster keeps its previous image.
                Picasso.with(context).load(movies.get(position).getMovieImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // The position is fixed at bind time here, unlike the favourites adapter, which reads the
        // adapter position when the click happens.
        holder.card.setOnClickListener(new EpisodeClickListener(this, position));
        holder.card.setOnLongClickListener(new HolderLongClickListener(this));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    class MovieCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;

        MovieCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }
}
