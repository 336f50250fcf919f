/*
 * Lists stream items as cards with a title, a poster and a favourite heart, and filters them by
 * name in the background. allItems keeps the constructor's list, while items is what the
 * RecyclerView shows. filter runs a FilterTask on a new thread, which matches against allItems and
 * posts its result to the UI thread. There FilterResultApplier points items at the result and
 * calls notifyDataSetChanged.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter {
    Context context;
    String searchQuery = "";
    /**
     * This is the same list object as items until a filter result replaces items. FilterTask reads
     * from this list for every query.
     */
    ArrayList<StreamItem> allItems;
    ArrayList<StreamItem> filteredItems;
    ArrayList<StreamItem> items;
    /**
     * Overwritten on each bind, so it holds the position most recently bound, which follows
     * scrolling rather than taps.
     */
    int selectedPosition = 0;
    /**
     * Both lengths are written during filtering. The background FilterTask writes queryLength, and
     * the UI-thread step copies it into previousQueryLength.
     */
    public int previousQueryLength;
    public int queryLength;

    FavouritesDbHelper favorites;

    public MovieAdapter(ArrayList<StreamItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        favorites = new FavouritesDbHelper(context);
    }




    @NonNull
    public MovieAdapter.MovieHolder createMovieHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MovieHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, viewGroup, false));
    }

    public void bindMovieHolder(@NonNull MovieHolder MovieHolder, int position) {
        this.selectedPosition = position;
        MovieHolder.titleView.setText(this.items.get(position).getName() != null ? this.items.get(position).getName() : "");
        // Only a non-null, non-empty icon URL is loaded, at 120 by 160 pixels. Anything else, and
        // any failed load, shows the placeholder.
        if (!(this.items.get(position).getStreamIcon() == null || this.items.get(position).getStreamIcon().equalsIgnoreCase(""))) {
            try {
                Picasso.with(this.context).load(this.items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(MovieHolder.imageView);
            } catch (Exception e) {
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            MovieHolder.imageView.setImageResource(R.drawable.movie_placeholder);
        }

        MovieHolder.cardLayout.setOnClickListener(new MovieClickListener(this, MovieHolder));
        MovieHolder.cardLayout.setOnLongClickListener(new MovieLongClickListener(this, MovieHolder));
        Boolean.valueOf(false);
        // Set in both branches because holders are recycled, so a reused row must not keep a
        // former item's heart.
        if (this.favorites.isFavourite(this.items.get(position).getStreamId())) {
            MovieHolder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            MovieHolder.heartIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the long-press menu anchored on the title. Whether the entry at index 3 or the one at
     * index 4 is revealed depends on the stream's favourite state. The listener gets the holder so
     * it can update this row's heart.
     */
    final void showPopupMenu(MovieHolder movieHolder, int streamId, String categoryId, String name, String streamType, String streamIcon, String containerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, movieHolder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean.valueOf(false);
            if (this.favorites.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new MovieMenuListener(this,streamId, containerExtension, popupMenu, name, streamType, streamIcon, movieHolder));
            popupMenu.show();
        }
    }


    public void filter(String query, LinearLayout linearLayout) {
        // For example, the query bat keeps Batman and The Bat and skips items with a null name,
        // because matching is a case-insensitive substring test.
        new Thread(new FilterTask(this, query, linearLayout)).start();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindMovieHolder((MovieHolder) viewHolder, position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMovieHolder(viewGroup, viewType);
    }

    class MovieHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardLayout;
        ImageView heartIcon;
        private ImageView imageView;
        private TextView titleView;

        MovieHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.cardLayout = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }


}
