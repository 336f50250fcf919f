/*
 * Shows movie items as cards with a poster and a title, and sets a click and a long-click listener
 * on each card as it is bound.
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

import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class SubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * movies is the shown list, and allMovies starts as the same object.
     */
    ArrayList<MovieItem> movies;
    private ArrayList<MovieItem> allMovies;
    Context context;
    SeriesHelper store;


    public SubCategoryAdapter(ArrayList<MovieItem> movies, Context context) {
        this.movies = movies;
        this.context = context;
        store = new SeriesHelper(context);
        allMovies=movies;
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView image, heart;
        private TextView title;
        private LinearLayout card;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heart = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SubCategoryViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;

        // A null name clears the title, so a recycled card keeps no earlier text.
        if (movies.get(position).getName() != null)
            subCategoryViewHolder.title.setText(movies.get(position).getName());
        else
            subCategoryViewHolder.title.setText("");



        // A null or empty image URL sets the fallback drawable directly, replacing any poster a
        // recycled card held.
        if (movies.get(position).getMovieImage() != null && !movies.get(position).getMovieImage().equalsIgnoreCase("")) {

            try {
                // Posters are scaled to 120 by 160 pixels, with the fallback shown while loading
                // and on error. An exception thrown while starting the load is ignored.
                Picasso.with(context)
                        .load(movies.get(position).getMovieImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_sub_cat_background)
                        .placeholder(R.drawable.movie_sub_cat_background)
                        .into(subCategoryViewHolder.image);
            } catch (Exception ignored) {
            }

        } else {
            subCategoryViewHolder.image.setImageResource(R.drawable.movie_sub_cat_background);

        }

        // The click listener gets the position at bind time, so it keeps that number if items move
        // without a rebind.
        subCategoryViewHolder.card.setOnClickListener(new EpisodeClickListener(this,position));


        // A new long-click listener is made on each bind, holding only the adapter.
        subCategoryViewHolder.card.setOnLongClickListener(new ConsumingLongClickListener(this));



    }



}
