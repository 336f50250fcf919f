/*
 * Shows Movie2 items as poster cards with titles, loading each poster with Picasso or falling back
 * to a placeholder. Taps go to EpisodeClickListener, built with the position at bind time, and
 * long presses go to NoOpLongClickListener. The list passed in is displayed as it is; nothing in
 * this adapter sorts or filters it.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

import java.util.ArrayList;

public class MovieListAdapter extends RecyclerView.Adapter{

    Context context;
    /**
     * Read by getItemCount and by binding; the adapter keeps the caller's list object.
     */
    ArrayList<Movie2> movies;
    SeriesDatabaseHelper movieStore;
    private ArrayList<Movie2> filteredMovies;

    public MovieListAdapter(ArrayList<Movie2> movies, Context context) {
        this.movies = movies;
        this.context = context;
        movieStore = new SeriesDatabaseHelper(context);
        filteredMovies = movies;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (MovieViewHolder) inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((MovieViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }


    @NonNull
    public MovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }


    public void bindMovie(@NonNull MovieViewHolder holder, final int position) {


        // A null title clears the text, so a recycled card does not show an earlier title.
        if (movies.get(position).getTitle() != null ) {
            holder.title.setText(movies.get(position).getTitle());
        } else {
            holder.title.setText("");
        }

        // A null or empty image URL uses the placeholder directly. Otherwise Picasso loads the
        // image at 120 by 160 px, with the placeholder shown while loading and after a failure. An
        // exception while setting up the request is caught and binding carries on.
        if (movies.get(position).getMovieImage() != null && !movies.get(position).getMovieImage().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(movies.get(position).getMovieImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.poster);

            } catch (Exception exce) {
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }


        // The position is fixed when the row is bound. If an item is inserted above without a
        // rebind, a tap still passes the old index.
        holder.card.setOnClickListener(new EpisodeClickListener(this, position));
        holder.card.setOnLongClickListener(new NoOpLongClickListener(this));
    }


    /**
     * Holds the card, poster and title that binding uses, plus the heart view found in the same
     * layout.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {

          private LinearLayout card;
          private ImageView poster, heart;

        private TextView  title;



        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat) ;
            heart = itemView.findViewById(R.id.iv_heart);

        }
    }






}
