/*
 * RecyclerView adapter that shows SeriesItem rows, movies and series mixed, each with a poster,
 * title and heart icon. Binding loads the poster with Picasso, then asks one of two favourites
 * helpers, chosen by stream type, whether to show the heart. Each bind attaches a tap listener
 * that opens a detail screen and a long-press listener that calls showPopupMenu. The menu listener
 * then writes favourites through the same two helpers.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Raw adapter type, so onBindViewHolder casts the generic holder back to ItemViewHolder.
 */
public class SubCategoryAdapter2 extends RecyclerView.Adapter {
    Context context;
    /**
     * Shared with the listeners, which read this list directly by position.
     */
    ArrayList<SeriesItem> items;
    /**
     * Movie and series favourites live in separate helpers; SubCategoryMenuListener creates a new
     * seriesFavorites if this one is null.
     */
    FavouritesDbHelper movieFavorites;
    SeriesFavouritesDbHelper seriesFavorites;

    public SubCategoryAdapter2(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        movieFavorites = new FavouritesDbHelper(context);
        seriesFavorites = new SeriesFavouritesDbHelper(context);
    }

    /**
     * Looks up the row views once per inflated view; favoriteIcon is package-visible so the menu
     * listener can toggle it.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView title;
        ImageView favoriteIcon;
        private LinearLayout container;

        ItemViewHolder(@NonNull View view) {
            super(view);
            poster = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            favoriteIcon = view.findViewById(R.id.iv_heart);
            container = view.findViewById(R.id.ll_outer);

        }
    }

    /**
     * Builds the long-press menu for one item. The stream type "series" (any case) hides the first
     * three menu entries, and other types show them. Then the entry at index 4 is shown when the
     * id is not yet a favourite, and index 3 when it is, so this code makes only one of the two
     * visible. Nothing happens when context is null.
     */
    final void showPopupMenu(final ItemViewHolder holder, final int streamId, final String name, final String streamType, final String image,
                             final String containerExtension, final String plot, final String cast, final String backdropPath, final String director, final String genre, final String rating, final String releaseDate, final String youtubeTrailer) {

        if(context!=null) {
            // Anchored to the row's title view, so the menu opens next to it.
            final PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            if (streamType.equalsIgnoreCase("series")) {
                //Series
                MenuItem removeFav, removeAddedFav;
                MenuItem vlc, mx, download;

                Boolean hasItem = false;
                vlc = popupMenu.getMenu().getItem(0);
                mx = popupMenu.getMenu().getItem(1);
                download = popupMenu.getMenu().getItem(2);
                vlc.setVisible(false);
                mx.setVisible(false);
                download.setVisible(false);
                // Series favourites are checked in seriesFavorites here, and movie favourites in
                // movieFavorites below.
                if (!seriesFavorites.isSeriesFavourite(streamId)) {
                    removeAddedFav = popupMenu.getMenu().getItem(4);
                    removeFav = removeAddedFav;
                } else {
                    removeAddedFav = popupMenu.getMenu().getItem(3);
                    removeFav = removeAddedFav;
                }
                removeFav.setVisible(true);
                //Now set onClickListener
                popupMenu.setOnMenuItemClickListener(new SubCategoryMenuListener(this, streamType, streamId, containerExtension, popupMenu, name, image, plot, cast, director, genre, releaseDate, rating, backdropPath, youtubeTrailer, holder));
                popupMenu.show();
            } else {
                //Movie
                MenuItem removeFav, removeAddedFav;
                MenuItem vlc, mx, download;

                Boolean hasItem = false;
                vlc = popupMenu.getMenu().getItem(0);
                mx = popupMenu.getMenu().getItem(1);
                download = popupMenu.getMenu().getItem(2);
                vlc.setVisible(true);
                mx.setVisible(true);
                download.setVisible(true);
                if (!movieFavorites.isFavourite(streamId)) {
                    removeAddedFav = popupMenu.getMenu().getItem(4);
                    removeFav = removeAddedFav;
                } else {
                    removeAddedFav = popupMenu.getMenu().getItem(3);
                    removeFav = removeAddedFav;
                }
                removeFav.setVisible(true);
                //Now set onClickListener
                popupMenu.setOnMenuItemClickListener(new SubCategoryMenuListener(this, streamType, streamId, containerExtension, popupMenu, name, image, plot, cast, director, genre, releaseDate, rating, backdropPath, youtubeTrailer, holder));
                popupMenu.show();

            }
        }

    }

    /**
     * Inflates one row layout; attachToRoot is false because RecyclerView attaches the view
     * itself.
     */
    @NonNull
    public ItemViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View item;
        LayoutInflater inflater = LayoutInflater.from(context);
        item = inflater.inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new ItemViewHolder(item);
    }

    /**
     * Fills a row and rewires its listeners on every bind, replacing those left on a recycled
     * holder by its previous item.
     */
    public void bindHolder(@NonNull ItemViewHolder holder, final int position) {
        // A null name sets an empty title, so a recycled row does not keep the previous title.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // A null or empty URL shows the placeholder directly. Otherwise Picasso loads the image
        // resized to 120 by 160 pixels, with the placeholder shown while loading and on error.
        if (items.get(position).getMovieSeriesImage() != null) {
            if (items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            } else {
                try {
                    Picasso.with(context)
                            .load(items.get(position).getMovieSeriesImage())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // An exception thrown while setting up the load is shown to the user as a
                    // toast with its text.
                    Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The tap listener gets both position and holder, and reads the holder's live position
        // when tapped.
        holder.container.setOnClickListener(new OpenDetailListener(this, position, holder));
        // The stream type "movie" (any case) checks the movie favourites, and every other type
        // checks the series favourites.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean hasItem = false;
            // The favourite check reads the bound position, like the title and image above.
            if (movieFavorites.isFavourite(items.get(position).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        } else {
            Boolean hasItem = false;
            if (seriesFavorites.isSeriesFavourite(items.get(position).getMovieSeriesId())) {
                //alreadyFavorites
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        }
        // The long-press listener also captures the bound position alongside the holder.
        holder.container.setOnLongClickListener(new ItemLongClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from createHolder, so the cast succeeds.
        bindHolder((ItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}
