/*
 * Binds a list of StreamItem entries to poster cards in a RecyclerView, each with a title, a
 * poster loaded through Picasso and a heart shown when the stream id is in the favourites
 * database. The adapter extends the raw RecyclerView.Adapter, so the framework callbacks
 * onCreateViewHolder and onBindViewHolder forward to the typed createHolder and bindViewHolder,
 * which cast to MovieViewHolder. The list is stored as passed, not copied, and each bind reads it
 * by position. Every card gets a fresh click listener built from the adapter and the bound
 * position.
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
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows movie streams as poster cards with a favourite marker; a tap passes the stream to
 * MovieDetailActivity.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, build Picasso requests, show toasts and look up drawables.
     */
    Context context;
    MovieDetailActivity activity;
    /**
     * Stored as given; nothing in this adapter reads it.
     */
    String source;
    /**
     * Read on every bind and by getItemCount, so changes to this list must be followed by a notify
     * call on the adapter.
     */
    ArrayList<StreamItem> items;
    /**
     * One favourites database helper per adapter, queried once for every row that is bound.
     */
    private FavouritesDbHelper favoriteHelper;

    public RelatedMoviesAdapter(Context context, ArrayList<StreamItem> items,
                                     MovieDetailActivity activity, String source) {
        this.context = context;
        this.items = items;
        favoriteHelper = new FavouritesDbHelper(context);
        this.activity = activity;
        this.source = source;
    }

    /**
     * Inflates one card per call; the RecyclerView recycles the returned holders across positions.
     */
    @NonNull
    public RelatedMoviesAdapter.MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, which adds the view itself.
        View v = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new RelatedMoviesAdapter.MovieViewHolder(v);
    }

    public void bindViewHolder(@NonNull MovieViewHolder holder, int position) {
        // A null name falls back to the fixed label "Movie".
        if (this.items.get(position).getName() != null) {
            holder.titleView.setText(this.items.get(position).getName());
        } else {
            holder.titleView.setText("Movie");
        }
        // A null or empty icon shows the placeholder; only a non-empty icon is loaded.
        if (this.items.get(position).getStreamIcon() != null) {
            if (!this.items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Posters are scaled to 120 by 160 pixels, and the placeholder is shown both
                    // while loading and when the load fails.
                    Picasso.with(context).load(this.items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterView);
                } catch (Exception e) {
                    // A load failure becomes a short toast instead of an exception from binding.
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // Same placeholder as the empty-string branch, set through the drawable instead of the
            // resource id.
            holder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // Every branch below sets the heart's visibility, so a recycled row never keeps the
        // previous item's heart.
        Boolean isFav = false;
        // The favourite lookup runs on every bind, and it uses the bound position, which stays
        // valid during list changes.
        isFav = favoriteHelper.isFavourite(this.items.get(position).getStreamId());
        // The heart is shown only when the stream id is stored as a favourite.
        if (isFav) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
        // The listener captures the bind-time position.
        holder.container.setOnClickListener(new RelatedMovieClickListener(this, position));
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MovieViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindViewHolder((MovieViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list throws here.
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    /**
     * Holds the four views of one card, looked up once when the row is inflated so binding does no
     * view searches.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView posterView;
        private ImageView favoriteIcon;
        private LinearLayout container;

        public MovieViewHolder(View view) {
            super(view);
            posterView = (ImageView) view.findViewById(R.id.iv_image);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            container = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }
}
