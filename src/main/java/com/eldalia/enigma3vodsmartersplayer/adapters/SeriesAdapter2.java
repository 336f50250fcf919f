/*
 * Lists series as poster cards in a RecyclerView and filters them by name off the UI thread. items
 * is what gets drawn, allItems keeps the full list, and filteredList receives each filter run's
 * results. filterSeries starts a SeriesFilterTask that matches names and posts its results to the
 * UI thread, where SeriesFilterResultTask swaps items and redraws. Binding marks favourites with a
 * heart from SeriesFavouritesDatabase, and showPopupMenu offers the matching favourite entry
 * through FavoriteMenuListener2.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeriesAdapter2 extends RecyclerView.Adapter {

    /**
     * Starts as the caller's list and is replaced by filteredList or allItems after each filter
     * run.
     */
    ArrayList<SeriesItem> items;
    /**
     * Null until the first filter run completes on the UI thread.
     */
    ArrayList<SeriesItem> filteredList;
    SeriesFavouritesDatabase favouritesDb;
    private SeriesDatabaseHelper dbHelper;
    Context context;
    /**
     * The full list that every query is matched against; it is the same object as items until a
     * filter run replaces items.
     */
    ArrayList<SeriesItem> allItems;
    /**
     * Previous and current query lengths. Every filter run matches against the full list.
     */
    int previousQueryLength, queryLength;
    String query = "";

    public SeriesAdapter2(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        dbHelper = new SeriesDatabaseHelper(context);
        favouritesDb = new SeriesFavouritesDatabase(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createStreamViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((StreamViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public StreamViewHolder createStreamViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new StreamViewHolder(view);
    }


    public void bindViewHolder(@NonNull final StreamViewHolder holder, final int position) {
        // Title and poster are set in every branch, so a recycled holder keeps nothing from its
        // previous row.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // Cover URLs load through Picasso at 120 by 160, with a placeholder while loading and on
        // errors; an exception while starting the load only raises a toast.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }

        // Unlike the long-click listener, the click listener also receives the bound position.
        holder.card.setOnClickListener(new SeriesClickListener(this,holder,position));

        holder.card.setOnLongClickListener(new SeriesLongClickListener(this,holder));


        Boolean isFav=false;
        // The bound position is used, since getAdapterPosition can be -1 while binding.
        isFav = favouritesDb.isFavourite(items.get(position).getSeriesId());

        if (isFav) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }


    }

    /**
     * Shows nothing when context is null; the popup is anchored at the title, and all series
     * details go to FavoriteMenuListener2 for whichever entry is chosen.
     */
    final void showPopupMenu(StreamViewHolder holder, int streamid, String name, String cover, String plot, String cast, String director, String genre, String releasedate, String lastmodified, String rating, String backdropimg, String youtubetrailer) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.title);
            //----inflating menu from xml resource
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFav = favouritesDb.isFavourite(streamid);
            // Index 0 is revealed for a current favourite and index 1 otherwise, so the menu
            // resource must keep that item order.
            MenuItem menuItem = isFav ? popup.getMenu().getItem(0) : popup.getMenu().getItem(1);
            menuItem.setVisible(true); // Set visibility based on the isFav condition

            //----adding click listener
            popup.setOnMenuItemClickListener(new FavoriteMenuListener2(this,streamid,popup,name,cover,plot,cast,director,genre,releasedate,lastmodified,rating,backdropimg,youtubetrailer,holder ));
            //----displaying the popup
            popup.show();
        }
    }

    /**
     * Each call starts its own thread, and results are applied in the order runs finish. The
     * context must be an Activity, because the task posts back with runOnUiThread. Matching is a
     * case-insensitive substring test on the name, so "dark" matches "Nights in the Dark".
     */
    public void filterSeries(final String query, LinearLayout layout) {
        new Thread(new SeriesFilterTask(this,query,layout)).start();
    }



    /**
     * Holder for one series card, using the same row layout as the movie list.
     */
    class StreamViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout card;
        private ImageView poster;
        private TextView title;
        ImageView heart;

        StreamViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heart = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

    }
}
