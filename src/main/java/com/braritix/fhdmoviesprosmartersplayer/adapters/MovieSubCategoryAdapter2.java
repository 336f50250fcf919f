/*
 * RecyclerView adapter that shows a list of movie and series StreamItems, each with a poster, a
 * title and a favourite heart. Binding loads the poster with Picasso and sets the heart from the
 * movie or series favourites store. It also attaches ItemClickListener and ItemLongClickListener
 * to the row. The long press calls showItemMenu, whose ItemMenuListener edits the same stores and
 * the same heart. The listener classes reach context, items and both stores through
 * package-private fields, so this state is shared among them.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class MovieSubCategoryAdapter2 extends RecyclerView.Adapter {

    /**
     * items is the caller's list reference, not a copy, so changes made to it by the caller are
     * what the adapter shows.
     */
    Context context;
    ArrayList<StreamItem> items;

    /**
     * Both stores are opened once in the constructor and reused by binding and by the menu
     * listeners.
     */
    FavouritesDatabaseHelper movieFavorites;
    SeriesFavoriteDatabase seriesFavorites;

    public MovieSubCategoryAdapter2(ArrayList<StreamItem> items, Context context) {
        this.items = items;
        this.context = context;
        movieFavorites = new FavouritesDatabaseHelper(context);
        seriesFavorites = new SeriesFavoriteDatabase(context);
    }

    /**
     * Builds the long-press menu for one item and does nothing when context is null. Menu entries
     * are addressed by index, so their order in menu_option_vls_mx_dwnld_fav matters. For "series"
     * the first three entries are hidden, while other types show them. Index 4 is then shown for a
     * non-favourite and index 3 for a favourite. For example, a series whose id is already in
     * seriesFavorites shows index 3 and hides 0–2.
     */
    final void showItemMenu(ItemViewHolder holder, int streamId, String
            title, String streamType, String ImageURL, String containerExtension, String plot, String cast, String backDropPath, String director, String genre, String rating, String releaseDate, String youTubeTrailer) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean favorite = false;
            if (streamType.equalsIgnoreCase("series")) {
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);
                popupMenu.getMenu().getItem(2).setVisible(false);
                if (!seriesFavorites.isFavorite(streamId)) {
                    popupMenu.getMenu().getItem(4).setVisible(true);
                } else {
                    popupMenu.getMenu().getItem(3).setVisible(true);
                }
            } else {
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);
                popupMenu.getMenu().getItem(2).setVisible(true);
                if (!movieFavorites.isFavourite(streamId)) {
                    popupMenu.getMenu().getItem(4).setVisible(true);
                } else {
                    popupMenu.getMenu().getItem(3).setVisible(true);
                }
            }

            // Each show gets a new listener holding this item's id and details, so those values
            // are fixed when the menu opens.
            popupMenu.setOnMenuItemClickListener(new ItemMenuListener(this, streamType, streamId, containerExtension, popupMenu, title, ImageURL, plot, cast, director, genre, releaseDate, rating, backDropPath, youTubeTrailer, holder));

            popupMenu.show();
        }
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Fills one row with its title ("" when null), poster, listeners and heart. Every view state
     * is set on each bind, so a recycled row does not keep a previous item's values.
     */
    public void bindItem(@NonNull ItemViewHolder holder, int position) {
        holder.titleView.setText((items.get(position).getName() != null) ? items.get(position).getName() : "");

        // There are three poster cases. A null URL and an empty URL both show the placeholder. A
        // non-empty URL loads through Picasso, resized to 120x160, with the placeholder shown
        // while loading and on error.
        if (items.get(position).getMovieSeriesImage() != null) {

            if (!items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {

                // An exception thrown while building the Picasso request is shown as a toast
                // instead of ending the bind.
                try {
                    Picasso.with(context)
                            .load(items.get(position).getMovieSeriesImage())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterView);
                } catch (Exception e) {
                    Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }


        }else{

            holder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));

        }

        // Listeners are recreated on every bind and replace the ones set for the row's previous
        // item.
        holder.outerLayout.setOnClickListener(new ItemClickListener(this, position, holder));

        // The heart is set in both branches, which costs one favourite lookup per bind.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean favorite = false;
            if (!movieFavorites.isFavourite(items.get(position).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        } else {
            Boolean favorite = false;
            if (!seriesFavorites.isFavorite(items.get(position).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        }

        holder.outerLayout.setOnLongClickListener(new ItemLongClickListener(this, holder, position));


    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    /**
     * Holds the row's views. favoriteIcon is package-visible because the menu listeners toggle it.
     * titleView is private but still reachable from the outer adapter, which uses it as the popup
     * anchor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterView;
        private TextView titleView;
        ImageView favoriteIcon;
        private LinearLayout outerLayout;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }
}
