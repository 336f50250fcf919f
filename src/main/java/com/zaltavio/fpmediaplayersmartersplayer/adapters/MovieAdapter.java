/*
 * Lists movie streams as StreamItem rows in a RecyclerView and keeps three list references:
 * allItems as the full set, items as what is shown, and filteredList as the last search result.
 * filterMovies runs SearchTask on a background thread, which hands results to SearchUiUpdate on
 * the UI thread to replace items and notify the adapter. Row taps open details through
 * FavouriteClickListener, long presses open a popup menu whose actions PopupMenuItemClickListener
 * handles, and each bind asks FavouritesDbHelper whether to show the heart icon.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.FavoriteMovieFragment;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter {
    /**
     * Full unfiltered list; searches scan this and an empty query restores it.
     */
    ArrayList<StreamItem> allItems;
    /**
     * Position of the row bound most recently; bindMovie overwrites it on each bind.
     */
    int currentPosition = 0;
    Context context;
    FavoriteMovieFragment fragment;
    FavouritesDbHelper favouritesDb;
    ArrayList<StreamItem> filteredList;
    /**
     * The list currently displayed and counted; SearchUiUpdate replaces it after each search.
     */
    ArrayList<StreamItem> items;
    public int previousQueryLength;
    /**
     * Set from the query's length when each background search starts.
     */
    public int queryLength;

    /**
     * items and allItems start as the same list object, so until a search runs they are
     * interchangeable.
     */
    public MovieAdapter(ArrayList<StreamItem> items, Context context, FavoriteMovieFragment fragment) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        this.fragment = fragment;
        this.favouritesDb = new FavouritesDbHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateMovieView(parent, viewType);
    }

    /**
     * Does nothing when context is null. Reveals menu item index 3 if the stream is already a
     * favourite, otherwise index 4; these indexes depend on item order in
     * menu_option_vls_mx_dwnld_fav.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId, String name, String streamType, String icon, String ext) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isExist = false;
            if (this.favouritesDb.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The listener gets this call's values, so a chosen action applies to the stream
            // captured at long-press time even if the list changes while the menu is open.
            popupMenu.setOnMenuItemClickListener(new PopupMenuItemClickListener(this, streamId, ext, popupMenu, holder, name, streamType, icon));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder onCreateMovieView(@NonNull ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((MovieViewHolder) holder, position);
    }

    /**
     * A null name shows as empty text; a null or empty icon URL sets the placeholder directly,
     * otherwise Picasso loads it at 120 by 160 with the placeholder while loading and on error,
     * and an exception while starting the load is shown as a toast.
     */
    public void bindMovie(@NonNull MovieViewHolder holder, int position) {
        this.currentPosition = position;
        holder.title.setText(this.items.get(position).getName() != null ? this.items.get(position).getName() : "");
        if (this.items.get(position).getStreamIcon() == null || this.items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            holder.image.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                Picasso.with(this.context).load(this.items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.image);
            } catch (Exception e) {
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        // New listeners are set on each bind; they read the row position from the holder when
        // triggered rather than using this position.
        holder.card.setOnClickListener(new FavouriteClickListener(this, holder));
        holder.card.setOnLongClickListener(new FavouriteLongClickListener(this, holder));
        // Uses the bound position, since getAdapterPosition can be NO_POSITION (-1) during layout
        // changes.
        if (this.favouritesDb.isFavourite(this.items.get(position).getStreamId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once and the result is applied later on the UI thread, so items can still be the
     * old list right after the call; context must be an Activity because SearchTask casts it to
     * post back.
     */
    public void filterMovies(String query, TextView emptyView) {
        new Thread(new SearchTask(this, query, emptyView)).start();
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so the count changes when a search swaps items.
        return this.items.size();
    }

    /**
     * Holds row views found once; favoriteIcon is package-visible because
     * PopupMenuItemClickListener toggles it directly.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout card;
        ImageView favoriteIcon;
        private ImageView image;
        private TextView title;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
