/*
 * Shows SeriesInfo entries in a RecyclerView using the same card layout as the movie list, with a
 * title, a cover loaded through Picasso and a heart icon that reflects SeriesFavoriteDatabase.
 * onCreateViewHolder and onBindViewHolder delegate to createSeriesViewHolder and bindViewHolder.
 * Binding attaches SeriesClickListener, which opens the series detail screen, and
 * SeriesLongClickListener, which calls showPopupMenu. SeriesPopupMenuListener then reads and
 * updates the favourites database and the heart icon through this adapter's package fields.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference. SeriesClickListener indexes it with the position fixed at bind time,
     * while the long-click listener uses the holder's position at press time.
     */
    ArrayList<SeriesInfo> movies;
    Context context;

    /**
     * Series favourites are looked up by series id on each bind and on each popup.
     */
    SeriesFavoriteDatabase favorites;

    public SeriesAdapter(ArrayList<SeriesInfo> movies, Context context) {
        this.movies = movies;
        this.context = context;
        favorites = new SeriesFavoriteDatabase(context);
    }

    /**
     * Builds the long-press menu for one series and returns early when the context is null. It
     * makes the entry at index 0 visible for a series that is already a favourite, and the entry
     * at index 1 otherwise. All twelve values go to SeriesPopupMenuListener, so its actions need
     * no further list lookup.
     */
    final void showPopupMenu(SeriesViewHolder holder, final int seriesId,
                             final String seriesName, final String cover,
                             final String plot, final String cast,
                             final String director, final String genre,
                             final String releaseDate, final String lastModified,
                             final String rating, final String backDrop, final String trailer) {

        if (context == null)
            return;

        PopupMenu popup = new PopupMenu(context, holder.titleView);
        popup.inflate(R.menu.menu_option_playlist_fav);
        Boolean isFavorite = false;

        if (favorites.isSeriesFavorite(seriesId)) {
            popup.getMenu().getItem(0).setVisible(true);
        } else {
            popup.getMenu().getItem(1).setVisible(true);
        }

        popup.setOnMenuItemClickListener(new SeriesPopupMenuListener(this, seriesId, holder, popup, seriesName, cover, plot, cast,
                director, genre, releaseDate, lastModified, rating, backDrop, trailer));

        popup.show();

    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same card layout as the movie list, inflated without attaching because RecyclerView
        // attaches it.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(v);
    }

    /**
     * Fills a reused holder, setting the title and heart on both branches of their checks so
     * nothing is left from an earlier series. A null name becomes an empty title.
     */
    public void bindViewHolder(@NonNull SeriesViewHolder holder, final int position) {


        if (movies.get(position).getName() != null) {
            holder.titleView.setText(movies.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // A non-empty cover URL is loaded through Picasso, resized to 120 by 160, with the
        // placeholder shown while loading and on error. An empty string or a null shows the
        // placeholder directly.
        if (movies.get(position).getCover() != null) {

            if (!movies.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).
                            load(movies.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
                } catch (Exception e) {
                    // An exception while starting the image request is shown as a toast rather
                    // than thrown out of the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }


        // The click listener keeps this position as a fixed int, so a tap reads whatever entry the
        // list holds at this index when tapped.
        holder.outerLayout.setOnClickListener(new SeriesClickListener(this, position));

        Boolean isFavorite = false;

        // The favourite lookup uses the bind position, the same as the listener above.
        if (favorites.isSeriesFavorite(movies.get(position).getSeriesId())) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }


        holder.outerLayout.setOnLongClickListener(new SeriesLongClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates SeriesViewHolder instances.
        bindViewHolder((SeriesViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createSeriesViewHolder(viewGroup, viewType);
    }

    /**
     * Unlike the movie holder, this holder keeps no card reference and runs no custom add or
     * remove animation.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        private TextView titleView;
        private LinearLayout outerLayout;
        ImageView heartIcon;


        /**
         * Looks up each child view once per inflated card, so binding only sets values.
         */
        SeriesViewHolder(@NonNull View view) {
            super(view);
            posterImage = (ImageView) view.findViewById(R.id.iv_image);
            titleView = (TextView) view.findViewById(R.id.tv_title);

            heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
            outerLayout = (LinearLayout) view.findViewById(R.id.ll_outer);

        }
    }
}
