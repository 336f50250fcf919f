/*
 * Shows SeriesStream items as cards with a title, a cover loaded through Picasso and a favourite
 * heart, and wires two gestures on each card. A tap uses SeriesClickListener with the bind-time
 * position to open the series detail screen. A long press uses SeriesLongClickListener, which
 * reads the holder's current position and calls showPopupMenu. The popup's SeriesMenuClickListener
 * can add the series to a playlist, add a favourite or remove one, then updates the row's heart.
 * One FavoriteSeriesDatabase instance, created with the adapter, serves the bind check, the popup
 * and the menu listener.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder>{

    /**
     * context and seriesItems have package access because the click listeners in this package read
     * them directly.
     */
    Context context;
    ArrayList<SeriesStream> seriesItems;
    /**
     * Created once in the constructor. It is reused for the heart check on every bind, for the
     * popup's item choice and for the writes made by SeriesMenuClickListener.
     */
    FavoriteSeriesDatabase favoritesDb;


    public SeriesListAdapter(ArrayList<SeriesStream> seriesItems, Context context) {
        this.seriesItems = seriesItems;
        this.context = context;
        favoritesDb = new FavoriteSeriesDatabase(context);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterImage;
        private TextView titleView;
        private LinearLayout outerLayout;
        /**
         * Package-visible so SeriesMenuClickListener can show or hide the heart after a database
         * change.
         */
        ImageView favoriteIcon;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);

        }
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, final int position) {


        if(seriesItems.get(position).getName()!=null) {

            holder.titleView.setText(seriesItems.get(position).getName());

        }
        else
        {
            // A missing name leaves the title blank here, unlike the detail adapter's "Movie"
            // text.
            holder.titleView.setText("");
        }

        if(seriesItems.get(position).getCover()!=null) {
            if(!seriesItems.get(position).getCover().equalsIgnoreCase("")) {
                try{

                    // load the cover into the poster view
                    Picasso.with(this.context).load(seriesItems.get(position).getCover())
                            .resize(120,160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterImage);
                }
                catch (Exception e)
                {
                    Toast.makeText(this.context, ""+e, Toast.LENGTH_SHORT).show();
                }
            }
             else{
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        }
        else
        {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The tap listener fixes the position at bind time. The long-press listener set below
        // keeps the holder instead and looks the position up when pressed.
        holder.outerLayout.setOnClickListener(new SeriesClickListener(this, position));

        Boolean isExists = false;



            // Uses the bind position, which stays valid while the row is pending a layout.
            isExists = favoritesDb.isFavoriteSeries(seriesItems.get(position).getSeriesId());

        // The heart is set both ways on every bind, so a recycled row never keeps the previous
        // series' state.
        if(isExists)
        {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        holder.outerLayout.setOnLongClickListener(new SeriesLongClickListener(this, holder));
    }


    @Override
    public int getItemCount() {
        return seriesItems.size();
    }

    /**
     * seriesId is a series id, not a list index: the long-press listener passes
     * getSeriesId.
     */
    final void showPopupMenu(final SeriesViewHolder holder,final int seriesId, String name,String cover, String plot, String cast, String director, String genre,  String releaseDate, String lastModified, String rating, String backdrop, String trailer)
    {
        // With a null context no menu is built, and the long press shows nothing.
        if(context!=null)
        {

        // The popup is anchored to the title view of the pressed row.
        PopupMenu popupMenu = new PopupMenu(context, holder.titleView );

        popupMenu.inflate(R.menu.menu_option_playlist_fav);
        Boolean isExists = false;
        isExists = favoritesDb.isFavoriteSeries(seriesId);
        MenuItem item;

            // Only one of the first two menu items is made visible: index 0 when the id is already
            // a favourite, index 1 otherwise. The other item keeps whatever visibility the menu
            // resource gives it.
            if (isExists) {
                item = popupMenu.getMenu().getItem(0);
            } else {
                item = popupMenu.getMenu().getItem(1);
            }
            item.setVisible(true);

        // The listener gets the same series values plus this popup, so it can write the favourite
        // row and dismiss the menu afterwards.
        popupMenu.setOnMenuItemClickListener(new SeriesMenuClickListener(this, seriesId, holder, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer));

        popupMenu.show();
    }
    }
}
