/*
 * Shows favourite series in a RecyclerView, following the same pattern as the movie favourites
 * adapter. It uses the series favourites database and the SeriesInfo model. Binding fills title
 * and poster, sets the heart icon from a database lookup and attaches tap and long-press
 * listeners. A long press calls showPopupMenu, which shows one favourite-related menu entry and
 * hands the series fields to a FavMenuClickListener. The list, context, database and fragment are
 * package-visible for those listener classes.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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

import com.elsara.bulldogstreamsvodsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class FavSeriesAdapter extends RecyclerView.Adapter{
    /**
     * Backing list shared with the listener classes, which index it directly.
     */
    ArrayList<SeriesInfo> items;
    Context context;
    int selectedPosition = 0;
    FavMovieSeriesCatFragment fragment;
    /**
     * Created once from the context in the constructor and queried on every bind and every menu
     * open.
     */
    com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase seriesFavoritesDb;

    public FavSeriesAdapter(ArrayList<SeriesInfo> items, Context context, FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        this.fragment = fragment;
        seriesFavoritesDb = new com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase(context);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView posterView;
        private LinearLayout outerLayout;
        ImageView favoriteIcon;


        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }

    /**
     * Does nothing when context is null; all series fields are forwarded to the menu listener so
     * it can act without re-reading the list.
     */
    final void showPopupMenu(final SeriesViewHolder holder, int seriesId, String seriesName, String cover, String plot, String cast
    , String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {

        if (context != null) {
            //creating a popup menu
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            //inflating menu from xml resource
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavorite = false;
            MenuItem item = null;
            // Index 0 is shown for a series already stored and index 1 otherwise; these indices
            // depend on the item order in the menu resource.
            if (seriesFavoritesDb.isSeriesFavourite(seriesId)) {

                item = popupMenu.getMenu().getItem(0);

            } else {


                item = popupMenu.getMenu().getItem(1);


            }
            // Only the chosen entry is switched visible here; the others keep the visibility they
            // have after inflation.
            item.setVisible(true);

            //adding click listener
            popupMenu.setOnMenuItemClickListener(new FavMenuClickListener(this,  seriesId, holder, popupMenu, seriesName, cover, plot,
                    cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer));
            //displaying the popup
            popupMenu.show();
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public SeriesViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout as the movie favourites.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // items must be non-null; the count is read straight from the shared list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SeriesViewHolder) holder, position);
    }

    public void bindHolder(@NonNull SeriesViewHolder holder, int position) {

        // A null name is shown as an empty title.
        holder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");
        // Null and empty cover strings show the fallback drawable directly; any other string is
        // loaded by Picasso.
        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Scaled to 120 by 160, with the fallback drawable as placeholder and on load
                    // failure; only exceptions thrown during this call reach the catch, which
                    // shows them as a toast.
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(holder.posterView);
                } catch (Exception e) {
                    Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterView.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
            }
        } else {
            holder.posterView.setImageDrawable(context.getResources().getDrawable(android.support.v7.mediarouter.R.drawable.mr_button_dark));
        }

        // This listener stores the position given to this bind; it is rebuilt on every bind, so it
        // takes a new position when the row is bound again.
        holder.outerLayout.setOnClickListener(new FavSeriesClickListener(this, position));
        Boolean isFavorite = false;
        // Reads the position argument, like the other fields of this row.
        if (seriesFavoritesDb.isSeriesFavourite(items.get(position).getSeriesId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        // The long-press listener keeps the holder instead and looks up the current adapter
        // position when pressed.
        holder.outerLayout.setOnLongClickListener(new FavSeriesLongClickListener(this, holder));

    }

}
