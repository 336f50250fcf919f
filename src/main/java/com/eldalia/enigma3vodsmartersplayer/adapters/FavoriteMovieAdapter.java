/*
 * Shows the user's favourite movies as a grid of cards, each with a poster, a title and a heart
 * icon drawn from the favourites database. Tapping a card opens the movie's detail screen, and a
 * long press opens a popup menu whose actions are handled by a separate menu listener. Searching
 * runs on a background thread, which posts its results back to the UI thread. That result swaps
 * `items` between the full list and a filtered list and then redraws. The click, long-click and
 * search helpers reach into this adapter's package-private fields directly, so those fields act as
 * shared state.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.fragments.FavoriteMovieFragment;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class FavoriteMovieAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * `items` is the list being drawn and `allMovies` is the full list. The constructor points
     * both at the same list; a search later replaces `items` with a new list, while `allMovies`
     * stays the source that every query is matched against.
     */
    ArrayList<ChannelItem> items, allMovies;
    ArrayList<ChannelItem> filteredList;
    FavouritesDatabase favoriteStore;
    /**
     * `queryLength` is set to the length of each finished search on the UI thread, and
     * `visibleQueryLength` copies it once that search's results are on screen.
     */
    public int visibleQueryLength,queryLength;
    /**
     * Every bind overwrites this, so it only ever holds the last row bound, not any particular
     * row.
     */
    int position = 0;
    FavoriteMovieFragment fragment;

    public FavoriteMovieAdapter(ArrayList<ChannelItem> items, Context context, FavoriteMovieFragment fragment) {
        this.items = items;
        this.context = context;
        this.allMovies = items;
        this.fragment = fragment;
        // A single database helper serves both the heart-icon checks in each bind and the add and
        // remove calls made from the popup menu.
        favoriteStore = new FavouritesDatabase(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavoriteMovieViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FavoriteMovieViewHolder viewHolder = (FavoriteMovieViewHolder) holder;
        this.position = position;

        // set name of movie
        if (items.get(position).getName() != null) {

            viewHolder.title.setText(items.get(position).getName());
        } else {
            viewHolder.title.setText("");
        }


        // set image dynamically

        if (items.get(position).getStreamIcon() != null && !items.get(position).getStreamIcon().equalsIgnoreCase("")) {

            try {
                // The icon is fetched asynchronously and scaled to 120 by 160 pixels. The
                // placeholder shows while it loads and stays if the load fails.
                Picasso.with(context).load(items.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(viewHolder.image);

            } catch (Exception e) {
                // A failure to start the request is shown to the user as the exception's text
                // instead of being rethrown.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }

        } else {
            viewHolder.image.setImageResource(R.drawable.movie_placeholder);
        }

        // Both listeners are created again on every bind and are given the holder rather than the
        // position, so when they fire they read the row's current position.
        viewHolder.card.setOnClickListener(new FavoriteMovieClickListener(this, viewHolder));

        viewHolder.card.setOnLongClickListener(new FavoriteMovieLongClickListener(this, viewHolder));

        Boolean isFavourite = false;
        // This reads the position parameter, which stays valid while an update is pending.
        isFavourite = favoriteStore.isFavourite(items.get(position).getStreamId());

        if (isFavourite) {
            viewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.favoriteIcon.setVisibility(View.GONE);
        }



    }

    /**
     * Each call starts a new thread. If calls overlap, whichever run posts last to the UI thread
     * decides what is shown. The context must be an Activity, because results are delivered
     * through its UI thread.
     */
    public void filterMovies(String newText, TextView emptyView) {
        Thread thread = new Thread(new SearchFilterRunnable(this, newText, emptyView));
        thread.start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class FavoriteMovieViewHolder extends RecyclerView.ViewHolder {
        ImageView favoriteIcon;
        private TextView title;
        private ImageView image;
        private LinearLayout card;

        FavoriteMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Anchors the popup menu at the row's title; with a null context nothing is shown. The menu
     * item at index 3 is made visible when the stream is already a favourite, and the one at index
     * 4 otherwise.
     */
    final void showItemMenu(final FavoriteMovieViewHolder holder, final int streamId, final String categoryId, final String movieName, final String streamType, final String streamIcon, final String containerExtension) {

        if (context != null) {
            final PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFavourite = false;
            isFavourite = favoriteStore.isFavourite(streamId);

            if (isFavourite) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            popupMenu.setOnMenuItemClickListener(new FavoriteMovieMenuListener(this, streamId, containerExtension, popupMenu, holder, movieName, streamType, streamIcon));

            popupMenu.show();
        }

    }
}
