/*
 * Binds a list of SeriesDetails to poster cards in a RecyclerView, reusing the movie row layout
 * and its view ids, and shows a heart for each series id found in SeriesFavouritesDbHelper. A tap
 * opens the series detail screen through SeriesClickListener, and a long press is handed to
 * ItemLongClickListener2 with the holder. showPopupMenu passes the full series detail set on to
 * PopupMenuClickListener2. SeriesClickListener reads the package-private items and context fields
 * directly.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<SeriesDetails> items;
    SeriesFavouritesDbHelper favoritesDb;

    public SeriesAdapter(ArrayList<SeriesDetails> items, Context context) {
        this.items = items;
        this.context = context;
        this.favoritesDb = new SeriesFavouritesDbHelper(context);
    }

    /**
     * Builds the long-press popup on the row title and does nothing without a context. Menu
     * entries are chosen by position: index 0 is shown for a stored favourite series and index 1
     * otherwise, so this code depends on the item order in menu_option_playlist_fav.
     */
    final void showPopupMenu(SeriesViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        if (this.context == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(this.context, holder.title);
        popup.inflate(R.menu.menu_option_playlist_fav);
        Boolean istunerLiveStream = false;
        if (this.favoritesDb.isSeriesFavourite(seriesId).booleanValue()) {
            popup.getMenu().getItem(0).setVisible(true);
        } else {
            popup.getMenu().getItem(1).setVisible(true);
        }
        popup.setOnMenuItemClickListener(new PopupMenuClickListener2(this, seriesId, holder, popup, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer));
        popup.show();
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same inflation rule as the movie adapter: attachToRoot is false because RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSeriesViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindViewHolder((SeriesViewHolder) holder, position);

    }

    public void bindViewHolder(@NonNull SeriesViewHolder holder, int position) {

        // A null name shows as empty text, so a recycled row keeps no stale title.
        holder.title.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // Cover cases: null or empty shows the placeholder; any other value is loaded by Picasso
        // at 120 by 160 pixels, with the placeholder shown while loading and on a load error.
        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    // An exception from starting the load is shown as a short toast, and the
                    // poster keeps its previous image.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            }
            else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The click listener keeps the bound position, while the long-press listener keeps the
        // holder; each bind replaces both, so the stored position is right only while this row is
        // rebound after every change to the list.
        holder.outer.setOnClickListener(new SeriesClickListener(this, position));
        Boolean istunerLiveStream = false;
        // The bound position is used, since getAdapterPosition can be -1 during layout.
        if (this.favoritesDb.isSeriesFavourite(this.items.get(position).getSeriesId()).booleanValue()) {
            // Both visibilities are set because a recycled holder would otherwise keep the
            // previous row's heart.
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
        holder.outer.setOnLongClickListener(new ItemLongClickListener2(this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row views; favIcon is package-private so code outside the holder can toggle the
     * heart.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        ImageView favIcon;
        private LinearLayout outer;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);

            this.poster = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            this.outer = (LinearLayout) itemView.findViewById(R.id.ll_outer);

        }


    }
}
