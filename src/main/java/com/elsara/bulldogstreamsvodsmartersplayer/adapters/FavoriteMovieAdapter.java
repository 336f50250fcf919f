/*
 * Shows favourite StreamItems as cards and filters them by name. Rows are drawn from
 * displayedItems while allItems keeps the full list. filterMovies runs MovieFilterTask on a new
 * thread, whose results are posted to the UI thread where FilterResultUpdater points
 * displayedItems at them and refreshes the view. Taps go through FavoriteClickListener, long
 * presses through FavoriteMovieLongClickListener, and popup picks through FavoriteMenuListener,
 * which shares favoriteDatabase, fragment and the holders' heart views with this class.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.FavoriteMovieFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavoriteMovieAdapter extends RecyclerView.Adapter {

    /**
     * Replaced, never edited, by FilterResultUpdater; getItemCount and binding both read it.
     */
    ArrayList<StreamItem> displayedItems;
    Context context;
    FavouritesDatabase favoriteDatabase;
    FavoriteMovieFragment fragment;
    /**
     * queryLength is the latest query's length; appliedQueryLength is the last one applied on the
     * UI thread. Every filter run matches against allItems.
     */
    public int queryLength;
    /**
     * Holds the last position bound; with recycling that is whichever row was drawn most recently.
     */
    int currentPosition = 0;
    public int appliedQueryLength;
    ArrayList<StreamItem> allItems;
    /**
     * Null until the first filter run posts its results.
     */
    ArrayList<StreamItem> filteredItems;


    public FavoriteMovieAdapter(ArrayList<StreamItem> displayedItems, Context context, FavoriteMovieFragment fragment) {
        this.displayedItems = displayedItems;
        this.context = context;
        // allItems and displayedItems start as the same list object.
        this.allItems = displayedItems;
        this.fragment = fragment;
        favoriteDatabase=new FavouritesDatabase(context);

    }

    /**
     * position is a stream id, as FavoriteMovieLongClickListener passes getStreamId(), not a row
     * index. Item 3 is shown for an existing favourite and item 4 otherwise. Both depend on the
     * item order in menu_option_vls_mx_dwnld_fav. categoryId is not passed on.
     */
    final void showPopupMenu(final FavoriteMovieViewHolder holder, final int position,final String categoryId,final String streamName,final String streamType,final String streamIcon,final String containerExtensio) {

        // With a null context no menu is shown.
        if (context != null) {
            final PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isVisible = false;
            if (favoriteDatabase.isFavourite(position)) {
                isVisible = true;
                popup.getMenu().getItem(3).setVisible(isVisible);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }
            // The listener keeps this holder and the values passed now, so later menu picks act on
            // them even if the row rebinds.
            popup.setOnMenuItemClickListener(new FavoriteMenuListener(this,position,containerExtensio,popup,holder, streamName,streamType, streamIcon));
            popup.show();
        }
    }

    @NonNull
    public FavoriteMovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavoriteMovieViewHolder(view);
    }

    public void bindViewHolder(@NonNull final FavoriteMovieViewHolder holder, final int position) {
        currentPosition = position;

        // A null name sets an empty title so a recycled holder drops the previous row's text.
        if (displayedItems.get(position).getName() != null) {

            holder.title.setText(displayedItems.get(position).getName());

        } else {

            holder.title.setText("");

        }

        if (displayedItems.get(position).getStreamIcon() == null || displayedItems.get(position).getStreamIcon().equalsIgnoreCase("")) {

            holder.image.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);

        } else {

            try {

                Picasso.with(this.context).load(displayedItems.get(position).getStreamIcon()).resize(120, 160).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(holder.image);

            } catch (Exception e) {

                // A load that fails to start shows the exception text in a toast and leaves the
                // image as it was.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }

        holder.card.setOnClickListener(new FavoriteClickListener(this,holder));

        holder.card.setOnLongClickListener(new FavoriteMovieLongClickListener(this, holder));

        Boolean isVisible = false;
        // The heart is recomputed with a database lookup on every bind, so a recycled holder never
        // shows another row's state.
        if (favoriteDatabase.isFavourite(displayedItems.get(position).getStreamId())) {
            isVisible = true;
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts its own thread and earlier runs are not cancelled, so results are applied
     * in the order the runs finish. context must be an Activity, because the task casts it to post
     * its results.
     */
    public void filterMovies(String searchText, TextView emptyView) {
        Thread backgroundFilterThread = new Thread(new MovieFilterTask(this,searchText,emptyView));
        backgroundFilterThread.start();
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder only builds FavoriteMovieViewHolder.
        bindViewHolder((FavoriteMovieViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class FavoriteMovieViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        /**
         * Package-visible so FavoriteMenuListener can toggle it.
         */
        ImageView heart;
        private TextView title;
        private LinearLayout card;

        FavoriteMovieViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);



        }
    }
}
