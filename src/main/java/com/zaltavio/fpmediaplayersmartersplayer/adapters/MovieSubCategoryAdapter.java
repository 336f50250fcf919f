/*
 * Feeds a RecyclerView of movie cards, each showing the title, a Picasso-loaded poster or a
 * placeholder, and a heart when its stream id is in the favourites database. movies is the list
 * shown, while allMovies keeps the full list, and filter swaps movies through MovieSearchTask and
 * MovieSearchUpdater. Taps open details through MovieClickListener. Long presses open a per-movie
 * menu through MovieLongClickListener and showPopupMenu, and MovieMenuClickListener handles its
 * choices.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * The list shown and indexed by position in binds and listeners; a search result replaces it.
     */
    ArrayList<StreamItem> movies;
    Context context;
    FavouritesDbHelper favoriteDatabase;

    public int searchLength;
    public int previousLength;
    /**
     * Holds the index passed to the latest bindMovie call, not a scroll position.
     */
    int lastBoundPosition = 0;
    ArrayList<StreamItem> filteredList,allMovies;
    String lastQuery = "";



    public MovieSubCategoryAdapter(ArrayList<StreamItem> movies, Context context) {
        this.movies = movies;
        this.context = context;
        // allMovies keeps the constructor's list, so an empty search can restore it after movies
        // was replaced.
        allMovies = movies;
        favoriteDatabase = new FavouritesDbHelper(context);

    }

    /**
     * Makes only menu item 3 visible when the movie is already a favourite, and only item 4
     * otherwise. Which actions those positions hold is set by the item order in the menu resource.
     */
    final void showPopupMenu(MovieViewHolder movieViewHolder,int streamId,String catId,String movieName,String streamType,String imageUrl,String movieExtension){
        // A null context shows no menu, yet the long press is still reported as consumed.
        if (context != null) {
            // The menu is anchored to the card's title view.
            PopupMenu popupMenu = new PopupMenu(context, movieViewHolder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean favoriteMovie = false;

            if (favoriteDatabase.isFavourite(streamId)){
                popupMenu.getMenu().getItem(3).setVisible(true);
            }
            else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // The listener keeps the values passed in here, so its actions apply to the pressed
            // movie even if the list changes while the menu is open.
            popupMenu.setOnMenuItemClickListener(new MovieMenuClickListener(this,streamId,movieExtension,popupMenu,movieName,streamType,imageUrl,movieViewHolder));

            popupMenu.show();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createMovieViewHolder(viewGroup,i);
    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category,viewGroup,false);
        return new MovieViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindMovie((MovieViewHolder) viewHolder,i);
    }

    /**
     * Fills card i from movies and attaches fresh click and long-click listeners on every bind.
     * Each branch sets the title, poster and heart, so a recycled card shows nothing left over
     * from its previous movie.
     */
    public void bindMovie(@NonNull MovieViewHolder viewHolder, int i) {
        this.lastBoundPosition = i;

        if(movies.get(i).getName() != null){
            viewHolder.titleView.setText(movies.get(i).getName());
        }
        else {
            viewHolder.titleView.setText("");
        }

        // A null or empty icon URL sets the placeholder directly. Otherwise Picasso shows the
        // placeholder while loading and on error, and scales the image to 120 by 160 px.
        if (movies.get(i).getStreamIcon() != null && !movies.get(i).getStreamIcon().equalsIgnoreCase("") ) {
            try {
                Picasso.with(context).load(movies.get(i).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(viewHolder.posterImage);
            }catch (Exception e){
                // An exception thrown while starting the load is shown as a toast of its text.
                Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
            }
        }

        else {
            viewHolder.posterImage.setImageResource(R.drawable.movie_placeholder);
        }

        viewHolder.cardView.setOnClickListener(new MovieClickListener(this,viewHolder));
        viewHolder.cardView.setOnLongClickListener(new MovieLongClickListener(this,viewHolder));

        Boolean favoriteMovies = false;
        // Uses the bound index i, not the holder's adapter position, which can be -1 during layout
        // changes.
        if (favoriteDatabase.isFavourite(movies.get(i).getStreamId())){
            viewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.favoriteIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The count follows movies, so after a filter it equals the result size.
        return movies.size();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardView;
        private TextView titleView;
        private ImageView posterImage;
        ImageView favoriteIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = (ImageView)itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            cardView = (LinearLayout)itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView)itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Returns at once, because the match runs on a new thread and the cards and empty view change
     * later on the UI thread.
     */
    public void filter(final String text, final LinearLayout empty) {
        new Thread(new MovieSearchTask(this, text, empty)).start();
    }
}
