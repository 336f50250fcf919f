/*
 * Binds series streams to cards that show a title, a cover loaded with Picasso, and a heart when
 * the series is stored as a favourite. Taps, long presses and popup-menu choices go to
 * SeriesListClickListener, SeriesListLongClickListener and SeriesListMenuListener, and each of
 * them is given this adapter. Binding and the item count read only the items list. loadAsync runs
 * a SeriesFilterTask for a search text on its own thread.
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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

public class PlaylistMovieAdapter extends RecyclerView.Adapter<PlaylistMovieAdapter.PlaylistViewHolder> {
    ArrayList<SeriesStream> items;
    Context context;
    /**
     * Favourite store, queried by series id on every bind and for every popup.
     */
    FavoriteSeriesDatabase favoriteHelper;
    String searchText = "";
    /**
     * Starts as the same list object as items, not a copy.
     */
    ArrayList<SeriesStream> displayedItems;
    ArrayList<SeriesStream> filteredItems;

    public PlaylistMovieAdapter(ArrayList<SeriesStream> items, Context context) {
        this.items = items;
        this.context = context;
        this.displayedItems = items;
        this.favoriteHelper = new FavoriteSeriesDatabase(context);

    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new PlaylistViewHolder(view);
    }

    int lastPosition;
    int queryLength;

    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {


        // A null name sets empty text so a recycled card does not keep the previous title.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // A null or empty cover goes straight to the placeholder. Otherwise Picasso scales the
        // image to 120 by 160 px and shows the placeholder while loading and on error.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try {

                Picasso.with(context).load(items.get(position).getCover()).resize(120,160).placeholder(R.drawable.movie_placeholder)
                        .error(R.drawable.movie_placeholder).into(holder.posterImage);
            } catch (Exception e) {
                // A failure while starting the load is shown as a short toast with the exception
                // text, and the rest of the bind still runs.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);

        }

        // New listeners are built on each bind so they carry the current holder and position.
        holder.cardLayout.setOnClickListener(new SeriesListClickListener(
                this, holder,
                position
        ));
        holder.cardLayout.setOnLongClickListener(new SeriesListLongClickListener(
                this, holder
        ));
        Boolean isExist = false;
        isExist = favoriteHelper.isFavoriteSeries(this.items.get(position).getSeriesId());
        // Both branches set visibility because cards are recycled and may still show a heart from
        // an earlier item.
        if (isExist)
            holder.heartIcon.setVisibility(View.VISIBLE);
        else
            holder.heartIcon.setVisibility(View.GONE);
    }

    /**
     * Builds the favourite options menu anchored at the card title. The series fields are passed
     * through to SeriesListMenuListener together with the popup and holder. Nothing is shown when
     * the context is null.
     */
    final void showPopupMenu(PlaylistViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate,
                             String lastModified, String rating, String backdrop, String trailer) {
        if (this.context != null) {
            PopupMenu popup = new PopupMenu(this.context, holder.titleView);
            popup.inflate(R.menu.menu_option_playlist_fav);

            Boolean isExist = false;
            // The favourite state is looked up by series id, as in the bind.
            isExist = this.favoriteHelper.isFavoriteSeries(seriesId);
            // Only one entry is made visible here: item 0 when the series is already a favourite,
            // item 1 otherwise. The other keeps the visibility set in the menu resource.
            if (isExist) {
                popup.getMenu().getItem(0).setVisible(true);
            } else {
                popup.getMenu().getItem(1).setVisible(true);
            }
            popup.setOnMenuItemClickListener(new SeriesListMenuListener(
                    this, seriesId, popup, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer,holder));
            popup.show();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        private TextView titleView;
        private LinearLayout cardLayout;
        ImageView heartIcon;

        PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);

            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);

        }
    }

    public void loadAsync(String text, LinearLayout textView) {
        // Each call starts a new thread and hands the text and the layout to SeriesFilterTask.
        new Thread(new SeriesFilterTask(this, text, textView)).start();
    }


}
