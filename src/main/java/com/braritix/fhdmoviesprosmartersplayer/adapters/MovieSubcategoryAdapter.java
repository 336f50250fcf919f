/*
 * RecyclerView adapter for movie cards. Each card shows the poster, loaded with Picasso at
 * 120x160, the name, and a heart for favourites. allMovies keeps the full list and displayList the
 * rows shown. filter runs MovieFilterTask on a new thread, which posts back so
 * MovieFilterResultUpdater can swap displayList and redraw. Each bind attaches a tap listener that
 * opens the detail screen and a long-press listener that calls showPopupMenu. The menu's actions
 * are handled by MovieMenuItemListener, which updates favoritesDb and the heart icon.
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
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;

public class MovieSubcategoryAdapter extends RecyclerView.Adapter<MovieSubcategoryAdapter.MovieViewHolder> {
    /**
     * Copied from queryLength by MovieFilterResultUpdater when a search finishes.
     */
    public int previousQueryLength;
    /**
     * Query length written by MovieFilterTask at the start of each run.
     */
    public int queryLength;
    /**
     * The same object as the constructor's list. Every search scans it.
     */
    ArrayList<MovieItem> allMovies;
    Context context;
    /**
     * Set to the last bound position on each bind, so it is not the clicked row. The listeners
     * read the holder's position instead.
     */
    int currentPosition = 0;
    ArrayList<MovieItem> displayList;
    FavouritesDatabaseHelper favoritesDb;
    /**
     * Null until the first search finishes.
     */
    ArrayList<MovieItem> filteredList;
    String searchQuery = "";

    @NonNull
    public MovieViewHolder inflateMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false));
    }

    /**
     * Fills one movie card. Because holders are recycled, every bind sets the title, the image,
     * both listeners and the heart.
     */
    public void bindMovie(@NonNull MovieViewHolder holder, final int position) {
        this.currentPosition = position;
        String title = this.displayList.get(position).getName();
        // A null name clears the text so a recycled card does not keep the previous title.
        if (title != null) {
            holder.titleView.setText(this.displayList.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // A null or empty icon URL sets the placeholder directly, without starting a Picasso
        // request.
        if (this.displayList.get(position).getStreamIcon() == null || this.displayList.get(position).getStreamIcon().equalsIgnoreCase("")) {
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                // The image is decoded at 120x160. The placeholder shows while loading and the
                // same image is used on load failure. An exception thrown while setting up the
                // request is shown as a toast with the exception text.
                Picasso.with(this.context).load(this.displayList.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
            } catch (Exception e) {
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        // The listeners keep the holder rather than the position, so each looks up its item at
        // event time.
        holder.cardLayout.setOnClickListener(new MovieClickListener(this, holder));
        holder.cardLayout.setOnLongClickListener(new MovieLongClickListener(this, holder));
        // The initial false is overwritten on the next line.
        Boolean isFav = Boolean.valueOf(false);
        // This uses the position argument. A null stream id throws when unboxed.
        isFav = Boolean.valueOf(this.favoritesDb.isFavourite(this.displayList.get(position).getStreamId().intValue()));
        if (isFav.booleanValue()) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once. The result appears later on the UI thread, and each call starts its own
     * thread.
     */
    public void filter(String queryText, LinearLayout noResultLayout) {
        new Thread(new MovieFilterTask(this, queryText, noResultLayout)).start();
    }

    /**
     * displayList and allMovies start as the same object. A later filter reassigns only
     * displayList.
     */
    public MovieSubcategoryAdapter(ArrayList<MovieItem> displayList, Context context) {
        this.displayList = displayList;
        this.context = context;
        this.allMovies = displayList;
        this.favoritesDb = new FavouritesDatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        // Counts the rows currently shown, which is the filtered list after a non-empty search.
        return this.displayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        this.bindMovie(holder, position);
    }

    @Override
    @NonNull
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.inflateMovieViewHolder(parent, viewType);
    }

    /**
     * Finds the card's views once. The heart icon has package access so the menu listener can
     * toggle it.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardLayout;
        ImageView favoriteIcon;
        private ImageView posterImage;
        private TextView titleView;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.posterImage = (ImageView) itemView.findViewById(R.id.iv_image);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.cardLayout = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Does nothing when context is null. The popup is anchored at the card's title view.
     */
    final void showPopupMenu(MovieViewHolder myHolder, int mStreamId, String categoryId, String title, String type, String imageUrl, String containerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, myHolder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFav = Boolean.valueOf(false);
            // Item 3 removes from favourites, item 4 adds to them
            if (this.favoritesDb.isFavourite(mStreamId)) {
                // Only one of the two favourite items is made visible. The other keeps the
                // visibility the menu resource gives it.
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The listener gets a snapshot of this movie's fields plus the holder, so the heart on
            // this card can be updated.
            popupMenu.setOnMenuItemClickListener(new MovieMenuItemListener(this, mStreamId, containerExtension, popupMenu, title, type, imageUrl, myHolder));
            popupMenu.show();
        }
    }
}
