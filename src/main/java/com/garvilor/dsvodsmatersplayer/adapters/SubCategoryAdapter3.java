/*
 * Shows a list of SeriesItem rows as poster tiles with a title and a favourite heart. The heart's
 * state comes from movieFavorites for type "movie" and from seriesFavorites otherwise. Binding
 * attaches a click listener that opens a detail screen and a long-click listener that calls
 * showPopupMenu. That method builds the popup menu by type and favourite state and installs a
 * FavoritePopupListener. Both stores are created in the constructor and shared with the listeners
 * through package-private fields.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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

import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class SubCategoryAdapter3 extends RecyclerView.Adapter {
    Context context;
    /**
     * Read directly by the click and long-click listeners; its size is the item count.
     */
    ArrayList<SeriesItem> items;
    FavouritesDatabaseHelper movieFavorites;
    /**
     * FavoritePopupListener recreates this store when it finds it null.
     */
    FavoriteSeriesDatabase seriesFavorites;

    public SubCategoryAdapter3(ArrayList<SeriesItem> items2, Context context) {
        this.items = items2;
        this.context = context;
        this.movieFavorites = new FavouritesDatabaseHelper(context);
        this.seriesFavorites = new FavoriteSeriesDatabase(context);
    }

    /**
     * Does nothing when context is null. Series rows hide menu items 0 to 2 and check the series
     * store, while every other type shows them and checks the movie store.
     */
    final void showPopupMenu(SubCategoryViewHolder subCategoryViewHolder, int streamId, String title, String streamType, String posterUrl, String extension, String plot, String cast, String backdropUrl, String director, String genre, String rating, String releaseDate, String trailerUrl) {
        if (this.context != null) {
            // The menu is anchored to the row's title view.
            PopupMenu menu = new PopupMenu(this.context, subCategoryViewHolder.title);
            menu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            MenuItem menuItem = null;
            Boolean.valueOf(false);
            // Item 3 is shown for favourites, item 4 otherwise
            if (streamType.equalsIgnoreCase("series")) {
                menu.getMenu().getItem(0).setVisible(false);
                menu.getMenu().getItem(1).setVisible(false);
                menu.getMenu().getItem(2).setVisible(false);
                if (!this.seriesFavorites.isSeriesFavorite(streamId)) {
                    menuItem = menu.getMenu().getItem(4);
                } else {
                    menuItem = menu.getMenu().getItem(3);
                }
            } else {
                menu.getMenu().getItem(0).setVisible(true);
                menu.getMenu().getItem(1).setVisible(true);
                menu.getMenu().getItem(2).setVisible(true);
                if (!this.movieFavorites.isFavourite(streamId)) {
                    menuItem = menu.getMenu().getItem(4);
                } else {
                    menuItem = menu.getMenu().getItem(3);
                }
            }
            // Only the chosen one of items 3 and 4 is set visible here; the other keeps the
            // visibility given by the menu resource.
            menuItem.setVisible(true);
            // streamType becomes the listener's type, which decides the store it writes to.
            menu.setOnMenuItemClickListener(new FavoritePopupListener(this, streamType, streamId, extension, menu, title, posterUrl, plot, cast, director, genre, releaseDate, rating, backdropUrl, trailerUrl, subCategoryViewHolder));
            menu.show();
        }
    }

    @NonNull
    public SubCategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new SubCategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false));
    }

    public void bindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {
        TextView textView;
        String name;
        // A null name is shown as an empty title.
        if (this.items.get(position).getName() != null) {
            textView = holder.title;
            name = this.items.get(position).getName();
        } else {
            textView = holder.title;
            name = "";
        }
        textView.setText(name);
        // Three cases: a null URL or "" shows the placeholder drawable, and any other URL is
        // loaded by Picasso at 120x160 with the same drawable as placeholder and error image.
        if (this.items.get(position).getMovieSeriesImage() == null) {
            holder.poster.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
        } else if (!this.items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
            try {
                Picasso.with(this.context).load(this.items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(holder.poster);
            } catch (Exception e) {
                // An exception from building the load request is shown as toast text.
                Toast.makeText(this.context, e + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_sub_cat_background);
        }
        // A new listener is created on each bind; it reads the holder's live position on click.
        holder.outerLayout.setOnClickListener(new ItemClickListener(this, position, holder));
        // The literal "movie", ignoring case, selects the movie store; any other type, including
        // "series", is checked in the series store.
        if (this.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean.valueOf(false);
            // The favourite lookup uses position, like the rest of the bind.
            if (!this.movieFavorites.isFavourite(this.items.get(position).getMovieSeriesId().intValue())) {
                holder.heartIcon.setVisibility(View.GONE);
            } else {
                holder.heartIcon.setVisibility(View.VISIBLE);
            }
        } else {
            Boolean.valueOf(false);
            if (!this.seriesFavorites.isSeriesFavorite(this.items.get(position).getMovieSeriesId().intValue())) {
                holder.heartIcon.setVisibility(View.GONE);
            } else {
                holder.heartIcon.setVisibility(View.VISIBLE);
            }
        }
        // Captures the bind position, which the long-click listener uses for the detail fields.
        holder.outerLayout.setOnLongClickListener(new ItemLongClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SubCategoryViewHolder instances.
        bindViewHolder((SubCategoryViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * heartIcon is package-visible so FavoritePopupListener can toggle it. The other views are
     * private but still reachable from the enclosing adapter.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView heartIcon;
        private ImageView poster;
        private TextView title;
        private LinearLayout outerLayout;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            this.outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }
}
