/*
 * Shows a list of SeriesDetail items as poster cards, reusing the movie card layout. bindItem
 * fills each SeriesViewHolder with the name, the cover image and a heart icon from
 * SeriesFavouritesDbHelper. It also attaches SeriesItemClickListener and
 * SeriesItemLongClickListener. A long press calls showOptionsMenu, whose popup hands every series
 * field to SeriesMenuItemClickListener, and that listener reaches back into the package-private
 * context, items and favoriteDb fields.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Kept as passed in. The click listeners index into this list, so it has to match what the
     * adapter was last notified about.
     */
    ArrayList<SeriesDetail> items;
    SeriesFavouritesDbHelper favoriteDb;

    public SeriesAdapter(ArrayList<SeriesDetail> items, Context context) {
        this.items = items;
        this.context = context;
        favoriteDb = new SeriesFavouritesDbHelper(context);
    }

    @NonNull
    public SeriesViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout as MovieSubCategoryAdapter2, so the ids iv_image, tv_title,
        // iv_heart and ll_outer must exist in it.
        return new SeriesViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false));
    }

    public void bindItem(@NonNull SeriesViewHolder holder, final int position) {
        // A null name is shown as an empty title.
        holder.titleText.setText(this.items.get(position).getName() != null ? this.items.get(position).getName() : "");
        // A null or empty cover shows the placeholder. Otherwise Picasso loads the cover scaled to
        // 120 by 160 pixels, showing the placeholder while loading and when the load fails.
        if (this.items.get(position).getCover() != null) {
            if (!this.items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.posterImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The click listener keeps the position from bind time. The long-click listener below
        // keeps the holder instead and reads its position when pressed.
        holder.outerLayout.setOnClickListener(new SeriesItemClickListener(this,position));

         Boolean isFav=false;
         // Looks up the series id in the favourites table on every bind to choose the heart's
         // visibility.
         if(favoriteDb.isFavourite(items.get(position).getSeriesId()))
         {
             holder.favoriteIcon.setVisibility(View.VISIBLE);
         }
        else{
            holder.favoriteIcon.setVisibility(View.GONE);
         }
        holder.outerLayout.setOnLongClickListener(new SeriesItemLongClickListener(this,holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SeriesViewHolder) holder, position);
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
    class SeriesViewHolder extends RecyclerView.ViewHolder  {
        private ImageView posterImage;
        private TextView titleText;
        private LinearLayout outerLayout;

        ImageView favoriteIcon;


        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = (ImageView) itemView.findViewById(R.id.iv_image);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            favoriteIcon=itemView.findViewById(R.id.iv_heart);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }


    }

    /**
     * Builds the popup on the row title when context is not null. The entry at index 0 is made
     * visible for a favourite and the entry at index 1 otherwise, so those two entries must stay
     * first in the menu resource.
     */
    final void showOptionsMenu(final SeriesViewHolder holder, final int seriesId, final String title, final String coverImage, final String plot, final String cast, final String director, final String genre, final String release_date, final String last_modified, final String rating, final String backdrop_path, final String youtube_trailer) {


        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleText);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);

            Boolean isFav=false;
            // show either the "unfavourite" or the "favourite" entry
            if(favoriteDb.isFavourite(seriesId)){
                popupMenu.getMenu().getItem(0).setVisible(true);
            }
            else{
                popupMenu.getMenu().getItem(1).setVisible(true);
            }
            // All series fields are passed on, so the listener can store them without reading the
            // list again. The popup and holder go along so it can dismiss the menu and change this
            // row's heart.
            popupMenu.setOnMenuItemClickListener(new SeriesMenuItemClickListener(this, seriesId, holder, popupMenu, title, coverImage, plot, cast, director, genre, release_date, last_modified, rating, backdrop_path, youtube_trailer));

            popupMenu.show();


        }
    }

}
