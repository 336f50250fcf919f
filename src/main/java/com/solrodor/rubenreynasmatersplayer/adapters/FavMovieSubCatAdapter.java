/*
 * Shows favourite movies in a RecyclerView as poster cards with a title and a heart badge, looking
 * up the favourite state in FavouritesDatabase on each bind. onCreateViewHolder inflates one card
 * layout into a MovieViewHolder. onBindViewHolder forwards to bindViewHolder, which fills the card
 * and attaches tap and long-press listeners built around the holder. The long press leads to
 * showPopupMenu, which shows one option chosen by the favourite state and passes the clicks to
 * FavMovieMenuClickListener. The holder also supplies slide-and-fade add and remove animations.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.activities.FavMoviesubCatActivity;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

/**
 * Lists favourite movies as poster cards; a long press opens a per-movie action menu and a tap
 * opens the detail screen.
 */
public class FavMovieSubCatAdapter extends RecyclerView.Adapter {
    Context context;
     /**
      * The list shown and counted by getItemCount; it is the caller's list object and not a copy,
      * so the caller's changes appear after a notify call.
      */
     ArrayList<LiveStream> movies;
     private ArrayList<LiveStream> originalMovies;

    /**
     * One database helper per adapter, queried on every bind and every menu open.
     */
    FavouritesDatabase favDb;
    int lastPosition = 0;
    FavMoviesubCatActivity activity;

    public FavMovieSubCatAdapter(ArrayList<LiveStream> movies, Context context, FavMoviesubCatActivity activitys) {
        this.movies = movies;
        this.context = context;
        // Both fields refer to the same list object, so changes made through one are seen through
        // the other.
        this.originalMovies = movies;
        this.activity = activitys;
        favDb = new FavouritesDatabase(context);
    }

    /**
     * The parameter i is the stream id, not a list position; it is what the favourites database
     * and the menu listener are keyed by.
     */
    final void showPopupMenu(MovieViewHolder holder, final int i, String categoryId, String movieName, String streamType, String imageUrl, String containerExtension) {
        // With a null context no menu is built and the long press shows nothing.
        if (this.context != null) {
            // The menu is anchored to the card's title view, so it appears next to the pressed
            // movie's name.
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean bool = Boolean.valueOf(false);
            // The menu inflated here is assumed to hold at least five items; index 3 is shown for
            // a favourite and index 4 otherwise, so reordering the menu resource changes which
            // option appears.
            if (this.favDb.isFavourite(i)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The listener gets its own copies of the movie fields, so a later rebind of this
            // holder does not change what the open menu acts on.
            popupMenu.setOnMenuItemClickListener(new FavMovieMenuClickListener(this, i, containerExtension, popupMenu, holder, movieName, streamType, imageUrl));
            popupMenu.show();
        }
    }

    /**
     * The view type is not used: every row gets the same card layout and holder type.
     */
    @NonNull
    public MovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is inflated without attaching it to the parent; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a MovieViewHolder.
        bindViewHolder((MovieViewHolder) holder, i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The second argument is RecyclerView's view type despite its name, and it is passed
        // through to inflateViewHolder.
        return inflateViewHolder(viewGroup, position);
    }

    /**
     * Binds title, poster, click handlers and heart icon for the movie at position i.
     */
    public void bindViewHolder(@NonNull MovieViewHolder holder, int i) {
        int position = i;
        // Records the most recently bound position only; nothing in this file reads it back.
        this.lastPosition = i;
        // A null name shows an empty title, so a recycled card never keeps the previous movie's
        // text.
        if (this.movies.get(position).getName() != null) {
            holder.title.setText((CharSequence) this.movies.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // A null or empty icon URL shows the placeholder directly instead of handing an empty path
        // to the image loader.
        if (this.movies.get(position).getStreamIcon() == null || this.movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            // Both branches set an image, which also replaces the poster a recycled card showed
            // for an earlier movie.
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                // Picasso scales the image to 120 by 160 pixels and shows the placeholder while
                // loading and after a load error; only an exception thrown while setting up the
                // request reaches the catch.
                Picasso.with(this.context).load(this.movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                // Any failure starting the image load is shown to the user as a toast of the
                // exception text rather than crashing the bind.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        // The listeners read the holder's current adapter position when fired, not the i passed
        // here, so they follow the item if it moves.
        holder.card.setOnClickListener(new FavMovieClickListener(this, holder));
        holder.card.setOnLongClickListener(new FavMovieLongClickListener(this, holder));
        Boolean bool = Boolean.valueOf(false);
        // The favourite check uses i, like the lines above.
        if (this.favDb.isFavourite(this.movies.get(i).getStreamId())) {
            // Both branches set the heart's visibility, so a recycled card never keeps the badge
            // of the movie it showed before.
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        // Counts the shared list, so a change to its size has to go together with a notify call to
        // this adapter.
        return movies.size();
    }

    /**
     * Implements the recyclerview-animators AnimateViewHolder hooks, which that library's item
     * animator calls around additions and removals.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private TextView title;
        private ImageView poster;
        private LinearLayout card;
        ImageView heartIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Start state for the enter animation: shifted up by 30% of the row height and fully
            // transparent. For a 200px row that is -60px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        /**
         * Left empty, so a removal starts from the row's current position and opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides the row back to its resting place and fades it in over 300 ms; the listener
            // is passed through so the caller learns when it ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Reverse of the enter animation, leaving the row at the same offset and alpha the
            // start state uses.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }
    }
}
