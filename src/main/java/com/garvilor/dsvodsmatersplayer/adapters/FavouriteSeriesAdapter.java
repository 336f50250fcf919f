/*
 * Recycler adapter that shows SeriesDetail rows as poster cards, each with a title and a heart
 * that follows the favourite store. The framework's onCreateViewHolder and onBindViewHolder
 * forward to createHolder and bindHolder. bindHolder attaches a click listener that opens series
 * details and a long-press listener that calls showPopupMenu. The popup offers add or remove
 * depending on the store and hands the row's fields to SeriesMenuListener. The list, context and
 * store reach those listener classes through package-visible fields.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Horizontal list of favourite series inside the series section row, stored in
 * FavoriteSeriesDatabase.
 */
public class FavouriteSeriesAdapter extends RecyclerView.Adapter {

    /**
     * Looks up the card's views once by id, so binding only sets their content. An id missing from
     * the inflated layout leaves its field null, and binding then fails on it.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder
    {

        private ImageView posterImage;
        private TextView titleText;
        ImageView favIcon;
        private LinearLayout outerLayout;

        PlaylistViewHolder(@NonNull View view)
        {
            super(view);
            posterImage = (ImageView)view.findViewById(R.id.iv_image);
            titleText = (TextView)view.findViewById(R.id.tv_title);
            favIcon = (ImageView)view.findViewById(R.id.iv_heart);
            outerLayout = (LinearLayout)view.findViewById(R.id.ll_outer);
        }
    }


    /**
     * Used to inflate rows, load covers, show toasts and start activities from the listeners. Only
     * showPopupMenu checks it for null.
     */
    Context context;
    int counter;
    /**
     * Queried on every bind and on every popup, so the heart and the menu reflect the database at
     * that moment.
     */
    FavoriteSeriesDatabase favStore;
    FavMovieSeriesCatFragment fragment;
    /**
     * The caller's list itself is kept, so later edits by the caller show up in getItemCount and
     * in the listeners' lookups.
     */
    ArrayList<SeriesDetail> playlists;

    public FavouriteSeriesAdapter(ArrayList<SeriesDetail> seriesList, Context context1, FavMovieSeriesCatFragment favmovieseriescatfragment)
    {
        counter = 0;
        playlists = seriesList;
        context = context1;
        fragment = favmovieseriescatfragment;
        // One store instance per adapter, built from the given context.
        favStore = new FavoriteSeriesDatabase(context1);
    }

    /**
     * seriesId is the series id; the string arguments are passed to the menu listener in the order given.
     */
    final void showPopupMenu(PlaylistViewHolder playlistviewholder, int seriesId, String name, String cover, String plot, 
            String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, 
            String trailer)
    {
        // With a null context no menu is built and the call returns quietly.
        if(context != null)
        {
            // The menu anchors to the row's title view.
            PopupMenu popupmenu = new PopupMenu(context, playlistviewholder.titleText);
            popupmenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean.valueOf(false);
            android.view.MenuItem menuitem;
            // Items 0 and 1 of this menu are the remove and add entries; only the one matching the
            // current state is shown.
            if(favStore.isSeriesFavorite(seriesId).booleanValue())
            {
                menuitem = popupmenu.getMenu().getItem(0);
                menuitem.setVisible(true);
            } else
            {
                menuitem = popupmenu.getMenu().getItem(1);
                menuitem.setVisible(true);
            }
            // The listener gets this adapter, the series id, the holder and the menu, plus the
            // eleven strings in the same order as this method's parameters.
            popupmenu.setOnMenuItemClickListener(new SeriesMenuListener(this, seriesId, playlistviewholder, popupmenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer));
            popupmenu.show();
        }
    }

    /**
     * The view type argument is ignored, since every row uses one layout.
     */
    @NonNull
    public PlaylistViewHolder createHolder(@NonNull ViewGroup viewgroup, int i)
    {
        // Reuses the movie item layout, so it must keep the same view ids.
        return new PlaylistViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, viewgroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position)
    {
        // The cast holds because onCreateViewHolder only ever returns PlaylistViewHolder.
        bindHolder((PlaylistViewHolder)viewholder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int viewType)
    {
        return createHolder(viewgroup, viewType);
    }

    public void bindHolder(@NonNull PlaylistViewHolder playlistviewholder, int position)
    {
        // A null name sets blank text, so a recycled card does not keep an earlier title.
        if(playlists.get(position).getName() != null)
            playlistviewholder.titleText.setText(playlists.get(position).getName());
        else
            playlistviewholder.titleText.setText("");
        // Null and empty covers both get the background drawable without a network load; only a
        // non-empty URL goes to Picasso.
        if(playlists.get(position).getCover() != null)
        {
            if(!playlists.get(position).getCover().equalsIgnoreCase(""))
            {
                try
                {
                    // Cover is resized to 120x160, using the background drawable as placeholder
                    // and error image.
                    Picasso.with(context).load(playlists.get(position).getCover()).resize(120, 160).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(playlistviewholder.posterImage);
                }
                catch(Exception exception)
                {
                    // Any exception while starting the load is shown as a short toast, and binding
                    // continues with the favourite check.
                    Toast.makeText(context, (new StringBuilder()).append("").append(exception).toString(), Toast.LENGTH_SHORT).show();
                }
            } else
            {
                playlistviewholder.posterImage.setImageResource(R.drawable.movie_sub_cat_background);
            }
        } else
        {
            // Same placeholder as the empty-cover case, set as a Drawable taken from resources
            // instead of by resource id.
            playlistviewholder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
        }
        // The click listener captures the bind position, unlike the long-press listener, which
        // reads the holder position later.
        playlistviewholder.outerLayout.setOnClickListener(new FavouriteSeriesClickListener(this, position));
        Boolean.valueOf(false);
        // isSeriesFavorite returns a Boolean that is unboxed here.
        if(favStore.isSeriesFavorite(playlists.get(position).getSeriesId()))
            playlistviewholder.favIcon.setVisibility(View.VISIBLE);
        else
            playlistviewholder.favIcon.setVisibility(View.GONE);
        // This listener gets the holder and not the position, so it looks up the row when pressed.
        playlistviewholder.outerLayout.setOnLongClickListener(new FavouriteSeriesLongClickListener(this, playlistviewholder));
    }

    @Override
    public int getItemCount()
    {
        // Count follows the shared list's size at each call.
        return playlists.size();
    }
}
