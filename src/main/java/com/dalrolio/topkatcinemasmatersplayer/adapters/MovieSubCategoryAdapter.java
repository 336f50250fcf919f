/*
 * Shows series as cards in a RecyclerView, with a search filter and favourite marking. items is
 * the list on screen and allItems the full list given at construction. filter runs FilterRunnable
 * on a new thread, which posts the matches back so items can be swapped and the list redrawn. Each
 * bound row shows a title, a poster and a heart read from playlistDb; a tap opens the detail
 * screen through SeriesClickListener6, and a long press opens a popup whose
 * FavoriteMenuItemClickListener2 writes to playlistDb. The helper classes read and write the
 * package-private fields directly.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Set on the UI thread by FilterRunnable's posted task, then taken as items for a non-empty
     * query.
     */
    ArrayList<SeriesDetails> filteredItems;
    /**
     * previousLength and currentLength hold the length of the last query and the current one.
     * FilterRunnable searches all items whatever they are.
     */
    int previousLength;
    int currentLength;
    SeriesFavouritesDbHelper playlistDb;
    String query = "";
    /**
     * The list on screen: getItemCount and every bind read it, so it must not be null. It refers
     * to allItems or filteredItems, not to a copy of them.
     */
    ArrayList<SeriesDetails> items;
    private SeriesDatabaseHelper favoriteDb;
    Context context;
    ArrayList<SeriesDetails> allItems;
    /**
     * items and allItems start as the same list object, so a change made through one is seen
     * through the other until a filter replaces items.
     */
    public MovieSubCategoryAdapter(ArrayList<SeriesDetails> items, Context context) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        this.favoriteDb = new SeriesDatabaseHelper(context);
        this.playlistDb = new SeriesFavouritesDbHelper(context);
    }

    /**
     * Does nothing when context is null; otherwise the popup is anchored to the row's title view.
     */
    final void showPlaylistMenu(MovieViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popup =new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean favourite = false;
            // Makes menu item 0 visible when the series is already stored as a favourite, and item
            // 1 otherwise; the other items keep the visibility set in the menu resource.
            MenuItem item = playlistDb.isSeriesFavourite(seriesId) ? popup.getMenu().getItem(0) : popup.getMenu().getItem(1);
            item.setVisible(true);
            popup.setOnMenuItemClickListener(new FavoriteMenuItemClickListener2(this, seriesId, popup, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer, holder));
            popup.show();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent, viewType);
    }

    @NonNull
    public MovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View v = inflater.inflate(R.layout.custom_movie_sub_category, parent,false);
        return new MovieViewHolder(v);
    }

    /**
     * Every view is set on each bind, including the empty and placeholder cases, because a
     * recycled holder still shows the previous row's title, image and heart.
     */
    public void bindViewHolder(@NonNull MovieViewHolder holder, final int position) {
        if(items.get(position).getName() != null )
            holder.titleView.setText(items.get(position).getName());

        else
            holder.titleView.setText("");
        if (this.items.get(position).getCover() != null && !this.items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                // Picasso loads the cover off the UI thread into a 120 by 160 pixel bitmap and
                // shows the placeholder while loading and on failure. The catch only sees
                // exceptions thrown while the request is built, and shows them as a toast.
                Picasso.with( this.context).load(this.items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            }catch (Exception e){
                Toast.makeText(context,e+"",Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // New listeners are set on each bind so the recycled container acts for this row; both
        // read the holder's current position when triggered.
        holder.container.setOnClickListener(new SeriesClickListener6(this, holder, position));
        holder.container.setOnLongClickListener(new MovieLongClickListener3(this, holder));
        Boolean favourite = false;
        // Reads the row through the bound position, which stays valid while a change is
        // pending.
        if (playlistDb.isSeriesFavourite(this.items.get(position).getSeriesId())) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts a separate thread and does not cancel earlier ones, so with overlapping
     * calls the list ends up with whichever result reaches the UI thread last. context must be an
     * Activity, because FilterRunnable casts it to post its result.
     */
    public void filter( String query,LinearLayout emptyView) {
        Thread thread = new Thread(new FilterRunnable(this, query, emptyView));
        thread.start();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        this.bindViewHolder((MovieViewHolder)viewHolder, position);
    }

    /**
     * Looks up the card's four views once per inflated row; favIcon is package-private so the menu
     * listeners can show or hide it.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView titleView;
        private LinearLayout container;
        ImageView favIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = (ImageView) itemView.findViewById(R.id.iv_image);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.container = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
