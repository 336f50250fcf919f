/*
 * A RecyclerView adapter that shows movie posters, titles and favourite hearts for
 * MovieDetailActivity. Each bind loads the poster with Picasso and asks FavouritesDbHelper whether
 * the stream is a favourite. It also attaches a RelatedMovieClickListener that reads this
 * adapter's package-visible items, activity and listType fields. There is one view type, so create
 * and bind always deal with MovieViewHolder.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Lists movie streams for MovieDetailActivity and marks favorites with a heart taken from
 * FavouritesDbHelper.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The caller's list is stored by reference. Later changes to it show up here only after the
     * adapter is notified.
     */
    ArrayList<StreamItem> items;
    MovieDetailActivity activity;
    /**
     * The click listener compares this case-insensitively with "playlist". Null is allowed and
     * gets the non-playlist behaviour.
     */
    String listType;
    private FavouritesDbHelper favoritesDb;

    public RelatedMoviesAdapter(Context mContext, ArrayList<StreamItem> items, MovieDetailActivity activity, String listType) {
        this.context = mContext;
        this.items = items;
        // One database helper is created per adapter and reused for every bind.
        favoritesDb = new FavouritesDbHelper(context);

        this.activity = activity;
        this.listType = listType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is passed along but not used, because every row uses the same layout.
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder is the only place holders are made, and it always
        // returns MovieViewHolder.
        bindHolder((MovieViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        // The items list must not be null, since its size is read on every layout pass.
        return items.size();
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself. The parent is still used
        // for layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    public void bindHolder(@NonNull MovieViewHolder holder, int position) {
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            // Only a null name falls back to "Movie". An empty name is shown as an empty title.
            holder.title.setText("Movie");
        }

        // Null and empty icon URLs show the placeholder without starting a load. Other values load
        // at 120 by 160 with the placeholder as fallback.
        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context)
                            .load(items.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // Exceptions thrown while setting up the load only show a toast. The row keeps
                    // its previous image.
                    Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.movie_placeholder);
            // A null icon shows the same placeholder as an empty one; it is only set through a
            // Drawable instead of a resource id.
            holder.poster.setImageDrawable(drawable);
        }
        Boolean favourite = false;
        // This runs a database lookup on every bind, keyed by the bind index position.
        favourite = favoritesDb.isFavourite(items.get(position).getStreamId());

        // Auto-unboxing the Boolean throws if isFavourite returns null.
        if (favourite) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }


        // The listener is tied to the bind-time index, so the list must be rebound after any
        // change.
        holder.card.setOnClickListener(new RelatedMovieClickListener(this,position));

    }

    /**
     * Each row view is looked up once when the holder is created, so binding does no findViewById
     * calls.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster,heartIcon;
        private TextView title;
        private LinearLayout card;

        public MovieViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in custom_movie_sub_category. A missing id leaves its field
            // null, and the first bind that uses it throws.
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
