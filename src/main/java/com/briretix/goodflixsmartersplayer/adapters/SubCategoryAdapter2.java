/*
 * Binds a list of movie and series items to poster tiles in a RecyclerView. Each bind sets the
 * title and poster, marks the heart icon from the movie or series favourites database according to
 * the stream type, and attaches new click and long-click listeners. The click opens a detail
 * screen, and the long click calls showPopupMenu, whose menu listener works on this adapter's
 * context and databases. The item list is held by reference, so changes to it only appear after a
 * notify call.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesItem;

import java.util.ArrayList;

public class SubCategoryAdapter2 extends RecyclerView.Adapter {
    Context context;
    /**
     * This is the list passed to the constructor, not a copy; listeners index into it with holder
     * positions.
     */
    ArrayList<SeriesItem> items;

    FavouritesDatabaseHelper movieFavorites;
    /**
     * Created in the constructor; PlaylistMenuClickListener recreates it if it has been set to
     * null.
     */
    SeriesFavoriteDatabase seriesFavorites;

    public SubCategoryAdapter2(ArrayList<SeriesItem> moviesList, Context context) {
        this.items = moviesList;
        this.context = context;
        // Both favourite helpers are built once per adapter and queried on every bind.
        this.movieFavorites = new FavouritesDatabaseHelper(context);
        this.seriesFavorites = new SeriesFavoriteDatabase(context);

    }


    @NonNull
    public SubCategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment,
                parent, false);
        return new SubCategoryViewHolder(holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only holder factory this adapter uses.
        bindHolder((SubCategoryViewHolder) holder, position);
    }

    public void bindHolder(@NonNull SubCategoryViewHolder holder, final int position) {

        String nameString;
        if (items.get(position).getName() != null) {
            nameString = items.get(position).getName();
        } else {
            nameString = "";
        }
        holder.title.setText(nameString);
        // A null name shows as an empty title. A non-empty image URL is loaded by Picasso, resized
        // to 120 by 160, with the placeholder shown while loading and on error; a null or empty
        // URL shows the placeholder directly.
        if (items.get(position).getMovieSeriesImage() != null) {
            if (!items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {

                try {
                    Picasso.with(this.context).load(items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                }catch (Exception e){
                    Toast.makeText(this.context, ""+e, Toast.LENGTH_SHORT).show();
                }


            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // Listeners are recreated on every bind. The position passed here is the bind position,
        // while the listeners re-read the holder's current position when they fire.
        holder.container.setOnClickListener(new OpenDetailClickListener(this, position, holder));

        // Only stream type "movie" is checked against the movie favourites; every other type is
        // looked up as a series.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            // The favourite lookup uses the bound position, like the name and image above.
            Boolean check = movieFavorites.isFavourite(items
                    .get(position).getMovieSeriesId());
            if (check.booleanValue()) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        } else {
            Boolean check = seriesFavorites.isSeriesFavorite(items
                    .get(position).getMovieSeriesId());
            if (check.booleanValue()) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        }
        holder.container.setOnLongClickListener(new ItemLongClickListener2(this, holder, position));
    }

    /**
     * Builds the row's popup anchored on the title, chooses which items are visible from the type
     * and the favourite state, and hands all captured values to a PlaylistMenuClickListener.
     * Nothing happens when the context is null.
     */
    final void showPopupMenu(SubCategoryViewHolder subCategoryViewHolder, final int id,
                             final String name, final String type, final String icon,
                             String containerExtension, String plot, String cast, String backdrop,
                             String director, String genre, String rating, String releaseDate,
                             String youtubeTrailer) {

        if (context != null) {
            PopupMenu popup = new PopupMenu(this.context, subCategoryViewHolder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean check = false;
            // For "series", the first three menu items are hidden; for any other type they are
            // shown. Item 4 is shown when the id is not a favourite and item 3 when it is, so
            // their default visibility comes from the menu resource.
            if (type.equalsIgnoreCase("series")) {
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(false);
                popup.getMenu().getItem(2).setVisible(false);
                check = this.seriesFavorites.isSeriesFavorite(id);
                if (!check.booleanValue()) {
                    popup.getMenu().getItem(4).setVisible(true);
                } else {
                    popup.getMenu().getItem(3).setVisible(true);
                }
            } else {
                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(true);
                popup.getMenu().getItem(2).setVisible(true);
                check = this.movieFavorites.isFavourite(id);
                if (!check.booleanValue()) {
                    popup.getMenu().getItem(4).setVisible(true);
                } else {
                    popup.getMenu().getItem(3).setVisible(true);
                }
            }
            popup.setOnMenuItemClickListener(new PlaylistMenuClickListener(this,
                    type, id, containerExtension, popup, name, icon, plot, cast, director,
                    genre, releaseDate, rating, backdrop, youtubeTrailer, subCategoryViewHolder));
            popup.show();

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the tile views; favoriteIcon is package-visible so the menu listener can show or hide
     * the heart after a change.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView title;
        private LinearLayout container;
        ImageView favoriteIcon;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = itemView.findViewById(R.id.iv_image);
            this.title = itemView.findViewById(R.id.tv_title);
            this.favoriteIcon = itemView.findViewById(R.id.iv_heart);
            this.container = itemView.findViewById(R.id.ll_outer);
        }
    }

}
