/*
 * Lists Movie2 items in a RecyclerView with the same row layout as the favourites adapter, binding
 * each row's title and poster from the movies list. Rows get an EpisodeClickListener built with
 * the row's bind-time position and an EmptyLongClickListener; unlike FavoriteMovieAdapter it sets
 * no favourite icon and does no filtering.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    ArrayList<Movie2> movies;
    Context context;
    SeriesDatabaseHelper imageHelper;
    private ArrayList<Movie2> filteredMovies;

    public SubCategoryAdapter(ArrayList<Movie2> movies, Context context) {
        this.movies = movies;
        this.context = context;
        imageHelper = new SeriesDatabaseHelper(context);
        // Starts as the same list object as movies.
        filteredMovies = movies;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder
            (@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);

        return new SubCategoryViewHolder(view);
    }

    public void bindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {

        // A null title clears the text, so a recycled row does not keep the previous title.
        if (movies.get(position).getTitle() != null){
            holder.titleView.setText(movies.get(position).getTitle());
        }else {
            holder.titleView.setText("");
        }
        //If there is movie image
        if (movies.get(position).getMovieImage() != null && !movies.get(position).getMovieImage().equalsIgnoreCase("")){
            try {
                // Exceptions thrown while starting the load are ignored without any message;
                // failed downloads show the placeholder through error().
                Picasso.with(context).load(movies.get(position).getMovieImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.posterView);
            }catch (Exception ignored){

            }
        }
        //If there is no movie image
        else {
            // Without an image URL the placeholder is set directly, replacing any poster left from
            // a recycled row.
            holder.posterView.setImageResource(R.drawable.movie_placeholder);
        }

        // The position is captured at bind time, not looked up when the click happens.
        holder.cardView.setOnClickListener(new EpisodeClickListener(this, position));

        holder.cardView.setOnLongClickListener(new EmptyLongClickListener(this));
    }

    @Override
    public int getItemCount() {
        // The row count comes from movies, not filteredMovies.
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SubCategoryViewHolder.
        bindViewHolder((SubCategoryViewHolder) holder, position);
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder{
        private ImageView posterView;
        private LinearLayout cardView;
        private TextView titleView;
        private ImageView favoriteIcon;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            //Initialise views
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);


        }
    }

}
