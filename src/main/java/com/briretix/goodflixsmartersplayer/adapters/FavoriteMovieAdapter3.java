/*
 * Shows favourite movie streams in a RecyclerView, one card per LiveStream with a title, a poster
 * and a heart icon whose visibility follows the favourites database. Each bind attaches new click
 * and long-click listeners that look up the row's current adapter position when they fire. A tap
 * opens the detail screen, and a long press builds a popup menu whose choices
 * FavoriteMoviePopupListener carries out. Those listeners read and change this adapter's
 * package-visible fields (items, context, activity, favoritesDb), so the four classes share that
 * state. Row holders slide and fade in and out when added or removed.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.activities.FavMoviesubCatActivity;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class FavoriteMovieAdapter3 extends RecyclerView.Adapter {
    Context context;
    ArrayList<LiveStream> items;
    FavMoviesubCatActivity activity;
    FavouritesDatabaseHelper favoritesDb;
    /**
     * Index of the most recently bound row, not the largest one; it drops again when rows higher
     * up are bound while scrolling back.
     */
    int lastPosition = 0;
    private ArrayList<LiveStream> sourceItems;

    public FavoriteMovieAdapter3(ArrayList<LiveStream> items, Context context, FavMoviesubCatActivity activity) {
        this.items = items;
        this.context = context;
        // Points at the same list object as items, not a copy, so a change made through either
        // field shows in both.
        this.sourceItems = items;
        this.activity = activity;
        // One helper per adapter, created here and used for the favourite lookup on every bind and
        // by the popup listener.
        this.favoritesDb = new FavouritesDatabaseHelper(context);
    }


    /**
     * Anchors the menu to the row's title view. The long-click listener reads the stream values
     * when pressed, and the popup listener captures them, so list changes made later do not alter
     * what the chosen action acts on.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId, String name, String streamType, String streamIcon, String containerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean status = Boolean.valueOf(false);
            // Show either the unfavourite or the favourite entry
            if (this.favoritesDb.isFavourite(streamId)) {
                // Entries are chosen by their position in the inflated menu resource, and this
                // code only turns one of the two on, so reordering that resource changes which
                // entry appears.
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new FavoriteMoviePopupListener(this, streamId, containerExtension, popupMenu, holder, name, streamType, streamIcon));
            popupMenu.show();
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the layout's params resolve against it.
     */
    @NonNull
    public MovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false));
    }

    /**
     * Poster and heart are set in both branches of each check, so a recycled holder never keeps
     * the previous row's image or heart state.
     */
    public void bindItem(@NonNull MovieViewHolder holder, int position) {
        this.lastPosition = position;
        holder.title.setText(this.items.get(position).getName() != null ? this.items.get(position).getName() : "");
        // A null or empty icon URL goes straight to the placeholder drawable without calling
        // Picasso.
        if (this.items.get(position).getStreamIcon() == null || this.items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                // Picasso loads asynchronously, scaling to 120 by 160 pixels and showing the
                // placeholder while loading and again on failure; only exceptions thrown while
                // building the request reach the catch, which shows the exception text as a toast.
                Picasso.with(this.context).load(this.items.get(position).getStreamIcon()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception ex) {
                Toast.makeText(this.context, ex + "", Toast.LENGTH_SHORT).show();
            }
        }
        // New listener objects are made on every bind so they refer to this holder; they find
        // their row through getAdapterPosition when fired rather than through position.
        holder.card.setOnClickListener(new FavoriteMovieClickListener(this, holder));
        holder.card.setOnLongClickListener(new FavoriteMovieLongClickListener(this, holder));
        Boolean check = Boolean.valueOf(false);
        // The favourite check uses the bound index position.
        if (this.favoritesDb.isFavourite(this.items.get(position).getStreamId())) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts items, the same list that binding and the listeners index into.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MovieViewHolder, whatever
        // the view type.
        bindItem((MovieViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }

    /**
     * Implements the recyclerview-animators AnimateViewHolder hooks so an item animator from that
     * library can run per-row add and remove animations.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        ImageView favIcon;
        private LinearLayout card;
        private ImageView poster;
        private TextView title;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Start state for an add: moved up by 30% of the row height, for example -60 px for a
            // 200 px row, and fully transparent.
            ViewCompat.setTranslationY(this.itemView, ((float) this.itemView.getHeight()) * -0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides back to the laid-out position and fades in over 300 ms; the listener has to
            // be passed on so the animator learns when the add has finished.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(listener).start();
        }

        /**
         * Nothing is prepared before a removal, so it starts from whatever offset and alpha the
         * row already has.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Reverses the add animation: moves up by 30% of the height and fades to transparent
            // over 300 ms, then reports through the listener.
            ViewCompat.animate(this.itemView).translationY(((float) this.itemView.getHeight()) * -0.3f).alpha(0.0f).setDuration(300).setListener(listener).start();
        }
    }
}
