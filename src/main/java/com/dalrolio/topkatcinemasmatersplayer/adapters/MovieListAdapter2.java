/*
 * RecyclerView adapter that shows SeriesItem entries, movies or series, as poster cards with a
 * title and a heart mark for favourites. Each bind loads the poster with Picasso and sets the
 * heart from one of two favourites databases, chosen by stream type. It also attaches click and
 * long-click listeners that read back the package-visible items and context fields. A long press
 * reaches showPopupMenu, which picks menu entries by type and favourite state and hands the choice
 * to MovieMenuListener2. The constructor keeps the caller's list object itself, not a copy.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class MovieListAdapter2 extends RecyclerView.Adapter {
    /**
     * Read by the listener classes by adapter position, so its order must match what is on screen.
     */
    ArrayList<SeriesItem> items;
    Context context;

    /**
     * favoriteDb answers favourite checks for movies and playlistDb answers them for series; both
     * are opened with the adapter's context.
     */
    FavouritesDbHelper favoriteDb;  SeriesFavouritesDbHelper playlistDb;


    public MovieListAdapter2(ArrayList<SeriesItem> item, Context c) {
        this.items = item;
        this.context = c;
        this.favoriteDb=new FavouritesDbHelper(c);this.playlistDb=new SeriesFavouritesDbHelper(c);
    }

    /**
     * Menu entries are addressed by index, so their order in menu_option_vls_mx_dwnld_fav matters.
     * For series, entries 0 to 2 are hidden; for other types they are shown. Entry 4 is made
     * visible when the id is not yet a favourite and entry 3 when it is, so this method turns on
     * only one of the two.
     */
    final void showPopupMenu(MovieListAdapter2.MovieViewHolder viewHolder, int streamId, String name, String streamType, String imageUrl, String extension, String plot, String cast, String backdrop, String director, String genre, String rating, String releaseDate, String trailer) {
        // With no context there is nothing to anchor the menu to, so no menu is shown.
        if (context == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(context, viewHolder.title);
        popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
        Boolean isFav=false;
        if(streamType.equalsIgnoreCase("series")){ popupMenu.getMenu().getItem(0).setVisible(false);
            popupMenu.getMenu().getItem(1).setVisible(false);popupMenu.getMenu().getItem(2).setVisible(false);  if(!playlistDb.isSeriesFavourite(streamId)){popupMenu.getMenu().getItem(4).setVisible(true);}else{popupMenu.getMenu().getItem(3).setVisible(true);
            }}else{popupMenu.getMenu().getItem(0).setVisible(true);popupMenu.getMenu().getItem(1).setVisible(true);popupMenu.getMenu().getItem(2).setVisible(true);
            if(!favoriteDb.isFavourite(streamId)){popupMenu.getMenu().getItem(4).setVisible(true);}else{popupMenu.getMenu().getItem(3).setVisible(true);
            }
        }
        // MovieMenuListener2 takes the fields in its own order, which differs from this method's:
        // extension, menu, name, image, plot, cast, director, genre, release date, rating,
        // backdrop, trailer. Keep the two in step when adding a field.
        popupMenu.setOnMenuItemClickListener(new MovieMenuListener2(this, streamType, streamId, extension, popupMenu, name, imageUrl, plot, cast, director, genre, releaseDate, rating, backdrop, trailer, viewHolder));
        popupMenu.show();
    }

    @NonNull
    public MovieListAdapter2.MovieViewHolder createItemView(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieListAdapter2.MovieViewHolder(view);
    }

    /**
     * A null name shows an empty title. A null or empty image URL sets the placeholder directly. A
     * non-empty URL loads through Picasso resized to 120 by 160, with the placeholder shown while
     * loading and on error.
     */
    public void bindItem(@NonNull final MovieListAdapter2.MovieViewHolder holder, final int position) {
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }
        if (items.get(position).getMovieSeriesImage() != null) {
            if (!items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context)
                            .load(items.get(position).getMovieSeriesImage())
                            .resize(120, 160).error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.image);
                } catch (Exception e) {
                    // Any exception from building the Picasso request is shown as a toast with its
                    // text instead of ending the bind.
                    Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // Listeners are recreated on every bind so each holds the holder it was bound with.
        holder.outerLayout.setOnClickListener(new MovieItemClickListener(this, position, holder));
        // A "movie" item is checked in favoriteDb and any other type in playlistDb. The heart is
        // shown only for a favourite, and both outcomes set it, so a recycled row never keeps a
        // previous item's heart.
        if(items.get(position).getStreamType().equalsIgnoreCase("movie")){ Boolean isFav=false;if(!(favoriteDb.isFavourite(items.get(position).getMovieSeriesId())))
        {holder.heart.setVisibility(View.GONE);}else{holder.heart.setVisibility(View.VISIBLE);}
        }else{ Boolean isFav=false;if(!(playlistDb.isSeriesFavourite(items.get(position).getMovieSeriesId())))
        {holder.heart.setVisibility(View.GONE);}else{holder.heart.setVisibility(View.VISIBLE);} }


        holder.outerLayout.setOnLongClickListener(new MovieItemLongClickListener(this,holder,position));



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MovieViewHolder.
        bindItem((MovieViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    /**
     * Caches the row's views once per inflation so binds avoid repeated findViewById lookups.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        private TextView title;
        /**
         * heart is package-visible while the other views are private to the holder.
         */
        ImageView heart;private LinearLayout outerLayout;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            heart = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }


}
