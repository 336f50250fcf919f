/*
 * Shows episodes as cards, each with a name and a poster loaded by Picasso. Each card's click goes
 * to a RelatedEpisodeClickListener tied to the card's position. Each bind reads the MovieItem at
 * that position. When data is missing it falls back to fixed text or a background drawable.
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
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.activities.EpisodeDetailActivity;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    Context context;
    EpisodeDetailActivity activity;
    ArrayList<MovieItem> episodes;
    private String title;
    public EpisodeAdapter(Context context, ArrayList<MovieItem> episodes, EpisodeDetailActivity activity,String title) {
        this.context = context;
        this.episodes = episodes;
        this.activity = activity;
        this.title = title;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder movieViewHolder, final int position) {

        //setting name
        if (episodes.get(position).getName() != null) {
            movieViewHolder.title.setText(episodes.get(position).getName());
        } else {
            // Fallback text when the item has no name.
            movieViewHolder.title.setText("Movie");
        }

        // Only a non-empty image URL reaches Picasso. A null or empty URL shows the background
        // drawable instead, set through two different calls.
        if (episodes.get(position).getMovieImage() != null) {
            if (!episodes.get(position).getMovieImage().equalsIgnoreCase("")) {
                try {
                    // Picasso loads asynchronously and resizes the image to 120x160 pixels. It
                    // shows the background drawable while loading and again if the load fails.
                    Picasso.with(context)
                            .load(episodes.get(position).getMovieImage())
                            .resize(120, 160)
                            .error(R.drawable.movie_sub_cat_background)
                            .placeholder(R.drawable.movie_sub_cat_background)
                            .into(movieViewHolder.image);
                } catch (Exception e) {
                    // Only exceptions thrown while building or starting the request land here, and
                    // the toast shows the exception's text. Failed downloads show the error
                    // drawable instead.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                movieViewHolder.image.setImageResource(R.drawable.movie_sub_cat_background);
            }
        } else {
            movieViewHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
        }
        // The position is captured at bind time, so the listener keeps that index even if the list
        // later shifts without a rebind.
        movieViewHolder.card.setOnClickListener(new RelatedEpisodeClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;

        public EpisodeViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            card = view.findViewById(R.id.card_movie_sub_cat);
            heart = view.findViewById(R.id.iv_heart);
        }
    }
}
