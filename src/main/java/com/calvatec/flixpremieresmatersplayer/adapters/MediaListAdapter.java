/*
 * RecyclerView adapter that shows movie and series items as poster cards with a title and a heart
 * marking favourites. Each bind loads the poster with Picasso, checks the movie or series
 * favourites database for the heart, and attaches fresh click and long-click listeners. The click
 * opens a detail screen, and the long click calls showPopupMenu, whose ItemMenuClickListener acts
 * through this adapter's items, context, movieDb and seriesDb. Both database helpers are opened in
 * the constructor and shared by every row and listener.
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MediaListAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so the listener classes read the same list; the constructor stores the
     * caller's list, not a copy.
     */
    ArrayList<MovieSeriesItem> items;
    Context context;
    FavouritesDatabaseHelper movieDb;
    SeriesFavouritesDatabaseHelper seriesDb;

    public MediaListAdapter(ArrayList<MovieSeriesItem> movieSeriesItems, Context context) {
        this.items = movieSeriesItems;
        this.context = context;
        movieDb = new FavouritesDatabaseHelper(context);
        seriesDb = new SeriesFavouritesDatabaseHelper(context);
    }

    /**
     * Menu items are addressed by index, so the order in menu_option_vls_mx_dwnld_fav must match:
     * indexes 0 to 2 are hidden for series and shown otherwise, index 3 is shown when the item is
     * already a favourite, and index 4 when it is not.
     */
    final void showPopupMenu(final MediaViewHolder holder, final int itemId, final String name, final String streamType, final String image, final String containerExtension, final String plot, final String cast, final String backdrop, final String director, final String genre, final String rating, final String releaseDate, final String trailer) {
        // With a null context no popup is shown.
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavourite = false;
            // Only a "series" type, ignoring case, hides the first three items; every other type
            // gets the movie layout and the movie favourites lookup.
            if (streamType.equalsIgnoreCase("series")) {

                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(false);
                popup.getMenu().getItem(2).setVisible(false);
                // Only one of items 3 and 4 is made visible here; the other keeps the visibility
                // the menu resource gives it.
                if (!seriesDb.isSeriesFavourite(itemId)) {
                    popup.getMenu().getItem(4).setVisible(true);
                } else {
                    popup.getMenu().getItem(3).setVisible(true);
                }
            } else {
                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(true);
                popup.getMenu().getItem(2).setVisible(true);
                if (!movieDb.isFavourite(itemId)) {
                    popup.getMenu().getItem(4).setVisible(true);
                } else {
                    popup.getMenu().getItem(3).setVisible(true);
                }
            }

            // The listener receives the values as they are now, so later changes to the item do
            // not reach this popup.
            popup.setOnMenuItemClickListener(new ItemMenuClickListener(this, streamType, itemId, containerExtension, popup, name, image, plot, cast, director, genre, releaseDate, rating, backdrop, trailer, holder));
            popup.show();
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing the parent
        // still applies its layout params.
        View itemView= LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment,viewGroup,false);
        return new MediaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates MediaViewHolder instances.
        bindViewHolder((MediaViewHolder)viewHolder,position);
    }

    public void bindViewHolder(@NonNull MediaViewHolder holder,  int position){
        // A null name shows as empty text.
        holder.title.setText(items.get(position).getName()!=null?items.get(position).getName():"");

        // A null or empty image shows the placeholder; any other value is loaded by Picasso,
        // resized to 120 by 160, with the placeholder shown while loading and on error.
        if(items.get(position).getMovieSeriesImage()!=null) {
            if(!items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    // An exception while starting the load is shown as a toast with its text
                    // instead of failing the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            }else{
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        }else{
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // Click and long-click listeners capture position together with the holder.
        holder.container.setOnClickListener(new ItemClickListener(this,position,holder));



        // Holders are recycled, so the heart is set to visible or gone on every bind rather than
        // only when the item is a favourite.
        if(items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean isFavourite = false;
            // The lookup uses the bound position, which stays right while items are
            // changing.
            if (!movieDb.isFavourite(items.get(position).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        }else{
            Boolean isFavourite = false;
            if (!seriesDb.isSeriesFavourite(items.get(position).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        }

        holder.container.setOnLongClickListener(new ItemLongClickListener(this,holder,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

        /**
         * Looks up the card's views once per inflated row; favoriteIcon is package-private because
         * the menu listener toggles it.
         */
        class MediaViewHolder extends RecyclerView.ViewHolder {
            private ImageView poster;
            private TextView title;
            ImageView favoriteIcon;
            private LinearLayout container;



            MediaViewHolder(@NonNull View itemView) {
                super(itemView);
                poster=itemView.findViewById(R.id.iv_image);
                title=itemView.findViewById(R.id.tv_title);
                favoriteIcon = itemView.findViewById(R.id.iv_heart);
                container=itemView.findViewById(R.id.ll_outer);
            }
        }
}
