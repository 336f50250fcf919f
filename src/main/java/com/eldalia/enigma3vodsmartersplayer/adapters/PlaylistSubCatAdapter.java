/*
 * RecyclerView adapter that shows the SeriesInfo entries of one playlist as cards, each with a
 * Picasso-loaded thumbnail, a title and a heart icon marking favourites. bindItem fills each
 * holder and attaches ItemClickListener to open details and ItemLongPressListener, which calls
 * showPopupMenu. PlaylistMenuClickListener carries out the popup's choices, and removal goes
 * through showRemoveDialog with CancelClickListener and RemoveConfirmListener. The adapter creates
 * three database helpers from its context, for movie favourites, series favourites and playlist
 * entries, and the package's listeners use them through its package-private fields. After a
 * removal, the hosting PlayListSubCatActivity reloads its data.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.eldalia.enigma3vodsmartersplayer.activities.PlayListSubCatActivity;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistSubCatAdapter extends RecyclerView.Adapter {

    /**
     * Host screen. RemoveConfirmListener calls its loadData after a successful delete.
     */
    PlayListSubCatActivity activity;
    /**
     * Held by reference to the caller's list. Listeners index into it by position, so changes to
     * it must be reported to the adapter before rows are tapped.
     */
    ArrayList<SeriesInfo> items;
    Context context;
    PlaylistMoviesSeriesDb playlistDb;
    FavouritesDatabase movieFavorites;
    private SeriesFavouritesDatabase seriesFavorites;


        /**
         * items and displayItems point at the same list. All three database helpers are created
         * here from the given context.
         */
        public PlaylistSubCatAdapter(ArrayList<SeriesInfo> list, Context context, PlayListSubCatActivity activity) {
            this.items = list;
            this.context = context;
            this.displayItems = list;
            this.activity=activity;
            movieFavorites=new FavouritesDatabase(context);
            seriesFavorites =new SeriesFavouritesDatabase(context);
            playlistDb=new PlaylistMoviesSeriesDb(context);

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);

        }

        private ArrayList<SeriesInfo> displayItems;


    /**
     * Despite its name, position is the entry's movie/series id passed from the remove menu
     * action, and RemoveConfirmListener deletes playlist rows by that id.
     */
    final void showRemoveDialog(final int position){
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no), new CancelClickListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new RemoveConfirmListener(this,position))
            .show();



    }

    /**
     * position here is the entry's movie/series id, as ItemLongPressListener passes
     * getMovieSeriesId(), and it drives the favourite lookup. The menu is anchored to the row's
     * title view.
     */
    final void showPopupMenu(PlaylistItemHolder holder, int position,
            String name,String streamType,String url,String imagePosterUrl,String plot,String cast,
            String genre,String director,String parentId,String title,String backdrop,
            String youtubeTrailer,String containerExtension,String rating,String releaseDate ) {
        // With a null context no menu is shown.
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_playlist);

            Boolean aBoolean = false;

            MenuItem menuItem;

            // Menu items are addressed by index in menu_playlist: items 0 and 1 are shown for any
            // type other than "series" and hidden for series. The lookup uses the movie store for
            // non-series types and the series store for series.
            if(!(streamType.equalsIgnoreCase("series"))){
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);

                // Item 4 is shown for an entry that is not a favourite and item 3 for one that is,
                // so these indices must stay aligned with the menu resource order.
                if(!movieFavorites.isFavourite(position)){
                   menuItem=popupMenu.getMenu().getItem(4);

                }
                else {
                    menuItem=popupMenu.getMenu().getItem(3);
                }
            }
            else{
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);
                if(!seriesFavorites.isFavourite(position)){
                    menuItem=popupMenu.getMenu().getItem(4);

                }
                else {
                    menuItem=popupMenu.getMenu().getItem(3);
                }
            }
            // Only the chosen favourite item is made visible here. The others keep the visibility
            // from the resource or from the lines above.
            menuItem.setVisible(true);
            // The arguments are passed by order, not by meaning. For example, imagePosterUrl (the
            // container extension) goes into the listener's containerExtension slot, so the order
            // must match what PlaylistMenuClickListener reads.
            popupMenu.setOnMenuItemClickListener(new PlaylistMenuClickListener(
                this,position,imagePosterUrl,streamType,popupMenu,containerExtension,name,
                    url,plot,genre,cast,director,
                    rating,releaseDate,backdrop,youtubeTrailer,holder));

            popupMenu.show();

        }
    }

    /**
     * Fills one row. A null name gives an empty title, and a null or empty image URL gives the
     * placeholder. Otherwise Picasso loads the image resized to 120 by 160, with the placeholder
     * shown while loading and on error.
     */
    public void bindItem(@NonNull PlaylistItemHolder mainHolder, final int position) {
        if (this.items.get(position).getName() != null) {
            mainHolder.title.setText(this.items.get(position).getName());
        } else {
            mainHolder.title.setText("");
        }
        if (this.items.get(position).getMovieSeriesImage() != null) {

            if (!this.items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {


                    // Exceptions thrown while building the Picasso request are shown as a toast
                    // with the exception text. Failures during the load itself show the error
                    // drawable instead.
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
            mainHolder.thumbnail.setImageResource(R.drawable.movie_placeholder);
        }
        // New listeners are attached on every bind, so the position they capture matches the item
        // just bound to this holder.
        mainHolder.card.setOnClickListener(new ItemClickListener(this,position,mainHolder));
        mainHolder.card.setOnLongClickListener(new ItemLongPressListener(this, mainHolder,position));

        // A null stream type throws on this comparison. "movie" selects the movie favourites
        // store, and any other type selects the series store.
        if(this.items.get(position).getStreamType().equalsIgnoreCase("movie")){
            Boolean aBoolean = false;
            // This uses the bound position. getMovieSeriesId() is unboxed, so a null id throws.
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

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a PlaylistItemHolder.
        bindItem((PlaylistItemHolder) holder, position);
    }

    @NonNull
    public PlaylistItemHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new PlaylistItemHolder(view);
    }

    /**
     * Caches one row's views. heartIcon is package-visible so PlaylistMenuClickListener can toggle
     * it after favourite changes.
     */
    class PlaylistItemHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView title;
        ImageView heartIcon;
        private LinearLayout card;





        PlaylistItemHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

}
