/*
 * Binds a list of SeriesStream items into poster rows, each with a title, a cover loaded by
 * Picasso and a heart icon shown when FavoriteSeriesDatabase reports the series as a favorite. The
 * framework callbacks pass to the typed createSeriesViewHolder and bindViewHolder, as in the
 * category list. Each bind attaches a tap listener built from the row position and a long-press
 * listener built from the holder. showPopupMenu builds an options popup from a series' fields,
 * passed as separate arguments, and hands them with the menu to SeriesGridMenuListener.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {

    ArrayList<SeriesStream> seriesList;
    int lastPosition = 0;
    /**
     * Queried on every bind to set the heart icon and on every popup to choose which menu entry is
     * made visible.
     */
    FavoriteSeriesDatabase favoriteStore;
    Context context;

    public SeriesAdapter(ArrayList<SeriesStream> arrayList, Context mcontext) {
        this.seriesList = arrayList;
        this.context = mcontext;

        favoriteStore = new FavoriteSeriesDatabase(mcontext);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView poster;
        ImageView favoriteIcon;
        private LinearLayout container;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            container = itemView.findViewById(R.id.ll_outer);
        }
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(mView);
    }

    public void bindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        // A null name becomes empty text, so a reused row does not keep the previous title.
        if (seriesList.get(position).getName() != null)
            holder.title.setText(seriesList.get(position).getName());
        else
            holder.title.setText("");

        // Three cover cases: a non-empty URL is loaded and resized to 120 by 160 with the
        // placeholder shown while loading and on error; an empty string or a null cover sets the
        // placeholder directly.
        if (seriesList.get(position).getCover() != null) {
            if (!seriesList.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(seriesList.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);

                } catch (Exception ex) {
                    // Any exception thrown while starting the load is shown as a short toast
                    // instead of being thrown on.
                    Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();

                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The tap listener receives the position as it was at this bind.
        holder.container.setOnClickListener(new SeriesGridClickListener(this, position));

        Boolean isFavorite = false;
        // This uses the bind position to choose the row checked for favorite state.
        isFavorite = favoriteStore.isFavoriteSeries(seriesList.get(position).getSeriesId());

        // Visibility is set in both directions on every bind because holders are reused; GONE also
        // frees the icon's space in the layout.
        if (isFavorite)
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        else
            holder.favoriteIcon.setVisibility(View.GONE);

        holder.container.setOnLongClickListener(new SeriesGridLongClickListener(this, holder));
    }



    /**
     * Does nothing when context is null. Otherwise the popup is anchored to the row's title, and
     * the favorite check decides which entry is made visible: menu item 0 for a series already
     * stored as a favorite, item 1 for any other.
     */
    final void showPopupMenu(SeriesViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavorite = false;
            if (favoriteStore.isFavoriteSeries(seriesId)) {
                isFavorite = true;
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }

            // Arguments go to SeriesGridMenuListener by position, so this order must match its
            // constructor.
            popupMenu.setOnMenuItemClickListener(new SeriesGridMenuListener(this, seriesId, holder, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer));

            // Only the chosen entry's visibility is changed here; the rest of the menu keeps what
            // the menu resource sets.
            popupMenu.show();
        }
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SeriesViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSeriesViewHolder(parent, viewType);
    }

}
