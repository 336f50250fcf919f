/*
 * Shows favorite movies as RecyclerView cards and holds the state that its helper listeners and
 * search runnables read directly. items is what the list shows and what getItemCount counts.
 * allItems keeps the list given to the constructor, so a search can filter it and reset to it, and
 * searchResults holds the last filtered copy. Binding fills the title, poster and heart icon and
 * attaches click and long-click listeners. A long press calls showPopupMenu, whose menu listener
 * writes through favoriteDao, and startSearch filters on a worker thread before swapping items on
 * the UI thread.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.fragments.FavoriteMovieFragment;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FavoriteMovieAdapter extends RecyclerView.Adapter {

    /**
     * Overwritten on every bind, so it holds the last bound row, not a user choice.
     */
    int selectedPosition = 0;
    /**
     * Set by the search runnables: the current length when a search starts, copied to the previous
     * length when its result is applied.
     */
    public int previousQueryLength;
    public int currentQueryLength;
    ArrayList<LiveStream> items, searchResults, allItems;
    Context context;
    FavoriteMovieFragment fragment;
    FavouritesDatabase favoriteDao;

    public FavoriteMovieAdapter(ArrayList<LiveStream> movies, Context context, FavoriteMovieFragment fragment) {
        // items and allItems start as the same list reference; the search code replaces items and
        // only reads allItems.
        items = movies;
        this.context = context;
        allItems = movies;
        this.fragment = fragment;
        // One database helper per adapter, shared by binding and by the menu listener.
        favoriteDao = new FavouritesDatabase(context);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindFavoriteViewHolder((FavoriteViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFavoriteViewHolder(parent, viewType);
    }


    @NonNull
    public FavoriteViewHolder createFavoriteViewHolder(@NonNull ViewGroup container, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, container, false);
        return new FavoriteViewHolder(view);
    }

    public void bindFavoriteViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        selectedPosition = position;
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else
            holder.titleView.setText("");

        // Posters load through Picasso at 120x160, with a placeholder while loading and on error;
        // a null or empty URL sets the placeholder directly so a recycled view does not keep an
        // old poster.
        if (items.get(position).getStreamIcon() != null && !items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                Picasso.with(context).load(items.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.imageView);
            } catch (Exception ex) {
                // An exception thrown while starting the load is shown as a toast with its text
                // and does not stop the bind.
                Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();
            }
        } else
            holder.imageView.setImageResource(R.drawable.movie_placeholder);

        // New listeners are made on every bind; they hold the holder rather than a position and
        // look the item up when fired.
        holder.cardLayout.setOnClickListener(new FavoriteItemClickListener(this, holder));
        holder.cardLayout.setOnLongClickListener(new FavoriteItemLongClickListener(this, holder));

        Boolean exist = false;
        // This reads the bind position, like the rest of the method, so pending updates do not
        // affect it.
        if (favoriteDao.isFavourite(items.get(position).getStreamId())) {
            holder.heartView.setVisibility(View.VISIBLE);
        } else
            holder.heartView.setVisibility(View.GONE);
    }


    public void startSearch(String query, TextView tvNoMovie) {
        // Filtering runs off the main thread, and FavoriteSearchRunnable casts context to Activity
        // to post the result back, so context must be an Activity.
        new Thread(new FavoriteSearchRunnable(this, query, tvNoMovie)).start();
    }

    final void showPopupMenu(final FavoriteViewHolder holder, int id, final String categoryId, final String movieName, final String streamType, final String streamIcon, final String containerExtension) {


        // Without a context no menu is shown.
        if (context != null) {

            PopupMenu popup = new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean exist = false;
            if (favoriteDao.isFavourite(id)) {
                // Index 3 is shown for an item already in favorites and index 4 otherwise,
                // following the item order of menu_option_vls_mx_dwnld_fav; the menu is inflated
                // fresh for each long press, so both items start as that resource defines them.
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }

            popup.setOnMenuItemClickListener(new FavoriteMenuClickListener(this, id, containerExtension, popup, holder, movieName, streamType, streamIcon));
            popup.show();
        }
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView titleView;
        private LinearLayout cardLayout;
        /**
         * Package-private so that FavoriteMenuClickListener can toggle it after an add or a
         * remove.
         */
        ImageView heartView;

        FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            heartView = itemView.findViewById(R.id.iv_heart);
        }
    }


}
