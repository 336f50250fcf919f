/*
 * Binds series cards from displayList into a RecyclerView, with allItems holding the full list
 * given to the constructor. searchItems filters allItems on a background thread through
 * SearchRunnable; its UI-thread step, SearchResultRunnable, swaps displayList and calls
 * notifyDataSetChanged. Each bind reads favourite state from favoritesDatabase. showFavoritePopup
 * hands a row's data to FavoriteMenuListener, which writes that database and toggles the row's
 * heart. The sort methods reorder, in place, whichever list displayList currently points to.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collections;

public class SeriesListAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The list being bound and counted; searches replace it with allItems or a filtered list.
     */
    ArrayList<SeriesInfo> displayList;
    private SeriesDatabaseHelper playlistDatabase;
    SeriesFavouritesDbHelper favoritesDatabase;
    ArrayList<SeriesInfo> filteredList;
    String query = "";
    ArrayList<SeriesInfo> allItems;
    /**
     * Query length from the previous search; filtering always runs over allItems.
     */
    int lastQueryLength;
    /**
     * Written by SearchRunnable on its worker thread and copied to lastQueryLength on the UI
     * thread.
     */
    int queryLength;

    /**
     * displayList and allItems start as the same list object, so sorting before any search also
     * reorders allItems, and an empty query brings that sorted order back.
     */
    public SeriesListAdapter(ArrayList<SeriesInfo> displayList, Context context) {
        this.displayList = displayList;
        this.context = context;
        this.allItems = displayList;
        this.playlistDatabase = new SeriesDatabaseHelper(context);
        this.favoritesDatabase = new SeriesFavouritesDbHelper(context);
    }

    /**
     * Does nothing when context is null. The item at index 0 is made visible when the series is
     * already a favourite, index 1 otherwise, and the popup is anchored to the row's title.
     */
    final void showFavoritePopup(SeriesViewHolder holder,
                                 int seriesId,
                                 String title, String cover, String plot,
                                 String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        Context context = this.context;
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean exists = false;
            exists = favoritesDatabase.isSeriesFavourite(seriesId);
            MenuItem item = exists ? popupMenu.getMenu().getItem(0) : popupMenu.getMenu().getItem(1);
            item.setVisible(true);
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuListener(this, seriesId, popupMenu, title, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer, holder));
            popupMenu.show();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new SeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SeriesViewHolder mViewHolder = (SeriesViewHolder) viewHolder;
        // A null name sets empty text so a recycled holder does not keep the previous title.
        if (displayList.get(position).getName() != null) {
            mViewHolder.title.setText(displayList.get(position).getName());
        } else {
            mViewHolder.title.setText("");
        }

        // A null or empty cover skips Picasso and sets the placeholder directly. Otherwise the
        // image is resized to 120 by 160 pixels, with the same placeholder used while loading and
        // on error.
        if (displayList.get(position).getCover() != null && !displayList.get(position).getCover().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(displayList.get(position).getCover()) // 画像のURI
                        .resize(120, 160) // 表示するImageViewのサイズ
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(mViewHolder.poster); // 画像を表示するImageView
            } catch (Exception e) {
                // A failure while starting the load shows the exception text as a toast instead of
                // ending the bind.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            mViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
        }

        // Listeners are rebuilt on every bind, so the click listener receives this bind's
        // position.
        mViewHolder.card.setOnClickListener(new SeriesClickListener(this, mViewHolder, position));
        mViewHolder.card.setOnLongClickListener(new SeriesLongClickListener(this, mViewHolder));
        Boolean fav = false;
        // Looked up by the bound position position, so the heart icon follows the item being bound.
        fav = favoritesDatabase.isSeriesFavourite(displayList.get(position).getSeriesId());
        if (fav) {
            mViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    public void searchItems(String query, final LinearLayout mNoResultLayout) {
        // Each call starts a new thread; overlapping searches each hand their own result list to
        // the UI thread.
        new Thread(new SearchRunnable(this, query, mNoResultLayout)).start();
    }


    @Override
    public int getItemCount() {
        return displayList.size();
    }

    /**
     * Views are looked up once per holder; favoriteIcon is package-visible so FavoriteMenuListener
     * can show or hide it.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView poster;
        private LinearLayout card;
        ImageView favoriteIcon;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);


        }
    }

    /** Sorts the shown displayList by name: 0 A to Z, 1 Z to A. */
    public void sortMoviesByName(int order) {
        Collections.sort(displayList, new Comparator<SeriesInfo>() {
            @Override
            public int compare(SeriesInfo a, SeriesInfo b) {
                // String.valueOf turns a null name into the text null, so it sorts as that word:
                // after Nova and before Nun.
                return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
            }
        });
        // Only 1 reverses; any other value keeps A to Z.
        if (order == 1) {
            Collections.reverse(displayList);
        }
        notifyDataSetChanged();
    }

    /** Sorts the shown displayList: 0 newest changed first, 1 oldest changed first, 2 and 3 highest rated first. */
    public void sortMovies(final int order) {
        Collections.sort(displayList, new Comparator<SeriesInfo>() {
            @Override
            public int compare(SeriesInfo a, SeriesInfo b) {
                if (order <= 1) {
                    // Both values go through FavoriteMovieAdapter.toNumber and compare ascending,
                    // which is why order 1 needs no reverse.
                    return Double.compare(FavoriteMovieAdapter.toNumber(a.getLastModified()), FavoriteMovieAdapter.toNumber(b.getLastModified()));
                }
                return Double.compare(FavoriteMovieAdapter.toNumber(b.getRating()), FavoriteMovieAdapter.toNumber(a.getRating()));
            }
        });
        if (order == 0) {
            Collections.reverse(displayList);
        }
        notifyDataSetChanged();
    }

}
