/*
 * Shows favourite movies in a RecyclerView and keeps three list references: allMovies holds the
 * full list, filteredMovies the last filter result, and visibleMovies the list rows are bound
 * from, which starts as the constructor's list. filterMovies runs FavoriteFilterRunnable on a new
 * thread, which builds matches from allMovies and then, on the UI thread, lets
 * FavoriteFilterResultRunnable swap visibleMovies and refresh. Each bound row gets an open
 * listener and a long-click popup whose menu listener edits the favourites store and can ask the
 * fragment to reload.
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.fragments.FavoriteMovieFragment;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FavoriteMovieAdapter extends RecyclerView.Adapter {

    /**
     * Every row listener and getItemCount index into this list; the filter result step replaces it
     * on the UI thread.
     */
    ArrayList<StreamItem> visibleMovies;
    Context context;
    ArrayList<StreamItem> allMovies;
    /**
     * Null until the first filter pass completes.
     */
    ArrayList<StreamItem> filteredMovies;
    /**
     * Query lengths from the previous and the current filter pass; every pass filters the full
     * list.
     */
    public int lastQueryLength, queryLength;
    FavoriteMovieFragment fragment;
    FavouritesDatabaseHelper favoriteStore;
    /**
     * Overwritten with each position that is bound.
     */
    int selectedPosition = 0;

    public FavoriteMovieAdapter(ArrayList<StreamItem> movies, Context context, FavoriteMovieFragment fragment) {
        this.visibleMovies = movies;
        this.context = context;
        allMovies = movies;
        this.fragment = fragment;
        favoriteStore = new FavouritesDatabaseHelper(context);

    }

    /**
     * Does nothing without a context. The stored favourite state picks which of the menu items at
     * index 3 or 4 becomes visible, so those indices must follow the item order in the menu
     * resource.
     */
    final void showPopupMenu(final FavoriteViewHolder holder, final int id, final String categoryId, final String movieName, final String streamType, final String streamIcon, final String containerExtension) {


        if (context != null) {

            final PopupMenu popupMenu = new PopupMenu(context, holder.titleView);

            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFavourite = false;

            if (favoriteStore.isFavourite(id)) {
                popupMenu.getMenu().getItem(3).setVisible(true);

            } else {

                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            popupMenu.setOnMenuItemClickListener(new FavoriteMenuClickListener(this, id, containerExtension, popupMenu, holder, movieName, streamType, streamIcon));
            popupMenu.show();

        }
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);

        return new FavoriteViewHolder(view);
    }

    public void bindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        selectedPosition = position;
        // Empty text on a null name keeps a recycled row from showing the previous movie's title;
        // the placeholder branch below does the same for the poster.
        if (visibleMovies.get(position).getName() != null) {
            holder.titleView.setText(visibleMovies.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        //If there is movie image
        if (visibleMovies.get(position).getStreamIcon() != null && !visibleMovies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // Picasso scales the poster to 120 by 160 and shows the placeholder while loading
                // and on a load error.
                Picasso.with(context).load(visibleMovies.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.posterView);
            } catch (Exception e) {
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        //If there is no movie image
        else {
            holder.posterView.setImageResource(R.drawable.movie_placeholder);
        }

        holder.cardView.setOnClickListener(new FavoriteOpenListener(this, holder));

        holder.cardView.setOnLongClickListener(new FavoriteLongClickListener(this, holder));
        Boolean isFavourite = false;

        // Uses position rather than getAdapterPosition, which can differ or be -1 while a change
        // is pending.
        if (favoriteStore.isFavourite(visibleMovies.get(position).getStreamId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts its own thread; the UI changes happen later, through runOnUiThread in the
     * runnable.
     */
    public void filterMovies(final String query, final TextView resultView) {
        Thread searchTh = new Thread(new FavoriteFilterRunnable(this, query, resultView));
        searchTh.start();
    }

    @Override
    public int getItemCount() {
        return visibleMovies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FavoriteViewHolder.
        bindViewHolder((FavoriteViewHolder) holder, position);
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterView;
        private LinearLayout cardView;
        private TextView titleView;
        /**
         * Package-visible so the menu listener can show or hide the heart after a store change.
         */
        ImageView favoriteIcon;

        FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);

            //Initialise views
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);

        }
    }

}
