/*
 * Adapter over a caller-owned list of LiveStream entries, each shown as a card with name, icon and
 * a heart when the favourites table holds that stream id. onCreateViewHolder and onBindViewHolder
 * only forward to inflateViewHolder and bindItem, which work on the concrete MovieViewHolder. The
 * list is kept by reference, so rows follow the caller's changes only after the caller notifies
 * the adapter.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Lists movies as cards with a favourite heart; a tap opens the movie through MovieDetailActivity.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter {
    /**
     * One favourites helper per adapter, queried on every bind, so each row scrolled into view
     * costs a database lookup.
     */
    private com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper database;
    Context context;
    ArrayList<LiveStream> movies;
    MovieDetailActivity activity;
    String type;
    public RelatedMoviesAdapter(Context context, ArrayList<LiveStream> movies, MovieDetailActivity movieDetailActivity,String type) {
        this.context = context;
        this.movies = movies;
        this.database = new com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper(context);
        this.activity = movieDetailActivity;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public MovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching to parent, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);

        return new MovieViewHolder(view);
    }

    /**
     * Name and stream icon fall back to "Movie" and the placeholder when missing or empty.
     */
    public void bindItem(@NonNull MovieViewHolder holder, int position) {
        if (movies.get(position).getName() != null) {
            holder.title.setText(movies.get(position).getName());
        } else {
            holder.title.setText("Movie");
        }
        if (movies.get(position).getStreamIcon()!=null){
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Icon is requested at 120 by 160 with the placeholder for loading and errors;
                    // exceptions are shown as a toast.
                    Picasso.with(context).load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.image);
                } catch (Exception e) {
                    Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
                }
            }else{
                // Setting the placeholder explicitly matters for recycled holders, which would
                // otherwise keep the previous row's image.
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }
        }else {
            // Same placeholder as the empty case, set through the drawable rather than the
            // resource id.
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        Boolean favoriteFlag =false;
        // Uses the bound index position, like the rest of this method.
        if (database.isFavourite( movies.get(position).getStreamId())) {
            // Both branches set visibility, since a recycled holder may still show the previous
            // row's heart.
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }

        // Captures position, so a list changed without rebinding opens whatever now sits at that index.
        holder.card.setOnClickListener(new MovieClickListener3(this,position));



    }

    @Override
    public int getItemCount() {
        // Counts the shared list on every call, so it reflects the list's current size.
        return movies.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds MovieViewHolder.
        bindItem((MovieViewHolder) holder, position);
    }

    /**
     * Looks up the card views once per holder; the ids must exist in custom_movie_sub_category, or
     * the fields stay null and bindItem throws.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView image,heartIcon;
        private TextView title;
        private LinearLayout card;

        public MovieViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
