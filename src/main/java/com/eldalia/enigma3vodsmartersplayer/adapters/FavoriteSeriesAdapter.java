/*
 * Shows the user's favourite series as poster cards and keeps each card's heart icon in step with
 * a SeriesFavouritesDatabase. A tap opens the series detail screen through NewSeriesClickListener.
 * A long press goes through SeriesLongClickListener2 to showPopupMenu, which builds a
 * FavoritePopupMenuListener for add, remove and playlist actions. The database, context and items
 * fields are package-private because those listeners read them directly. Removing a favourite does
 * not drop the item from items; it only refreshes the rows.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavoriteSeriesAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<SeriesItem> items;
    /**
     * Created once in the constructor and shared by binding, the popup and the popup listener.
     * Each favourite check is a fresh lookup.
     */
    SeriesFavouritesDatabase favorites;
    public FavoriteSeriesAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;
        favorites = new SeriesFavouritesDatabase(context);
    }


    /**
     * The heart field is package-private because FavoritePopupMenuListener toggles it after add or
     * remove.
     */
    class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        ImageView heart;
        private LinearLayout card;

        SeriesViewHolder(@NonNull View view) {
            super(view);
            poster = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            heart=view.findViewById(R.id.iv_heart);
            // The clickable card is the outer layout, ll_outer, which receives both the tap and
            // the long-press listeners.
            card = view.findViewById(R.id.ll_outer);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SeriesViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createSeriesViewHolder(viewGroup, viewType);
    }

    @NonNull
    public SeriesViewHolder createSeriesViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This adapter inflates custom_movie_sub_category_fragment, not the card layout the other
        // adapters use.
        View layoutView = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SeriesViewHolder(layoutView);
    }


    public void bindItem(@NonNull SeriesViewHolder holder, int position) {
        // A null name shows an empty title here, not a fallback word.
        if(items.get(position).getName()!=null)
            holder.title.setText(items.get(position).getName());
        else
            holder.title.setText("");
        // There are three poster cases: a null cover sets the placeholder through getResources, an
        // empty cover (compared ignoring case) sets it by resource id, and any other value is
        // loaded by Picasso at 120 by 160 pixels.
        if (items.get(position).getCover()!= null) {
            if (!items.get(position).getCover().equalsIgnoreCase(""))
                try {
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                }
                catch (Exception e)
                {
                    // Only an exception raised while building the Picasso request reaches here.
                    // Its text is shown as a short toast.
                    Toast.makeText(context,e+"",Toast.LENGTH_SHORT).show();
                }
            else
                holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The tap listener keeps the bind-time position, while the long-press listener below keeps
        // the holder and reads the position when pressed.
        holder.card.setOnClickListener(new NewSeriesClickListener(this,position));
        Boolean isFav=false;
         // The favourite lookup reads the bound position, like the rest of this row.
         isFav=  favorites.isFavourite(items.get(position).getSeriesId());
        // The heart is visible only when the database reports this series id as a favourite.
        // Otherwise it is removed from layout with GONE.
        if (isFav)
            holder.heart.setVisibility(View.VISIBLE);
        else
            holder.heart.setVisibility(View.GONE);
        holder.card.setOnLongClickListener(new SeriesLongClickListener2(this,holder));
    }



    /**
     * Called from SeriesLongClickListener2 with the fields of the pressed row. It builds and shows
     * a menu anchored to the row's title.
     */
    final void showPopupMenu(final SeriesViewHolder holder, final int seriesId, final String seriesName,
                             final String cover, final String plot,
                             final String cast, final String director,
                             final String genre, final String releaseDate,
                             final String lastModified, final String rating,
                             final String backDrop, final String youtube_trailer) {
        // With a null context no menu is shown and the long press does nothing further.
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFav=false;
             // The favourite state is read again when the menu opens, so the menu reflects the
             // database at press time rather than the heart drawn at bind time.
             isFav=favorites.isFavourite(seriesId);
            // One of the first two menu entries is made visible depending on the favourite state.
            // The other keeps the visibility given by the menu resource.
            if (isFav)
                popupMenu.getMenu().getItem(0).setVisible(true);
            else
                popupMenu.getMenu().getItem(1).setVisible(true);
            // The listener captures every field now, so later changes to items do not affect what
            // this menu adds or passes on.
            FavoritePopupMenuListener popupMenuListener = new FavoritePopupMenuListener(this,seriesId,holder,
                    popupMenu,seriesName,cover,plot,cast,director,genre,releaseDate,lastModified,rating,
                    backDrop,youtube_trailer);
            popupMenu.setOnMenuItemClickListener(popupMenuListener);
            popupMenu.show();
        }

    }
}
