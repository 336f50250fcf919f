/*
 * Shows favourite movies as cards with a poster, a title and a heart icon. Tapping a card opens
 * its details, and a long press opens a popup menu. The adapter keeps the full list, the list on
 * screen and the last search result. A search runs a filter task on a new thread, and its result
 * is swapped in on the UI thread.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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

import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.fragments.FavoriteMovieFragment;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class FavoriteMovieAdapter extends RecyclerView.Adapter {
    /**
     * movies is what the list shows and starts as the same object as allMovies; filteredMovies
     * holds the last search result.
     */
    ArrayList<StreamItem> movies, allMovies, filteredMovies;
    Context context;
    FavoriteMovieFragment fragment;
    FavouritesDatabaseHelper favoriteStore;
    int selectedPosition = 0;
    /**
     * Written by the filter task and copied to previousQueryLength when a result is applied.
     */
    public int queryLength;
    public int previousQueryLength;


    public FavoriteMovieAdapter(ArrayList<StreamItem> movies, Context context, FavoriteMovieFragment fragment) {
        this.movies = movies;
        this.context = context;
        allMovies = movies;
        this.fragment = fragment;
        favoriteStore = new FavouritesDatabaseHelper(context);
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private LinearLayout card;
        ImageView heart;

        FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heart = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

    }


    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavoriteViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
        selectedPosition = position;
        // A null name clears the title, so a recycled card keeps no earlier text.
        if (movies.get(position).getName() != null)
            favoriteViewHolder.title.setText(movies.get(position).getName());
        else
            favoriteViewHolder.title.setText("");


        // A null or empty icon sets the fallback drawable directly, which also replaces any poster
        // a recycled card showed before.
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {

            try {
                // Posters are scaled to 120 by 160 pixels, and the same drawable is used while
                // loading and on error. An exception thrown while starting the load is shown as a
                // toast.
                Picasso.with(context)
                        .load(movies.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_sub_cat_background)
                        .placeholder(R.drawable.movie_sub_cat_background)
                        .into(favoriteViewHolder.image);
            } catch (Exception e) {
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }

        } else {
            favoriteViewHolder.image.setImageResource(R.drawable.movie_sub_cat_background);

        }

        // Listeners are created on each bind and hold the holder, not the position, so they read
        // the item at click time.
        favoriteViewHolder.card.setOnClickListener(new FavoriteClickListener(this, favoriteViewHolder));


        favoriteViewHolder.card.setOnLongClickListener(new FavoriteLongClickListener(this, favoriteViewHolder));

        Boolean is_fav = false;
        // The favourite lookup uses the bound position, which stays valid during a layout change.
        if (favoriteStore.isFavourite(movies.get(position).getStreamId())) {
            favoriteViewHolder.heart.setVisibility(View.VISIBLE);
        } else {
            favoriteViewHolder.heart.setVisibility(View.GONE);
        }


    }

    /**
     * Builds the popup anchored to the card's title. The menu entry at index 3 or the one at index
     * 4 is switched on, depending on whether the store currently holds streamId.
     */
    final void showPopupMenu(final FavoriteViewHolder seriesViewHolder, final int streamId, final String catId, final String name, final String streamType, final String streamIcon, final String containerExtension) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, seriesViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean is_fav = false;
            if (favoriteStore.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // Arguments are passed in the order of the listener's constructor.
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuListener(this, streamId, containerExtension, popupMenu, seriesViewHolder, name, streamType, streamIcon));
            popupMenu.show();
        }
    }

    public void search(String text, TextView tv_no_movies_found) {
        // Each call starts its own thread. The task casts context to Activity to post its result
        // back, so the adapter needs an Activity context.
        new Thread(new FavoriteFilterTask(this,text,tv_no_movies_found)).start();
    }
}
