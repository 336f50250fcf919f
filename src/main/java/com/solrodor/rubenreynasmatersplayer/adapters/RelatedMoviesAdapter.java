/*
 * Binds a list of LiveStream movies into RecyclerView cards that show a title, a poster and a
 * favourite heart. Each bind reads the stream at the given position for its name and icon, asks
 * the adapter's FavouritesDatabase whether its stream id is stored, and attaches a
 * MovieSubCategoryClickListener holding this adapter and the position. The adapter keeps the
 * caller's list by reference, so the caller's changes appear once the adapter is notified.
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
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

/**
 * Grid adapter for movie streams; each card shows title, poster and a heart icon when the stream
 * id is stored as a favourite. Clicks go back to the owning detail activity.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter<RelatedMoviesAdapter.MovieViewHolder> {
    /**
     * These fields have no access modifier, so other classes in this package can read them from
     * the adapter.
     */
    Context context;
    ArrayList<LiveStream> movies;
    MovieDetailActivity activity;
    private FavouritesDatabase favoriteStore;
    String listType;

    public RelatedMoviesAdapter(Context context, ArrayList<LiveStream> movies,MovieDetailActivity activity,String listType) {
        this.context = context;
        this.movies = movies;
        // One favourites store is opened per adapter and queried once for every bind, so the
        // lookup cost is paid on each scroll.
        this.favoriteStore = new FavouritesDatabase(context);
        this.activity=activity;
        this.listType=listType;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the view itself; passing
        // the parent still lets the layout's root parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {

        // A null name falls back to the text "Movie" so a recycled card never keeps the previous
        // title.
        if (movies.get(position).getName() != null) {
            holder.titleView.setText(movies.get(position).getName());
        } else {
            holder.titleView.setText("Movie");
        }

        // Null and empty icon URLs both end in the placeholder; only a non-empty URL is handed to
        // the image loader.
        if (movies.get(position).getStreamIcon() != null) {
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // The poster is resized to 120 by 160 before display, with the placeholder
                    // shown while loading and on error.
                    Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(120, 160).placeholder(R.drawable.movie_placeholder)
                            .error(R.drawable.movie_placeholder).into(holder.posterImage);
                } catch (Exception e) {
                    // A loader exception is shown to the user as a short toast with the exception
                    // text instead of stopping the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // The null case shows the same placeholder through Resources.getDrawable, while the
            // empty-string case uses setImageResource; both end on the same image.
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        Boolean isExist = false;
        // This lookup uses position, like the rest of the bind.
        isExist = favoriteStore.isFavourite(movies.get(position).getStreamId());
        // True shows the heart; false uses GONE, so the icon takes no space and a recycled card
        // never keeps a heart from the stream it showed before.
        if (isExist)
            holder.heartIcon.setVisibility(View.VISIBLE);
        else
            holder.heartIcon.setVisibility(View.GONE);

        // The listener captures the bind-time position, which stays fixed even if the list changes
        // before the click.
        holder.cardLayout.setOnClickListener(new MovieSubCategoryClickListener(
                this, position));
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the shared list, so items the caller adds show only after
        // a notify call.
        return movies.size();
    }

    /**
     * Looks up the four card views once per inflated view, so each bind only sets content.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterImage;
        private TextView titleView;
        private LinearLayout cardLayout;
        private ImageView heartIcon;

        public MovieViewHolder(View itemView) {
            super(itemView);
            // Each id is looked up in the inflated custom_movie_sub_category layout; an id missing
            // from that layout gives null here.
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
