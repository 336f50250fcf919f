/*
 * Shows the movies of one subcategory as poster cards, each with a title and a heart marking
 * favourites from FavouritesDbHelper. Taps go to MovieClickListener. Long presses go to
 * MovieLongClickListener, which calls showFavoriteMenu to open a popup handled by
 * MovieMenuItemClickListener. filterMovies runs MovieSearchTask on a new thread, and its result is
 * posted to the UI thread, where MovieSearchResultUpdater replaces movies with the matches or with
 * allMovies. The listeners read movies by the holder's adapter position, so they see whichever
 * list is shown at that time.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public class MovieSubcategoryAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The shown list. Searches replace it, and binding, getItemCount and the click listeners read
     * it.
     */
    ArrayList<LiveStream> movies;
    /**
     * previousLength and currentLength hold query lengths: the search task sets currentLength and
     * the updater copies it to previousLength.
     */
    public int previousLength;
    int position = 0;
    public int currentLength;
    String searchQuery = "";
    /**
     * One helper per adapter, used by binding, showFavoriteMenu and MovieMenuItemClickListener.
     */
    FavouritesDbHelper favoriteDatabase;

    /**
     * allMovies starts as the same list object passed in, and every search scans it.
     * filteredMovies holds the latest search result.
     */
    ArrayList<LiveStream> allMovies;
    ArrayList<LiveStream> filteredMovies;


    public MovieSubcategoryAdapter(ArrayList<LiveStream> movies, Context context) {

        this.movies = movies;
        this.context = context;
        allMovies = movies;

        favoriteDatabase = new FavouritesDbHelper(context);

    }


    final void showFavoriteMenu(final MovieViewHolder movieViewHolder, final int streamId, final String categoryId, final String movieName,
                                final String streamType, final String imageUrl, final String extension) {

        // With no context, no popup is shown.
        if (context != null) {
            // The popup is anchored to the row's title view.
            PopupMenu popup = new PopupMenu(context, movieViewHolder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFav = Boolean.valueOf(false);
            // Favourite state is read fresh from the database each time. A favourite gets the menu
            // item at index 3 made visible and any other movie the one at index 4, counted by
            // position in the menu resource.
            if (favoriteDatabase.isFavourite(streamId)) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }

            // The listener keeps the popup so it can dismiss it, and the holder so it can update
            // that row's heart.
            popup.setOnMenuItemClickListener(new MovieMenuItemClickListener(MovieSubcategoryAdapter.this, streamId, extension, popup, movieName, streamType, imageUrl, movieViewHolder));
            popup.show();
        }
    }

    @NonNull
    public MovieViewHolder createMovieHolder(@NonNull final ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new MovieViewHolder(view);
    }

    public void bindMovie(@NonNull final MovieViewHolder holder, final int position) {
        this.position = position;
        if (movies.get(position).getName() != null) {
            holder.titleView.setText(movies.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // A null or empty icon url goes straight to the placeholder, skipping Picasso.
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {

            try {
                // Posters are resized to 120 by 160 px, and the placeholder shows while loading
                // and after a failed load. An exception thrown by the call itself is shown as a
                // toast with its text.
                Picasso.with(context).load((movies.get(position).getStreamIcon())).resize(120, 160)
                        .error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder)
                        .into(holder.posterView);
            } catch (Exception e) {
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }

        } else {
            holder.posterView.setImageResource(R.drawable.movie_placeholder);
        }

        // Fresh listeners are made on each bind; they look up the movie by position only when
        // triggered.
        holder.cardLayout.setOnClickListener(new MovieClickListener(MovieSubcategoryAdapter.this, holder));
        holder.cardLayout.setOnLongClickListener(new MovieLongClickListener(MovieSubcategoryAdapter.this, holder));

        Boolean isFav = Boolean.valueOf(false);
        // Uses the position passed in, since getAdapterPosition can be -1 during a pending
        // layout.
        if (favoriteDatabase.isFavourite(movies.get(position).getStreamId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Each call starts its own thread with nothing cancelling earlier ones. context must be an
     * Activity, since the task casts it to post its result.
     */
    public void filterMovies(String constraint, LinearLayout searchLayout) {
        Runnable runnable = new MovieSearchTask(this, constraint, searchLayout);
        Thread thread = new Thread(runnable);
        thread.start();

    }

    @Override
    public int getItemCount() {
        // During a search this equals the match count.
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MovieViewHolder instances.
        bindMovie((MovieViewHolder) holder, position);

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMovieHolder(viewGroup, viewType);
    }

    /**
     * Holds a card's views; favoriteIcon is package-visible so MovieMenuItemClickListener can
     * toggle it.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterView;
        private TextView titleView;
        private LinearLayout cardLayout;
        ImageView favoriteIcon;


        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }

    }


}
