/*
 * Shows a list of StreamItem movies as cards, each with a title, a poster loaded through Picasso
 * and a heart for items found in FavouritesDatabase. RecyclerView's create and bind callbacks only
 * cast and forward to createMovieHolder and bindMovie. A click on a card goes to a
 * MovieItemClickListener built from the adapter and the bound position. The activity and category
 * are kept as package-visible fields.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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
import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter {
    MovieDetailActivity activity;
    String category;
    Context context;
    /**
     * One database helper is opened per adapter and queried on each bind to decide whether the
     * heart shows.
     */
    private FavouritesDatabase dbHelper;
    ArrayList<StreamItem> movies;

    public MovieAdapter(Context context, ArrayList<StreamItem> movies, MovieDetailActivity activity, String category) {
        this.context = context;
        this.movies = movies;
        this.dbHelper = new FavouritesDatabase(context);
        this.activity = activity;
        this.category = category;
    }

    @NonNull
    public MovieViewHolder createMovieHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, viewGroup, false));
    }

    public void bindMovie(@NonNull MovieViewHolder movieViewHolder, int position) {
        TextView textView;
        String title;
        ImageView imageView;
        int visibility;
        if (this.movies.get(position).getName() != null) {
            textView = movieViewHolder.titleView;
            title = this.movies.get(position).getName();
        } else {
            textView = movieViewHolder.titleView;
            title = "Movie";
        }
        textView.setText(title);
        // The poster has three cases. A null icon and an empty string both show the dark button
        // drawable at once. Any other string is loaded by Picasso, scaled to 120 by 160, with the
        // same drawable as placeholder and error image.
        if (this.movies.get(position).getStreamIcon() == null) {
            movieViewHolder.imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.mr_button_dark));
        } else if (!this.movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                Picasso.with(this.context).load(this.movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.mr_button_dark).placeholder(R.drawable.mr_button_dark).into(movieViewHolder.imageView);
            } catch (Exception e) {
                // An exception thrown while starting the load is shown as a short toast of its
                // text, and the bind carries on.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            movieViewHolder.imageView.setImageResource(R.drawable.mr_button_dark);
        }
        Boolean valueOf = Boolean.valueOf(false);
        // Favourite state is looked up by stream id on every bind; 0 is View.VISIBLE and 8 is
        // View.GONE. Both branches set the visibility, so a recycled holder never keeps the
        // previous row's heart.
        if (this.dbHelper.isFavourite(this.movies.get(position).getStreamId())) {
            imageView = movieViewHolder.heartIcon;
            visibility = 0;
        } else {
            imageView = movieViewHolder.heartIcon;
            visibility = 8;
        }
        imageView.setVisibility(visibility);
        // A new listener is created on each bind and keeps the position from bind time, so items
        // must be rebound after the list changes.
        movieViewHolder.cardLayout.setOnClickListener(new MovieItemClickListener(this, position));
    }

    public int getItemCount() {
        return this.movies.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindMovie((MovieViewHolder) viewHolder, position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMovieHolder(viewGroup, viewType);
    }

    /**
     * The four views from custom_movie_sub_category are found once, when the holder is created, so
     * binding does no lookups.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardLayout;
        private ImageView heartIcon;
        private ImageView imageView;
        private TextView titleView;

        public MovieViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.cardLayout = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }
}
