/*
 * Binds favourite series into the movie card layout with a title, a cover poster and a heart
 * badge, whose visibility is read from FavoriteSeriesDatabase on every bind. A tap goes to
 * FavoriteSeriesRowClickListener with the bound position. A long press goes to
 * FavoriteSeriesRowLongClickListener with the holder, and that path leads to showSeriesMenu. That
 * menu shows one of two favourite options by the stored state and gives all the series' fields to
 * SeriesMenuListener, so the handler has them without going back to the list.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

/**
 * Adapter for the favourite-series list, sharing the movie row layout; a tap opens the series
 * details and a long press opens the favourite and playlist menu.
 */
public class FavoriteSeriesRowAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list object is kept and not copied; getItemCount and every bind read it
     * directly.
     */
    ArrayList<SeriesStream> series;
    Context context;
    FavMovieSeriesCatFragment fragment;
    int selectedPosition = 0;
    FavoriteSeriesDatabase favDb;

    public FavoriteSeriesRowAdapter(ArrayList<SeriesStream> series, Context context, FavMovieSeriesCatFragment fragment) {
        this.series = series;
        this.context = context;
        this.fragment = fragment;
        favDb = new FavoriteSeriesDatabase(context);
    }


    /**
     * seriesId is both the lookup key in the favourites store and the id later passed on to add,
     * remove and playlist actions.
     */
    final void showSeriesMenu(final SeriesViewHolder holder, final int seriesId, final String seriesName, final String seriesCover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String backdropPath, final String youtubeTrailer) {
        // Without a context no menu is created and the long press shows nothing.
        if (context != null) {
            // Anchoring the menu to the title view places it beside the pressed series' name.
            PopupMenu menu = new PopupMenu(context, holder.title);
            menu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavorite = false;
            if (favDb.isFavoriteSeries(seriesId)) {
                // Menu item 0 is shown for a series that is already a favourite and item 1
                // otherwise; both start hidden in the menu resource.
                menu.getMenu().getItem(0).setVisible(true);
            } else {
                menu.getMenu().getItem(1).setVisible(true);
            }
            // Every field is handed over as a value, so the listener acts on this series even if
            // the holder is rebound while the menu is open.
            menu.setOnMenuItemClickListener(new SeriesMenuListener(this, seriesId, holder, menu, seriesName, seriesCover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer));
            menu.show();
        }
    }


    @NonNull
    public SeriesViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(v);

    }

    /**
     * The fallbacks match the movie adapter: an empty title when the name is null, and the
     * placeholder poster when the cover is null or empty.
     */
    public void bindViewHolder(@NonNull final SeriesViewHolder holder, final int position) {
        if (series.get(position).getName() != null) {
            holder.title.setText(series.get(position).getName());
        } else {
            holder.title.setText("");

        }
        // Each branch below sets an image, so a recycled card never keeps the previous series'
        // poster.
        if (series.get(position).getCover() != null) {
            if (!series.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // The cover is loaded at 120 by 160 with the placeholder used while loading
                    // and on failure; any exception only shows a toast.
                    Picasso.with(context).load(series.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);

            }

        } else {
            // The same placeholder as the branch above, reached through the Resources object
            // instead of the resource id.
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The click listener keeps the bind-time position, so it goes stale when rows shift
        // without a rebind.
        holder.outer.setOnClickListener(new FavoriteSeriesRowClickListener(this, position));
        Boolean isFavorite = false;
        // The heart shows only if the series id is in the favourites store, checked again on every
        // bind.
        isFavorite = favDb.isFavoriteSeries(series.get(position).getSeriesId());
        if (isFavorite) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);

        }
        // Unlike the tap listener, the long-press listener gets the holder, so it reads the row's
        // position at press time.
        holder.outer.setOnLongClickListener(new FavoriteSeriesRowLongClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the caller's additions or removals show only after
        // the adapter is notified.
        return series.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because inflateHolder always creates a SeriesViewHolder.
        bindViewHolder((SeriesViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout outer;
        ImageView heart;

        /**
         * The views are looked up once per holder and reused on every bind of that holder.
         */
        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            heart = itemView.findViewById(R.id.iv_heart);
            outer = itemView.findViewById(R.id.ll_outer);
        }
    }
}
