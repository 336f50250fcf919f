/*
 * Shows SeriesItem entries as cards with a title, a cover image and a heart for favourites,
 * reusing the movie card layout. A tap goes to SeriesClickListener, which gets the bound position.
 * A long press goes to SeriesLongClickListener, which opens showSeriesPopupMenu, and that menu's
 * choices go to SeriesMenuClickListener. The list, context and series favourites helper are
 * package-visible and shared with those listeners.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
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
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesListAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied; getItemCount and every listener read it directly.
     */
    ArrayList<SeriesItem> series;
    SeriesFavouritesDatabaseHelper favourites;
    Context context;

    public SeriesListAdapter(ArrayList<SeriesItem> seriesList, Context context) {
        this.series = seriesList;
        this.context = context;
        favourites = new SeriesFavouritesDatabaseHelper(context);

    }

    //Show the popup menu when user long press on movicard
    void showSeriesPopupMenu(final SeriesListAdapter.SeriesViewHolder holder, final int seriesId, final String name, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String episodeRunTime, final String rating, final String backdropPth, final String youtubeTrailer) {
        // Reads the favourite state from the database at long-press time and makes one of the two
        // toggle items visible. All the series fields are handed to the menu listener, so a
        // favourite or playlist entry can be built without another lookup.
        if (context != null) {
            final PopupMenu popup = new PopupMenu(context, holder.titleView);
            //menu to add and remove from favourites
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavourite = false;
            // Indices 0 and 1 must match the item order in the menu resource.
            if (favourites.isSeriesFavourite(seriesId)) {
                popup.getMenu().getItem(0).setVisible(true); //Position 0 is the position of unfavorite item
            } else {
                popup.getMenu().getItem(1).setVisible(true); //Position 1 is the position of favorite item
            }
            popup.setOnMenuItemClickListener(new SeriesMenuClickListener(this, seriesId, holder, popup, name, cover, plot, cast, director, genre, releaseDate, episodeRunTime, rating, backdropPth, youtubeTrailer));
            popup.show();//showing popup menu
        }
    }

    /**
     * Inflates the same card layout as the movie list without attaching it, because RecyclerView
     * attaches item views itself.
     */
    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        SeriesViewHolder holder = new SeriesViewHolder(view);

        return holder;
    }

    /**
     * Every field is set on every bind, so a recycled holder shows nothing from earlier items. A
     * null name becomes empty text, and a null or empty cover falls back to the placeholder (the
     * emptiness check ignores case).
     */
    public void bindSeriesViewHolder(@NonNull SeriesViewHolder holder, final int position) {
        if (series.get(position).getName() != null) {
            holder.titleView.setText(series.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        if (series.get(position).getCover() != null) {
            if (!series.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Asynchronous load scaled to 120 by 160 pixels, with the placeholder shown
                    // while loading and on error; only exceptions thrown while building the
                    // request reach the catch and appear as a toast.
                    Picasso.with(context)
                            .load(series.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }


            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // Unlike the long-press listener, the tap listener captures the bind-time position instead
        // of the holder.
        holder.outerLayout.setOnClickListener(new SeriesClickListener(SeriesListAdapter.this, position));
        Boolean isFavourite = false;
        // Setting the heart in both branches clears the state a recycled holder carried over; it
        // costs one database query per bind.
        if (favourites.isSeriesFavourite(series.get(position).getSeriesId())) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }

        holder.outerLayout.setOnLongClickListener(new SeriesLongClickListener(SeriesListAdapter.this,holder));
    }


    @Override
    public int getItemCount() {
        return series.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only produces SeriesViewHolder.
        bindSeriesViewHolder((SeriesViewHolder) holder, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        return createSeriesViewHolder(parent, viewType);
    }

    /**
     * Caches the card's views by id once per holder and adds no custom animations.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterImage;
        private TextView titleView;
        ImageView heartIcon;
        private LinearLayout outerLayout;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            heartIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

    }
}
