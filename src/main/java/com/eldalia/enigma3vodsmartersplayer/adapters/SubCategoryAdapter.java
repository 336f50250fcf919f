/*
 * RecyclerView adapter for a category's movies or series, drawing each SeriesInfo as a card with a
 * Picasso thumbnail, a title and a heart icon for favourites. It creates its own movie and series
 * favourites stores from the context. bindItem checks those stores to set the heart and attaches
 * StreamClickListener and StreamLongClickListener. showPopupMenu builds an entry's options menu
 * and hands the selection to FavoriteMenuListener along with the entry's fields.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference to the caller's list. getItemCount and every bind read it directly.
     */
    ArrayList<SeriesInfo> items;
    Context context;
    FavouritesDatabase movieFavorites;
    SeriesFavouritesDatabase seriesFavorites;

    public SubCategoryAdapter(ArrayList<SeriesInfo> items, Context context) {
        this.items = items;
        this.context = context;
        movieFavorites=new FavouritesDatabase(context);
        seriesFavorites=new SeriesFavouritesDatabase(context);
    }


    /**
     * streamId drives the favourite lookup: the movie store for any type except "series", and the
     * series store for series. A null context skips the menu entirely.
     */
    final void showPopupMenu(SubCategoryItemHolder holder,int streamId, String name,String streamType, String image,
                             String containerExtension,String plot, String cast,String backdrop,
                             String director, String genre,String rating,String releaseDate,
                             String youtubeTrailer) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean aBoolean = false;

            MenuItem menuItem;

            // Items are addressed by index in menu_option_vls_mx_dwnld_fav: items 0 to 2 are shown
            // for non-series types and hidden for series. Item 4 is made visible for a
            // non-favourite and item 3 for a favourite.
            if(!(streamType.equalsIgnoreCase("series"))){
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);
                popupMenu.getMenu().getItem(2).setVisible(true);

                if(!movieFavorites.isFavourite(streamId)){
                    menuItem=popupMenu.getMenu().getItem(4);

                }
                else {
                    menuItem=popupMenu.getMenu().getItem(3);
                }
            }
            else{
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);
                popupMenu.getMenu().getItem(2).setVisible(false);
                if(!seriesFavorites.isFavourite(streamId)){
                    menuItem=popupMenu.getMenu().getItem(4);

                }
                else {
                    menuItem=popupMenu.getMenu().getItem(3);
                }
            }
            menuItem.setVisible(true);
            // Arguments go by order. FavoriteMenuListener receives stream type, id, extension and
            // the menu, then name, image, plot, cast, director, genre, release date, rating,
            // backdrop and trailer, then the holder. This differs from this method's own parameter
            // order, so both sides must change together.
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuListener(this,streamType,streamId,containerExtension,popupMenu,
                    name, image, plot, cast, director, genre, releaseDate, rating,backdrop, youtubeTrailer,holder));

            popupMenu.show();

        }
    }



    /**
     * Fills one row. A null name gives an empty title. Picasso loads the image resized to 120 by
     * 160, with the placeholder for loading and errors. A null URL and an empty URL both end on
     * the placeholder, one set as a drawable and the other as a resource id.
     */
    public void bindItem(@NonNull SubCategoryItemHolder mainHolder, final int position) {
        if (this.items.get(position).getName() != null) {
            mainHolder.title.setText(this.items.get(position).getName());
        } else {
            mainHolder.title.setText("");
        }
        if (this.items.get(position).getMovieSeriesImage() != null) {

            if (!this.items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {


                    // Exceptions thrown while building the Picasso request surface as a toast with
                    // the exception text.
                    try {
                            Picasso.with(this.context).load(this.items.get(position).getMovieSeriesImage()).resize(120, 160)
                                    .error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder)
                                    .into(mainHolder.thumbnail);

                    }
                    catch (Exception exception) {
                        Toast.makeText(this.context, ""+exception, Toast.LENGTH_SHORT).show();
                    }
            } else {
                mainHolder.thumbnail.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            mainHolder.thumbnail.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The click listener captures the bound position together with the holder.
        mainHolder.card.setOnClickListener(new StreamClickListener(this,position,mainHolder));

        // A null stream type throws on this comparison. "movie" selects the movie favourites
        // store, and any other type selects the series store.
        if(this.items.get(position).getStreamType().equalsIgnoreCase("movie")){
            Boolean aBoolean = false;
            // The bound position is used, since getAdapterPosition() is -1 while an update is
            // pending. A null id throws on unboxing.
            if (!(this.movieFavorites.isFavourite(this.items.get(position).getMovieSeriesId().intValue()))) {

                mainHolder.heartIcon.setVisibility(View.GONE);
            }
            else {
                mainHolder.heartIcon.setVisibility(View.VISIBLE);

            }

        }else{
            Boolean aBoolean = false;

            if (!(this.seriesFavorites.isFavourite(this.items.get(position).getMovieSeriesId().intValue()))) {
                mainHolder.heartIcon.setVisibility(View.GONE);
            }
            else {
                mainHolder.heartIcon.setVisibility(View.VISIBLE);
            }

        }
        // The long-click listener is also rebuilt on every bind with the bound position.
        mainHolder.card.setOnLongClickListener(new StreamLongClickListener(this,mainHolder,(position)));



    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a SubCategoryItemHolder.
        bindItem((SubCategoryItemHolder) holder, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);

    }
    @NonNull
    public SubCategoryItemHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SubCategoryItemHolder(view);
    }

    /**
     * The card is found by ll_outer in this layout. heartIcon is package-visible so other classes
     * in the package can change it.
     */
    class SubCategoryItemHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView title;
        ImageView heartIcon;
        private LinearLayout card;





        SubCategoryItemHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            this.card = itemView.findViewById(R.id.ll_outer);
        }
    }

}
