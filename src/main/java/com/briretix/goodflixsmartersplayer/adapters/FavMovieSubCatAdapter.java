/*
 * Shows favourite movies as a horizontal carousel of poster cards inside one favourites category
 * row. Binding a card sets its title and loads the poster with Picasso, falling back to a
 * placeholder. It shows a heart when the movie is stored as a favourite, and attaches a tap
 * listener for the detail screen and a long-press listener for the options popup. The popup's menu
 * handler edits both the favourites helper and this adapter's items list, which is the caller's
 * list held by reference.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.CardView;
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
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class FavMovieSubCatAdapter extends RecyclerView.Adapter {
    Context context;
    int count = 0;
    /**
     * Favourites helper that decides the heart icon and which favourite entry the popup shows.
     */
    FavouritesDatabaseHelper favoriteDb;
    FavMovieSeriesCatFragment fragment;
    /**
     * The movies shown, shared by reference with the caller and changed in place when a favourite
     * is removed.
     */
    ArrayList<LiveStream> items;
    String sortOrder = Constants.defaultSortOrder;

    /**
     * Holder for one poster card. heartView is package-visible so the menu handler can toggle it
     * after a favourite change. The animation hooks match the category row's: a card drops in from
     * 30% of its height above while fading in, and lifts out while fading over 300 ms.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private CardView card;
        private LinearLayout container;
        ImageView heartView;
        private ImageView posterView;
        private TextView titleView;

        MovieViewHolder(@NonNull View view) {
            super(view);
            this.posterView = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.card = (CardView) view.findViewById(R.id.card_movie_sub_cat);
            this.heartView = (ImageView) view.findViewById(R.id.iv_heart);
            this.container = (LinearLayout) view.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(android.support.v7.widget.RecyclerView.ViewHolder viewHolder) {
            // For example, a 160 px card starts 48 px above its place and invisible.
            ViewCompat.setTranslationY(this.itemView, ((float) this.itemView.getHeight()) * -0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        @Override
        public void preAnimateRemoveImpl(android.support.v7.widget.RecyclerView.ViewHolder viewHolder) {
        }

        @Override
        public void animateRemoveImpl(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            ViewCompat.animate(this.itemView).translationY(-(((float) this.itemView.getHeight()) * 0.3f)).alpha(0.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public FavMovieSubCatAdapter(ArrayList<LiveStream> movies, Context context, FavMovieSeriesCatFragment favMovieSeriesCatFragment) {
        this.items = movies;
        this.context = context;
        this.favoriteDb = new FavouritesDatabaseHelper(context);
        this.fragment = favMovieSeriesCatFragment;
    }

    /**
     * Builds and shows the popup, anchored to the card's title, only when a context is present.
     * Item 3 is made visible when the stream is already a favourite, item 4 otherwise. These
     * indexes follow the entry order in the menu resource, so reordering the resource changes
     * which entry appears.
     */
    final void showPopupMenu(MovieViewHolder movieViewHolder, int streamId, String id, String playlistName, String type, String streamIcon, String ex) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, movieViewHolder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean.valueOf(false);
            if (this.favoriteDb.isFavourite(streamId).booleanValue()) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // Each popup gets a new listener that captures the stream details and the holder, so
            // the menu acts on the movie that was long-pressed.
            popupMenu.setOnMenuItemClickListener(new FavMenuItemClickListener(this, streamId, ex, popupMenu, movieViewHolder, playlistName, type, streamIcon));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    /**
     * Fills one card from the item at position; a null name shows as empty text.
     */
    public void bindHolder(@NonNull MovieViewHolder movieViewHolder, int position) {
        TextView textView = movieViewHolder.titleView;
        String name = "";
        if (this.items.get(position).getName() != null) {
            name = this.items.get(position).getName();
        }
        textView.setText(name);
        // A non-empty icon URL is loaded by Picasso and resized to 120 by 160 px, with the
        // placeholder shown while loading and on error. An empty or null URL shows the placeholder
        // directly. An exception thrown while starting the load is shown as a short toast with its
        // text, so the bind does not fail.
        if (this.items.get(position).getStreamIcon() != null) {
            if (!this.items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.items.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(movieViewHolder.posterView);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                movieViewHolder.posterView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            movieViewHolder.posterView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // movie's listeners. They read the item's position at click time.
        movieViewHolder.container.setOnClickListener(new FavMovieClickListener(this, movieViewHolder));
        Boolean.valueOf(false);
        // This uses position, the position being bound, which stays valid during a pending layout change.
        if (this.favoriteDb.isFavourite(this.items.get(position).getStreamId()).booleanValue()) {
            movieViewHolder.heartView.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.heartView.setVisibility(View.GONE);
        }
        movieViewHolder.container.setOnLongClickListener(new FavMovieLongClickListener(this, movieViewHolder));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((MovieViewHolder) viewHolder, position);
    }
}
