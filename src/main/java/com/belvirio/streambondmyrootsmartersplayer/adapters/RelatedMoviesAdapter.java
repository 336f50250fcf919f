/*
 * Binds a list of LiveStream items into cards from the custom_movie_sub_category layout for the
 * movie detail screen. RecyclerView's onCreateViewHolder hands off to inflateHolder, and
 * onBindViewHolder casts to MovieViewHolder and hands off to bindView; that cast assumes every
 * holder came from inflateHolder. bindView sets the title and loads the poster through Picasso. It
 * then asks FavouritesDbHelper whether the stream id is a favourite to show or hide the heart, and
 * attaches a click listener built from the adapter and the bound position.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Lists movie streams as cards and shows a heart icon on rows stored as favourites.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes show up here only after a
     * notify call; getItemCount reads its size on every call.
     */
    ArrayList<LiveStream> items;
    MovieDetailActivity activity;
    private FavouritesDbHelper favorites;
    String type;

    public RelatedMoviesAdapter(Context c, ArrayList<LiveStream> p, MovieDetailActivity activity, String type) {
        context = c;
        items = p;
        // A single favourites helper serves every bind.
        favorites = new FavouritesDbHelper(c);
        this.activity = activity;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView((MovieViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public MovieViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params for the card.
        View view = inflater.inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    /**
     * A null name shows "Movie", and a null or empty stream icon shows the placeholder.
     */
    public void bindView(@NonNull MovieViewHolder holder, final int position) {


        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("Movie");
        }

        if (items.get(position).getStreamIcon() != null) {

            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Loads asynchronously into posterView at 120 by 160 pixels. The placeholder
                    // covers the loading time and a failed load, so a recycled holder never keeps
                    // the previous row's poster.
                    Picasso.with(context)
                            .load(items.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterView);
                } catch (Exception e) {
                    // An image load failure is shown as a toast and does not stop the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            // Same placeholder as the empty-URL branch, set here through a Drawable instead of a
            // resource id.
            holder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        Boolean isFav = false;
        // The position parameter is used, since getAdapterPosition can be -1 while the adapter is
        // updating.
        isFav = favorites.isFavourite(items.get(position).getStreamId());

        // isFav is auto-unboxed here, so a null from isFavourite would throw NullPointerException.
        if (isFav) {
            // Holders are recycled, so both branches must set the visibility or a heart left by an
            // earlier row would remain.
            holder.favoriteView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden heart takes no space in the card.
            holder.favoriteView.setVisibility(View.GONE);

        }


        // A new listener is made on every bind and captures this position, so it stays in step
        // with items only while the adapter is rebound after each list change.
        holder.cardView.setOnClickListener(new MovieClickListener3(this, position));


    }


    /**
     * Finds the four card views once per inflated layout so binds skip findViewById; the ids must
     * exist in custom_movie_sub_category.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterView;
        private TextView titleView;
        private LinearLayout cardView;
        private ImageView favoriteView;


        public MovieViewHolder(View itemView) {

            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteView = itemView.findViewById(R.id.iv_heart);
        }
    }

}
