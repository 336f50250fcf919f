/*
 * Shows playlist entries as cards in a RecyclerView, each with a title, a Picasso-loaded poster
 * and a heart marking favourites. Binding a row attaches a click listener that opens the detail
 * screen and a long-click listener built from the adapter, holder and position. The adapter
 * creates three database helpers from its context, and each entry's stream type decides which
 * favourites helper is asked. SubCatClickListener reads the package-private items and context
 * fields directly.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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
import com.elsara.bulldogstreamsvodsmartersplayer.activities.PlayListSubCatActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; allItems points at the same list object, so changes through
     * either name are seen by both.
     */
    ArrayList<PlaylistEntry> items;
    Context context;
    PlayListSubCatActivity activity;
    FavouritesDatabase movieFavourites;
    private SeriesFavouritesDatabase seriesFavourites;
    PlaylistDatabase playlistDb;
    private ArrayList<PlaylistEntry> allItems;

    public SubCategoryAdapter(ArrayList<PlaylistEntry> items, Context context,PlayListSubCatActivity activity) {
        this.items = items;
        this.context = context;
        allItems = items;
        this.activity = activity;
        movieFavourites = new FavouritesDatabase(context);
        seriesFavourites = new SeriesFavouritesDatabase(context);
        playlistDb = new PlaylistDatabase(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SubCatHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class SubCatHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private LinearLayout card;
        ImageView heartIcon;

        SubCatHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

    @NonNull
    public SubCatHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category,parent,false);
        return new SubCatHolder(v);
    }

    public void bindHolder(@NonNull SubCatHolder holder, final int position) {
        // A null name shows an empty title so a recycled row never keeps the previous entry's
        // text.
        if(items.get(position).getName()!=null){
            holder.title.setText(items.get(position).getName());
        }else {
            holder.title.setText("");
        }
        // Null or empty URLs skip Picasso and show the fallback drawable directly; otherwise the
        // image is resized to 120 by 160 pixels, with that same drawable as placeholder while
        // loading and as error image on failure.
        if(items.get(position).getMovieSeriesImage()!=null && !items.get(position).getMovieSeriesImage().equalsIgnoreCase("")){
            try {
                Picasso.with(context).load(items.get(position).getMovieSeriesImage())
                        .resize(120,160)
                        .error(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                        .placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                        .into(holder.image);
            }catch (Exception e){
                // An exception thrown while setting up the load is shown as a short toast of its
                // string form instead of stopping the bind.
                Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
            }

        }else {
            holder.image.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
        }
        // New listener objects are made on every bind, so a recycled holder always carries
        // handlers for its current entry.
        holder.card.setOnClickListener(new SubCatClickListener(this, position, holder));
        holder.card.setOnLongClickListener(new PlaylistLongClickListener(this, holder, position));
        boolean status = false;
        // Movies are checked in the movie favourites store and return early; every other type
        // reaches the series store below, e.g. a "Movie" entry with id 42 shows the heart only if
        // movieFavourites.isFavourite(42) is true.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            // Uses the bound position, which stays valid during changes.
            status = movieFavourites.isFavourite(this.items.get(position).getMovieSeriesId());
            if (status) {
                holder.heartIcon.setVisibility(View.VISIBLE);
                return;
            } else {
                holder.heartIcon.setVisibility(View.GONE);
                return;
            }
        }
        status = seriesFavourites.isSeriesFavourite(items.get(position).getMovieSeriesId());
        // The heart is set visible or gone in each branch so a recycled row drops a stale heart.
        if (status) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the options menu anchored on the row title, addressing items by index: 0 and 1 are
     * hidden for a "series" type (case-insensitive) and shown for anything else, and index 3 is
     * made visible for an existing favourite, index 4 otherwise. The selection listener receives
     * the entry's details with the menu and holder.
     */
    final void showPopupMenu(SubCatHolder holder,int streamId,String name,String streamType,String image,String containerExtension, String plot, String cast, String genre, String director, String playlistCatId, String playlistName, String backdrop_path, String youtubeTrailer, String type, String rating,String releaseDate) {
        // Without a context no menu can be built, so the call returns without showing anything.
        if (context == null) {
            return;
        }
        PopupMenu showMenu = new PopupMenu(context, holder.title);
        showMenu.inflate(R.menu.menu_playlist);
        if (streamType.equalsIgnoreCase("series")) {
            showMenu.getMenu().getItem(0).setVisible(false);
            showMenu.getMenu().getItem(1).setVisible(false);
            // The movie/series id is the favourite lookup key.
            if (seriesFavourites.isSeriesFavourite(streamId)) {
                showMenu.getMenu().getItem(3).setVisible(true);
            } else {
                showMenu.getMenu().getItem(4).setVisible(true);
            }
        } else {
            showMenu.getMenu().getItem(0).setVisible(true);
            showMenu.getMenu().getItem(1).setVisible(true);
            if (movieFavourites.isFavourite(streamId)) {
                showMenu.getMenu().getItem(3).setVisible(true);
            } else {
                showMenu.getMenu().getItem(4).setVisible(true);
            }
        }
        showMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this, streamId, containerExtension, streamType, showMenu, type, name, image, plot, genre, cast, director, rating, releaseDate, backdrop_path, youtubeTrailer, holder));
        showMenu.show();
    }

    /**
     * Asks before removing the entry at the given position; the dialog can be cancelled with back,
     * No goes to CancelListener, and Yes hands the position to RemoveConfirmListener.
     */
    final void confirmRemove( final int position) {
        new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no), new CancelListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new RemoveConfirmListener(this, position))
                .show();
    }
}
