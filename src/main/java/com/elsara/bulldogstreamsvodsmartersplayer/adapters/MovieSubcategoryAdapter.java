/*
 * Shows movies as cards with a poster, a title and a heart for favourites, and runs the search and
 * the long-press options menu. visibleMovies is what gets drawn and allMovies is what every search
 * matches against; both start as the list passed in. A tap opens details through
 * MovieClickListener. A long press calls showFavoriteMenu through MovieLongClickListener, and
 * MovieOptionsMenuListener handles the chosen item using this adapter's favourites database.
 * filterMovies runs a name search on a new thread, and MovieSearchResultUpdater applies the
 * results on the UI thread.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieSubcategoryAdapter extends RecyclerView.Adapter{
    Context context;
    /**
     * Overwritten on each bind, so it holds the last bound position, not the tapped one.
     */
    int currentPosition=0;
    String query="";
    /**
     * One database helper per adapter, used to check and change favourites by stream id.
     */
    FavouritesDatabase favorites;
    ArrayList<StreamItem> allMovies;
    ArrayList<StreamItem> filteredMovies;
    ArrayList<StreamItem> visibleMovies;
    public int queryLength;
    public int previousQueryLength;

    /**
     * Keeps the caller's list, not a copy, as both the visible and full list; no sorting happens
     * here.
     */
    public MovieSubcategoryAdapter(ArrayList<StreamItem> movies, Context context) {
        this.visibleMovies = movies;
        this.context = context;

        allMovies=movies;
        favorites=new FavouritesDatabase(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category,parent,false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((MovieViewHolder) holder,position);
    }

    public void bindMovie(@NonNull MovieViewHolder movieViewHolder, int position){
        currentPosition=position;

        if (visibleMovies.get(position).getName()!=null)
            movieViewHolder.titleView.setText(visibleMovies.get(position).getName());
        else movieViewHolder.titleView.setText("");

        // A null or empty icon URL sets the fallback drawable directly and makes no Picasso
        // request.
        if (visibleMovies.get(position).getStreamIcon()!=null &&
                    !visibleMovies.get(position).getStreamIcon().equalsIgnoreCase("")) {

                try {
                    // Posters are resized to 120 by 160, and the same drawable is used as the
                    // placeholder while loading and as the error image.
                    Picasso.with(context).load(visibleMovies.get(position).getStreamIcon())
                            .resize(120,160).error(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                            .placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(movieViewHolder.posterView);
                }catch (Exception e){
                    // Only exceptions thrown while setting up the request land here and show as a
                    // toast; a failed load shows the error drawable instead.
                    Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
                }
        }else movieViewHolder.posterView.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);

        // New listeners are set on every bind; they read the holder's position when the card is
        // touched.
        movieViewHolder.cardLayout.setOnClickListener(new MovieClickListener(this, movieViewHolder));
        movieViewHolder.cardLayout.setOnLongClickListener(new MovieLongClickListener(this, movieViewHolder));

        Boolean isFavorite=false;
        // The favourite lookup uses the bound position, which stays valid during layout changes.
        isFavorite=favorites.isFavourite(visibleMovies.get(position).getStreamId());

        // The heart is set in both branches, so a recycled card never keeps the previous movie's
        // heart.
        if (isFavorite){
            movieViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        }else movieViewHolder.favoriteIcon.setVisibility(View.GONE);

    }

    /**
     * position carries the stream id from MovieLongClickListener, not a list index; the same value
     * drives the favourite check and is handed to the menu listener.
     */
    final void showFavoriteMenu(MovieViewHolder movieViewHolder, final int position, String categoryId,
                                final String name, final String streamType, final String imageUrl,
                                final String extension) {
        // With no context, no popup is shown.
        if (context != null) {
            final android.support.v7.widget.PopupMenu popup = new android.support.v7.widget.PopupMenu(context, movieViewHolder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFav = false;
            // Only menu item 3 (already a favourite) or item 4 (not yet) is made visible here, so
            // the menu resource must keep those actions at those indexes.
            if (favorites.isFavourite(position)) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }
            // The listener gets the popup so it can dismiss it after a handled item.
            popup.setOnMenuItemClickListener(new MovieOptionsMenuListener(this, position, extension, popup, name, streamType, imageUrl, movieViewHolder));
            //registering popup with OnMenuItemClickListener

            popup.show();
        }
    }
    @Override
    public int getItemCount() {
        // The card count follows visibleMovies, so replacing that list and notifying changes how
        // many cards show.
        return visibleMovies.size();
    }

    //ViewHolder
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterView;
        private LinearLayout cardLayout;
        private TextView titleView;
        ImageView favoriteIcon;

        /**
         * Finds the card's views once per holder so binds reuse them; the casts need these widget
         * types under these ids.
         */
        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            posterView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            cardLayout= (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon= (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    public void filterMovies(final String query,  LinearLayout layout){
        // Each call starts its own thread with no cancel, so searches can overlap; whichever posts
        // its results to the UI thread last is shown.
        Thread thread=new Thread(new MovieSearchTask(this,query,layout));
        thread.start();
    }
}
