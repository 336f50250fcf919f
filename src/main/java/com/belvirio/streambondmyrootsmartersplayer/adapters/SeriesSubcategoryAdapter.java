/*
 * Shows a grid of SeriesDetail cards, each with cover, title and favourite heart, and adds search
 * and a long-press menu. RecyclerView's onCreateViewHolder and onBindViewHolder hand off to
 * createHolder and bindView. bindView attaches a click listener built from the adapter, holder and
 * position, and a long-click listener built from the adapter and holder. filter hands the query
 * and a LinearLayout to a MovieFilterTask on a new thread. showPopupMenu picks the menu item from
 * a SeriesFavouritesDbHelper lookup keyed by series id. The lists and query fields are
 * package-private, so other classes in this package can read and replace them.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Grid of series with cover art, a favourite heart, a tap to open details, and a long press for a
 * menu.
 */
public class SeriesSubcategoryAdapter extends RecyclerView.Adapter {
    Context context;

    /**
     * displayedItems is what the grid shows, allItems is the unfiltered source, and filteredItems
     * is the latest search result.
     */
    ArrayList<SeriesDetail> displayedItems;
    /**
     * Starts as the same instance as displayedItems, so changing one list in place changes the
     * other until displayedItems is reassigned.
     */
    ArrayList<SeriesDetail> allItems;
    ArrayList<SeriesDetail> filteredItems;
    SeriesFavouritesDbHelper favoritesDb;
    /**
     * queryLength and lastQueryLength hold the length of the running and the last finished
     * search.
     */
    String searchQuery = "";
    int queryLength;
    int lastQueryLength;

    /**
     * displayedItems and allItems start as the same list instance.
     */
    public SeriesSubcategoryAdapter(ArrayList<SeriesDetail> items, Context context) {
        this.displayedItems = items;
        this.context = context;
        this.allItems = items;
        // One favourites helper per adapter, shared by bindView and showPopupMenu.
        favoritesDb = new SeriesFavouritesDbHelper(context);
    }


    /**
     * series_id is also passed along to the listener and used as the favourites key.
     */
    void showPopupMenu(final MovieViewHolder holder, final int series_id, final String name, final String cover_big, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String back_drop, final String youtube_trailer) {
        // With a null context no menu is built and the call does nothing.
        if (context != null) {
            // The popup is anchored to the card's title view, so it opens next to that text.
            final PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavourite = false;
            isFavourite = favoritesDb.isFavourite(series_id);
            // Menu item 0 is shown for favourites and item 1 for the others, so the menu resource
            // order matters.
            if (isFavourite) {
                popup.getMenu().getItem(0).setVisible(true);
            } else {
                popup.getMenu().getItem(1).setVisible(true);
            }

            // The listener receives the popup, the holder and every series field given to this
            // method, along with the adapter itself.
            popup.setOnMenuItemClickListener(new PopupMenuItemListener(this, series_id, popup, name, cover_big, plot, cast, director, genre, releaseDate, lastModified, rating, back_drop, youtube_trailer, holder));
            popup.show();//showing popup menu
        }

    }

    public MovieViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself; the grid only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new MovieViewHolder(view);
    }

    public void bindView(@NonNull MovieViewHolder holder, final int position) {
        // A null name shows as blank text.
        holder.title.setText(displayedItems.get(position).getName() != null ? displayedItems.get(position).getName() : "");
        // The && short-circuits, so equalsIgnoreCase never runs on a null cover; null and empty
        // covers both fall to the placeholder.
        if (displayedItems.get(position).getCover() != null && !displayedItems.get(position).getCover().equalsIgnoreCase("")) {
            try {
                // Image loads are sized 120x160, with a placeholder for loading and for errors.
                // Failures are shown as a toast.
                Picasso.with(context).load(displayedItems.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.image);
            } catch (Exception e) {
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }

        } else
            holder.image.setImageResource(R.drawable.movie_placeholder);
        // Both listeners are replaced on every bind; the click listener captures this position,
        // while the long-click listener gets only the holder.
        holder.outerLayout.setOnClickListener(new MovieClickListener4(this, holder, position));
        holder.outerLayout.setOnLongClickListener(new MovieLongClickListener3(this, holder));

        Boolean isFavourite = false;
        // A database lookup runs for every bind on the UI thread.
        isFavourite = favoritesDb.isFavourite(displayedItems.get(position).getSeriesId());
        // Both branches set visibility because holders are recycled and would otherwise keep a
        // heart from an earlier series.
        if (isFavourite) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once, before any filtering has run; the LinearLayout goes to the task along with
     * the query.
     */
    public void filter(String query, LinearLayout linearLayout) {
        // Each call starts a new thread. Overlapping searches can write the shared fields in any
        // order.
        new Thread(new MovieFilterTask(this, query, linearLayout)).start();
    }

    @Override
    public int getItemCount() {
        // Throws if displayedItems is null.
        return this.displayedItems.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindView((MovieViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    /**
     * Views are found once per inflated card. heartIcon is package-private while the others stay
     * private to the holder.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        ImageView heartIcon;
        private TextView title;
        private LinearLayout outerLayout;

        MovieViewHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_image);
            this.title = view.findViewById(R.id.tv_title);
            this.outerLayout = view.findViewById(R.id.card_movie_sub_cat);
            heartIcon = view.findViewById(R.id.iv_heart);
        }
    }
}
