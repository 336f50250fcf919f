/*
 * RecyclerView adapter for favorite movies: it binds titles, posters and a heart icon from the
 * favorites store, sends taps to the detail screen and opens an options menu on long press. movies
 * is the list on screen, while allMovies keeps the full set; both start as the same list.
 * filterMovies runs FavoriteMovieSearchTask on a new thread, and SearchResultsUpdater then swaps
 * movies on the UI thread. The sort methods reorder movies in place and redraw. The menu listener
 * reads favoriteStore, context and movieFragment from here.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.fragments.FavoriteMovieFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collections;

public class FavoriteMovieAdapter extends RecyclerView.Adapter {
    /**
     * The list actually shown and counted; a search replaces it with its results, or with
     * allMovies for an empty query.
     */
    ArrayList<StreamItem> movies ;
    ArrayList<StreamItem> allMovies,searchResults;
    Context context;
    FavouritesDbHelper favoriteStore;
    /**
     * currentLength is the query length of the running search, and searchLength is the length of
     * the last applied search; every search runs over the full list.
     */
    public int currentLength;
    public int searchLength;
    FavoriteMovieFragment movieFragment;

    public FavoriteMovieAdapter(ArrayList<StreamItem> items, Context context, FavoriteMovieFragment favoriteMovieFragment) {

        this.movies = items;
        this.context = context;
        // Same list object as movies until a search swaps movies, so an in-place sort before any
        // search also reorders allMovies.
        allMovies=items;
        movieFragment = favoriteMovieFragment;
        favoriteStore =new FavouritesDbHelper(context);
    }
    /**
     * Does nothing without a context; otherwise it makes menu item 3 visible when the stream is
     * already a favorite and item 4 when it is not, so this code shows only one of the two.
     */
    final void showOptionsMenu(FavoriteMovieViewHolder holder, int streamId, String catId, String name, String streamType, String streamImage, final String streamExtension) {
        if(context!=null) {
            Boolean status = false;
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            if (favoriteStore.isFavourite(streamId)) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }

            // The listener keeps the fields captured now, so the menu acts on this stream even if
            // the list changes while it is open.
            popup.setOnMenuItemClickListener(new FavoriteMovieMenuListener(this, streamId, streamExtension, popup, holder, name, streamType, streamImage));
            popup.show();
        }
    }

    @NonNull
    public FavoriteMovieAdapter.FavoriteMovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to parent here; RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavoriteMovieViewHolder(view);
    }
    int position=0;
    public void bindMovie(FavoriteMovieViewHolder holder, int position) {
        // Records the last bound position; the click handlers instead read the holder's adapter
        // position when they fire.
        this.position=position;
       if(movies.get(position).getName() != null) {
           holder.title.setText(movies.get(position).getName());
       }else {
           holder.title.setText("");
       }

       // Null or empty icon URLs skip Picasso and show the placeholder directly; otherwise the
       // image loads at 120 by 160, with the same placeholder used while loading and on error.
       if(movies.get(position).getStreamIcon() != null  && !movies.get(position).getStreamIcon().equalsIgnoreCase("")){
           try {
               Picasso.with(this.context).load(movies.get(position).getStreamIcon())
                       .resize(120, 160).error(R.drawable.movie_placeholder)
                       .placeholder(R.drawable.movie_placeholder).into(holder.poster);
           }catch (Exception e){
               // A failure while starting the load is shown to the user as a toast with the
               // exception text.
               Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();

           }

       }else{
           holder.poster.setImageResource(R.drawable.movie_placeholder);
       }
        // New listeners are set on each bind and replace the ones from the holder's previous item.
        holder.card.setOnClickListener(new FavoriteMovieDetailClickListener(this, holder));
        holder.card.setOnLongClickListener(new FavoriteMovieLongClickListener(this, holder));
        Boolean status = false;
        // The heart state is read from the favorites store on every bind, using the passed
        // position.
        if(favoriteStore.isFavourite(movies.get(position).getStreamId())){
            holder.heart.setVisibility(View.VISIBLE);
        }else {
            holder.heart.setVisibility(View.GONE);
        }
    }

    public void filterMovies(String query, TextView tvNomovies) {

        // The search runs on a separate thread, and results reach the list only after
        // FavoriteMovieSearchTask posts back through the Activity, so context must be an Activity.
        Thread t = new Thread(new FavoriteMovieSearchTask(this, query, tvNomovies));
        t.start();

    }

    @Override
    public int getItemCount() {
        // Counts movies, which after a search is the result list, not allMovies.
        return movies.size();
    }

    /**
     * Holds one row of custom_movie_sub_category; heart is package-visible so the menu listener
     * can show or hide it after a favorite change.
     */
    class FavoriteMovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        ImageView heart;
        FavoriteMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only FavoriteMovieViewHolder.
        bindMovie((FavoriteMovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }

    /** Sorts the shown movies by name: 0 A to Z, 1 Z to A. */
    public void sortMoviesByName(int order) {
        // A null name compares as the text "null" through String.valueOf, and case is ignored, so
        // "alien" sorts before "Batman".
        Collections.sort(movies, new Comparator<StreamItem>() {
            @Override
            public int compare(StreamItem a, StreamItem b) {
                return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
            }
        });
        // Any order other than 1 keeps A to Z.
        if (order == 1) {
            Collections.reverse(movies);
        }
        notifyDataSetChanged();
    }

    /** Sorts the shown movies: 0 newest added first, 1 oldest added first, 2 and 3 highest rated first. */
    public void sortMovies(final int order) {
        Collections.sort(movies, new Comparator<StreamItem>() {
            @Override
            public int compare(StreamItem a, StreamItem b) {
                // Orders 0 and 1, and any negative value, sort ascending by added; orders above 1
                // compare b to a, which gives descending rating.
                if (order <= 1) {
                    return Double.compare(toNumber(a.getAdded()), toNumber(b.getAdded()));
                }
                return Double.compare(toNumber(b.getRating()), toNumber(a.getRating()));
            }
        });
        // Reversing the ascending added order puts the largest added value first for order 0 only.
        if (order == 0) {
            Collections.reverse(movies);
        }
        notifyDataSetChanged();
    }

    /**
     * Parses a numeric string; null or unparseable text gives 0, so "8.2" becomes 8.2 while "N/A"
     * sorts as 0.
     */
    static double toNumber(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
