/*
 * Binds each SeriesItem to a poster row with its title, cover and a heart icon whose visibility
 * comes from a favourites database lookup. A tap is handed to SeriesClickListener3 and a long
 * press to SeriesLongClickListener2. showPopupMenu builds the favourite and playlist menu, and
 * that menu's clicks go to SeriesMenuItemListener. RecyclerView's raw callbacks delegate to the
 * typed create and bind methods.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Poster list of series for a fragment, with a favourite heart and a long-press menu. Unlike
 * SeriesSubCategoryAdapter it has no filter.
 */
public class MovieFragmentAdapter extends RecyclerView.Adapter {
    /**
     * Used by reference; getItemCount requires it to be non-null.
     */
    ArrayList<SeriesItem> items;
    Context context;

    int selectedIndex=0;

    /**
     * Opened once here and queried on every bind and every popup build.
     */
    SeriesFavouritesDatabaseHelper favorites;

    public MovieFragmentAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        favorites = new SeriesFavouritesDatabaseHelper(context);
    }


    /**
     * Builds the popup anchored on the row title; nothing happens when the context is null.
     */
    final void showPopupMenu(final MovieFragmentViewHolder holder, final int seriesId, final String name, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String backdrop, final String youtubeTrailer) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFav = false;
            isFav = favorites.isSeriesFavourite(seriesId);
            // Show either the "favourite" or the "unfavourite" entry
            MenuItem m;
            if (isFav) {
                // Depends on the menu resource's item order: index 0 is revealed for a favourite
                // and index 1 for a non-favourite, while other items keep their resource
                // visibility.
                m = popup.getMenu().getItem(0);
            } else {
                m = popup.getMenu().getItem(1);
            }
            m.setVisible(true);


            // Menu clicks go to SeriesMenuItemListener with the captured details and an empty last
            // argument.
            popup.setOnMenuItemClickListener(new SeriesMenuItemListener(this, seriesId, holder,popup,name,cover,plot,genre,cast,director,releaseDate,rating,youtubeTrailer,backdrop,""));
            popup.show();
        }
    }

    @NonNull
    public MovieFragmentViewHolder createMovieFragmentViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieFragmentViewHolder(row);
    }

    public void bindViewHolder(@NonNull MovieFragmentViewHolder holder, int position) {

        holder.title.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // Each branch sets an image, so a recycled row never keeps another row's poster: a
        // non-empty cover URL is loaded through Picasso, and a null or empty one gets the
        // placeholder.
        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {

                try {
                    // The download is scaled to 120 by 160 pixels, with the placeholder shown
                    // while loading and on failure.
                    Picasso.with(context)
                            .load(items.get(position).getCover())
                            .resize(120,160)
                            .placeholder(R.drawable.movie_placeholder)
                            .error(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // Exceptions thrown while starting the load are shown in a toast with their
                    // text and not rethrown.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The click listener gets the bind-time position, while the long-click listener below gets
        // the holder.
        holder.container.setOnClickListener(new SeriesClickListener3(this,position));



        Boolean isFav = false;
        // The bound position is used, since getAdapterPosition can be -1 during a pending data
        // change.
        isFav = favorites.isSeriesFavourite(items.get(position).getSeriesId());

        if (isFav) {
            // Both visibilities are set on every bind, so recycled rows never show a stale heart.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        holder.container.setOnLongClickListener(new SeriesLongClickListener2(this,holder));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up its four views once per row, so binding only fills them.
     */
    class MovieFragmentViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        ImageView favoriteIcon;
        private LinearLayout container;

        MovieFragmentViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            container = itemView.findViewById(R.id.ll_outer);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates MovieFragmentViewHolder
        // instances.
        bindViewHolder((MovieFragmentViewHolder)viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMovieFragmentViewHolder(viewGroup, viewType);
    }
}
