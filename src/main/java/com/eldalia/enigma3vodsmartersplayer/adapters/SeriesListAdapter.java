/*
 * Shows series items as rows with a poster loaded through Picasso, a title, and a heart that is
 * visible when the item's series id is in the favourites database. Taps and long presses go to
 * listener objects that hold this adapter and either the position or the holder. showFavoriteMenu
 * builds the popup menu, showing the add or remove entry according to the stored favourite state
 * and handing every item field to the menu listener. The raw RecyclerView.Adapter overrides only
 * delegate to createHolder and bindHolder.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Grid of series items with poster, title and a heart for favourites; long-press opens the
 * favourite and playlist menu.
 */
public class SeriesListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and read by index on bind, so it must not change without the adapter being
     * notified.
     */
    ArrayList<SeriesItem> items;
    Context context;
    /**
     * Checked on every bind and each time the menu opens, so the heart and the menu follow the
     * stored state.
     */
    SeriesFavouritesDatabase favoriteStore;

    int selectedPosition = 0;

    class MovieViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView titleView;
        /**
         * Package-visible, unlike the other views, so other classes in the package can reach the
         * heart directly.
         */
        ImageView favoriteIcon;
        private ImageView poster;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            container = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }

    public SeriesListAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.favoriteStore = new SeriesFavouritesDatabase(context);
    }

    /**
     * The position parameter is a series id, not a list index; it is used for the favourite lookup
     * and passed on to the menu listener.
     */
    final void showFavoriteMenu(final MovieViewHolder holder, final int position, final String SeriesName,
                                final String cover, final String plot, final String cast,
                                final String director, final String genre,final String releaseDate,
                                final String rating, final String backdrop,final String youtube_trailer,
                                final String catID) {
        // With a null context no menu is built and the call does nothing.
        if (context != null) {
            // Anchored at the row's title view, so the menu opens beside it.
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFav = false;
            // Read fresh on every open, so a favourite change made elsewhere shows the next time
            // the menu opens.
            isFav = this.favoriteStore.isFavourite(position);
            // Reveal one of the first two menu entries depending on the favourite state
            if (isFav) {
                // Only one of the first two menu entries is made visible, based on the favourite
                // state; the layout order of the menu must match the ids handled by the listener.
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else
                popupMenu.getMenu().getItem(1).setVisible(true);

            // The popup, the holder and all item fields are handed over, so the listener has them
            // when an entry is chosen.
            popupMenu.setOnMenuItemClickListener(new MovieFavoriteMenuListener(SeriesListAdapter.this, position, holder, popupMenu,
                    SeriesName,cover,plot,cast,director,genre,
                    releaseDate,rating,backdrop,youtube_trailer,catID));
            // Shown only after the listener is set, so no entry can be chosen before it is
            // handled.
            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must provide iv_image, tv_title, iv_heart and ll_outer, or the holder
        // fields will be null.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(view);
    }

    public void bindHolder(@NonNull final MovieViewHolder holder, final int position) {

        // A null name sets empty text, so a recycled row never keeps another item's title.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // Three cases: a null cover and an empty cover both set the placeholder, and any other
        // string goes to Picasso. Every branch sets the poster, so a recycled row never keeps
        // another item's image.
        if (items.get(position).getCover() != null) {
            // An empty cover string uses the placeholder without calling the loader. A loader
            // exception is shown as a toast instead of crashing the bind.
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso imageLoader = Picasso.with(this.context);
                    // The image is requested at 120 by 160 px, with the placeholder used both
                    // while loading and on error.
                    imageLoader.load(items.get(position).getCover())
                            .resize(120, 160).error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    // The toast text is the exception's toString, its class name and message.
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else
                holder.poster.setImageResource(R.drawable.movie_placeholder);
    } else {
            // The same placeholder as the empty-cover branch, set through the Drawable API instead
            // of a resource id.
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        //region onItemClick
        holder.container.setOnClickListener(new MovieItemClickListener(SeriesListAdapter.this, position));
        //endregion onItemClick

        //region Favoriteadapter

        Boolean isFav = false;
        // The favourite state is checked on every bind so that recycled views do not keep the
        // heart from another row.
        isFav = this.favoriteStore.isFavourite(items.get(position).getSeriesId());
        // GONE rather than INVISIBLE, so the heart takes no space when the item is not a
        // favourite.
        if (isFav)
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        else
            holder.favoriteIcon.setVisibility(View.GONE);
        //endregion Favorite

        holder.container.setOnLongClickListener(new MovieItemLongClickListener(SeriesListAdapter.this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MovieViewHolder.
        bindHolder((MovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
