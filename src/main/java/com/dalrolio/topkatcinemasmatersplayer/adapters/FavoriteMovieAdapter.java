/*
 * Lists the user's favourite streams as poster cards, with a heart on those the favourites
 * database still holds. A tap opens the detail screen, and a long press opens a popup menu whose
 * favourite items depend on the stored state. Menu choices update the row and the owning fragment.
 * Searching runs on a background thread over allMovies; on the UI thread the result replaces
 * movies, the list that binding and getItemCount read. Both lists start as the same object passed
 * in.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.fragments.FavoriteMovieFragment;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavoriteMovieAdapter extends RecyclerView.Adapter{


    /**
     * The previous and the current query length; every search runs over the full list.
     */
    public int lastQueryLength;
    public int queryLength;
    /**
     * The list currently displayed; filtering swaps in a new list rather than editing this one.
     */
    ArrayList<StreamItem> movies;
    /**
     * The unfiltered list that every search matches against.
     */
    ArrayList<StreamItem> allMovies;
    /**
     * The latest search result, written on the UI thread by FavoriteSearchTask.
     */
    ArrayList<StreamItem> filteredMovies;
    Context context;
    /**
     * Set to the position of the row bound last.
     */
    int currentPosition = 0;
    FavouritesDbHelper favoriteStore;
    /**
     * Asked to refresh its list after a favourite is removed from the menu.
     */
    FavoriteMovieFragment fragment;

    public  FavoriteMovieAdapter(ArrayList<StreamItem> movies, Context context, FavoriteMovieFragment fragment) {
        this.movies = movies;
        this.context = context;
        this.allMovies = movies;
        this.fragment = fragment;
        favoriteStore= new FavouritesDbHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((FavoriteViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @NonNull
    public FavoriteViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavoriteViewHolder(view);
    }

    public void bindMovie(@NonNull FavoriteViewHolder holder, final int position) {
        currentPosition = position;


        if (movies.get(position).getName() != null ) {
            holder.title.setText(movies.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // A null or empty icon URL gets the placeholder at once, so a recycled row drops the
        // previous poster.
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // Picasso scales the image to 120 by 160 px and shows the placeholder while
                // loading and after a failed load. An exception thrown while setting up the
                // request is shown as a toast.
                Picasso.with(context)
                        .load(movies.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.poster);

            } catch (Exception exce) {
                Toast.makeText(context, "" + exce, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }


        // Listeners are made again on each bind and read the holder's position when they fire.
        holder.card.setOnClickListener(new FavoriteItemClickListener(this, holder));

        holder.card.setOnLongClickListener(new FavoriteItemLongClickListener(this, holder));


        Boolean isItemAddedToFav = false;
        // One database lookup per bind decides the heart, so it follows the stored state rather
        // than anything in the list item.
        if (favoriteStore.isFavourite(movies.get(position).getStreamId())) {

            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }


    }



    /*
      Display popup menu on long press
    * */
    final void showPopupMenu(FavoriteViewHolder holder, final int streamId, String categoryId, final String streamName, final String streamType, final String streamPoster, final String containerExtension) {

        // Without a context no menu is shown.
        if (context != null) {
            final FavoriteViewHolder finalHolder = holder;
            // The menu is anchored to the row's title view.
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);


            Boolean isItemAddedToFav = false;
            // Makes the menu item at index 3 visible for a stored favourite and the one at index 4
            // otherwise; both indices must exist in the inflated menu.
            if (favoriteStore.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new FavoriteMenuItemClickListener(this, streamId, containerExtension, popupMenu, finalHolder, streamName, streamType, streamPoster));
            popupMenu.show();
        }
    }


    /**
     * Each call starts its own thread; message shows the no-movies text when the result is empty.
     */
    public void filterMovies(String query, TextView message) {


        Thread filterThread = new Thread(new FavoriteSearchTask(this, query, message));
        filterThread.start();

    }


    /**
     * heart is package-visible so the menu listener can switch it after an add or a remove.
     */
    class FavoriteViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        ImageView heart;
        private TextView title;
        private LinearLayout card;

        FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }


}
