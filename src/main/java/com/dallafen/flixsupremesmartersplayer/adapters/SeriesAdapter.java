/*
 * Binds a list of SeriesInfo to the same card layout as the movie grid: cover image, name, and a
 * heart shown when SeriesFavouritesDbHelper holds the series id. A tap goes to
 * SeriesClickListener, built with the position at bind time. A long press goes to
 * SeriesLongClickListener, which calls showOptionsMenu, and SeriesMenuItemListener handles the
 * popup's choices. The items list, context and favourites store are package-visible and read
 * directly by those listeners.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {
    ArrayList<SeriesInfo> items;
    Context context;
    /**
     * Created once in the constructor and read on every bind and every time a popup opens.
     */
    SeriesFavouritesDbHelper favoritesStore;

    public SeriesAdapter(final ArrayList<SeriesInfo> items, final Context context) {
        this.items = items;
        this.context = context;
        this.favoritesStore = new SeriesFavouritesDbHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // viewType is ignored; every row is a SeriesViewHolder.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast always holds because inflateViewHolder only creates SeriesViewHolder.
        final SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
        bindSeries(seriesViewHolder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public SeriesViewHolder inflateViewHolder(final @NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Reuses the movie card layout. SeriesViewHolder looks up the same view ids, except that
        // it does not keep the card view.
        View view = inflater
                .inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(view);
    }

    public void bindSeries(final @NonNull SeriesViewHolder seriesViewHolder, final int position) {
        // A null name becomes an empty string, so a recycled card drops the previous title.
        seriesViewHolder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");
        // A null or empty cover shows the placeholder. Any other value is loaded by Picasso at
        // 120x160, with the placeholder shown while loading and on error.
        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(items.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(seriesViewHolder.imageView);
                } catch (Exception e) {
                    // An exception thrown while building the image request becomes a toast with
                    // its text instead of ending the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                seriesViewHolder.imageView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            seriesViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // Unlike the long-press listener below, this click listener gets a fixed index. A card
        // bound at position 4 always reads items.get(4) until it is bound again.
        seriesViewHolder.outerLayout.setOnClickListener(new SeriesClickListener(this, position));
        Boolean isFavourite = false;

        // The heart is set both ways because recycled holders keep the previous item's visibility.
        if ((favoritesStore.isSeriesFavourite(items.get(position).getSeriesId()))) {
            seriesViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            seriesViewHolder.favoriteIcon.setVisibility(View.GONE);
        }
        seriesViewHolder.outerLayout.setOnLongClickListener(new SeriesLongClickListener(this, seriesViewHolder));
    }

    /**
     * The popup is anchored to the title view and does nothing when the context is null.
     */
    final void showOptionsMenu(SeriesViewHolder viewHolder, int seriesId, String seriesnam, String cover, String plot,
                         String cast, String director, String genre, String releaseDate, String lastModified, String rating
            , String back_drop, String youtube_trailer) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, viewHolder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);

            Boolean isFavourite = false;
            // Show either the "unfavourite" or the "favourite" entry
            if ((favoritesStore.isSeriesFavourite(seriesId))) {
                // Indices 0 and 1 are positions in menu_option_playlist_fav, so reordering that
                // menu resource changes which entry is shown here.
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new SeriesMenuItemListener(this, seriesId, viewHolder, popupMenu, seriesnam, cover, plot, cast,
                    director, genre, releaseDate, lastModified, rating, back_drop, youtube_trailer));
            popupMenu.show();
        }
    }


    /**
     * Holds the card's child views. Unlike MovieViewHolder it defines no add or remove animation.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView titleView;
        ImageView favoriteIcon;
        private LinearLayout outerLayout;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            this.outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }

}
