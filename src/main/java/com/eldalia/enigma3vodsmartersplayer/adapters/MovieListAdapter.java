/*
 * Backs the movie grid with three lists: allItems is the full set given to the constructor,
 * filtered holds the latest search result, and displayed is whichever is on screen, read by
 * getItemCount and every bind. filterMovies searches on a new thread, and MovieFilterUpdater swaps
 * displayed on the UI thread. Each bind attaches click and long-press listeners that resolve the
 * row when the event fires; the long press opens showPopupMenu, whose choices go to
 * MovieMenuItemClickListener.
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

import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class MovieListAdapter extends RecyclerView.Adapter {
    /**
     * Length of the query being filtered; recorded as lastQueryLength once applied. Every filter
     * run matches against the full list.
     */
    public int queryLength;
    /**
     * Length of the last query whose result reached the screen; MovieFilterUpdater copies
     * queryLength here just before notifying.
     */
    public int lastQueryLength;
    ArrayList<ChannelItem> displayed;
    ArrayList<ChannelItem> allItems;
    ArrayList<ChannelItem> filtered;
    String query = "";
    Context context;
    int position = 0;
    FavouritesDatabase favoritesDb;

    /**
     * displayed and allItems start as the same list object, so until a filter runs the grid shows
     * everything passed in.
     */
    public MovieListAdapter(ArrayList<ChannelItem> results, Context c) {
        this.displayed = results;
        this.context = c;
        this.allItems = results;
        this.favoritesDb = new FavouritesDatabase(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((MovieViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return displayed.size();
    }

    /**
     * Each call starts its own thread, and earlier runs are not cancelled; each run posts its
     * result separately, so whichever posts last stays on screen. The context must be an Activity,
     * because MovieFilterTask casts it to post back.
     */
    public void filterMovies(String query, LinearLayout linearLayout) {
        (new Thread(new MovieFilterTask(this, query, linearLayout))).start();
    }

    @NonNull
    public MovieListAdapter.MovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieListAdapter.MovieViewHolder(view);
    }

    public void bindItem(@NonNull MovieListAdapter.MovieViewHolder holder, int position) {
        this.position = position;

        // Recycled holders keep old views, so every field is reset: a null name clears the title,
        // and a null or empty icon URL shows the placeholder.
        if (this.displayed.get(position).getName() != null) {
            holder.title.setText(this.displayed.get(position).getName());
        } else holder.title.setText("");

        if (this.displayed.get(position).getStreamIcon() != null) {
            if (!displayed.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Picasso scales the image to 120 by 160 and shows the placeholder both while
                    // loading and if loading fails.
                    Picasso.with(this.context).load(this.displayed.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else
                holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else holder.poster.setImageResource(R.drawable.movie_placeholder);

        // Listeners are created fresh on each bind; they read the holder's adapter position when
        // fired instead of the position bound here.
        holder.card.setOnClickListener(new MovieClickListener(this, holder));

        holder.card.setOnLongClickListener(new MovieLongClickListener(this, holder));

        boolean isExist = false;

        // Uses the bound position, which stays valid during layout changes.
        isExist = this.favoritesDb.isFavourite(this.displayed.get(position).getStreamId());

        // Both branches set visibility, so a reused row never keeps the heart of its previous
        // item.
        if (isExist) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    // Shows the item's options menu; only the favourite or the unfavourite entry is made visible
    final void showPopupMenu(MovieListAdapter.MovieViewHolder holder, int streamId, String categoryId, String name, String streamType, String streamIcon, String containerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isExist = false;

            if (this.favoritesDb.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // The holder is handed to the item listener so it can flip this row's heart after a
            // favourite change.
            popupMenu.setOnMenuItemClickListener(new MovieMenuItemClickListener(this, streamId, containerExtension, popupMenu, name, streamType, streamIcon, holder));

            popupMenu.show();
        }
    }

    class MovieViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout card;
        private ImageView poster;
        private TextView title;
        ImageView favoriteIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = itemView.findViewById(R.id.iv_image);
            this.title = itemView.findViewById(R.id.tv_title);
            this.card = itemView.findViewById(R.id.card_movie_sub_cat);
            this.favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
