/*
 * Binds series entries to grid cards that show a poster, a title and a heart icon for favourites.
 * Each bind reads the item at its position and loads the cover through Picasso, or falls back to a
 * placeholder. It then asks SeriesFavoriteDatabase whether the series is a favourite and attaches
 * a tap listener and a long-press listener. showFavoriteMenu opens a popup anchored on the title,
 * where the first or the second menu item is made visible depending on the stored favourite state.
 * It hands the series fields, holder and menu to FavoriteMenuListener.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

public class SeriesGridAdapter extends RecyclerView.Adapter {
    int selectedIndex = 0;
    ArrayList<SeriesInfo> items;
    Context context;
    /**
     * Created once per adapter from its context and queried on every bind, so the heart reflects
     * stored state at bind time.
     */
    SeriesFavoriteDatabase favoritesManager;

    public SeriesGridAdapter(ArrayList<SeriesInfo> items, Context context) {
        this.items = items;
        this.context = context;
        favoritesManager = new SeriesFavoriteDatabase(context);
    }

    @Override

    public int getItemCount() {
        // Calls size() directly, so items must be non-null before the view asks for a count.
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SeriesGridViewHolder) holder, position);
    }



    class SeriesGridViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private LinearLayout cardLayout;
        private TextView titleView;
        ImageView favoriteIcon;

        SeriesGridViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }

    @NonNull
    public SeriesGridViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesGridViewHolder(view);
    }

    public void bindItem(@NonNull SeriesGridViewHolder holder, final int position) {


        // A null name gets an explicit empty title, so a recycled card's previous title is
        // overwritten.
        if(items.get(position).getName() != null)
            holder.titleView.setText(items.get(position).getName());
        else
            holder.titleView.setText("");

        // Three cases: a null cover uses the placeholder drawable and an empty string sets the
        // placeholder resource. Any other string is loaded by Picasso, scaled to 120 by 160
        // pixels, with the placeholder shown while loading and on error.
        if(items.get(position).getCover() != null) {

            if (!items.get(position).getCover().equalsIgnoreCase("")){
                try {
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(holder.imageView);
                } catch (Exception e) {
                    // Only exceptions thrown while the request is built land here and are shown as
                    // a short toast of the exception text. Download failures fall back to the
                    // error drawable instead.
                    Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.imageView.setImageResource(R.drawable.movie_placeholder);
            }

        }else
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));


        holder.cardLayout.setOnClickListener(new SeriesClickListener4(this, position));
        Boolean isContentFavorite = false;
        // Visibility is set in both branches because a recycled card keeps the heart state of the
        // last series it showed.
        if (favoritesManager.isSeriesFavorite(items.get(position).getSeriesId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
        holder.cardLayout.setOnLongClickListener(new SeriesLongClickListener3(this, holder));
    }



    final void showFavoriteMenu(final SeriesGridViewHolder holder, final int ContentId, final String name, final String imageUrl,
                                final String description, final String actor, final String director, final String genre,
                                final String releaseDate, final String lastModified, final String rating, final String backdrop, final String youtubeTrailerCode) {

        // With a null context no popup is created and nothing else happens.
        if (context != null) {
            PopupMenu menu = new PopupMenu(context, holder.titleView);
            menu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isContentFavorite = false;
            if (favoritesManager.isSeriesFavorite(ContentId)) {
                menu.getMenu().getItem(0).setVisible(true);
            } else {
                menu.getMenu().getItem(1).setVisible(true);
            }

            menu.setOnMenuItemClickListener(new FavoriteMenuListener(this, ContentId, holder, menu, name, imageUrl, description, actor, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailerCode));
            menu.show();
        }
    }



}
