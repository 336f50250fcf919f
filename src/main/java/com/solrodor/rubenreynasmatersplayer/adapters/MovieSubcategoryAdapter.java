/*
 * Shows a category's movies as poster cards with titles and favourite hearts, and filters them by
 * name. Taps go to MovieClickListener and long presses to MovieLongClickListener, which calls
 * showPopupMenu; MovieMenuItemClickListener then handles the menu choices. filterAsync runs
 * MovieSearchTask on a new thread, which posts its results so that MovieSearchResultUpdater swaps
 * items on the UI thread and refreshes.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.squareup.picasso.Picasso;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

public class MovieSubcategoryAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * items is the list shown and counted. allItems is the full list from the constructor and is
     * never reassigned here, while a search points items at allItems or at filteredItems.
     */
    ArrayList<LiveStream> items, allItems;
    ArrayList<LiveStream> filteredItems;
    /**
     * queryLength is set when a search starts and copied into previousQueryLength once its result
     * is applied.
     */
    public int previousQueryLength, queryLength;
    FavouritesDatabase favorites;
    int position = 0;
    String query = "";

    public MovieSubcategoryAdapter(ArrayList<LiveStream> list, Context context) {
        this.items = list;
        this.context = context;
        this.allItems = list;
        // One FavouritesDatabase per adapter serves the bind-time lookups, the popup's favourite
        // check and the menu's add and remove.
        favorites = new FavouritesDatabase(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public MovieViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((MovieViewHolder) holder, position);
    }

    /**
     * Falls back to an empty title for a null name, and to the placeholder poster when the icon is
     * null or empty.
     */
    public void bindHolder(@NonNull MovieViewHolder holder, int position) {
        this.position = position;

        // Set movie title
        holder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // Load image
        if (items.get(position).getStreamIcon() != null && !items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // Picasso scales to 120x160 and uses the placeholder both while loading and on
                // error, so the catch only covers exceptions thrown while setting up the request.
                Picasso.with(context)
                        .load(items.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.posterImage);
            } catch (Exception e) {
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        }

        // Handle click events
        holder.cardLayout.setOnClickListener(new MovieClickListener(this, holder));
        // New listeners are attached on every bind, replacing the recycled holder's old ones; they
        // read getAdapterPosition when the event happens rather than this position.
        holder.cardLayout.setOnLongClickListener(new MovieLongClickListener(this, holder));

        // Update favorite status
        Boolean isFavourite = false;
        // This reads the bind position. It runs one database query per bind.
        if (favorites.isFavourite(items.get(position).getStreamId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without a context. The menu anchors on the title view, and the stream id,
     * extension, name, type and icon go on to MovieMenuItemClickListener together with this
     * holder.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId,
                             String movieName, String streamType, String imageUrl, String extension) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFavourite = false;
            // Items are picked by index: a favourite shows item 3 and any other stream shows item
            // 4, so the menu resource must keep those two items at those positions.
            if (favorites.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // Handle menu item clicks
            popupMenu.setOnMenuItemClickListener(new MovieMenuItemClickListener(
                    this,
                    streamId,
                    extension,
                    popupMenu,
                    movieName,
                    streamType,
                    imageUrl,
                    holder
            ));

            popupMenu.show();
        }
    }



    /**
     * Each call starts its own thread and does not stop earlier ones; each thread posts its own
     * result, and errorLayout shows when that result is empty.
     */
    public void filterAsync(String query, LinearLayout errorLayout) {
        Thread thread = new Thread(new MovieSearchTask(this, query, errorLayout));
        thread.start();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        ImageView favoriteIcon;
        private TextView titleView;
        private LinearLayout cardLayout;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
