/*
 * Shows Movie2 items as poster cards in a RecyclerView. Each bind sets the title, loads the poster
 * through Picasso at 120x160 with a placeholder, and attaches an EpisodeClickListener for the
 * row's position and a ConsumeLongClickListener. items drives getItemCount and binding; the
 * constructor also sets displayItems and a SeriesDatabaseHelper.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<Movie2> items;
    SeriesDatabaseHelper movieDao;
    private ArrayList<Movie2> displayItems;

    public SubCategoryAdapter(ArrayList<Movie2> movies, Context context) {
        // items and displayItems are the same list reference, so changes to the passed list appear
        // in both.
        items = movies;
        this.context = context;
        movieDao = new SeriesDatabaseHelper(context);
        displayItems = movies;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSubViewHolder((SubCategoryViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSubViewHolder(parent, viewType);
    }

    @NonNull
    public SubCategoryViewHolder createSubViewHolder(@NonNull ViewGroup container, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, container, false);
        return new SubCategoryViewHolder(view);
    }

    public void bindSubViewHolder(@NonNull SubCategoryViewHolder holder, int position) {

        // A null title clears the text so a recycled card does not show another item's title.
        if (items.get(position).getTitle() != null) {
            holder.titleView.setText(items.get(position).getTitle());
        } else
            holder.titleView.setText("");
        // A null or empty image URL sets the placeholder directly instead of calling Picasso.
        if (items.get(position).getMovieImage() != null && !items.get(position).getMovieImage().equalsIgnoreCase("")) {
            // Load errors show the placeholder through error(); an exception thrown while building
            // the request is caught and ignored, which leaves the view as it was.
            try {
                Picasso.with(context).load(items.get(position).getMovieImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.imageView);
            } catch (Exception ex) {

            }
        } else
            holder.imageView.setImageResource(R.drawable.movie_placeholder);

        // The position is fixed at bind time, so the row must be rebound if items shift.
        holder.cardLayout.setOnClickListener(new EpisodeClickListener(this, position));
        holder.cardLayout.setOnLongClickListener(new ConsumeLongClickListener(this));
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView titleView;
        private LinearLayout cardLayout;
        private ImageView heartView;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            heartView = itemView.findViewById(R.id.iv_heart);

        }

    }


}
