/*
 * Shows favourite movies as RecyclerView cards. Each card has a title, a poster loaded by Picasso,
 * and a heart icon that is visible when favDb says the movie is a favourite. onCreateViewHolder
 * and onBindViewHolder pass through to the typed methods. Binding attaches a tap listener that
 * opens the detail screen and a long-press listener that calls showPopupMenu. That menu's
 * FavMovieMenuListener reads and changes this adapter's items, favDb, context and fragment
 * directly. The view holder also gives cards a slide-and-fade animation when they are added or
 * removed.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.CardView;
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

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class FavMovieAdapter extends RecyclerView.Adapter {

    /**
     * Fields are package-private because the three listener classes in this package read and
     * change them directly.
     */
    Context context;
    int position = 0;
    /**
     * This is the list object the caller passed in. FavMovieMenuListener removes entries from it
     * in place, and getItemCount reads its size on every call.
     */
    ArrayList<ChannelItem> items;
    FavouritesDatabase favDb;
    /**
     * May be null. The menu listener checks it before asking the fragment to reload after the last
     * favourite is removed.
     */
    FavMovieSeriesCatFragment fragment;
    String streamType = ApiConstants.movieType;

    public FavMovieAdapter(ArrayList<ChannelItem> items, Context context, FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        favDb=new FavouritesDatabase(context);
        this.fragment=fragment;
    }

    /**
     * Does nothing when context is null. Favourite status is read from the database each time the
     * menu opens, so the entry shown follows the stored state rather than the heart icon.
     */
    final void showPopupMenu(final FavMovieViewHolder holder, final int stream_id, final String cat_id, final String movie_name, final String streamType, final String imageUrl, final String container_extension) {
        if (this.context != null) {
            PopupMenu popup = new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean ikExist = false;
            ikExist=favDb.isFavourite(stream_id);
            // item 3 removes from favourites, item 4 adds to them
            MenuItem favorite = ikExist ? popup.getMenu().getItem(3) : popup.getMenu().getItem(4);
            favorite.setVisible(true);
            // The listener gets the holder and the popup so it can update the heart icon and
            // dismiss the menu after a choice.
            popup.setOnMenuItemClickListener(new FavMovieMenuListener(this, stream_id, container_extension, popup, holder, movie_name, streamType, imageUrl));
            popup.show();
        }
    }

    @NonNull
    public FavMovieViewHolder onCreateMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new FavMovieViewHolder(view);
    }

    /**
     * Every branch sets the title, poster and heart explicitly, so nothing from an earlier item
     * stays on a recycled holder.
     */
    public void bindViewHolder(@NonNull final FavMovieViewHolder holder, final int position) {

        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // A null or empty icon URL shows the placeholder directly. Any other URL is loaded by
        // Picasso and resized to 120 by 160, with the placeholder shown while loading and on
        // error.
        if (items.get(position).getStreamIcon() != null) {
            if (items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            } else {
                try {
                    Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
                } catch (Exception e) {
                    // An exception thrown while building the request is shown as a toast instead
                    // of failing the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        } else
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));

        // The listener keeps the holder, not this position, and reads the adapter position when
        // the card is tapped.
        holder.outerLayout.setOnClickListener(new FavMovieClickListener(this,holder));

        Boolean ikExist=false;
        ikExist=favDb.isFavourite(items.get(position).getStreamId());
        if (ikExist) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
        holder.outerLayout.setOnLongClickListener(new FavMovieLongClickListener(this,holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FavMovieViewHolder.
        bindViewHolder((FavMovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateMovieViewHolder(parent, viewType);
    }

    //------------------------------------------------ Movie view holder -------------------------
    class FavMovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        private ImageView posterImage;
        private TextView titleView;
        private CardView cardView;
        private LinearLayout outerLayout;
        /**
         * Package-private so FavMovieMenuListener can show or hide the heart after a favourite
         * changes.
         */
        ImageView favoriteIcon;

        FavMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // An added card starts 30 percent of its height above its slot and fully transparent.
            // For a 200 px card that is -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Slides back into place and fades in over 300 ms. The passed listener lets the
            // animator library learn when the animation ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }
    }


}
