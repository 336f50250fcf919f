/*
 * Binds a list of StreamItem entries to poster cards inside MovieDetailActivity. Each bind sets
 * the title and loads the stream icon through Picasso, or falls back to a placeholder. It then
 * asks FavouritesDatabaseHelper whether the stream id is a favourite, shows or hides the heart,
 * and attaches a RelatedMovieClickListener. That listener reads items, source and activity
 * straight from this adapter's package-private fields, so those fields are the state the two
 * classes share.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Movie poster grid. The heart icon shows only for streams that FavouritesDatabaseHelper reports
 * as favourites.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter<RelatedMoviesAdapter.MovieViewHolder> {
    /**
     * Used for inflation, Picasso, toasts and resources, and also handed to the favourites helper.
     */
    Context context;
    /**
     * Held by reference. getItemCount and every bind read it directly, so a change to the list
     * needs a matching notify call before it shows on screen.
     */
    ArrayList<StreamItem> items;
    MovieDetailActivity activity;
    /**
     * Decides which category id RelatedMovieClickListener passes to loadMovie. It may be null.
     */
    String source;
    private FavouritesDatabaseHelper favoritesDb;

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so that layout params are built from it.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        // A null name shows the literal "Movie" rather than an empty title.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("Movie");
        }

        // The poster comes from the stream icon, not a cover URL. As elsewhere, a null or empty
        // value shows the placeholder.
        String catImgUrl = items.get(position).getStreamIcon();

        if (catImgUrl != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(items.get(position).getStreamIcon())
                            .resize(120, 160)
                            .placeholder(R.drawable.movie_placeholder)
                            .error(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // If starting the Picasso request fails, the exception text is shown as a
                    // toast instead of crashing the bind. The poster then keeps whatever image it
                    // already had.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // Shows the same placeholder as the empty-icon case, set here through the drawable
            // rather than by resource id.
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        Boolean status=false;

        // The favourite lookup runs for every bound card, using the bound position. Visibility is
        // set in both branches so that a recycled card cannot keep a stale heart.
        boolean favStatus = favoritesDb.isFavourite(items.get(position).getStreamId());
        if (favStatus) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        // Captures position at bind time, which keeps the click tied to this card's index.
        holder.card.setOnClickListener(new RelatedMovieClickListener(this,position));

    }
    @Override
    public int getItemCount() {
        // The count comes straight from items, so it always matches the indexes onBindViewHolder
        // may read.
        return items.size();
    }

    /**
     * The favourites helper is built once here and reused by every bind.
     */
    public RelatedMoviesAdapter(Context context, ArrayList<StreamItem> items,
                         MovieDetailActivity activity,String source) {
        this.context = context;
        this.items = items;
        this.favoritesDb = new FavouritesDatabaseHelper(context);
        this.activity=activity;
        this.source=source;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView poster;
        private ImageView favoriteIcon;
        private LinearLayout card;


        public MovieViewHolder(View cardView)
        {
            super(cardView);

            // These ids come from custom_movie_sub_category, the layout the other poster adapters
            // also inflate.
            poster = cardView.findViewById(R.id.iv_image);
            title = cardView.findViewById(R.id.tv_title);
            card = cardView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon=cardView.findViewById(R.id.iv_heart);
        }
    }
}
