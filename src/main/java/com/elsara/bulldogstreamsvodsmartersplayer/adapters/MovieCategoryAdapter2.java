/*
 * Shows movie streams in a RecyclerView: each card gets the item's title, a poster loaded with
 * Picasso and a heart icon that mirrors FavouritesDatabase. Taps go to MovieClickListener3, and
 * long presses go to MovieLongClickListener3, which calls showPopupMenu; the menu's choices are
 * handled by MovieCategoryMenuListener. Those classes sit in the same package and read the
 * adapter's movies, favoritesDb and context fields directly, so these three fields are shared
 * state. The view holder also runs slide-and-fade animations for added and removed items.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder to
 * MovieViewHolder; the cast holds because createMovieViewHolder is the only factory used.
 */
public class MovieCategoryAdapter2 extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, and never changed by the adapter, so a caller that edits the
     * list must notify the adapter itself.
     */
    ArrayList<StreamItem> movies;
    /**
     * One helper per adapter, created in the constructor and reused by MovieCategoryMenuListener
     * for adding and removing favourites.
     */
    FavouritesDatabase favoritesDb;
    Context context;

    public MovieCategoryAdapter2(ArrayList<StreamItem> movies, Context context) {
        this.movies = movies;
        this.context = context;
        favoritesDb = new FavouritesDatabase(context);

    }


    /**
     * Builds a fresh PopupMenu anchored to the card title on each long press; a null context
     * returns before anything is built. A stream that is already a favourite reveals the entry at
     * index 3, any other reveals index 4. These indices depend on the entry order in
     * menu_option_vls_mx_dwnld_fav, so reordering that resource would reveal the wrong entry.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId, String streamName, String streamType, String streamIcon, String containerExtension) {
        if (context == null) {
            return;
        }

        PopupMenu optionsMenu = new PopupMenu(context, holder.titleView);
        optionsMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

        if(favoritesDb.isFavourite(streamId))
            optionsMenu.getMenu().getItem(3).setVisible(true);
        else
            optionsMenu.getMenu().getItem(4).setVisible(true);

        // The listener keeps the holder and the menu so that after a choice it can change this
        // card's heart and dismiss the menu.
        optionsMenu.setOnMenuItemClickListener(new MovieCategoryMenuListener(this,streamId,  containerExtension, optionsMenu, holder, streamName,streamType,  streamIcon));
        optionsMenu.show();

    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching (false) because RecyclerView adds the item view to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(view);
    }


    public void bindMovieItem(@NonNull MovieViewHolder holder, final int position) {

        // A null name becomes an empty title, so a recycled card never keeps the previous item's
        // text.
        holder.titleView.setText(this.movies.get(position).getName() !=null? this.movies.get(position).getName():"");

        //load cover image from URL
        if (this.movies.get(position).getStreamIcon() !=null ) {
            // Only a non-empty icon URL goes to Picasso, resized to 120 by 160, with one drawable
            // as both placeholder and error image; empty and null URLs set that drawable directly,
            // so a recycled card never shows an old poster.
            if (!this.movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.movies.get(position).getStreamIcon()).resize(120, 160).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(holder.posterImage);
                } catch (Exception e) {
                    // An exception while starting the load is shown as a short toast with the
                    // exception text.
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
            }
        } else {
            holder.posterImage.setImageDrawable(this.context.getResources().getDrawable(android.support.v7.mediarouter.R.drawable.mr_button_dark));

        }

        // The listener gets the holder, not the position, so it reads the current adapter position
        // at click time.
        holder.outerLayout.setOnClickListener(new MovieClickListener3(this, holder));


        boolean isFavourite = false;

        // Reads by the bound position, which stays valid while items are moving.
        isFavourite = favoritesDb.isFavourite(movies.get(position).getStreamId());
        // Both branches set visibility because holders are recycled; without the GONE branch a
        // reused card would show a stale heart.
        if (isFavourite) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }

        // Like the click listener, the long-click listener reads the holder's position when it
        // fires.
        holder.outerLayout.setOnLongClickListener(new MovieLongClickListener3(this, holder));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovieItem((MovieViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMovieViewHolder(viewGroup, viewType);
    }

    /**
     * Implements the wasabeef AnimateViewHolder hooks, so an item animator from that library runs
     * these per-holder add and remove animations.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private ImageView posterImage;
        private TextView titleView;
        private CardView cardView;
        ImageView heartIcon;
        private LinearLayout outerLayout;


        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);

        }


        //VIEW HOLDER ANIMATOR
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Start state for an add: shifted up by 30% of its height and fully transparent; for a
            // 200 px card that is -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides back to 0 and fades in over 300 ms; the listener is passed on so the animator
            // learns when the move ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        /**
         * Nothing is reset before a removal, so the fade-out starts from the view's current state.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirror of the add: moves up by 30% of its height and fades to 0 over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300).setListener(listener).start();

        }
    }



}
