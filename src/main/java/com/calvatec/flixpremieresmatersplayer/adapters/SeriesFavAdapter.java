/*
 * Shows a RecyclerView list of favourite series as rows with a poster, a title and a heart. The
 * heart is visible only when the series favourites database holds that series id. Binding goes
 * through inflateHolder and bindItem, which attach a click listener given the bound position and a
 * long-click listener given the holder. showPopupMenu builds the options menu for a row, shows the
 * favourite toggle that fits the stored state and passes the series details to a
 * SeriesPopupItemClickListener. That listener edits items directly and calls back into the owning
 * fragment when the list becomes empty.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesFavAdapter extends RecyclerView.Adapter {

    /**
     * Read by position when binding. The popup listener also removes entries from this list, so it
     * must be mutable.
     */
    ArrayList<SeriesItem> items;
    Context context;
    /**
     * May be null; the popup listener checks it before asking for a reload.
     */
    FavMovieSeriesCatFragment fragment;
    /**
     * Series favourites helper built from the context. This adapter uses it for lookups, and the
     * popup listener uses it for adds and deletes.
     */
    SeriesFavouritesDatabaseHelper favDb;


    public SeriesFavAdapter(ArrayList<SeriesItem> items, Context context, FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        this.fragment = fragment;
        favDb = new SeriesFavouritesDatabaseHelper(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder only returns SeriesViewHolder instances.
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;

        bindItem(seriesViewHolder, position);

    }

    int lastPosition = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public SeriesViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(view);
    }

    public void bindItem(@NonNull SeriesViewHolder holder, int position) {

        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // A null cover and an empty cover both end with the placeholder, through two different
        // calls. Only a non-empty cover is passed to Picasso.
        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Loads the cover at 120x160 pixels, with the placeholder shown during loading
                    // and on error.
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception ex) {
                    // An exception raised while starting the load appears as a toast of its text
                    // rather than stopping the bind.
                    Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The click listener is given the bind-time position as a plain number. The long-click
        // listener below gets the holder, so it can read the row's current position.
        holder.container.setOnClickListener(new SeriesFavClickListener(this, position));
        Boolean isFavourite = false;
        // Uses the bind argument, not the holder's adapter position; these differ while changes
        // are pending, and the adapter position can be -1.
        isFavourite = favDb.isSeriesFavourite(items.get(position).getSeriesId());
        // Both states are set because a recycled holder keeps the heart of the last row it showed.
        if (isFavourite) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }
        holder.container.setOnLongClickListener(new SeriesFavLongClickListener(this, holder));


    }


    void showPopupMenu(SeriesViewHolder holder, int seriesId, String seriesName, String cover,
                       String mPlot, String mCast, String mDirector, String mGenre, String mReleaseDate,
                       String mLastModified, String mRating, String mBackdrop, String mYoutubeTrailer) {

        // No menu can be built without a context, so a null context makes this call do nothing.
        if (context != null) {


            // Anchored on the title view of the row passed in.
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);

            Boolean isFavourite = false;
            isFavourite = favDb.isSeriesFavourite(seriesId);
            if (isFavourite) {
                // Only index 0 is made visible for a stored favourite, and only index 1 otherwise.
                // The other item keeps the visibility set by the menu resource.
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }

            // Every series detail is passed through, so the listener can re-add the favourite or
            // build a playlist entry without reading the list again.
            popupMenu.setOnMenuItemClickListener(new SeriesPopupItemClickListener(this, seriesId, holder, popupMenu, seriesName, cover, mPlot, mCast, mDirector, mGenre, mReleaseDate, mLastModified, mRating, mBackdrop, mYoutubeTrailer));
            popupMenu.show();
        }

    }

    @Override
    public int getItemCount() {
        // Count of the backing list, which shrinks as the popup listener removes rows.
        return items.size();
    }


    /**
     * Caches the row views, found once for each inflated layout. Unlike the movie holder, it has
     * no add or remove animation callbacks.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        ImageView heart;
        private LinearLayout container;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            heart = itemView.findViewById(R.id.iv_heart);
            // bindItem attaches the click and long-click listeners to this view.
            container = itemView.findViewById(R.id.ll_outer);

        }

    }

}
