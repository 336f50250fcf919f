/*
 * Shows favourite series as poster cards, using the same card layout as the movie list. bindSeries
 * sets the title and the Picasso-loaded cover, attaches a click listener that captures the
 * position and a long-click listener, and shows a heart when SeriesFavoriteDatabase marks the
 * series id as a favourite. showPopupMenu anchors a menu at the title, reveals one of two items
 * based on that state, and passes the full series record to FavSeriesMenuListener.
 * loadImageInBackground starts a thread that runs SearchFilterTask with an image path and a
 * layout.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

public class FavSeriesAdapter extends RecyclerView.Adapter {
    ArrayList<SeriesItem> filteredSeries;
    Context context;
    /**
     * The constructor points this at the same list object as series.
     */
    ArrayList<SeriesItem> allSeries;
    String searchText = "";

    ArrayList<SeriesItem> series;
    private SeriesDatabase favouriteStore;
    int lastPosition;
    int selectedPosition;
    /**
     * The shown code checks favourite state against this store, both when binding and when opening
     * the popup.
     */
    SeriesFavoriteDatabase playlistStore;




    public FavSeriesAdapter(ArrayList<SeriesItem> list, Context mContext) {
        this.series = list;
        this.context = mContext;
        this.allSeries = list;
        this.favouriteStore = new SeriesDatabase(mContext);
        playlistStore = new SeriesFavoriteDatabase(mContext);
    }

    /**
     * Does nothing without a context. All the series metadata is passed along so the menu listener
     * can act without reading the list again.
     */
    final void showPopupMenu(SeriesViewHolder seriesViewHolder, int id, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String ratting, String backdrop, String youbetubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, seriesViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavRstoBoolean = false;
            isFavRstoBoolean = this.playlistStore.isSeriesFavorite(id);
            // Reveal the menu entry that matches the current favourite state
            MenuItem removeMenuOption = isFavRstoBoolean ? popupMenu.getMenu().getItem(0) : popupMenu.getMenu().getItem(1);
            removeMenuOption.setVisible(true);
            popupMenu.setOnMenuItemClickListener(new FavSeriesMenuListener(this, id, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, ratting, backdrop, youbetubeTrailer, seriesViewHolder));
            popupMenu.show();
        }
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(view);
    }

    /**
     * Unlike the movie adapter, this method does not record a selected position.
     */
    public void bindSeries(@NonNull SeriesViewHolder holder, int position) {
        if (series.get(position).getName() != null) {
            holder.title.setText((CharSequence) series.get(position).getName());
        } else {
            holder.title.setText((CharSequence) "");
        }
        // A null or empty cover URL skips Picasso and shows the placeholder directly. Picasso
        // exceptions appear as a toast.
        if (series.get(position).getCover() != null && !series.get(position).getCover().equalsIgnoreCase("")) {
            try {
                Picasso.with(this.context).load(this.series.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                Toast.makeText(this.context, e + "", Toast.LENGTH_SHORT).show();
            }

        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // The click listener captures the position as it was at bind time, together with the
        // holder.
        holder.card.setOnClickListener(new FavSeriesClickListener(this, holder, position));
        holder.card.setOnLongClickListener(new FavSeriesLongClickListener(this, holder));
        Boolean isFavRstoBoolean = false;
        isFavRstoBoolean = this.playlistStore.isSeriesFavorite(this.series.get(position).getSeriesId());
        // Both branches set visibility, so a recycled holder never keeps the heart from its
        // previous item.
        if (isFavRstoBoolean) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts a new Thread; threads are not reused or tracked.
     */
    public void loadImageInBackground(String imagepath, LinearLayout layout) {
        new Thread(new SearchFilterTask(this, imagepath, layout)).start();
    }

    @Override
    public int getItemCount() {
        return this.series.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SeriesViewHolder instances.
        bindSeries((SeriesViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSeriesViewHolder(parent, viewType);
    }


    /**
     * A plain holder with no custom add or remove animation.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        ImageView favIcon;
        private ImageView poster;
        private TextView title;
        private LinearLayout card;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            // These view ids come from the same custom_movie_sub_category layout the movie adapter
            // uses.
            this.poster = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }



}
