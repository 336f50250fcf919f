/*
 * Shows the user's favourite movies as poster cards and wires each card to a details click, an
 * options long-click and a background text filter. Three list fields share state: allMovies keeps
 * the constructor's list, and filteredMovies receives each finished filter result. movies is the
 * list that is bound and counted, and the result updater swaps it between the other two on the UI
 * thread. The favourites database is queried at bind time and when the menu opens to choose the
 * heart icon and the favourite menu item.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.squareup.picasso.Picasso;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.fragments.FavoriteMovieFragment;
import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

/**
 * This is an adapter to show favourite movies
 */
public class FavoriteMovieAdapter extends RecyclerView.Adapter {
    /**
     * Query length at the last finished filter. Every filter run matches against the full list.
     */
    public int selectedPosition;
    /**
     * Written by each filter task on its worker thread as it starts, then copied into
     * selectedPosition once the results are applied.
     */
    public int queryLength;
    /**
     * filteredMovies stays null until the first filter finishes. movies may point at either
     * allMovies or filteredMovies, so a change made through one reference shows through the other.
     */
    ArrayList<StreamItem> movies,filteredMovies;

    Context context;
    FavoriteMovieFragment fragment;
    /**
     * Same list object as the constructor's movies; an empty query points movies back at it.
     */
    ArrayList<StreamItem> allMovies;
    FavouritesDatabaseHelper favoriteDatabase;
    int lastPosition = 0;
    public FavoriteMovieAdapter(ArrayList<StreamItem> movies, Context context, FavoriteMovieFragment fragment) {
        this.movies = movies;
        this.context = context;
        this.allMovies = movies;
        this.fragment = fragment;
        favoriteDatabase=new FavouritesDatabaseHelper(context);

    }

    /**
     * Does nothing when context is null. The items at indexes 3 and 4 of the menu resource are
     * toggled by favourite status, so reordering that resource changes which item appears.
     */
    final void showPopupMenu(FavoriteMovieViewHolder holder, final int streamId, final String categoryId, final String title, final String streamType, final String imageUrl, final String containerExtension) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.titleText);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean exist = false;

            if (favoriteDatabase.isFavourite(streamId)) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }
            popup.setOnMenuItemClickListener(new FavoriteMovieMenuItemListener(this, streamId, containerExtension, popup, holder, title, streamType, imageUrl));
            popup.show();
        }
    }


    @NonNull
    public FavoriteMovieAdapter.FavoriteMovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavoriteMovieViewHolder(view);
    }


    public void bindHolder(@NonNull final FavoriteMovieAdapter.FavoriteMovieViewHolder holder, int position) {
        lastPosition = position;
        // A null name is shown as an empty title rather than leaving a recycled row's text.
        holder.titleText.setText(movies.get(position).getName() != null ? movies.get(position).getName() : "");
        // Null or empty icon URLs fall back to the placeholder. Otherwise Picasso loads the icon
        // scaled to 120 by 160, showing the placeholder while loading and on error.
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(movies.get(position).getStreamIcon())
                        .resize(120, 160)
                        .placeholder(R.drawable.movie_placeholder)
                        .error(R.drawable.movie_placeholder)
                        .into(holder.posterImage);
            } catch (Exception e) {
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        }

        // New listeners are attached on every bind; they look up the movie by the holder's
        // position at event time, not by this bind's position.
        holder.cardLayout.setOnClickListener(new FavoriteMovieClickListener(this, holder));
        holder.cardLayout.setOnLongClickListener(new FavoriteMovieLongClickListener(this, holder));

        Boolean exist = false;

        // Uses the bind argument, not the holder's adapter position, which can differ during
        // layout changes and yields -1 when the holder is detached.
        if (favoriteDatabase.isFavourite(movies.get(position).getStreamId())) {
            // Both branches set visibility because holders are recycled and would otherwise keep
            // the previous movie's heart state.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts its own thread and nothing cancels earlier runs, so the shown list comes
     * from whichever run posts its results to the UI thread last.
     */
    public void filterMovies(final String query, final TextView view) {
        Thread thread = new Thread(new FavoriteMovieFilterTask(this, query, view));
        thread.start();
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns FavoriteMovieViewHolder.
        bindHolder((FavoriteMovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    class FavoriteMovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterImage;
        ImageView favoriteIcon;
        private TextView titleText;
        private LinearLayout cardLayout;

        FavoriteMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);

        }
    }

}
