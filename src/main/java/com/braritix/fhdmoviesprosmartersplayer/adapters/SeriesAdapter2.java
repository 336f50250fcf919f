/*
 * Shows SeriesItem entries as cover cards in a RecyclerView, in the same pattern as MovieAdapter.
 * Binding sets the title, loads the cover with Picasso, and shows the heart when
 * SeriesFavoriteDatabase.isFavorite reports the series id. A tap goes to SeriesClickListener,
 * which receives the bind position. A long press goes to SeriesLongClickListener and on to
 * showSeriesPopupMenu, and SeriesMenuListener acts on the chosen item. The listener classes read
 * the context, list and store through the adapter's package-visible fields.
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
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesAdapter2 extends RecyclerView.Adapter {

    Context context;
    /**
     * Read by index in binding and by both listener classes; getItemCount returns its size.
     */
    ArrayList<SeriesItem> seriesList;
    /**
     * Created in the constructor; binding, the popup and SeriesMenuListener share this one
     * instance.
     */
    SeriesFavoriteDatabase favouriteStore;

    public SeriesAdapter2(ArrayList<SeriesItem> seriesList, Context context) {
        this.seriesList = seriesList;
        this.context = context;
        favouriteStore = new SeriesFavoriteDatabase(context);
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same card layout as the movie list, so the view ids looked up in
        // SeriesViewHolder must exist in it.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(v);
    }

    public void bindSeriesViewHolder(@NonNull final SeriesViewHolder holder, final int position) {
        // A null name becomes an empty title so that a recycled card never keeps old text.
        holder.title.setText(seriesList.get(position).getName() != null ? seriesList.get(position).getName() : "");
        // As with movies: a null or empty cover URL gets the placeholder, and any other URL is
        // loaded by Picasso at 120x160 with the placeholder while loading and on error.
        if (seriesList.get(position).getCover() != null) {
            if (!seriesList.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(seriesList.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The int position is fixed at bind time. Each bind installs a new listener, so a notify
        // call refreshes it.
        holder.outer.setOnClickListener(new SeriesClickListener(this, position));

        Boolean isFavourite = false;
        // The heart is set both ways because a reused holder may still show the previous item's
        // state.
        if (favouriteStore.isFavorite(seriesList.get(position).getSeriesId())) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }

        // This listener reads the holder's position at press time, unlike the click listener.
        holder.outer.setOnLongClickListener(new SeriesLongClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SeriesViewHolder.
        bindSeriesViewHolder((SeriesViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSeriesViewHolder(parent, viewType);
    }

    /**
     * Caches the card's views. heart is package-visible so that SeriesMenuListener can update it
     * after a favourite change.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        ImageView heart;
        private TextView title;
        private LinearLayout outer;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            heart = itemView.findViewById(R.id.iv_heart);
            outer = itemView.findViewById(R.id.ll_outer);
        }

    }

    final void showSeriesPopupMenu(SeriesViewHolder viewHolder, int seriesId, String SeriesName, String image, String plot, String cast, String director, String generi, String releasedate, String lastModified, String rating, String backdrop, String ytTrai) {
        // With a null context no menu is shown.
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, viewHolder.title);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavourite = false;

            // Depends on the item order in menu_option_playlist_fav. Index 0 is made visible when
            // the series is already a favourite and index 1 otherwise.
            if (favouriteStore.isFavorite(seriesId)) {
                popup.getMenu().getItem(0).setVisible(true);
            } else {
                popup.getMenu().getItem(1).setVisible(true);
            }
            // All twelve series values go to the listener as captured at long-press time.
            popup.setOnMenuItemClickListener(new SeriesMenuListener(this, seriesId, viewHolder, popup, SeriesName,
                    image, plot, cast, director, generi, releasedate, lastModified, rating, backdrop, ytTrai));

            popup.show();


        }
    }
}
