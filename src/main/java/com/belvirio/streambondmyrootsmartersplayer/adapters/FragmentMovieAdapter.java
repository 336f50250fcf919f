/*
 * Shows a grid of series cards, each with a title, a cover image loaded by Picasso and a heart
 * that marks series stored in SeriesFavouritesDbHelper. Binding wires a tap to
 * SeriesClickListener2 with the row position and a long press to SeriesLongClickListener with the
 * holder. showPopupMenu builds the favourite and playlist menu and hands the series' fields to
 * SeriesMenuListener. One favourites helper is created in the constructor and queried on every
 * bind and every popup.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Series grid used in a fragment. It has the same features as SeriesSubcategoryAdapter but no search.
 */
public class FragmentMovieAdapter extends RecyclerView.Adapter {


    Context context;
    ArrayList<SeriesDetail> items ;
    int position = 0;

    SeriesFavouritesDbHelper favoritesDb;

    public FragmentMovieAdapter(ArrayList<SeriesDetail> items, Context context) {

        this.items = items;
        this.context = context;
        favoritesDb = new SeriesFavouritesDbHelper(context);
    }


    /**
     * The menu is anchored to the row's title. A database check picks its entry: index 0 is made
     * visible when the series is already a favourite, index 1 otherwise. Nothing happens when the
     * adapter has no context.
     */
    void showPopupMenu(final FragmentMovieViewHolder holder, final int series_id, final String name, final String cover_big, final String plot, final String cast, final String director, final String genre , final String releaseDate, final String rating5Based , final String rating, final String back_drop, final String youtube_trailer) {
        if (context != null) {
            final PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavourite = false;
            isFavourite = favoritesDb.isFavourite(series_id);
            if (isFavourite) {
                popup.getMenu().getItem(0).setVisible(true);
            } else {
                popup.getMenu().getItem(1).setVisible(true);
            }


            popup.setOnMenuItemClickListener(new SeriesMenuListener(this, series_id, holder, popup, name, cover_big,
                    plot, cast, director, genre, releaseDate, rating5Based, rating, back_drop, youtube_trailer));
            popup.show();//showing popup menu
        }

    }

    @NonNull
    public FragmentMovieViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment,viewGroup,false);
        return new FragmentMovieViewHolder(view);
    }

    public void bindView(@NonNull FragmentMovieViewHolder holder, final int position) {
        // A null name shows as an empty title, so a recycled card never keeps the previous series'
        // text.
        holder.title.setText(items.get(position).getName() != null ? items.get(position).getName()  : "");
        // Covers fall into three cases. A null cover uses the placeholder drawable and an empty
        // one the placeholder resource. Any other value is loaded by Picasso and scaled to 120 by
        // 160 pixels, with the placeholder shown while loading and on error.
        if((items.get(position).getCover())!=null){
            if(items.get(position).getCover().equalsIgnoreCase("")==false){
                try {
                    Picasso.with(context).load(items.get(position).getCover()).resize(120,160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.image);
                }catch (Exception e){
                    Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
                }

            }
            else {
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }
        }
        else {
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        holder.outerLayout.setOnClickListener(new SeriesClickListener2(this, position));


        Boolean isFavourite = false;
        // Uses the bound position position, which stays valid while changes are pending.
        isFavourite = favoritesDb.isFavourite(items.get(position).getSeriesId());
        // Both branches set the heart's visibility, so a recycled card never shows the previous
        // series' heart.
        if (isFavourite) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }

        holder.outerLayout.setOnLongClickListener(new SeriesLongClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    class FragmentMovieViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView image;
        ImageView heartIcon;
        private LinearLayout outerLayout;
        FragmentMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            heartIcon = itemView.findViewById(R.id.iv_heart);

            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only FragmentMovieViewHolder
        // instances, made by createHolder.
        bindView((FragmentMovieViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
