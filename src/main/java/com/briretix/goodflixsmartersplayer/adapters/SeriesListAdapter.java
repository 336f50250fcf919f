/*
 * Backs a scrolling list of series cards that can be narrowed by a name search. items is the list
 * shown, allItems the full list every search reads, and filteredItems the latest search result.
 * filterAsync starts a background SeriesFilterTask, which later switches items on the UI thread.
 * Binding fills the title, the Picasso cover or placeholder, and the favourite heart from
 * SeriesFavoriteDatabase. It also attaches a tap listener that opens the detail screen and a
 * long-press listener that opens the menu from showFavoriteMenu.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

public class SeriesListAdapter extends RecyclerView.Adapter {

    /**
     * Initially the same list object as allItems. After a search it may point at filteredItems, so
     * positions refer to the list last published.
     */
    ArrayList<SeriesInfo> items;
    /**
     * Stays null until the first search finishes; each run replaces it with a new list rather than
     * editing it.
     */
    ArrayList<SeriesInfo> filteredItems;
    ArrayList<SeriesInfo> allItems;
    /**
     * currentLength and previousLength hold the query lengths of the current and the last finished
     * search; every search runs over allItems.
     */
    int currentLength;
    int previousLength;
    String searchQuery = "";
    Context context;
    SeriesFavoriteDatabase favoritesManager;

    public SeriesListAdapter(ArrayList<SeriesInfo> items, Context context) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        favoritesManager = new SeriesFavoriteDatabase(context);
    }

    @Override

    public int getItemCount() {
        // Needs items non-null; a null list passed to the constructor or to addAll fails here.
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SeriesViewHolder) holder, position);
    }

    /** Shows the given series in place of the current ones (a new sort order). */
    public void addAll(ArrayList<SeriesInfo> series) {
        // Both references are replaced, so a later empty query brings back this new list and not
        // the old one.
        items = series;
        allItems = series;
        notifyDataSetChanged();
    }



    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private LinearLayout cardLayout;
        private TextView titleView;
        ImageView favoriteIcon;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            cardLayout=(LinearLayout)itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    @NonNull
    public SeriesViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(view);
    }

    public void bindItem(@NonNull SeriesViewHolder holder, final int position) {

        if(items.get(position).getName()!= null)
            holder.titleView.setText(items.get(position).getName());
        else
            holder.titleView.setText("");



        // A null or empty cover goes straight to the placeholder. Otherwise Picasso scales the
        // image to 120 by 160 pixels and shows the placeholder while loading and on failure.
        if(items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {
                Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder).into(holder.imageView);


            } catch (Exception e) {
                Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        }

        // The click listener reads the live adapter position on tap, so after a search swaps items
        // it opens the series now under the card.
        holder.cardLayout.setOnClickListener(new SeriesClickListener3(this, holder, position));
        holder.cardLayout.setOnLongClickListener(new SeriesLongClickListener2(this, holder));
        Boolean isContentFavorite = false;
        // Set in both branches because a recycled card keeps the heart state of the last series it
        // showed.
        if (favoritesManager.isSeriesFavorite(items.get(position).getSeriesId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    public void filterAsync(final String query, final LinearLayout layout) {

        // Each call starts a new thread, and items stay untouched until that thread's result is
        // posted to the UI thread.
        Thread t = new Thread(new SeriesFilterTask(this, query, layout));
        t.start();
    }


    final void showFavoriteMenu(final SeriesViewHolder holder, final int ContentId, final String name, final String imageUrl,
                                final String description, final String actor, final String director, final String genre,
                                final String releaseDate, final String lastModified, final String rating, final String backdrop, final String youtubeTrailerCode) {

        if (context != null) {
            // The popup is anchored on the title. The listener receives the holder so it can
            // switch the heart without rebinding the row.
            PopupMenu menu = new PopupMenu(context, holder.titleView);
            menu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isContentFavorite = false;
            if (favoritesManager.isSeriesFavorite(ContentId)) {
                menu.getMenu().getItem(0).setVisible(true);
            } else {
                menu.getMenu().getItem(1).setVisible(true);
            }

            menu.setOnMenuItemClickListener(new SeriesMenuItemClickListener(this, ContentId, menu, name, imageUrl, description, actor, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailerCode, holder));
            menu.show();
        }
    }



}
