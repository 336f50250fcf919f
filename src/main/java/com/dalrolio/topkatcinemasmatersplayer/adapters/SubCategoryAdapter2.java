/*
 * Shows the series of one subcategory as tiles with a cover, a name and a heart for favourites.
 * currentList is what is shown and allItems keeps the list passed to the constructor. filterItems
 * swaps currentList through SubCategorySearchRunnable and SubCategorySearchUiUpdater, which use
 * these package-level fields. Each bind loads the cover with Picasso, checks the favourites
 * database and attaches click and long-click listeners; the long-click path reaches
 * showOptionsMenu, which passes the chosen menu action to FavoriteMenuListener2.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;


public class SubCategoryAdapter2 extends RecyclerView.Adapter<SubCategoryAdapter2.SubCategoryViewHolder> {

    /**
     * Displayed list; listeners index into it by the holder's live position, so it must match what
     * the RecyclerView shows.
     */
    ArrayList<SeriesDetails> currentList;
    ArrayList<SeriesDetails> filteredItems;
    /**
     * Same list object as the constructor argument; an empty-query search restores it.
     */
    ArrayList<SeriesDetails> allItems;

    /**
     * Each search sets this to the query's length, and the updater copies it into
     * previousQueryLength when the result is applied.
     */
    int queryLength;
    int previousQueryLength;

    SeriesFavouritesDbHelper favoritesDatabase;

    Context context;

    String query = "";


    public SubCategoryAdapter2(ArrayList<SeriesDetails> items, Context context) {
        this.currentList = items;
        this.context = context;
        allItems = items;
        favoritesDatabase = new SeriesFavouritesDbHelper(context);
    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SubCategoryViewHolder holder, int position) {


        if (currentList.get(position).getName() != null) {
            holder.title.setText(currentList.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // A null or empty cover shows the placeholder directly. Otherwise Picasso loads the cover
        // scaled to 120x160 and shows the same placeholder while loading and on error.
        if (currentList.get(position).getCover() != null && !currentList.get(position).getCover().equalsIgnoreCase("")) {

            try {
                Picasso.with(context).load(currentList.get(position).getCover()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.image);
            } catch (Exception e) {
                // A failure thrown by the load call itself is shown as a toast with the exception
                // text instead of ending the bind.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.image.setImageResource(R.drawable.movie_placeholder);
        }

        // New listeners are attached per bind; both look up the item when the event happens, not
        // when the row is bound.
        holder.container.setOnClickListener(new SeriesClickListener3(this, holder, position));

        holder.container.setOnLongClickListener(new SeriesLongClickListener(this, holder));

        Boolean isExists = false;
        // One database lookup per bind; both branches set visibility, so a recycled tile loses a
        // stale heart.
        isExists = favoritesDatabase.isSeriesFavourite(currentList.get(position).getSeriesId());
        if (isExists) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }



    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private LinearLayout container;
        ImageView favoriteIcon;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);


        }
    }

    /**
     * Builds a popup with one of the first two menu items made visible, chosen by the favourite
     * lookup.
     */
    final void showOptionsMenu(SubCategoryViewHolder holder, int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        // A null context shows nothing.
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);

            Boolean isFavorite = false;
            isFavorite = favoritesDatabase.isSeriesFavourite(seriesId);
            MenuItem favorite;
            // A favourite shows item 0 and a non-favourite shows item 1, so the menu resource must
            // keep that order.
            if (isFavorite) {
                favorite = popupMenu.getMenu().getItem(0);

            } else {
                favorite = popupMenu.getMenu().getItem(1);
            }
            favorite.setVisible(true);

            // The listener receives the series details, the popup and the holder it was opened
            // from.
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuListener2(this, seriesId, popupMenu, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer, holder));

            popupMenu.show();
        }
    }

    public void filterItems(String query, LinearLayout emptyView) {
        // Each call starts a new thread; with overlapping searches, the result posted last to the
        // UI thread is the one shown.
        new Thread(new SubCategorySearchRunnable(this, query, emptyView)).start();
    }
}
