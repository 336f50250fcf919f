/*
 * Binds a list of movie streams as poster cards, each with a title and a heart that marks
 * favourites stored through FavouritesDatabaseHelper. movies is the list on screen and allMovies
 * the full list that searches read. filter runs MovieSearchTask on a new thread, and
 * MovieSearchUpdater swaps its result into movies on the UI thread. A tap opens the detail screen
 * through MovieClickListener; a long press calls showPopupMenu, whose FavoriteMenuListener changes
 * favourites and updates the holder's heart directly.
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
import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

public class MovieSubcategoryAdapter extends RecyclerView.Adapter<MovieSubcategoryAdapter.MovieViewHolder> {

    Context context;
    ArrayList<StreamItem> allMovies;
    ArrayList<StreamItem> movies;

    public MovieSubcategoryAdapter(ArrayList<StreamItem> movies, Context context) {
        this.movies = movies;
        this.context = context;
        // allMovies is the same list object as movies until a search replaces movies.
        allMovies = movies;
        favorites = new FavouritesDatabaseHelper(context);
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new MovieViewHolder(view);
    }
    int selectedPosition = 0;
    String searchText = "";
    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        // Holds the last position bound, not a user's choice.
        selectedPosition = position;
        // A null name clears the title so a recycled card does not keep another movie's name.
        if(movies.get(position).getName()!=null){
            holder.titleView.setText(movies.get(position).getName());
        }else {
            holder.titleView.setText("");
        }
        if (movies.get(position).getStreamIcon()  != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // Posters are resized to 120x160; the placeholder shows while loading and also
                // when the load fails.
                Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterView);
            }catch (Exception e){
                // An exception thrown while setting up the request is shown as a toast with its
                // text, and the bind continues.
                Toast.makeText(context, e+"", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A missing icon also resets the image, which clears a poster left on a recycled
            // holder.
            holder.posterView.setImageResource(R.drawable.movie_placeholder);
        }

        // Listeners are replaced on every bind and look up the item by the holder's position when
        // they fire.
        holder.cardView.setOnClickListener(new MovieClickListener(this, holder));
        holder.cardView.setOnLongClickListener(new MovieLongClickListener(this, holder));
        Boolean f = false;
        // Looks up the item at the bound position, which stays valid during pending layout
        // changes.
        if(favorites.isFavourite(movies.get(position).getStreamId())) holder.favoriteIcon.setVisibility(View.VISIBLE);
        else holder.favoriteIcon.setVisibility(View.GONE);
    }

    ArrayList<StreamItem> filteredMovies;
    /**
     * Each call starts its own thread; the adapter's context must be an Activity for the result to
     * be posted back.
     */
    public void filter(String text, LinearLayout linearLayout) {
        Thread t = new Thread(new MovieSearchTask(this, text, linearLayout));
        t.start();
    }

    /**
     * Favourites and players are keyed by streamId.
     */
    final void showPopupMenu(final MovieViewHolder holder, final int streamId, final String categoryid, final String name, final String type, final String imageurl, final String extension) {
        // Nothing is shown when context is null.
        if (context != null) {
            final PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavRemove=false;
            // Shows either the "unfavorite" or the "favorite" item
            if(favorites.isFavourite(streamId)){
                // Menu items are chosen by index, so indices 3 and 4 depend on the order of items
                // in the menu resource.
                popupMenu.getMenu().getItem(3).setVisible(true);
            }else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The listener receives the holder so a favourite change can toggle the heart without
            // a rebind.
            popupMenu.setOnMenuItemClickListener(
                    new FavoriteMenuListener(this, streamId, extension, popupMenu, name, type, imageurl, holder)
            );
            popupMenu.show();
        }
    }

    /**
     * Created once in the constructor and used on every bind and every menu to check favourite
     * status.
     */
    FavouritesDatabaseHelper favorites;

    @Override
    public int getItemCount() {
        return movies.size();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder{
        private ImageView posterView;
        /**
         * Package-visible so FavoriteMenuListener can show or hide it after a favourite change.
         */
        ImageView favoriteIcon;
        private TextView titleView;
        private LinearLayout cardView;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }

    }

    /**
     * Written by MovieSearchTask on its worker thread and copied to lastQueryLength by
     * MovieSearchUpdater on the UI thread.
     */
    public int queryLength=0;

    public int lastQueryLength=0;
}
