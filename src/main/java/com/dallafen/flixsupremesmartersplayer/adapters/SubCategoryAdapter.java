/*
 * RecyclerView adapter for the movies and series inside one playlist category; each card shows a
 * name, a poster loaded with Picasso, and a heart when the item is a favourite. The stream type
 * decides which favourites store is asked: "movie" goes to FavouritesDbHelper, and anything else
 * goes to SeriesFavouritesDbHelper. Tap and long-press listeners read the package-private items
 * and context fields. A long press calls showPopupMenu, whose PlaylistMenuListener handles the
 * chosen action, and confirmRemove asks before a removal.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.activities.PlayListSubCatActivity;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.MoviePlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    ArrayList<SeriesItem> items;
    /**
     * Set to the same list reference as items, so a change made through one is seen through the
     * other.
     */
    private ArrayList<SeriesItem> originalItems;
    Context context;
    PlayListSubCatActivity activity;
    private SeriesFavouritesDbHelper seriesDatabase;
    FavouritesDbHelper movieDatabase;
    MoviePlaylistDatabase favoritesDatabase;

    public SubCategoryAdapter(ArrayList<SeriesItem> items, Context ctx, PlayListSubCatActivity activity) {
        this.items = items;
        context = ctx;
        originalItems = items;
        this.activity = activity;
        movieDatabase = new FavouritesDbHelper(context);
        seriesDatabase = new SeriesFavouritesDbHelper(context);
        favoritesDatabase = new MoviePlaylistDatabase(context);
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView titleView;
        private LinearLayout cardLayout;
        ImageView heartIcon;

        SubCategoryViewHolder(@NonNull View view) {
            super(view);

            this.imageView = view.findViewById(R.id.iv_image);
            this.titleView = view.findViewById(R.id.tv_title);
            this.cardLayout = view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon=view.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Cancelable Yes/No dialog shown before removing the item at position. Yes runs
     * RemoveFromPlaylistListener and No runs ClearFlagDialogListener.
     */
    final void confirmRemove(int position) {
        new AlertDialog
                .Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no), new ClearFlagDialogListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new RemoveFromPlaylistListener(this, position))
                .show();
    }

    final void showPopupMenu(SubCategoryViewHolder holder, int movieSeriesId, String name,
                             String streamType, String movieSeriesImage,
                             String containerExtension, String mPlot, String mCast,
                             String mGenre, String mDirector, String playlistCatId,
                             String playlistName, String backdropPath, String youTubePath,
                             String kind, String mRating, String mReleaseDate) {
        // With a null context no popup is built, and the long-press listener still reports the
        // gesture as handled.
        if (this.context != null) {
            PopupMenu popup = new PopupMenu(this.context, holder.titleView);
            popup.inflate(R.menu.menu_playlist);
            Boolean isFav = false;
            // streamType must not be null here because equalsIgnoreCase is called on it. Series
            // hide menu items 0 and 1, and movies show them.
            if (streamType.equalsIgnoreCase("series")) {
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(false);
                // Item 3 or item 4 is made visible depending on favourite state: a favourite gets
                // item 3, anything else gets item 4. Neither item is hidden here, so their
                // starting visibility comes from the menu resource.
                if (this.seriesDatabase.isSeriesFavourite(movieSeriesId)) {
                    popup.getMenu().getItem(3).setVisible(true);
                } else {
                    popup.getMenu().getItem(4).setVisible(true);
                }
            } else {
                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(true);
                if (this.movieDatabase.isFavourite(movieSeriesId)) {
                    popup.getMenu().getItem(3).setVisible(true);
                } else {
                    popup.getMenu().getItem(4).setVisible(true);
                }
            }
            // Everything the chosen action may need is captured here, including the holder. The
            // kind and streamType arguments both come from getStreamType in the long-press
            // listener.
            popup.setOnMenuItemClickListener(new PlaylistMenuListener(this, movieSeriesId, containerExtension, streamType, popup, kind, name, movieSeriesImage, mPlot, mGenre, mCast, mDirector, mRating, mReleaseDate, backdropPath, youTubePath, holder));
            popup.show();
        }
    }

    @NonNull
    public SubCategoryViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new SubCategoryViewHolder(v);
    }

    public void bindViewHolder(@NonNull final SubCategoryViewHolder holder, final int position) {
        // A null name sets an empty title, so a recycled card does not keep the previous item's
        // text.
        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // Picasso is asked only for a non-empty URL. Otherwise the placeholder is set directly,
        // which also replaces any poster left on a recycled card.
        if (items.get(position).getMovieSeriesImage() != null
                && !items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
           try {
                // resize(120, 160) decodes the image at that pixel size, and the same placeholder
                // drawable shows while loading and after a load error.
                Picasso.with(context)
                        .load(items.get(position)
                                .getMovieSeriesImage())
                        .resize(120, 160)
                        .placeholder(R.drawable.movie_placeholder)
                        .error(R.drawable.movie_placeholder)
                        .into(holder.imageView);
            } catch (Exception e) {
                // Only exceptions thrown while building or starting the request land here; a
                // failed download shows the error drawable instead.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);

        }
        // Listeners are replaced on every bind. The click listener re-reads the holder's adapter
        // position, while the long-press listener partly uses the position from this bind.
        holder.cardLayout.setOnClickListener(new MovieClickListener2(this, position, holder));
        holder.cardLayout.setOnLongClickListener(new MovieLongClickListener2(this, holder, position));
        // The stream type must be non-null. "Movie" matches case-insensitively and checks movie
        // favourites; every other value checks series favourites.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean isFav = false;
            if (this.movieDatabase.isFavourite(
                    this.items.get(position).getMovieSeriesId())) {
                holder.heartIcon.setVisibility(View.VISIBLE);
                // Returning here skips the GONE below, so a favourite keeps its heart visible.
                return;
            }
        } else {
            Boolean isFav = false;
            if (seriesDatabase.isSeriesFavourite(items.get(position).getMovieSeriesId())) {
                holder.heartIcon.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached only for non-favourites. GONE clears a heart left visible by a recycled holder.
        holder.heartIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a SubCategoryViewHolder.
        bindViewHolder((SubCategoryViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed into the parameter named position in createItemViewHolder, which does
        // not use it.
        return createItemViewHolder(parent, viewType);
    }

}
