/*
 * Shows series in a RecyclerView with the same card layout as the movie adapter: a title, a cover
 * loaded with Picasso and a heart driven by SeriesFavouritesDatabase. A tap goes to
 * NewSeriesClickListener with the position at bind time, and a long press goes to
 * FavoriteLongClickListener with the holder. showPlaylistPopupMenu builds the options menu and
 * passes every series detail to FavoritePopupMenuListener.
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

import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

/**
 * Raw adapter type; onBindViewHolder casts to PlaylistViewHolder, which holds because
 * createPlaylistViewHolder is the only factory used.
 */
public class PlaylistAdapter3 extends RecyclerView.Adapter {

    /**
     * Kept by reference; the adapter itself never modifies it.
     */
    ArrayList<SeriesInfo> playlists;
    SeriesFavouritesDatabase favoritesDb;
    Context context;

    public PlaylistAdapter3(ArrayList<SeriesInfo> playlists, Context context) {
        this.playlists = playlists;
        this.context = context;
        favoritesDb=new SeriesFavouritesDatabase(context);

    }


    /**
     * Builds a fresh menu on each call, anchored to the card title; a null context returns before
     * any menu is built. Item 0 is revealed when the series is already a favourite and item 1
     * otherwise, so the entry order in menu_option_playlist_fav must match.
     */
    final void showPlaylistPopupMenu(PlaylistAdapter3.PlaylistViewHolder holder, int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop,String youtubeTrailer) {
        if(context==null)
            return;

        PopupMenu optionsMenu=new PopupMenu(context,holder.titleView);
        optionsMenu.inflate(R.menu.menu_option_playlist_fav);

        Boolean isFavourite=false;

        // The favourite check uses the seriesId argument the caller passes in.
        if(favoritesDb.isSeriesFavourite(seriesId))
            optionsMenu.getMenu().getItem(0).setVisible(true);
        else
            optionsMenu.getMenu().getItem(1).setVisible(true);
        // The holder and menu come first, then the detail strings in the order they arrived;
        // lastModified is forwarded here, though the menu-building code never reads it.
        optionsMenu.setOnMenuItemClickListener(new FavoritePopupMenuListener(this,seriesId,holder,optionsMenu,name,cover ,plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer));
        optionsMenu.show();

    }

    @NonNull
    public PlaylistAdapter3.PlaylistViewHolder createPlaylistViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the movie card layout; the holder binds the same view ids, except the card view.
        View view= LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment,parent,false);
        return new PlaylistViewHolder(view);
    }

    public void bindPlaylistItem(@NonNull PlaylistAdapter3.PlaylistViewHolder holder, final int position) {
        // The title and cover are set on every bind, with a blank title or the default drawable
        // for missing values, so recycled cards never show the previous series.
        if (this.playlists.get(position).getName() != null)
            holder.titleView.setText(this.playlists.get(position).getName());
        else
            holder.titleView.setText("");

        if (this.playlists.get(position).getCover() != null)
            if (!this.playlists.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Non-empty cover URLs load through Picasso at 120 by 160, with one default
                    // drawable as both placeholder and error image; an exception while starting
                    // the load becomes a toast with the exception text.
                    Picasso.with(this.context).load(this.playlists.get(position).getCover()).resize(120, 160).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(holder.posterImage);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
            }
        else {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(android.support.v7.mediarouter.R.drawable.mr_button_dark));

        }
        // The click listener captures this bind's position as a fixed int, while the long-click
        // listener gets the holder and can ask for its position later.
        holder.outerLayout.setOnClickListener(new NewSeriesClickListener(this, position));


       Boolean  isFavourite = false;

        // Heart visibility comes from the series id at the bound position.
        isFavourite = favoritesDb.isSeriesFavourite(playlists.get(position).getSeriesId());
        // Both branches set visibility because holders are recycled.
        if (isFavourite) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }



        holder.outerLayout.setOnLongClickListener(new FavoriteLongClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindPlaylistItem((PlaylistAdapter3.PlaylistViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return createPlaylistViewHolder(parent,viewType);


    }

    /**
     * A plain holder with no add or remove animations, unlike the movie holder.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        private TextView titleView;
        ImageView heartIcon;
        private LinearLayout outerLayout;


        PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);

            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            heartIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);

        }


    }
}
