/*
 * Shows movies as poster tiles, each with a title and a heart icon marking favourites.
 * getItemCount and binding read movies. It starts as the constructor's list, also kept as
 * allMovies, and filterMovies replaces it through MovieSearchRunnable and MovieSearchUiRunnable. A
 * tap goes to MovieClickListener. A long press goes to MovieLongClickListener, which calls
 * showPopupMenu, and the menu's MoviePopupMenuListener uses this adapter's favoriteDatabase and
 * context.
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MovieSubcategoryAdapter extends RecyclerView.Adapter {
    int selectedPosition = 0;
    public int previousSearchLength;
    public int currentSearchLength;
    /**
     * This is the shown list, and the click and long-click listeners index it by the holder's
     * position.
     */
    ArrayList<StreamItem> movies;
    ArrayList<StreamItem> filteredMovies;
    /**
     * The unfiltered source that each search scans. It is the same object as the constructor's
     * list.
     */
    ArrayList<StreamItem> allMovies;
    Context context;
    /**
     * Used here to mark favourites and to choose a menu item, and by MoviePopupMenuListener to add
     * or remove favourites.
     */
    FavouritesDbHelper favoriteDatabase;
    String searchQuery = "";

    public MovieSubcategoryAdapter(ArrayList<StreamItem> movies, Context context) {
        this.movies = movies;
        this.context = context;
        this.allMovies = movies;
        favoriteDatabase = new FavouritesDbHelper(context);

    }
    /**
     * streamId is the stream id, used for the favourite check and passed on to the menu listener
     * with the other values.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId, String movieName, String streamType, String imageUrl, String containerExtension) {
        // With a null context no menu appears, yet the long press still counts as handled.
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleText);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean valueOf = Boolean.valueOf(false);
            MenuItem menuItem;
            // Only one of the items at index 3 and 4 is made visible, chosen by whether the stream
            // is already a favourite. The other keeps the state the menu resource gives it.
            if (favoriteDatabase.isFavourite(streamId)) {
                 menuItem = popupMenu.getMenu().getItem(3);
            } else {
                menuItem = popupMenu.getMenu().getItem(4);
            }
            menuItem.setVisible(true);
            popupMenu.setOnMenuItemClickListener(new MoviePopupMenuListener(this, streamId, containerExtension, popupMenu, movieName, streamType, imageUrl, holder));
            popupMenu.show();
        }
    }
    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category,
                parent, false);
        return new MovieViewHolder(itemView);
    }

    public void bindViewHolder(@NonNull MovieViewHolder holder, int position) {
        selectedPosition = position;
        if (movies.get(position).getName() != null) {
            holder.titleText.setText(movies.get(position).getName());

        } else {

            holder.titleText.setText("");
        }

        // An icon URL that is null or empty skips Picasso and sets the placeholder directly.
        if (movies.get(position).getStreamIcon() != null&&
                !movies.get(position).getStreamIcon().equalsIgnoreCase("")){
            try {
                // Picasso loads asynchronously, scaled to 120 by 160, and shows the placeholder
                // while loading and on failure. The catch covers only exceptions thrown while the
                // request is built, and shows them as a toast.
                Picasso.with(context).load(movies.get(position).getStreamIcon())
                        .resize(120,160)
                        .error(R.drawable.movie_placeholder)

                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.posterImage);
            }catch(Exception e){
                Toast.makeText(context,"" +e, Toast.LENGTH_SHORT).show(); }
        }else {
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        }
        // New listeners on each bind capture the holder, not the position, so they look up the
        // movie when the event fires.
        holder.cardLayout.setOnClickListener(new MovieClickListener(this, holder));
        holder.cardLayout.setOnLongClickListener(new MovieLongClickListener(this, holder));
        Boolean.valueOf(false);
        // This uses the bound position, which stays valid while the list is changing.
        if (favoriteDatabase.isFavourite(movies.get(position).getStreamId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    public void filterMovies(String query, LinearLayout linearLayout) {
        // Returns at once. movies changes later on the UI thread, and the layout is shown only
        // when the result is empty.
        new Thread(new MovieSearchRunnable(this, query, linearLayout)).start();
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }

    /**
     * Holds one tile's views. favoriteIcon is package-visible so MoviePopupMenuListener can toggle
     * it.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        ImageView favoriteIcon;
        private TextView titleText;
        private LinearLayout cardLayout;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
