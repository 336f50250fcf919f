/*
 * Backs a RecyclerView of favourite series: each SeriesItem2 becomes a card with its name, a cover
 * loaded through Picasso and a heart icon when favDb reports the series as a favourite.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createSeriesViewHolder and bindViewHolder. Each bind attaches a FavSeriesClickListener built
 * with the row's position and a FavSeriesLongClickListener built with the holder. showPopupMenu
 * collects the series fields and hands them to FavSeriesMenuListener together with this adapter,
 * the holder and the menu. The fragment passed to the constructor is kept in a field.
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
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

public class FavSeriesAdapter extends RecyclerView.Adapter {
    int lastPosition = 0;
    ArrayList<SeriesItem2> seriesList;
    Context context;
    SeriesFavouritesDbHelper favDb;
    FavMovieSeriesCatFragment fragment;

    /**
     * The list is held by reference, not copied, so removals made by FavSeriesMenuListener change
     * the caller's list too.
     */
    public FavSeriesAdapter(ArrayList<SeriesItem2> seriesList, Context context, FavMovieSeriesCatFragment fragmnet) {
        this.seriesList = seriesList;
        this.context = context;
        this.fragment = fragmnet;

        // Created once per adapter and reused for every favourite lookup in bindViewHolder and
        // showPopupMenu.
        favDb = new SeriesFavouritesDbHelper(context);
    }
    /**
     * Shows the long-press menu for one series. The series fields are captured now and handed to
     * FavSeriesMenuListener, so a menu choice acts on the values read at press time.
     */
    void showPopupMenu(final SeriesViewHolder holder,
                       final int series_id,
                       final String seriesNameTitle,
                       final String coverImageUrl,
                       final String plot,
                       final String cast,
                       final String director,
                       final String genre,
                       final String releaseDate,
                       final String lastModified,
                       final String rating,
                       final String backdrop,
                       final String trailer) {
        // With a null context no menu is built and the call returns without effect.
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFav = false;
            // Reveal the menu entry that matches the current favourite state
            if (favDb.isSeriesFavourite(series_id)) {
                // Indexes 0 and 1 are positions in the inflated menu resource; reordering that
                // resource changes which entry this reveals.
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new FavSeriesMenuListener(FavSeriesAdapter.this,
                    series_id,
                    holder,
                    popupMenu,
                    seriesNameTitle,
                    coverImageUrl,
                    plot,
                    cast,
                    director,
                    genre,
                    releaseDate,
                    lastModified,
                    rating,
                    backdrop,
                    trailer));
            popupMenu.show();
        }
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(view);
    }


    public void bindViewHolder(@NonNull SeriesViewHolder holder, int position) {

        // A null name becomes empty text so a recycled holder never keeps the previous row's
        // title.
        if (seriesList.get(position).getName() != null) {
            holder.title.setText(seriesList.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // A null cover and an empty cover both end with the placeholder, set by two different
        // calls; only a non-empty URL goes to Picasso, resized to 120x160 with the placeholder
        // while loading and on error.
        if (seriesList.get(position).getCover() != null) {
            if (!seriesList.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(seriesList.get(position).getCover()).resize(120, 160).placeholder(com.braritix.fhdmoviesprosmartersplayer.R.drawable.movie_placeholder).error(com.braritix.fhdmoviesprosmartersplayer.R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    // An exception raised while building the request is shown as a toast with its
                    // text instead of ending the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(com.braritix.fhdmoviesprosmartersplayer.R.drawable.movie_placeholder));
        }

        // The click listener gets the index as bound here, which stays fixed until the row is
        // bound again; after the list changes it matches the row only once a rebind has happened.
        holder.outerLayout.setOnClickListener(new FavSeriesClickListener(FavSeriesAdapter.this,
                position));
        Boolean isFav = false;
        // Both branches set visibility because holders are recycled; skipping one would leave a
        // stale heart on a reused row.
        if (favDb.isSeriesFavourite(seriesList.get(position).getSeriesId())) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }
        // The long-click listener receives the holder, so it works with the holder rather than a
        // fixed index.
        holder.outerLayout.setOnLongClickListener(new FavSeriesLongClickListener(FavSeriesAdapter.this,
                holder));
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    /**
     * Unlike the movie holder, this one has no animation hooks, so rows use whatever animator the
     * RecyclerView has.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout outerLayout;
        ImageView heart;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            heart = itemView.findViewById(R.id.iv_heart);


            // The click target is the ll_outer layout in custom_movie_sub_category_fragment, so
            // that layout must define this id along with iv_image, tv_title and iv_heart.
            outerLayout = itemView.findViewById(R.id.ll_outer);


        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SeriesViewHolder instances.
        bindViewHolder((SeriesViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The view type is passed on as position; every row uses the same layout.
        return createSeriesViewHolder(parent, i);
    }


}
