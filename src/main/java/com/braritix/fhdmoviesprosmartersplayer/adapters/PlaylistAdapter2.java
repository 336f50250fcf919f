/*
 * RecyclerView adapter for the items of one playlist. Each row shows a title, a Picasso-loaded
 * poster and a heart when the item is a favourite. Favourite state is queried on every bind:
 * movies from FavouritesDatabaseHelper, series from SeriesFavoriteDatabase. A tap goes through
 * PlaylistItemClickListener to a detail screen, and a long press goes through
 * PlaylistLongClickListener to showPopupMenu. The listener classes read the package-private fields
 * directly.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.activities.PlayListSubCatActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class PlaylistAdapter2 extends RecyclerView.Adapter {

    Context context;
    PlayListSubCatActivity activity;
    /**
     * Held by reference, not copied; every index the listeners use refers to this list.
     */
    ArrayList<StreamItem> items;
    private ArrayList<StreamItem> filteredItems;
    FavouritesDatabaseHelper favouriteStore;
    PlaylistMoviesSeriesDbHelper playlistDb;
    SeriesFavoriteDatabase seriesFavoriteDb;

    public PlaylistAdapter2(ArrayList<StreamItem> movieItems, Context context, PlayListSubCatActivity activity) {
        this.items = movieItems;
        this.context = context;
        filteredItems = movieItems;
        this.activity = activity;
        favouriteStore = new FavouritesDatabaseHelper(context);
        seriesFavoriteDb = new SeriesFavoriteDatabase(context);
        playlistDb = new PlaylistMoviesSeriesDbHelper(context);

    }

    /**
     * Caches the views of custom_movie_sub_category, so each bind sets them without looking them
     * up again.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView titleView;
        private LinearLayout cardLayout;
        ImageView heartIcon;

        PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Cancelable, so back or an outside tap closes the dialog without either button's listener
     * running. The position is the one handed in; it is not re-read from a holder.
     */
    final void confirmRemoval(int position){
        new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no),new ClearFlagDialogListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes),new RemoveFromPlaylistListener(this, position))
                .show();
    }

    final void showPopupMenu(PlaylistViewHolder holder, int movieSeriesId, String name, String streamType,
                             String movieSeriesImage, String containerExtension, String plot,
                             String cast, String genre, String director, String catId, String playlist_name, String back_drop, String youtube_trailer, String contentType, String rating, String releaseDate) {
        // With no context, no menu is shown at all.
        if (context!=null){

            PopupMenu popupMenu=new PopupMenu(context,holder.titleView);
            popupMenu.inflate(R.menu.menu_playlist);

            MenuItem fav;
            Boolean isFavorite=false;
            // Only "series", in any case, takes this branch. Every other type, "movie" for one,
            // checks favouriteStore instead.
            if (streamType.equalsIgnoreCase("series")){
                // The items at indexes 0 and 1 are hidden for series and shown for other types, so
                // their order in R.menu.menu_playlist matters.
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);

                // Favourite state picks which of indexes 3 and 4 is made visible: 4 when the id is
                // not a favourite, 3 when it is. The other keeps the visibility set in the menu
                // resource.
                if (!seriesFavoriteDb.isFavorite(movieSeriesId )){
                    fav = popupMenu.getMenu().getItem(4);
                }else {
                    fav = popupMenu.getMenu().getItem(3);
                }
            }else {
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);

                if (!favouriteStore.isFavourite(movieSeriesId )){
                    fav = popupMenu.getMenu().getItem(4);
                }else {
                    fav = popupMenu.getMenu().getItem(3);
                }

            }

            fav.setVisible(true);

            // Every chosen item goes to PlaylistItemMenuListener, which receives the popup and
            // holder along with the item's fields.
            popupMenu.setOnMenuItemClickListener(new PlaylistItemMenuListener(this, movieSeriesId, containerExtension, streamType, popupMenu, contentType, name, movieSeriesImage, plot, genre, cast, director, rating, releaseDate, back_drop, youtube_trailer, holder));




            popupMenu.show();
        }
    }

    @NonNull
    public PlaylistViewHolder createHolder(@NonNull ViewGroup viewGroup, int position){
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v= LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category,viewGroup,false);
        return new PlaylistViewHolder(v);
    }

    public void bindViewHolder(@NonNull final PlaylistViewHolder holder, final int position) {
        // A null name shows an empty title, so a recycled row never keeps the previous item's
        // text.
        if (items.get(position).getName()!=null){
            holder.titleView.setText(items.get(position).getName());
        }else {
            holder.titleView.setText("");
        }

        // Only a non-empty URL is loaded. The image is resized to 120 by 160 pixels, with the
        // placeholder shown while loading and on error.
        if (items.get(position).getMovieSeriesImage()!=null&&!items.get(position).getMovieSeriesImage().equalsIgnoreCase("")){
            try {
                Picasso.with(context).load(items.get(position).getMovieSeriesImage()).resize(120,160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.imageView);

            }catch (Exception e){
                // A load that throws here is reported as a toast with the exception text, and the
                // bind goes on.
                Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
            }
        }else {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        }

        // New listeners are built on every bind, each capturing this bind's position and holder.
        holder.cardLayout.setOnClickListener(new PlaylistItemClickListener(this, position, holder));

        holder.cardLayout.setOnLongClickListener(new PlaylistLongClickListener(this, holder, position));

        Boolean isFavorite = false;

        // Only "movie", in any case, checks the movie store; every other type checks the series
        // store. Both branches set the heart to VISIBLE or GONE, so a recycled row never keeps a
        // stale heart.
        if (items.get(position).getStreamType().equalsIgnoreCase("movie")){
            if (favouriteStore.isFavourite(items.get(position).getMovieSeriesId())){
                holder.heartIcon.setVisibility(View.VISIBLE);
            }else {
                holder.heartIcon.setVisibility(View.GONE);
            }
        }
        else {
            if (seriesFavoriteDb.isFavorite(items.get(position).getMovieSeriesId())){
                holder.heartIcon.setVisibility(View.VISIBLE);
            }else {
                holder.heartIcon.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns PlaylistViewHolder instances.
        bindViewHolder((PlaylistViewHolder)viewHolder,position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup,viewType);
    }
}
