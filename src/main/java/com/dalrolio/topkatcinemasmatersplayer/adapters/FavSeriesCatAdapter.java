/*
 * Shows favourite series as cards in a RecyclerView. Each card's title and cover come from a
 * SeriesDetails, and a heart marks those the series favourites database holds. A tap passes the
 * bound position to a FavSeriesCatClickListener, and a long press passes the holder to a
 * FavSeriesCatLongClickListener. showPopupMenu builds the per-series menu and hands its clicks to
 * a SeriesMenuClickListener, which changes seriesList, the favourites store and the fragment
 * through this adapter's fields.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;

public class FavSeriesCatAdapter extends RecyclerView.Adapter {
    int lastPosition = 0;
    Context context;
    /**
     * Backing list. SeriesMenuClickListener also removes entries from it directly when a favourite
     * is dropped.
     */
    ArrayList<SeriesDetails> seriesList;
    /**
     * Asked to reload favourites once removals empty the list. It may be null, in which case no
     * reload happens.
     */
    FavMovieSeriesCatFragment fragment;
    SeriesFavouritesDbHelper favSeriesDb;

    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        ImageView favIcon;
        private LinearLayout container;

        SeriesViewHolder(@NonNull View view) {
            super(view);
            this.poster = view.findViewById(R.id.iv_image);
            this.title = view.findViewById(R.id.tv_title);
            this.favIcon = view.findViewById(R.id.iv_heart);
            this.container = view.findViewById(R.id.ll_outer);
        }
    }

    public FavSeriesCatAdapter(ArrayList<SeriesDetails> arrayList, Context context, FavMovieSeriesCatFragment favMovieSeriesCatFragment) {
        this.seriesList = arrayList;
        this.context = context;
        this.fragment = favMovieSeriesCatFragment;
        this.favSeriesDb = new SeriesFavouritesDbHelper(context);
    }

    /**
     * The detail strings pass through unchanged, so the menu's actions can store or forward the
     * full series record without loading it again.
     */
    final void showPopupMenu(SeriesViewHolder seriesViewHolder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, seriesViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean bool = false;
            // Reveal one of the two favourite entries depending on the stored state
            MenuItem menuItem = this.favSeriesDb.isSeriesFavourite(seriesId).booleanValue() ? popupMenu.getMenu().getItem(0) : popupMenu.getMenu().getItem(1);
            if (!bool) {
                menuItem.setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new SeriesMenuClickListener(this, seriesId, seriesViewHolder, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer));
            popupMenu.show();
        }
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent, because the RecyclerView attaches the card
        // itself.
        return new SeriesViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    public void bindItem(@NonNull SeriesViewHolder seriesViewHolder, int position) {
        if (this.seriesList.get(position).getName() != null) {
            seriesViewHolder.title.setText(this.seriesList.get(position).getName());
        } else {
            seriesViewHolder.title.setText("");
        }
        // There are three cases. A null cover sets the placeholder through getDrawable, an empty
        // cover sets the placeholder resource, and any other value goes through Picasso at 120x160
        // with the placeholder shown while loading and on error.
        if (this.seriesList.get(position).getCover() != null) {
            if (!this.seriesList.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.seriesList.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(seriesViewHolder.poster);
                } catch (Exception e) {
                    // A failure while building the image request is shown as a toast instead of
                    // stopping the bind.
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                seriesViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            seriesViewHolder.poster.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The tap listener keeps the position as bound, while the long-press listener gets the
        // holder and can read the current position.
        seriesViewHolder.container.setOnClickListener(new FavSeriesCatClickListener(this, position));
        if (!false) {
            // Uses the bound index position, which stays valid during layout changes.
            if (this.favSeriesDb.isSeriesFavourite(this.seriesList.get(position).getSeriesId())) {
                seriesViewHolder.favIcon.setVisibility(View.VISIBLE);
            } else {
                seriesViewHolder.favIcon.setVisibility(View.GONE);
            }
        }
        // Listeners are replaced on every bind, since a recycled holder may now show a different
        // series.
        seriesViewHolder.container.setOnLongClickListener(new FavSeriesCatLongClickListener(this, seriesViewHolder));
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SeriesViewHolder instances.
        bindItem((SeriesViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createSeriesViewHolder(viewGroup, viewType);
    }
}
