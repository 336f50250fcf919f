/*
 * Binds series cards for a RecyclerView. Each card shows the title, a cover loaded by Picasso, and
 * a heart whose visibility is read from the series favourites store on every bind. Clicks and long
 * clicks go to listener objects created per bind and given the holder. showFavoriteMenu builds the
 * popup that adds or removes a favourite through FavoriteMenuClickListener. filter hands its work
 * to FilterRunnable on a fresh thread, so items can be replaced while the adapter is in use.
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Recycler adapter for a filterable list of series cards; items is what is shown, allItems is the
 * list passed to the constructor, and filtering swaps items between them.
 */
public class FavoriteSeriesAdapter extends RecyclerView.Adapter
{
    /**
     * The list read by getItemCount and bindItem; a null list passed to the constructor makes
     * getItemCount throw.
     */
    ArrayList<SeriesDetail> items;
    Context context;
    ArrayList<SeriesDetail> filteredItems;
    ArrayList<SeriesDetail> allItems;
    int lastFilterLength;
    int queryLength;
    String searchText = "";
    private SeriesDatabaseHelper database;
    /**
     * Opened in the constructor with the adapter's context and used for every favourite check
     * below.
     */
    SeriesFavouritesDbHelper favoriteStore;

    public FavoriteSeriesAdapter(ArrayList<SeriesDetail> items, Context context)
    {
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in the grid.
        this.items = items;
        this.context = context;
        // allItems and items start as the same list object, so the filter can always return to the
        // full set by reassigning items.
        allItems = items;
        database = new SeriesDatabaseHelper(context);
        favoriteStore = new SeriesFavouritesDbHelper(context);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever creates SubCategoryViewHolder.
        bindItem((SubCategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public SubCategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SubCategoryViewHolder(view);
    }

    /**
     * Binds one card: title, cover image, click and long-click handlers, and the favourite heart.
     */
    public void bindItem(@NonNull final SubCategoryViewHolder holder, final int position)
    {
        // A null name is shown as an empty title.
        holder.title.setText(items.get(position).getName() != null ? items.get(position).getName() : "");
        // Only a non-null, non-empty cover is handed to the image loader; otherwise the
        // placeholder is set directly so a recycled view never keeps an old image.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase(""))
        {
            try
            {
                // Covers are resized to 120 by 160 pixels and use the same placeholder while
                // loading and on error.
                Picasso.with(context)
                        .load(items.get(position).getCover())
                        .resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.image);
            } catch (Exception e)
            {
                // Any loader failure is shown to the user as a toast with the exception text
                // instead of crashing the bind.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else
        {
            holder.image.setImageResource(R.drawable.movie_placeholder);
        }
        // A new listener is created on every bind so it holds the current holder and position.
        holder.cardLayout.setOnClickListener(new SeriesClickListener4(this,holder,position));
        // The long-click listener is given the holder but no position.
        holder.cardLayout.setOnLongClickListener(new SeriesLongClickListener3(this,holder));

        Boolean isFavorite = false;
        // Uses the bound position; the heart reflects the favourites store at bind time.
        if (favoriteStore.isFavourite(items.get(position).getSeriesId()))
        {
            // The heart is set to visible or gone on every bind, since a recycled holder may still
            // carry the previous card's state.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else
        {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount()
    {
        // Counts items, not allItems, so the visible count follows the current filter.
        return items.size();
    }

    /**
     * Filtering runs on a new background thread per call; the result is applied on the UI thread,
     * and the layout is shown only when nothing matches.
     */
    public void filter(String text, LinearLayout linearLayout)
    {
        new Thread(new FilterRunnable(this,text,linearLayout)).start();
    }



    /**
     * Caches the card's views once per inflation so that each bind avoids repeated lookups.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView image;
        private TextView title;
        private LinearLayout cardLayout;
        ImageView favoriteIcon;

        SubCategoryViewHolder(@NonNull View itemView)
        {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Shows the favourite/unfavourite popup anchored on the title; which entry appears depends on
     * whether the store already holds this series.
     */
    final void showFavoriteMenu(final SubCategoryViewHolder holder, final int seriesId, final String name, final String cover,
                                String plot, String cast, String director, String genre, String releaseDate, String lastModified,
                                String rating, String backdrop, String youtubeTrailer)
    {

        // With a null context no popup is shown and nothing else happens.
        if (context != null)
        {
            // The popup is anchored on the title view of the pressed card.
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean isFavourite = false;
            if (favoriteStore.isFavourite(seriesId))
            {
                // Menu item 0 is made visible for an existing favourite and item 1 otherwise, so
                // the order of entries in the menu resource matters.
                popupMenu.getMenu().getItem(0).setVisible(true);
            } else
            {
                popupMenu.getMenu().getItem(1).setVisible(true);
            }

            // The listener is given the series id, the popup, the holder, and every detail string
            // the caller passed in.
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuClickListener(this,seriesId,popupMenu,youtubeTrailer,
                    plot, cast, director, genre, name, cover, releaseDate,lastModified, rating, backdrop,holder));
            popupMenu.show();
        }
    }

}
