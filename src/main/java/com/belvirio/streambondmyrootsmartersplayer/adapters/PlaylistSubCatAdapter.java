/*
 * RecyclerView adapter for the movies and series saved in one playlist category. Each bound card
 * shows the entry's name and poster, plus a heart icon from the movie or series favourites store,
 * chosen by stream type. Each card gets ItemClickListener for taps and ItemLongClickListener for
 * long presses. A long press reaches showPopupMenu, which picks the visible menu entries and
 * passes everything to MovieMenuClickListener. confirmRemove shows the yes/no dialog handled by
 * RemovePlaylistDialogListener.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.activities.PlayListSubCatActivity;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class PlaylistSubCatAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, held by reference; listeners index it by both bound and live adapter
     * positions.
     */
    ArrayList<SeriesItem> items;
    Context context;

    PlayListSubCatActivity activity;
    FavouritesDbHelper movieFavs;
    private SeriesFavouritesDbHelper seriesFavs;
    private ArrayList<SeriesItem> allItems;
    PlaylistMoviesSeriesDb contentStore;


    /**
     * Opens three database helpers from the context: movie favourites, series favourites and the
     * playlist content store.
     */
    public PlaylistSubCatAdapter(ArrayList<SeriesItem> items, Context context, PlayListSubCatActivity activity) {
        this.items = items;
        this.context = context;
        allItems = items;
        this.activity = activity;
        movieFavs = new FavouritesDbHelper(context);
        seriesFavs = new SeriesFavouritesDbHelper(context);
        contentStore = new PlaylistMoviesSeriesDb(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SubCatViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @NonNull
    public SubCatViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SubCatViewHolder(view);
    }

    public void bindViewHolder(@NonNull final SubCatViewHolder holder, final int position) {

        // A null name is shown as empty text, so a recycled row never keeps the previous entry's
        // title.
        if (items.get(position).getName() != null)
            holder.titleView.setText(items.get(position).getName());
        else
            holder.titleView.setText("");

        // Only a non-empty image string is loaded. The poster is resized to 120x160, and the
        // placeholder drawable shows while loading and on failure.
        if (items.get(position).getMovieSeriesImage() != null && !items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
            try {
                Picasso.with(context).load(items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterView);
            } catch (Exception e) {
                // An exception thrown while starting the load is shown as a toast with its text.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Set explicitly, so a recycled row does not keep another entry's poster.
            holder.posterView.setImageResource(R.drawable.movie_placeholder);
        }


        // New listeners are created on every bind and carry this holder; taps read the live
        // adapter position from it.
        holder.cardLayout.setOnClickListener(new ItemClickListener(this, position, holder));

        holder.cardLayout.setOnLongClickListener(new ItemLongClickListener(this, holder, position));


        // Only a "movie" stream type, ignoring case, is checked in the movie favourites store;
        // every other type is looked up in the series store by the same id.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            boolean status = false;
            // Uses the bound position, which is always valid while binding.
            status = movieFavs.isFavourite(items.get(position).getMovieSeriesId());
            if (status) {
                // Both branches set visibility, since a recycled row would otherwise keep the last
                // entry's heart state.
                holder.favIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favIcon.setVisibility(View.GONE);
            }

        } else {
            boolean status = false;
            status = seriesFavs.isFavourite(items.get(position).getMovieSeriesId());
            if (status) {
                holder.favIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favIcon.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Builds a popup from menu_playlist anchored at the card's title. For "series", ignoring case,
     * items 0 and 1 are hidden and the series store decides favourite state; any other type shows
     * them and uses the movie store instead. Item 4 is made visible when the id is not a
     * favourite, and item 3 when it is. Example: series id 42 already in series favourites makes
     * item 3 visible. All the values are forwarded to MovieMenuClickListener.
     */
    final void showPopupMenu(SubCatViewHolder holder, final int fId, final String title, String streamType, String url, String containerExtension,
                             String plot, String cast, String genre, String director, String playlistCatId,
                             String playlistName, String backdrop, String trailer, String contentType,
                             String rating, String releaseDate) {
        MenuItem fav;
        // With a null context no popup is built, and the long press has no further effect.
        if (context != null) {

            PopupMenu popup = new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_playlist);
            Boolean isFavourite = false;
            if (streamType.equalsIgnoreCase("series")) {
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(false);
                if (!seriesFavs.isFavourite(fId))
                    fav = popup.getMenu().getItem(4);
                else
                    fav = popup.getMenu().getItem(3);
            } else {
                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(true);

                if (!movieFavs.isFavourite(fId)) {
                    fav = popup.getMenu().getItem(4);
                } else {
                    fav = popup.getMenu().getItem(3);
                }
            }

            fav.setVisible(true);
            popup.setOnMenuItemClickListener(new MovieMenuClickListener(this, fId, containerExtension, streamType, popup,
                    contentType, title, url, plot, genre, cast, director, rating, releaseDate, backdrop, trailer, holder));
            popup.show();
        }
    }

    /**
     * Views of one card, looked up once at inflation; the outer adapter reads the private fields
     * directly.
     */
    class SubCatViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout cardLayout;
        private ImageView posterView;
        private TextView titleView;
        ImageView favIcon;

        SubCatViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favIcon = itemView.findViewById(R.id.iv_heart);
        }

    }

    /**
     * Confirmation dialog
     */
    final void confirmRemove(final int itemId) {
        // Cancelable dialog: No goes to CancelDialogListener, and only Yes reaches
        // RemovePlaylistDialogListener with the given item id.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        dialog.setCancelable(true);
        dialog.setTitle(context.getResources().getString(R.string.confirm_to_removing));
        dialog.setIcon(R.drawable.ic_question);
        dialog.setMessage("Do you want to proceed ?");
        dialog.setNegativeButton(context.getResources().getString(R.string.no), new CancelDialogListener(this));
        dialog.setPositiveButton(context.getResources().getString(R.string.yes),
                new RemovePlaylistDialogListener(this, itemId));
        dialog.show();
    }

}
