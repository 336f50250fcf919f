/*
 * A RecyclerView adapter for the favourite-movies screen. Each row shows a title, a poster loaded
 * with Picasso and a heart that is visible when the stream is in the favourites database. A tap
 * opens the detail screen, and a long press opens an options popup whose listener edits favourites
 * and tells the owning fragment to refresh. filterMovies runs FavoriteFilterTask on a new thread,
 * which hands results to FavoriteFilterUiUpdate on the UI thread to swap movies and redraw.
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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.fragments.FavoriteMovieFragment;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

public class FavoriteMovieAdapter extends RecyclerView.Adapter {
    /**
     * Set from the query by the filter task and copied into previousQueryLength when the UI update
     * runs.
     */
    public int queryLength;
    /**
     * The unfiltered list, restored when the query is empty.
     */
    ArrayList<LiveStream> allMovies;
    public int previousQueryLength;
    FavouritesDatabaseHelper favoriteDb;
    /**
     * The list currently shown. It starts as the same object as allMovies and is replaced after
     * each filter run.
     */
    ArrayList<LiveStream> movies;
    Context context;
    int lastBoundPosition = 0;
    /**
     * Written on the UI thread by the filter task, just before the UI update reads it.
     */
    ArrayList<LiveStream> searchResults;
    FavoriteMovieFragment fragment;

    /**
     * The given list is kept, not copied, so later changes to it by the caller show up in both
     * movies and allMovies.
     */
    public FavoriteMovieAdapter(ArrayList<LiveStream> movies, Context context, FavoriteMovieFragment fragment) {
        this.movies = movies;
        this.context = context;
        allMovies = movies;
        this.fragment = fragment;
        // Each adapter opens its own favourites database helper. It is used for the heart state
        // and the popup menu.
        favoriteDb = new FavouritesDatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so during a search only matching movies are counted. A null list
        // throws.
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((FavoriteViewHolder) holder, position);
    }

    public void bindHolder(@NonNull FavoriteViewHolder holder, int position) {
        lastBoundPosition = position;
        // A null name clears the title, so a recycled row does not keep the previous movie's name.
        if (movies.get(position).getName() != null) {
            holder.title.setText(movies.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // A null or empty icon URL shows the placeholder directly instead of asking Picasso.
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // The image is resized to 120 by 160 pixels. The placeholder shows while loading
                // and also on a load error.
                Picasso.with(this.context).load(movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                // An exception thrown while building the request is shown as a toast, and the bind
                // continues.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }

        // New listeners are attached on every bind because holders are recycled. Both listeners
        // read the holder's current position when triggered.
        holder.card.setOnClickListener(new FavoriteItemClickListener(this, holder));
        holder.card.setOnLongClickListener(new FavoriteItemLongClickListener(this, holder));

        Boolean favorite = false;
        // Reads the position argument, which is the item being bound even while the holder's
        // adapter position is not known yet.
        if (favoriteDb.isFavourite(movies.get(position).getStreamId())) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }
    }

    @NonNull
    public FavoriteViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new FavoriteViewHolder(view);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    /**
     * Each call starts a new thread. The task casts context to Activity to post its results, so
     * the adapter must be built with an Activity context.
     */
    public void filterMovies(String query, TextView no_series) {
        new Thread(new FavoriteFilterTask(this, query, no_series)).start();
    }

    /**
     * Does nothing when context is null. The menu item at index 3 is shown for a stream already in
     * favourites, and the item at index 4 otherwise. These indexes depend on the item order in
     * menu_option_vls_mx_dwnld_fav.
     */
    void showOptionsMenu(FavoriteViewHolder holder, int sid, String cid, String movieName, String streTyp, String streIcon, String ext) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean shouldOpen = false;

            if (favoriteDb.isFavourite(sid)) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }
            popup.setOnMenuItemClickListener(new FavoriteMenuItemClickListener(this, sid, ext, popup, holder, movieName, streTyp, streIcon));
            popup.show();
        }
    }

    /**
     * The heart field is package-visible because FavoriteMenuItemClickListener changes its
     * visibility after adding or removing a favourite.
     */
    class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        ImageView heart;
        private TextView title;
        private LinearLayout card;

        FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }
}
