/*
 * Adapter for a grid of SeriesItem2 entries. createHolder inflates a card. bindHolder fills in the
 * title and the Picasso poster, sets the heart from SeriesFavouritesDbHelper, and adds a click
 * listener that opens the detail screen plus a long-click listener that calls showFavoritePopup.
 * The popup picks which favourite menu entry to reveal and passes every series field to
 * SeriesSubcategoryMenuListener. filterSeries hands the query and a layout to a SeriesFilterTask
 * on a background thread, and the package-visible fields are the state these helper classes read.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.squareup.picasso.Picasso;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

/**
 * Series grid with poster, title and a favourite heart. items is what is displayed; allItems keeps
 * the list first given, so a filter can widen again.
 */
public class SeriesSubcategoryAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The list the grid binds from and the one the click and long-click listeners index into.
     */
    ArrayList<SeriesItem2> items;
    ArrayList<SeriesItem2> allItems;
    ArrayList<SeriesItem2> filteredItems;
    String searchQuery = "";
    int lastFilteredLength,queryLength;
    /**
     * A single helper per adapter, queried on every bind and on every long press.
     */
    SeriesFavouritesDbHelper favoriteStore;
    public SeriesSubcategoryAdapter(ArrayList<SeriesItem2> items, Context context) {

        this.items = items;
        this.context = context;
        // allItems is the same list object as items, not a copy, until something assigns items to
        // a new list.
        this.allItems = items;
        favoriteStore=new SeriesFavouritesDbHelper(context);
    }

    /**
     * The argument i is used as the series id in the favourite lookup. Menu item 0 is shown for a
     * favourite, item 1 otherwise, so the order of the menu resource matters.
     */
    final void showFavoritePopup(MovieViewHolder holder, final int i, final String name, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String lastModified, final String rating, final String backdropPath, final String youtubeTrailer) {
        // With no context, no popup is shown.
        if (this.context != null) {
            // Anchored to the title view of the pressed row.
            PopupMenu popupMenu = new PopupMenu(this.context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean valueOf = Boolean.valueOf(false);
            // isSeriesFavourite returns a Boolean here, which is unboxed with booleanValue. In
            // bindHolder the same call is unboxed implicitly.
            if (this.favoriteStore.isSeriesFavourite(i).booleanValue()) {
                MenuItem item2 = popupMenu.getMenu().getItem(0);
                item2.setVisible(true);
            } else {
                MenuItem item3 = popupMenu.getMenu().getItem(1);
                item3.setVisible(true);
            }
            // The chosen menu item is handled by this listener. It receives every series field,
            // plus the popup and the row holder.
            popupMenu.setOnMenuItemClickListener(new SeriesSubcategoryMenuListener(this, i, popupMenu, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer, holder));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new MovieViewHolder(view);
    }


    public void bindHolder(@NonNull MovieViewHolder viewHolder,final int position) {

        // A null name shows as an empty title, unlike the "Movie" fallback in the related movies
        // list.
        if (items.get(position).getName() != null) {
            viewHolder.titleView.setText(items.get(position).getName());
        } else
            {
            viewHolder.titleView.setText("");
        }

        // An empty cover string counts as missing and gets the placeholder.
        if (items.get(position).getCover() != null && !items.get(position).getCover().equalsIgnoreCase("")) {
            try{
                // The poster is resized to 120 by 160 pixels. The placeholder shows while loading
                // and again if the load fails.
                Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(viewHolder.posterImage);
            }catch (Exception ex){
                // Any load error is shown to the user as a short toast holding the exception text.
                Toast.makeText(context,""+ex,Toast.LENGTH_SHORT).show();
            }
        } else
            {

            viewHolder.posterImage.setImageResource(R.drawable.movie_placeholder);
        }
        // The click listener receives the bind index as well as the holder.
        viewHolder.cardLayout.setOnClickListener(new SeriesSubcategoryItemClickListener(this,viewHolder,position));
        // The long-click listener gets only the holder and resolves the row when the press
        // happens.
        viewHolder.cardLayout.setOnLongClickListener(new SeriesSubcategoryItemLongClickListener(this,viewHolder));

        Boolean bool = Boolean.valueOf(false);
        // The heart is looked up through position; the branches set both states because holders
        // are recycled.
        if (this.favoriteStore.isSeriesFavourite(items.get(position).getSeriesId())) {
            viewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.favoriteIcon.setVisibility(View.GONE);
        }
    }
    /**
     * Filtering runs on a new thread per call; the result is set as filteredItems on the UI thread.
     */
    public void filterSeries(String query, LinearLayout linearLayout) {
        // Each call starts a separate thread and none is cancelled here, so calls made in quick
        // succession run at the same time.
        new Thread(new SeriesFilterTask(this,query,linearLayout)).start();
    }


    @Override
    public int getItemCount() {
        // Throws if items is null, unlike SeasonCategoryAdapter.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder comes from createHolder. It is needed because the
        // class extends the raw RecyclerView.Adapter.
        bindHolder((MovieViewHolder) viewHolder, i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Delegates so that creation and binding both go through the typed helpers above.
        return createHolder(viewGroup, i);
    }


    /**
     * favoriteIcon is package-visible, unlike the other views, so classes in this package can
     * reach the heart directly.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {


        private ImageView posterImage;
        private TextView titleView;
        ImageView favoriteIcon;
        private LinearLayout cardLayout;


        MovieViewHolder(@NonNull View view) {
            super(view);

            // All four ids must exist in custom_movie_sub_category.
            posterImage = view.findViewById(R.id.iv_image);
            titleView = view.findViewById(R.id.tv_title);
            cardLayout = view.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = view.findViewById(R.id.iv_heart);
        }
    }
}
