/*
 * Shows favourite series as cards, each with a name, a cover loaded through Picasso and a heart
 * shown when SeriesFavouritesDbHelper lists the series id. A tap goes to SeriesClickListener3,
 * which opens the series detail screen; a long press goes through SeriesLongClickListener2 to
 * showPopupMenu, whose SeriesMenuClickListener2 adds to a playlist or changes the favourite state.
 * Those listeners read and edit the adapter's items list and call back into the owning fragment,
 * so the list is shared state.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class SeriesAdapter3 extends RecyclerView.Adapter {
    final Context context;
    /**
     * The owning fragment; the menu listener calls its loadData once the last series is removed.
     */
    final FavMovieSeriesCatFragment fragment;
    int position = 0;
    SeriesFavouritesDbHelper favoritesStore;
    /**
     * The caller's list by reference; SeriesMenuClickListener2 removes entries from it directly,
     * so the caller sees those removals too.
     */
    ArrayList<SeriesDetail> items;

    public SeriesAdapter3(ArrayList<SeriesDetail> items, Context context, FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        this.fragment = fragment;
        favoritesStore = new SeriesFavouritesDbHelper(context);
    }

    /**
     * Every series field is copied here into the menu listener, which needs them all for the
     * playlist and favourite calls.
     */
    final void showPopupMenu(SeriesViewHolder holder, int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        if (context != null) {
            final PopupMenu popup = new PopupMenu((this.context), holder.title);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFav = false;
            isFav = favoritesStore.isFavourite(seriesId);
            // Only one of the favourite / unfavourite entries is shown
            if (isFav) {
                // Indices 0 and 1 follow the item order of menu_option_playlist_fav, and only one
                // is made visible, so changing that resource's order changes which entry appears.
                popup.getMenu().getItem(0).setVisible(true);
            } else {
                popup.getMenu().getItem(1).setVisible(true);

            }
            popup.setOnMenuItemClickListener(new SeriesMenuClickListener2(this, seriesId, holder, popup, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer));

            popup.show();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindHolder((SeriesViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public SeriesViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(rowView);
    }

    public void bindHolder(@NonNull final SeriesViewHolder holder, final int position) {

        // Title, cover and heart are set on each bind because the holder may be recycled from
        // another row.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Loads the cover at 120 by 160 pixels with the placeholder shown while
                    // loading and on failure; a null or empty cover goes straight to the
                    // placeholder.
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.image);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.image.setImageResource(R.drawable.movie_placeholder);

            }
        } else {
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));

        }


        // Unlike the long-press listener, this one keeps the position given to this bind; after a
        // removal, notifyDataSetChanged rebinds the rows, so in a list of 3 the row at 2 moves to
        // 1 and gets a listener holding 1.
        holder.container.setOnClickListener(new SeriesClickListener3(SeriesAdapter3.this, position));
        Boolean isFav = false;
        // Uses the position argument, since getAdapterPosition can return NO_POSITION, which is
        // -1, during a pending layout change.
        isFav = favoritesStore.isFavourite(items.get(position).getSeriesId());
        if (isFav) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);

        }
        // The long-press listener keeps the holder and reads its adapter position when pressed.
        holder.container.setOnLongClickListener(new SeriesLongClickListener2(SeriesAdapter3.this, holder));
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private LinearLayout container;

        private ImageView image;
        ImageView heart;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.heart = (ImageView) itemView.findViewById(R.id.iv_heart);
            this.container = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }
}
