/*
 * RecyclerView adapter for the movies and series inside one playlist category, shown in
 * PlayListSubCatActivity. Each row shows a title, a poster loaded with Picasso, and a heart icon
 * whose visibility comes from the movie or series favourites database depending on the item's
 * stream type. Taps and long presses go to ItemClickListener and ItemLongClickListener;
 * showPopupMenu builds a per-item menu whose visible entries depend on stream type and favourite
 * state, and confirmRemove asks before RemoveFromPlaylistListener acts on a position. Three
 * database helpers are opened per adapter and reached by those listeners through package-private
 * fields.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.activities.PlayListSubCatActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistMoviesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {
    FavouritesDbHelper movieFavorites;
    PlayListSubCatActivity activity;
    /**
     * Set to the same list object as items, so both fields see the same elements until one of them
     * is reassigned.
     */
    private ArrayList<SeriesItem> allItems;
    PlaylistMoviesDbHelper categoryStore;
    Context context;
    ArrayList<SeriesItem> items;
    private SeriesFavouritesDbHelper seriesFavorites;

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardView;
        ImageView favoriteIcon;
        private ImageView imageView;
        private TextView titleView;

        SubCategoryViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.cardView = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            this.favoriteIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }

    public SubCategoryAdapter(ArrayList<SeriesItem> items, Context context, PlayListSubCatActivity activity) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        this.activity = activity;
        this.movieFavorites = new FavouritesDbHelper(context);
        this.seriesFavorites = new SeriesFavouritesDbHelper(context);
        this.categoryStore = new PlaylistMoviesDbHelper(context);
    }

    /**
     * Cancelable confirmation for taking the item at position out of the playlist: No goes to
     * DialogCancelListener and Yes to RemoveFromPlaylistListener with that position; the message
     * is a fixed string while the title and buttons come from resources.
     */
    final void confirmRemove(int position) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no), new DialogCancelListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new RemoveFromPlaylistListener(this, position))
                .show();
    }

    /**
     * Builds a popup from menu_playlist anchored on the row's title and passes every item detail
     * straight to PopupMenuClickListener; nothing happens when context is null.
     */
    final void showPopupMenu(SubCategoryViewHolder holder, int movieSeriesId, String name, String streamType, String image, String containerExtension, String plot, String cast, String genre, String director, String playlistCatId, String playlistName, String backdropPath, String youtubeTrailer, String kind, String rating, String releaseDate) {
        if (this.context != null) {
            PopupMenu popup = new PopupMenu(this.context, holder.titleView);
            popup.inflate(R.menu.menu_playlist);
            Boolean isFavorite = false;

            // A streamType equal to "series" in any case, e.g. "Series", hides items 0 and 1 and
            // reads seriesFavorites; every other type shows items 0 and 1 and reads
            // movieFavorites.
            if (streamType.equalsIgnoreCase("series")) {
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(false);
                if (this.seriesFavorites.isSeriesFavourite(movieSeriesId).booleanValue()) {
                    isFavorite = true;
                }
                // Exactly one of items 3 and 4 is made visible, 3 for a favourite and 4 otherwise;
                // item 2 keeps whatever the menu resource defines.
                if (isFavorite) {
                    popup.getMenu().getItem(3).setVisible(true);
                } else {
                    popup.getMenu().getItem(4).setVisible(true);
                }
            } else {
                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(true);
                if (this.movieFavorites.isFavourite(movieSeriesId).booleanValue()) {
                    isFavorite = true;
                }
                if (isFavorite) {
                    popup.getMenu().getItem(3).setVisible(true);
                } else {
                    popup.getMenu().getItem(4).setVisible(true);
                }
            }
            popup.setOnMenuItemClickListener(new PopupMenuClickListener(this, movieSeriesId, containerExtension, streamType, popup, kind, name, image, plot, genre, cast, director, rating, releaseDate, backdropPath, youtubeTrailer, holder));
            popup.show();
        }
    }

    @NonNull
    public SubCategoryViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SubCategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, viewGroup, false));
    }

    public void bindHolder(@NonNull SubCategoryViewHolder holder, int position) {
        TextView textView;
        String title;
        // A null name is shown as an empty title, so a recycled holder does not keep the previous
        // row's text.
        if (this.items.get(position).getName() != null) {
            textView = holder.titleView;
            title = this.items.get(position).getName();
        } else {
            textView = holder.titleView;
            title = "";
        }
        textView.setText(title);
        // Loads only for a non-null, non-empty URL, resized to 120x160 with the placeholder shown
        // while loading and on error; otherwise the placeholder is set directly so a recycled row
        // never keeps another item's poster.
        if (this.items.get(position).getMovieSeriesImage() != null && !this.items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
            try {
                Picasso.with(this.context).load(this.items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.imageView);
            } catch (Exception e) {
                // An exception thrown while starting the load is shown as a toast of its text
                // instead of ending the bind.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        }
        holder.cardView.setOnClickListener(new ItemClickListener(this, position, holder));
        holder.cardView.setOnLongClickListener(new ItemLongClickListener(this, holder, position));
        boolean booleanValue;
        // getStreamType() must not be null here since equalsIgnoreCase is called on it; "movie" in
        // any case checks movie favourites, and every other value, not only "series", checks
        // series favourites.
        if (this.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            booleanValue = false;
            // The id is read at the bound index, which stays valid while changes are pending.
            if (this.movieFavorites.isFavourite(this.items.get(position).getMovieSeriesId()).booleanValue()) {
                booleanValue = true;
            }
            // The heart uses GONE rather than INVISIBLE, so non-favourite rows give its space back
            // to the layout.
            if (booleanValue) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        } else {
            booleanValue = false;
            if (this.seriesFavorites.isSeriesFavourite(this.items.get(position).getMovieSeriesId()).booleanValue()) {
                booleanValue = true;
            }
            if (booleanValue) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns SubCategoryViewHolder instances
        // via createHolder.
        bindHolder((SubCategoryViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
