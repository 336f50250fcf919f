/*
 * Shows series items as poster cards, each with a title and a heart marking favourites. The
 * favourites come from a SeriesFavoriteDatabase built from the context. bindSeries loads the cover
 * with Picasso, queries the database to show or hide the heart, and attaches SeriesClickListener3
 * for taps and SeriesLongClickListener2 for long presses. A long press calls showFavouriteMenu,
 * which opens a popup and hands all series details to FavouriteMenuListener. That listener writes
 * to the database and toggles the holder's heart. items, context and favourites are
 * package-visible because those listener classes read them directly.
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
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesListAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed. The tap listener indexes it with the bound position, and the long-press
     * listener with the holder's adapter position at press time.
     */
    ArrayList<SeriesItem> items;
    Context context;
    /**
     * Queried on every bind and every menu open, so each row that comes into view does one
     * favourite lookup.
     */
    SeriesFavoriteDatabase favourites;
    int lastPosition = 0;

    public SeriesListAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        favourites = new SeriesFavoriteDatabase(context);

    }

    /**
     * Anchors the menu to the row's title view and forwards all 13 parameters unchanged to
     * FavouriteMenuListener.
     */
    final void showFavouriteMenu(final SeriesViewHolder seriesViewHolder, final int seriesId, String seriesName, String cover,
                           String plot, String cast, String director, String genre, String releaseDate, String lastModified,
                           String rating, String backdropPath, String youtubeTrailer) {
        if (context != null) {
            PopupMenu menu = new PopupMenu(context, seriesViewHolder.titleView);
            menu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavorite = false;

            // Item 0 is shown for series already in the favourites, item 1 otherwise
            if (isFavorite = favourites.isFavorite(seriesId)) {
                menu.getMenu().getItem(0).setVisible(true);
            } else {
                menu.getMenu().getItem(1).setVisible(true);
            }

            // A fresh listener for each menu captures the values as of this long press, including
            // this holder for heart updates.
            menu.setOnMenuItemClickListener(new FavouriteMenuListener(this, seriesId, seriesViewHolder, menu, seriesName, cover,
                    plot, cast, director, genre, releaseDate, lastModified,
                    rating, backdropPath, youtubeTrailer));

            menu.show();


        }
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);

        return new SeriesViewHolder(view);
    }

    public void bindSeries(@NonNull SeriesViewHolder holder, int position) {
        // A null name becomes empty text, so a reused row does not keep a previous title.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }


        if (items.get(position).getCover() != null) {
            // Non-empty cover URLs are resized to 120x160 before display. An empty URL gets the
            // placeholder directly.
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                // An exception thrown while building or starting the Picasso request is shown as a
                // short toast instead of ending the bind.
                try {
                    Picasso.with(context).
                            load(items.get(position).getCover()).resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.imageView);
                } catch (Exception e) {
                    Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.imageView.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            // A null cover gets the same placeholder as the empty case, set here through
            // getDrawable.
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // This tap listener keeps the position as it was at bind time.
        holder.outerLayout.setOnClickListener(new SeriesClickListener3(this, position));

        Boolean isFavorite = false;

        // This check uses the bound position. The heart shows only when the series id is already
        // stored.
        if (isFavorite = favourites.isFavorite(items.get(position).getSeriesId())) {
            holder.favouriteIcon.setVisibility(View.VISIBLE);

        } else {
            holder.favouriteIcon.setVisibility(View.GONE);
        }


        // Unlike the tap listener, this keeps the holder and resolves its position only when
        // pressed.
        holder.outerLayout.setOnLongClickListener(new SeriesLongClickListener2(this, holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only creates SeriesViewHolder instances.
        bindSeries((SeriesViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createSeriesViewHolder(viewGroup, viewType);
    }

    /**
     * Only favouriteIcon is package-visible, so FavouriteMenuListener can toggle it. The private
     * fields are still reachable from the enclosing adapter, as Java allows for inner classes.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        ImageView favouriteIcon;
        private TextView titleView;
        private LinearLayout outerLayout;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            favouriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }

}
