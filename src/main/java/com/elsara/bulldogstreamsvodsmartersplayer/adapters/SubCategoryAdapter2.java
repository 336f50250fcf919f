/*
 * Feeds a RecyclerView with PlaylistEntry rows, each showing a name, a poster loaded through
 * Picasso and a heart when the entry is a favourite. Binding attaches a SubCategoryClickListener
 * for taps and a SubCategoryLongClickListener for long presses. The long press calls back into
 * showPopupMenu, which builds the options menu and hands its choices to SubCategoryMenuListener.
 * Favourite lookups use a FavouritesDatabase and a SeriesFavouritesDatabase that are both opened
 * once in the constructor and shared by every row.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class SubCategoryAdapter2 extends RecyclerView.Adapter {
    Context context;
    /**
     * Backing list read by getItemCount, bindItem and both row listeners; the constructor stores
     * the caller's list reference rather than a copy, so outside changes to it reach the adapter
     * and need a notify call to be shown.
     */
    ArrayList<PlaylistEntry> items;
    FavouritesDatabase movieFavorites;
    SeriesFavouritesDatabase seriesFavorites;

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        ImageView favoriteIcon;
        private LinearLayout outerLayout;
        private TextView title;

        SubCategoryViewHolder(@NonNull View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.iv_image);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.favoriteIcon = (ImageView) view.findViewById(R.id.iv_heart);
            this.outerLayout = (LinearLayout) view.findViewById(R.id.ll_outer);
        }
    }

    public SubCategoryAdapter2(ArrayList<PlaylistEntry> items, Context context) {
        this.items = items;
        this.context = context;
        this.movieFavorites = new FavouritesDatabase(context);
        this.seriesFavorites = new SeriesFavouritesDatabase(context);
    }

    /**
     * Builds a fresh PopupMenu anchored on the row title on each call, and does nothing when
     * context is null. Items 0 to 2 are hidden for the "series" stream type (case-insensitive) and
     * shown otherwise. Item 3 is made visible when the id is already a favourite in the matching
     * store and item 4 when it is not; neither is hidden here, so their starting visibility comes
     * from the menu resource.
     */
    final void showPopupMenu(SubCategoryViewHolder subCategoryViewHolder, int id, String name, String streamType, String image, String extension, String plot, String cast, String backdrop, String director, String genre, String rating, String releaseDate, String trailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, subCategoryViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean.valueOf(false);
            if (streamType.equalsIgnoreCase("series")) {
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);
                popupMenu.getMenu().getItem(2).setVisible(false);
                if (this.seriesFavorites.isSeriesFavourite(id)) {
                    popupMenu.getMenu().getItem(3).setVisible(true);
                } else {
                    popupMenu.getMenu().getItem(4).setVisible(true);
                }
            } else {
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);
                popupMenu.getMenu().getItem(2).setVisible(true);
                if (this.movieFavorites.isFavourite(id)) {
                    popupMenu.getMenu().getItem(3).setVisible(true);
                } else {
                    popupMenu.getMenu().getItem(4).setVisible(true);
                }
            }
            // The entry fields are passed positionally in an order that differs from this method's
            // own parameters, for example release date before rating.
            popupMenu.setOnMenuItemClickListener(new SubCategoryMenuListener(this, id, streamType, extension, popupMenu, name, image, plot, cast, director, genre, releaseDate, rating, backdrop, trailer, subCategoryViewHolder));
            popupMenu.show();
        }
    }

    @NonNull
    public SubCategoryViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SubCategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    /**
     * Fills one row: an empty title for a null name, and the mr_button_dark drawable for a null or
     * empty image URL. Any other URL gets a Picasso load resized to 120 by 160, with that same
     * drawable as placeholder and error image. New click and long-click listeners are attached on
     * each bind, replacing those left over from the holder's previous row.
     */
    public void bindItem(@NonNull SubCategoryViewHolder subCategoryViewHolder, int position) {
        if (this.items.get(position).getName() != null) {
            subCategoryViewHolder.title.setText(this.items.get(position).getName());
        } else {
            subCategoryViewHolder.title.setText("");
        }
        if (this.items.get(position).getMovieSeriesImage() == null) {
            subCategoryViewHolder.image.setImageDrawable(this.context.getResources().getDrawable(R.drawable.mr_button_dark));
        } else if (this.items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
            subCategoryViewHolder.image.setImageResource(R.drawable.mr_button_dark);
        } else if (this.items.get(position).getMovieSeriesImage() != null) {
            try {
                Picasso.with(this.context).load(this.items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.mr_button_dark).placeholder(R.drawable.mr_button_dark).into(subCategoryViewHolder.image);
            } catch (Exception e) {
                // A failure thrown while the Picasso request is being set up is shown as a toast
                // with the exception text instead of propagating.
                Toast.makeText(this.context, e + "", Toast.LENGTH_SHORT).show();
            }
        }
        subCategoryViewHolder.outerLayout.setOnClickListener(new SubCategoryClickListener(this, position, subCategoryViewHolder));
        // Only the "movie" stream type uses the movie store; any other type, not just "series", is
        // looked up in the series store, whereas showPopupMenu treats anything but "series" as a
        // movie.
        if (this.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean.valueOf(false);
            // The favourite lookup uses the bound position i.
            if (this.movieFavorites.isFavourite(this.items.get(position).getMovieSeriesId())) {
                subCategoryViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                subCategoryViewHolder.favoriteIcon.setVisibility(View.GONE);
            }
        } else {
            Boolean.valueOf(false);
            if (this.seriesFavorites.isSeriesFavourite(this.items.get(position).getMovieSeriesId())) {
                subCategoryViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                subCategoryViewHolder.favoriteIcon.setVisibility(View.GONE);
            }
        }
        subCategoryViewHolder.outerLayout.setOnLongClickListener(new SubCategoryLongClickListener(this, subCategoryViewHolder, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((SubCategoryViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
