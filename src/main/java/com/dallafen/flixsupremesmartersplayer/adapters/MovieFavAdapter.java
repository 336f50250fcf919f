/*
 * Shows the favourite movies as poster cards in a RecyclerView. onCreateViewHolder and
 * onBindViewHolder only cast and forward to inflateHolder and bindHolder. bindHolder fills the
 * title and Picasso poster, shows the heart when the favourites database holds the stream id, and
 * attaches fresh click and long-click listener objects built from this adapter and the holder.
 * showPopupMenu builds the options menu, choosing its visible favourite entry by the same database
 * lookup. Cards slide and fade in and out through the holder's AnimateViewHolder methods.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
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
import com.dallafen.flixsupremesmartersplayer.activities.FavMoviesubCatActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

/**
 * Raw adapter type, so every holder reaching onBindViewHolder is cast to MovieViewHolder; only
 * inflateHolder creates holders here, which keeps that cast valid.
 */
public class MovieFavAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Overwritten on each bind, so it holds the last position bound, which is not necessarily a
     * row the user chose.
     */
    int selectedPosition = 0;
    com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper favDb;
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.StreamItem> items;
    FavMoviesubCatActivity activity;
    /**
     * Starts as the same list object as items, so changes made through either name show in both
     * until one of them is reassigned.
     */
    private ArrayList<com.dallafen.flixsupremesmartersplayer.model.StreamItem> originalItems;


    /**
     * One favourites helper per adapter, queried on every bind and every popup.
     */
    public MovieFavAdapter(ArrayList<com.dallafen.flixsupremesmartersplayer.model.StreamItem> items, Context context, FavMoviesubCatActivity activity) {
        this.items = items;
        this.context = context;
        originalItems = items;
        this.activity = activity;
        favDb = new com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type would throw ClassCastException here.
        MovieViewHolder holder1 = (MovieViewHolder) holder;
        bindHolder(holder1, position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the items list directly, so list changes need a notify call to
        // reach the view.
        return items.size();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        private ImageView poster;
        private TextView title;
        private LinearLayout container;
        ImageView favIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.card_movie_sub_cat);
            favIcon = itemView.findViewById(R.id.iv_heart);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Starts each added card above its slot by 30% of its height and fully transparent; a
            // 200 px card starts at -60 px, and animateAddImpl moves it back to 0 while fading to
            // opaque.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener).start();
        }

        /**
         * Nothing to prepare: removal starts from the card's current position and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirrors the add animation, rising 30% of the height and fading out over 300 ms; the
            // passed listener must be attached so the animator learns when the holder is finished.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener).start();
        }
    }

    /**
     * Every view property is set on both branches because holders are recycled and would otherwise
     * keep the previous row's title, image or heart.
     */
    public void bindHolder(MovieViewHolder holder, int position) {
        selectedPosition = position;
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // A null or empty icon URL both fall back to the placeholder image.
        if (items.get(position).getStreamIcon() != null && !items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // Scales the poster to 120x160 and uses the placeholder while loading and on a
                // failed load; an exception thrown while starting the request is shown as a toast
                // instead of stopping the bind.
                Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160)
                        .placeholder(R.drawable.movie_placeholder)
                        .error(R.drawable.movie_placeholder)
                        .into(holder.poster);
            } catch (Exception exception) {
                Toast.makeText(context, exception + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }

        // New listeners on every bind tie the card to the holder it is now bound to.
        holder.container.setOnClickListener(new MovieFavClickListener(MovieFavAdapter.this, holder));

        holder.container.setOnLongClickListener(new MovieFavLongClickListener(this, holder));

        Boolean isFav = false;

        // Uses the bound position, which stays valid while adapter changes are still pending.
        if (favDb.isFavourite(items.get(position).getStreamId())) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }


    }

    public MovieViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    /**
     * Does nothing without a context; the menu is anchored to the card's title view.
     */
    final void showPopupMenu(MovieViewHolder holder, final int stream_id, final String categoryId, final String name, final String streamType, final String imageUrl, final String containerExtension) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFav = false;
            // Shows either the fourth or the fifth menu entry depending on the favourite state
            if (favDb.isFavourite(stream_id)) {
                // The indexes 3 and 4 depend on the item order in menu_option_vls_mx_dwnld_fav;
                // only one entry is made visible here, and the other keeps the visibility set in
                // the menu resource.
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }

            // Passes the stream fields, the popup and the holder to the menu listener; categoryId
            // is not among them.
            popup.setOnMenuItemClickListener(new MovieFavMenuItemListener(this, stream_id, containerExtension, popup, holder, name, streamType, imageUrl));
            popup.show();
        }
    }

}
