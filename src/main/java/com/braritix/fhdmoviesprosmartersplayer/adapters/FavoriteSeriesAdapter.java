/*
 * Binds series rows in a grid. Each bind fills the title and poster, marks favourites from
 * SeriesFavoriteDatabase and attaches click and long-click listeners. The popup offers add or
 * remove based on the same stored state. filter builds a new list to show, off the UI thread.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Series grid adapter. items is what is shown; allItems keeps the full list that filtering starts
 * from.
 */
public class FavoriteSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    int queryLength;
    int lastQueryLength;
    Context context;


    private SeriesDb dbHelper;
    String query = "";
    /**
     * Checked on every bind and each time a popup opens, so the rows and the menu reflect the same
     * store.
     */
    SeriesFavoriteDatabase favoritesStore;
    /**
     * What the RecyclerView shows. getItemCount and every bind read this list, so it must change
     * on the UI thread together with a notify call.
     */
    ArrayList<SeriesItem> items;
    ArrayList<SeriesItem> allItems;
    ArrayList<SeriesItem> filteredItems;

    public FavoriteSeriesAdapter(ArrayList<SeriesItem> newItems, Context context) {
        this.items = newItems;
        this.context = context;
        // items and allItems start as the same list object; filtering later replaces items with a
        // new list and leaves allItems in place.
        this.allItems = newItems;
        this.dbHelper = new SeriesDb(context);
        this.favoritesStore = new SeriesFavoriteDatabase(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses one layout, so viewType is ignored.
        return this.createMovieViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MovieViewHolder.
        this.bindMovie((MovieViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new MovieViewHolder(view);
    }

    public void bindMovie(@NonNull MovieViewHolder holder, final int position) {
        String imageurl;

        // A null name clears the text, so a recycled row does not keep the previous title.
        if (this.items.get(position).getName() != null) {
            holder.title.setText(this.items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // equalsIgnoreCase against an empty string only tests for emptiness. A cover made of
        // spaces still goes to Picasso.
        if (this.items.get(position).getCover() != null
                && !(this.items.get(position).getCover().equalsIgnoreCase(""))) {
            try {
                // Loads asynchronously, resized to 120 by 160. The placeholder shows while loading
                // and on error.
                Picasso.with(context).load(this.items.get(position).getCover())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                // A failure while loading the image only shows a toast, so the row still binds.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Set directly so a recycled row drops the image of the series it showed before.
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }



        // Both listeners are replaced on every bind. The click listener receives the holder and
        // the bind-time position.
        holder.card.setOnClickListener(new SeriesDetailClickListener(this, holder, position));
        holder.card.setOnLongClickListener(new MovieLongClickListener6(this, holder));
        Boolean check = false;
        // Uses the position argument, since during layout changes getAdapterPosition can differ
        // from position or be -1.
        if (favoritesStore.isFavorite(this.items.get(position).getSeriesId())) {
            // Set in both branches so a recycled row never keeps another series' heart.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Shows favourite or unfavourite depending on the stored state. Only one of the first two menu
     * items is made visible, so the menu resource must keep that order.
     */
    final void showPopupMenu(MovieViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        // Without a context, no menu is built and the call does nothing.
        if (this.context != null) {
            // The menu is anchored to the row's title view.
            final PopupMenu popup = new PopupMenu(this.context, holder.title);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean check = false;
            // Nothing here hides the other item. For only one to appear, the menu resource must
            // declare both hidden.
            if (favoritesStore.isFavorite(seriesId)) {
                (popup.getMenu().getItem(0)).setVisible(true);
            } else {
                (popup.getMenu().getItem(1)).setVisible(true);
            }

            popup.setOnMenuItemClickListener(new PlaylistMenuItemListener(this, seriesId, popup, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer, holder));
            popup.show();
        }
    }

    /**
     * Filtering runs on a background thread, and the result is applied on the UI thread by
     * FilterResultRunnable.
     */
    public void filter(String query, LinearLayout emptyView) {
        (new Thread(new FilterRunnable(this, query, emptyView))).start();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        ImageView favoriteIcon;

        /**
         * Looks up the four views once per inflated row; binds reuse them.
         */
        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);

        }
    }
}
