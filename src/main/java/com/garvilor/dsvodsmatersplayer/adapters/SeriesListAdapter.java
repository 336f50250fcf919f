/*
 * Binds SeriesDetail entries into the poster card layout that the movie list also uses. Covers are
 * loaded with Picasso, and a heart marks each series found in the favourite series database. Each
 * bind attaches click and long click listeners that carry this adapter and the holder.
 * showPopupMenu opens the playlist and favourite menu handled by SeriesListMenuListener.
 * loadInLayout runs a SearchFilterTask on a background thread for a given filter text and layout.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder> {

    Context context;
    /**
     * Backs getItemCount and every bind; the constructor keeps the caller's list reference.
     */
    ArrayList<SeriesDetail> series ;
    /**
     * Points at the same list as series, not at a copy.
     */
    ArrayList<SeriesDetail> seriesCopy ;
    ArrayList<SeriesDetail>allSeries;
    String filter="";
    private SeriesHelper seriesDb;
    /**
     * Queried on every bind and each time the menu opens, so favourite state comes from the
     * database rather than from the holder.
     */
    FavoriteSeriesDatabase favoritesDb;
    int unusedInt, unusedInt2;

    public SeriesListAdapter(ArrayList<SeriesDetail> series, Context context){
        this.series = series;
        this.context = context;
        this.seriesCopy = series;
        this.seriesDb = new SeriesHelper(context);
        favoritesDb = new FavoriteSeriesDatabase(context);
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);
    }

    @NonNull
    public SeriesViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(@NonNull SeriesViewHolder holder, int position) {
        // A null name sets empty text, so a recycled holder drops its previous title.
        if (series.get(position).getName()!=null)
            holder.title.setText(series.get(position).getName());
        else holder.title.setText("");
        // Only a non-null, non-empty cover URL is loaded. Otherwise the default background is set,
        // which also clears an image left over from a reused row.
        if (series.get(position).getCover()!=null && !series.get(position).getCover().equalsIgnoreCase("")) {

            try {
                // Resized to 120 by 160 pixels, with the default background shown while loading
                // and if the load fails.
                Picasso.with(context).load(series.get(position).getCover())
                        .resize(120, 160).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(holder.poster);
            }catch (Exception e)
            {
                // Exceptions raised while the load is set up show their text in a short toast.
                Toast.makeText(context,e+"",Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            holder.poster.setImageResource(R.drawable.movie_sub_cat_background);
        }
        // The click listener gets the position as it was at this bind; the long click listener
        // gets only the holder.
        holder.card.setOnClickListener(new SeriesListClickListener(this, holder, position));
        holder.card.setOnLongClickListener(new SeriesListLongClickListener(this, holder));
        Boolean isFav = false;
        // This uses the bound position, which stays valid during a pending layout change.
        isFav = favoritesDb.isSeriesFavorite(series.get(position).getSeriesId());
        if (isFav){
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
        else {
            // GONE is set explicitly so a reused holder does not keep a heart from an earlier
            // series.
            holder.heartIcon.setVisibility(View.GONE);
        }
    }


    public void loadInLayout( final String filter, final LinearLayout layout) {

        // Each call starts its own thread, so the caller does not wait for the task, and calls
        // made close together run at the same time.
        new Thread(new SearchFilterTask(this, filter,  layout)).start();
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    final void showPopupMenu(@NonNull SeriesViewHolder holder, int seriesId, String name, String cover, String plot,
                       String cast, String director,
                       String genre,  String releaseDate, String lastModified,
                       String rating, String backdrop, String trailer) {
        // Nothing happens when context is null.
        if (context!=null)
        {

            PopupMenu menu = new PopupMenu(context, holder.title);
            menu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isExists = false;
            isExists=favoritesDb.isSeriesFavorite(seriesId);
            // Only the item at index 0 or the one at index 1 is set visible, chosen by the stored
            // favourite state; this depends on the item order in the menu resource.
            if (isExists)
                menu.getMenu().getItem(0).setVisible(true);
            else menu.getMenu().getItem(1).setVisible(true);
            // The series id is used both for the favourite check and for the listener.
            menu.setOnMenuItemClickListener(new SeriesListMenuListener(this, seriesId, menu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating ,backdrop, trailer, holder));
            menu.show();
        }

    }


    /**
     * Holds the views of one card; the adapter and its listeners read these fields directly.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        ImageView heartIcon;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
