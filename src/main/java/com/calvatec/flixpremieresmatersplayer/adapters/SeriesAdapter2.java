/*
 * Shows a list of series rows in a RecyclerView. Each cover is loaded with Picasso, and favourites
 * are marked with a heart read from the favourites database on every bind. A tap opens the detail
 * screen through SeriesClickListener5. A long press opens a favourite popup through
 * SeriesLongClickListener4 and FavoriteMenuListener. filter swaps the displayed list between
 * allItems and a freshly built filteredItems: the matching runs on a background thread, and the
 * swap is applied on the UI thread.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesAdapter2 extends RecyclerView.Adapter {
    SeriesFavouritesDatabaseHelper favoritesDb;
    Context context;
    private SeriesDatabaseHelper dbHelper;

    /**
     * The passed list becomes both the displayed and the full list, so both fields hold the same
     * object until a filter replaces items.
     */
    public SeriesAdapter2(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        allItems = items;
        dbHelper = new SeriesDatabaseHelper(context);
        favoritesDb = new SeriesFavouritesDatabaseHelper(context);
    }


    /**
     * favoriteIcon is package-private so that FavoriteMenuListener can toggle it after a favourite
     * change.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView posterImage;
        ImageView favoriteIcon;
        private LinearLayout cardLayout;


        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    final void showPopupMenu(final SeriesAdapter2.SeriesViewHolder holder, final int itemId, final String title, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String backdrop, final String trailer) {
        // With a null context no popup appears, yet the long-press listener still returns true.
        if(this.context!=null) {
            final PopupMenu popupMenu = new PopupMenu(this.context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFave = false;
            if (this.favoritesDb.isSeriesFavourite(itemId).booleanValue()) {
                isFave = true;
            }
            (isFave ? popupMenu.getMenu().getItem(0) : popupMenu.getMenu().getItem(1)).setVisible(true);

            popupMenu.setOnMenuItemClickListener(new FavoriteMenuListener(this,itemId, popupMenu, title, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer, holder));
            popupMenu.show();
        }
    }


    /**
     * items is what the adapter counts and binds. allItems is the full list every filter searches.
     * filteredItems stays null until the first filter result arrives.
     */
    ArrayList<SeriesItem> items;
    ArrayList<SeriesItem> allItems;
    ArrayList<SeriesItem> filteredItems;
    /**
     * previousQueryLength is updated only on the UI thread after a filter result is applied. Every
     * query filters allItems.
     */
    int previousQueryLength;
    /**
     * The filter thread writes this at the start of each run, and it is copied to
     * previousQueryLength once the result is applied.
     */
    int queryLength;
    String query = "";

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(
            @NonNull ViewGroup viewGroup, int viewType
    ) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new SeriesViewHolder(view);
    }

    public void bindItem(
            @NonNull SeriesViewHolder holder,
            final int position
    ) {
        // A null name sets an empty title, so a recycled holder does not keep the previous row's
        // text.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        }else{
            holder.titleView.setText("");
        }
        // A null or empty cover URL skips Picasso and sets the placeholder directly. Otherwise the
        // image is resized to 120 by 160, with the placeholder shown while loading and on error.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                Picasso.with(context).load(items.get(position).getCover())
                        .resize(120, 160)
                        .placeholder(R.drawable.movie_placeholder)
                        .error(R.drawable.movie_placeholder)
                        .into(holder.posterImage);
            }catch (Exception e){
                // Any exception thrown while starting the load is shown as a short toast of its
                // text instead of propagating.
                Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        }
        // Setting these on every bind replaces the listeners a recycled holder carried from its
        // former row.
        holder.cardLayout.setOnClickListener(new SeriesClickListener5(this,holder, position));
        holder.cardLayout.setOnLongClickListener(new SeriesLongClickListener4(this,holder));
        Boolean isFav = false;
        // This uses position, so even during a pending layout change it reads the same row as
        // the one bound above.
        if (favoritesDb.isSeriesFavourite(items.get(position).getSeriesId()).booleanValue()) {
            // Both branches set visibility, because a recycled holder may still show a heart from
            // another row.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        // The cast holds because onCreateViewHolder only ever returns a SeriesViewHolder, whatever
        // the viewType.
        bindItem((SeriesViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup,
            int viewType
    ) {

        return createSeriesViewHolder(viewGroup, viewType);
    }


    /**
     * Filtering runs on a new thread for each call, and the result is applied on the UI thread.
     * Overlapping calls build their own results; the last one applied wins.
     */
    public void filter(final String queryText, LinearLayout emptyLayout) {
        new Thread(new FilterRunnable(SeriesAdapter2.this,queryText, emptyLayout)).start();
    }
}
