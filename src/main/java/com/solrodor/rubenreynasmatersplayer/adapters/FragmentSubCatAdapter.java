/*
 * Renders a list of SeriesItem rows as cards holding a title, a poster and a heart icon that
 * reflects favourite state. The constructor opens the two favourite stores once, and every bind
 * and popup reuses them, querying the movie store for stream type "movie" and the series store for
 * any other type. RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to
 * inflateHolder and bindHolder; bindHolder attaches SeriesItemClickListener and
 * SeriesItemLongClickListener to each card. showPopupMenu builds a per-row options menu and passes
 * the row's details to a SeriesPopupMenuListener.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;

import java.util.ArrayList;

public class FragmentSubCatAdapter extends RecyclerView.Adapter<FragmentSubCatAdapter.FragmentViewHolder> {
    Context context;
    /**
     * Held by reference, not copied. Bind positions index straight into this list, so any change
     * to it needs a matching notify call before the next layout.
     */
    ArrayList<SeriesItem> items;
    /**
     * Movie and series favourites live in two separate stores, and the row's stream type picks
     * which one is queried.
     */
    FavouritesDatabase movieFavorites;
    FavoriteSeriesDatabase seriesFavorites;

    public FragmentSubCatAdapter(ArrayList<SeriesItem> arrayList, Context context) {
        this.items = arrayList;
        this.context = context;
        this.movieFavorites = new FavouritesDatabase(context);
        this.seriesFavorites = new FavoriteSeriesDatabase(context);
    }

    /**
     * Works by menu index, so the item order in menu_option_vls_mx_dwnld_fav must stay fixed.
     * Indexes 0 to 2 are toggled by type. Index 3 is made visible when the id is already a
     * favourite and index 4 when it is not. Whichever of 3 and 4 is not chosen keeps the
     * visibility the menu resource gives it. streamType must be non-null, since equalsIgnoreCase
     * is called on it.
     */
    final void showPopupMenu(FragmentViewHolder fragmentViewHolder, int movieSeriesId, String name, String streamType, String imageUrl, String containerExtension, String plot, String cast, String backdrop, String director, String genre, String rating, String releaseDate, String trailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, fragmentViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean.valueOf(false);
            MenuItem menuItem;
            // Series entries hide the player and download options; only one of favourite / unfavourite is shown
            if (streamType.equalsIgnoreCase("series")) {
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);
                popupMenu.getMenu().getItem(2).setVisible(false);
                if (!this.seriesFavorites.isFavoriteSeries(movieSeriesId)) {
                    menuItem = popupMenu.getMenu().getItem(4);
                } else {
                    menuItem = popupMenu.getMenu().getItem(3);
                }
            } else {
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);
                popupMenu.getMenu().getItem(2).setVisible(true);
                if (!this.movieFavorites.isFavourite(movieSeriesId)) {
                    menuItem = popupMenu.getMenu().getItem(4);
                } else {
                    menuItem = popupMenu.getMenu().getItem(3);
                }
            }
            menuItem.setVisible(true);
            // Every row detail is handed to the listener when the popup is built, together with
            // the holder.
            popupMenu.setOnMenuItemClickListener(new SeriesPopupMenuListener(this, streamType, movieSeriesId, containerExtension, popupMenu, name, imageUrl, plot, cast, director, genre, releaseDate, rating, backdrop, trailer, fragmentViewHolder));
            popupMenu.show();
        }
    }

    @NonNull
    public FragmentViewHolder inflateHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FragmentViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    /**
     * Fills a recycled holder for row i, and a null name shows as empty text. The poster has three
     * cases. A null URL and an empty URL each set the placeholder directly. Any other URL is
     * loaded by Picasso, resized to 120 by 160, with the placeholder shown while loading and on
     * error. An exception thrown while starting the load becomes a short toast of its text.
     */
    public void bindHolder(@NonNull final FragmentViewHolder fragmentViewHolder, final int i) {
        TextView textView;
        String title;
        if (this.items.get(i).getName() != null) {
            textView = fragmentViewHolder.title;
            title = this.items.get(i).getName();
        } else {
            textView = fragmentViewHolder.title;
            title = "";
        }
        textView.setText(title);
        if (this.items.get(i).getMovieSeriesImage() != null) {
            if (!this.items.get(i).getMovieSeriesImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.items.get(i).getMovieSeriesImage()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(fragmentViewHolder.poster);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                fragmentViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            fragmentViewHolder.poster.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        fragmentViewHolder.cardLayout.setOnClickListener(new SeriesItemClickListener(this, i, fragmentViewHolder));
        // getStreamType must be non-null here. Only "movie", in any letter case, checks the movie
        // store; every other type, such as "series", checks the series store. getMovieSeriesId is
        // unboxed, so a null id throws.
        if (this.items.get(i).getStreamType().equalsIgnoreCase("movie")) {
            Boolean.valueOf(false);
            // The lookup uses the bind position i, which stays valid while the holder is detached.
            if (!this.movieFavorites.isFavourite(this.items.get(i).getMovieSeriesId().intValue())) {
                // Both branches set the icon explicitly, because a recycled holder may still show
                // the previous row's heart.
                fragmentViewHolder.heartIcon.setVisibility(View.GONE);
            } else {
                fragmentViewHolder.heartIcon.setVisibility(View.VISIBLE);
            }
        } else {
            Boolean.valueOf(false);
            if (!this.seriesFavorites.isFavoriteSeries(this.items.get(i).getMovieSeriesId().intValue())) {
                fragmentViewHolder.heartIcon.setVisibility(View.GONE);
            } else {
                fragmentViewHolder.heartIcon.setVisibility(View.VISIBLE);
            }
        }
        fragmentViewHolder.cardLayout.setOnLongClickListener(new SeriesItemLongClickListener(this, fragmentViewHolder, i));
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(@NonNull FragmentViewHolder fragmentViewHolder, int i) {
        bindHolder(fragmentViewHolder, i);
    }

    @NonNull
    public FragmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    class FragmentViewHolder extends RecyclerView.ViewHolder {
        ImageView heartIcon;
        private ImageView poster;
        private TextView title;
        private LinearLayout cardLayout;

        FragmentViewHolder(@NonNull View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.iv_image);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
            this.cardLayout = (LinearLayout) view.findViewById(R.id.ll_outer);
        }
    }
}
