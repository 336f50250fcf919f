/*
 * RecyclerView adapter that shows VodItem entries as poster cards with titles, using the same row
 * layout as the favorite movie list. Each bind sets the title and loads the poster through
 * Picasso, or falls back to a placeholder. It then attaches an EpisodeClickListener carrying the
 * bound position and a NoOpLongClickListener. The item count comes from movies.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.model.VodItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MovieCategoryAdapter extends RecyclerView.Adapter {
   /**
    * The list read for binding and counting; the constructor stores it unchanged.
    */
   ArrayList<VodItem> movies ;
   private ArrayList<VodItem> displayedMovies;
    Context context;
    SeriesDatabaseHelper preferences;

    public MovieCategoryAdapter(ArrayList<VodItem> items, Context context) {

        this.movies = items;
        this.context = context;
         preferences = new SeriesDatabaseHelper(context);
         displayedMovies=items;
    }

    @NonNull
    public MovieCategoryAdapter.MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    /**
     * A null title is set to empty text, so a recycled row does not keep the previous title.
     */
    public void bindMovie(MovieViewHolder holder, int position) {
        if(movies.get(position).getTitle() != null) {
            holder.title.setText(movies.get(position).getTitle());
        }else {
            holder.title.setText("");
        }

        // Loads at 120 by 160, and a load error shows the placeholder; an exception thrown while
        // starting the load is ignored without a message.
        if(movies.get(position).getMovieImage() != null  && !movies.get(position).getMovieImage().equalsIgnoreCase("")){
            try {
                Picasso.with(context).load(movies.get(position).getMovieImage())
                        .resize(120, 160).error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder).into(holder.poster);
            }catch (Exception e){}
        }else{
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }

        // The position is fixed at bind time, unlike the favorite adapter's listeners, which read
        // the holder's position when clicked.
        holder.card.setOnClickListener(new EpisodeClickListener(this, position));

        // A fresh long-click listener replaces any left on the recycled card.
        holder.card.setOnLongClickListener(new NoOpLongClickListener(this));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Looks up the same view ids as the favorite movie holder.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;
        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only MovieViewHolder.
        bindMovie((MovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }
}
