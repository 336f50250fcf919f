/*
 * Shows movies as poster cards in a RecyclerView and marks with a heart those stored as
 * favourites. Binding fills each card's title and poster from a StreamItem, falls back to a
 * placeholder image, and attaches click and long-click listeners that receive the adapter and the
 * holder. showPopupMenu builds the per-movie options menu and hands its clicks to a
 * PlaylistMenuItemClickListener carrying that movie's values. Rows animate in and out by sliding
 * vertically while fading.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.activities.FavMoviesubCatActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class FavMovieSubCatAdapter extends RecyclerView.Adapter {
    FavMoviesubCatActivity activity;
    /**
     * This list is read by position in every bind and sized by getItemCount. It is the list object
     * passed to the constructor, not a copy.
     */
    ArrayList<StreamItem> movies;
    FavouritesDbHelper favMovieDb;
    Context context;
    /**
     * Holds the position of the most recent bind.
     */
    int lastPosition = 0;
    /**
     * Refers to the same list object as movies, because both are assigned from the constructor
     * argument.
     */
    private ArrayList<StreamItem> moviesCopy;

    /**
     * Holds one card's views and supplies the add and remove animations used by a wasabeef item
     * animator.
     */
    class MovieSubCatViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout container;
        ImageView favIcon;

        MovieSubCatViewHolder(@NonNull View view) {
            super(view);
            this.poster = view.findViewById(R.id.iv_image);
            this.title = view.findViewById(R.id.tv_title);
            this.container = view.findViewById(R.id.card_movie_sub_cat);
            this.favIcon = view.findViewById(R.id.iv_heart);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // An added row starts 30% of its own height above its resting place and fully
            // transparent. For example, a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(this.itemView, (-((float) this.itemView.getHeight())) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides back to its resting place and fades in over 300 ms. The listener must be
            // passed on so the animator learns when the move ends.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300L).setListener(viewPropertyAnimatorListener).start();
        }

        /**
         * A removed row starts from where it already sits, so nothing needs setting up first.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirrors the add animation by rising 30% of the row's height while fading out over
            // 300 ms.
            ViewCompat.animate(this.itemView).translationY((-((float) this.itemView.getHeight())) * 0.3f).alpha(0.0f).setDuration(300L).setListener(viewPropertyAnimatorListener).start();
        }
    }

    /**
     * Opens its own FavouritesDbHelper on the given context, which is used for every favourite
     * lookup in binds and menus.
     */
    public FavMovieSubCatAdapter(ArrayList<StreamItem> arrayList, Context context, FavMoviesubCatActivity favMoviesubCatActivity) {
        this.movies = arrayList;
        this.context = context;
        this.moviesCopy = arrayList;
        this.activity = favMoviesubCatActivity;
        this.favMovieDb = new FavouritesDbHelper(context);
    }

    /**
     * Does nothing when the adapter has no context. The menu is anchored to the row's title view.
     */
    final void showPopupMenu(MovieSubCatViewHolder movieSubCatViewHolder, int streamId, String categoryId, String name, String streamType, String streamIcon, String containerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, movieSubCatViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            // Reveal one of the two favourite entries depending on the stored state
            if (this.favMovieDb.isFavourite(streamId)) {
                // Items 3 and 4 are taken by index from the inflated menu, so reordering that menu
                // resource changes which entry appears.
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // Argument order differs from this method's: the container extension goes second.
            popupMenu.setOnMenuItemClickListener(new PlaylistMenuItemClickListener(this, streamId, containerExtension, popupMenu, movieSubCatViewHolder, name, streamType, streamIcon));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieSubCatViewHolder createMovieViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent, because the RecyclerView attaches the card
        // itself.
        return new MovieSubCatViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, viewGroup, false));
    }

    public void bindItem(@NonNull MovieSubCatViewHolder movieSubCatViewHolder, int position) {
        this.lastPosition = position;
        if (this.movies.get(position).getName() != null) {
            movieSubCatViewHolder.title.setText(this.movies.get(position).getName());
        } else {
            movieSubCatViewHolder.title.setText("");
        }
        // A null or empty icon URL goes straight to the placeholder. Any other URL is loaded by
        // Picasso, scaled to 120x160, with the placeholder shown while loading and on error.
        if (this.movies.get(position).getStreamIcon() == null || this.movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            movieSubCatViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                Picasso.with(this.context).load(this.movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(movieSubCatViewHolder.poster);
            } catch (Exception e) {
                // An exception from building the request is shown as a toast instead of stopping
                // the bind.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        // Listeners are replaced on every bind, since a recycled holder may now show a different
        // movie.
        movieSubCatViewHolder.container.setOnClickListener(new FavMovieSubCatClickListener(this, movieSubCatViewHolder));
        movieSubCatViewHolder.container.setOnLongClickListener(new FavMovieSubCatLongClickListener(this, movieSubCatViewHolder));
        Boolean bool = false;
        if (!bool) {
            // Reads by the bound index position, which stays valid during layout changes.
            if (this.favMovieDb.isFavourite(this.movies.get(position).getStreamId())) {
                movieSubCatViewHolder.favIcon.setVisibility(View.VISIBLE);
            } else {
                movieSubCatViewHolder.favIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MovieSubCatViewHolder
        // instances.
        bindItem((MovieSubCatViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMovieViewHolder(viewGroup, viewType);
    }
}
