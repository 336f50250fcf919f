/*
 * Shows the favourite series in a RecyclerView, each row with a title, a cover loaded through
 * Picasso and a heart icon that is visible when SeriesFavoriteDatabase reports the series id as a
 * favourite. Binding runs from onBindViewHolder into bindHolder, which attaches a
 * SeriesOpenListener built with the bind-time position and a SeriesLongClickListener3 built with
 * the holder. A long press calls showPopupMenu, whose SeriesMenuItemListener can add or remove the
 * favourite and, once the list is empty, asks the owning fragment to reload its categories. items
 * is the caller's list object, not a copy.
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
import com.braritix.fhdmoviesprosmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class FavSeriesAdapter extends RecyclerView.Adapter {
    ArrayList<SeriesItem> items;
    Context context;
    SeriesFavoriteDatabase favDb;
    int selectedIndex = 0;
    /**
     * Owning fragment; the menu listener calls its loadCategories after the last row has been
     * removed.
     */
    FavMovieSeriesCatFragment fragment;

    public FavSeriesAdapter(ArrayList<SeriesItem> items, Context context, FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        this.fragment = fragment;
        this.favDb = new SeriesFavoriteDatabase(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((FavSeriesViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return (items.size());
    }

    /**
     * A null name becomes empty text, and a null or empty cover url shows the placeholder without
     * starting a Picasso load.
     */
    public void bindHolder(@NonNull FavSeriesViewHolder holder, int position) {

        if (items.get(position).getName() != null) {

            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Loads the cover scaled to 120 by 160 with the placeholder shown while
                    // loading and on error; only exceptions thrown while setting up the request
                    // reach the catch and appear as a toast.
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.thumbnail);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.thumbnail.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // Sets the same placeholder as the empty-url branch, here through the context's
            // resources rather than setImageResource.
            holder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The click listener and heart check use the bind-time position, whereas the long press
        // uses the holder's live position.
        holder.card.setOnClickListener(new SeriesOpenListener(this, position));
        Boolean isFavourite = false;
        if (favDb.isFavorite(items.get(position).getSeriesId())) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }
        holder.card.setOnLongClickListener(new SeriesLongClickListener3(this, holder));
    }

    /**
     * Anchors the popup on the title; item 0 is made visible when the series is a favourite and
     * item 1 otherwise, so the menu resource must keep those two items in that order. The row's
     * values pass into the listener as they were at the long press, and a null context shows no
     * menu.
     */
    final void showPopupMenu(FavSeriesViewHolder viewHolder, int seriesId, String seriesName, String CoverPng, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubetrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(context, viewHolder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavourite = false;
            if (favDb.isFavorite(seriesId)) {
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new SeriesMenuItemListener(this, seriesId, viewHolder, popupMenu, seriesName, CoverPng, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubetrailer));
            popupMenu.show();
        }
    }

    @NonNull
    public FavSeriesViewHolder createHolder(@NonNull ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
        return new FavSeriesViewHolder(view);
    }

    /**
     * A plain holder with no add or remove animation hooks, unlike the movie row holder.
     */
    class FavSeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView title;
        ImageView heart;
        private LinearLayout card;

        FavSeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.iv_image);
            this.title = itemView.findViewById(R.id.tv_title);
            this.heart = itemView.findViewById(R.id.iv_heart);
            // The outer LinearLayout of the row layout serves as the card that takes the click and
            // long-press listeners.
            this.card = itemView.findViewById(R.id.ll_outer);

        }

    }
}
