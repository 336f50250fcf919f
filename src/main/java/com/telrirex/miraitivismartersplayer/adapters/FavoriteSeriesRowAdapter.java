/*
 * Binds a horizontal RecyclerView of favourite SeriesItem cards, each with a title, a cover loaded
 * by Picasso and a heart that reflects SeriesFavoriteDatabase. A tap goes to
 * FavoriteSeriesRowClickListener, which opens the detail screen. A long press goes to
 * FavoriteSeriesRowLongClickListener, which calls showPopupMenu. The menu's
 * FavoriteSeriesRowMenuListener shares this adapter's playlists list, favStore and fragment, and
 * it removes rows from playlists directly when a favourite is deleted.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.telrirex.miraitivismartersplayer.fragments.FavMovieSeriesCatFragment;

import java.util.ArrayList;

/**
 * Inner horizontal list of favourite series; it uses the same card layout as the movie list.
 */
public class FavoriteSeriesRowAdapter extends RecyclerView.Adapter{
    /**
     * The listeners share this backing list. The menu listener removes entries from it in place
     * and then notifies this adapter.
     */
    ArrayList<SeriesItem> playlists;
    Context context;
    SeriesFavoriteDatabase favStore;
    /**
     * This can be null; the menu listener checks it before asking for the empty state.
     */
    FavMovieSeriesCatFragment fragment;
    /**
     * This counter is not changed anywhere in this class.
     */
    int emptyCount=0;

    public FavoriteSeriesRowAdapter(ArrayList<SeriesItem> playlists, Context context, FavMovieSeriesCatFragment fragment) {
        this.playlists = playlists;
        this.context = context;
        this.fragment=fragment;
        // Each adapter opens its own SeriesFavoriteDatabase, which serves both the heart on bind
        // and the popup's add and remove.
        favStore = new SeriesFavoriteDatabase(context);
    }

    final void showPopupMenu(final PlaylistViewHolder holder, final int series_id, String name, final String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {

        // Without a context no menu can be built, so the long press does nothing.
        if(context==null) return;

        // The menu is anchored to the title view of the pressed row.
        final PopupMenu popup = new PopupMenu(context, holder.titleView);

        popup.inflate(R.menu.menu_option_playlist_fav);
        Boolean seriesExists = false;

        // Index 0 is shown for a series already in favourites, index 1 otherwise, so the order of
        // the menu file matters.
        if(favStore.isSeriesFavorite(series_id)) popup.getMenu().getItem(0).setVisible(true);
        else popup.getMenu().getItem(1).setVisible(true);

        // Every series field is passed on so the listener can add the favourite again without
        // looking it up.
        popup.setOnMenuItemClickListener(new FavoriteSeriesRowMenuListener(this,series_id, holder, popup,name,cover,plot,cast,director,genre,releaseDate,lastModified,rating,backdrop,trailer));
        popup.show();

    }

    @NonNull
    public PlaylistViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored because every row uses the same card layout. It is inflated with
        // attachToRoot false so that the RecyclerView attaches it itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new PlaylistViewHolder(view);
    }

    /**
     * onBindViewHolder calls this on every bind. Each call sets the text, image, heart and both
     * listeners again, because holders are reused.
     */
    public void bindHolder(@NonNull PlaylistViewHolder holder, final int position) {

        String title="";
        // A null name clears the title instead of leaving the text from the item this recycled
        // holder showed before.
        if(playlists.get(position).getName()!=null) {
            title = playlists.get(position).getName();
            holder.titleView.setText(title);
        } else{
            holder.titleView.setText("");
        }

        String image="";
        // A null cover gets the placeholder drawable, and an empty cover gets the placeholder
        // resource, so no old image is left behind.
        if(playlists.get(position).getCover()!=null){
            image = playlists.get(position).getCover();
            if(!image.equalsIgnoreCase("")){

                try {
                    // Covers load at the same fixed 120x160 size and with the same placeholders as
                    // the movie posters.
                    Picasso.with(context).load(playlists.get(position).getCover()).resize(1 * 120, 1 * 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterView);
                } catch (Exception e){
                    // An exception thrown while starting the load is shown as a toast of its text
                    // instead of propagating.
                    Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
                }


            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            Drawable res = context.getResources().getDrawable(R.drawable.movie_placeholder);
            holder.posterView.setImageDrawable(res);
        }

        // This click handler keeps the bind-time position, not the holder, so it can point at the
        // wrong item after a removal.
        holder.outerLayout.setOnClickListener(new FavoriteSeriesRowClickListener(this,position));


            Boolean streamExists = false;
        // The heart state is read from the series favourites store on every bind.
        if(favStore.isSeriesFavorite(playlists.get(position).getSeriesId())) holder.heartView.setVisibility(View.VISIBLE);
        else holder.heartView.setVisibility(View.GONE);


        // The long-press listener keeps the holder, not the position, and finds the row only when
        // it is pressed.
        holder.outerLayout.setOnLongClickListener(new FavoriteSeriesRowLongClickListener(this,holder));
    }


    @Override
    public int getItemCount() {
        // The count comes from the shared list, so a removal by the menu listener shows up here at
        // once.
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders made by
        // createHolder.
        bindHolder((PlaylistViewHolder)holder,position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    /**
     * Unlike the movie holder, this one has no entry or exit animation hooks.
     */
    class PlaylistViewHolder extends RecyclerView.ViewHolder{

        private ImageView posterView;
        private TextView titleView;
        /**
         * Unlike the other views, this one is package-private, because
         * FavoriteSeriesRowMenuListener sets its visibility after an add or remove.
         */
        ImageView heartView;
        private LinearLayout outerLayout;

        PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            heartView = (ImageView) itemView.findViewById(R.id.iv_heart);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }
}
