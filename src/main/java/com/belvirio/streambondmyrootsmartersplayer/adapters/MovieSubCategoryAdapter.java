/*
 * Shows MovieInfo entries as cards with a title and a poster, using the same card layout as the
 * favourites list. Each bind fills the card from movies at that position and attaches a click
 * listener built with the bind position, plus a long-click listener built with the adapter.
 * displayedMovies starts as the same list object as movies, and getItemCount and binding both read
 * movies.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.util.ArrayList;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter{

    ArrayList<MovieInfo> movies;
    private ArrayList<MovieInfo> displayedMovies;
    Context context;
    SeriesDatabaseHelper store;

    public MovieSubCategoryAdapter(ArrayList<MovieInfo> movies, Context context) {
        this.movies = movies;
        this.context = context;
        store = new SeriesDatabaseHelper(context);
        this.displayedMovies = movies;

    }


    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }


    public void bindViewHolder(@NonNull MovieViewHolder holder, int position) {

        // A null title becomes empty text, so a reused card does not keep the previous title.
        if (movies.get(position).getTitle() !=null)
            holder.title.setText(movies.get(position).getTitle());
        else holder.title.setText("");

        // Posters load only for a non-empty URL, scaled to 120 by 160 with the placeholder shown
        // while loading and on error. Otherwise the placeholder is set directly. Exceptions from
        // building the request are ignored.
        if (movies.get(position).getMovieImage() != null && !movies.get(position).getMovieImage().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(movies.get(position).getMovieImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.image);
            } catch(Exception e) {}
        }
        else holder.image.setImageResource(R.drawable.movie_placeholder);

        // EpisodeClickListener gets this bind's position number rather than the holder, so it
        // keeps that number until the card is bound again.
        holder.card.setOnClickListener(new EpisodeClickListener(this, position));

        holder.card.setOnLongClickListener(new NoOpLongClickListener(this));
    }


    @Override
    public int getItemCount() {
        return movies.size();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout card;
        private ImageView image, heart;
        private TextView title;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MovieViewHolder instances.
        bindViewHolder((MovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }
}
