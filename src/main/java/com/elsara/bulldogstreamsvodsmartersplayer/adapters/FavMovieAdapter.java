/*
 * Shows favourite movie streams in a RecyclerView and links each row to the favourites database.
 * Binding fills the title and poster and sets the heart icon from a database lookup. It also
 * attaches a tap listener that opens details and a long-press listener. The long-press listener
 * calls showPopupMenu, whose menu listener may remove items from this adapter's list. The list,
 * context, database and fragment are package-visible so those listener classes can read and change
 * them. The holder also supplies slide-and-fade add and remove animations for an animator that
 * uses AnimateViewHolder.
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

import com.elsara.bulldogstreamsvodsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class FavMovieAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by every callback; the menu listener removes entries from it directly, so
     * getItemCount and bindHolder always see the current contents.
     */
    ArrayList<StreamItem> items;
    Context context;
    int selectedPosition = 0;
    /**
     * One database helper per adapter, created from the context in the constructor and used for
     * every heart lookup and every add or remove.
     */
    com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase favoritesDb;
    String keyPrefix = Constants.movieFilter;
    /**
     * May be null; the remove path checks it before asking for a category reload.
     */
    FavMovieSeriesCatFragment fragment;

    public FavMovieAdapter(ArrayList<StreamItem> items, Context context, FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        this.favoritesDb = new com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase(context);
        this.fragment = fragment;
    }

    /**
     * Does nothing when context is null. The menu is anchored to the row's title, and categoryId
     * is accepted but not passed to the listener.
     */
    final void showPopupMenu(final MovieViewHolder holder, int streamId, String categoryId, String title, String streamType, String imageUrl, String containerExtension) {

        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);

            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFavorite = false;
            // Only one of two entries is switched visible, at index 3 or 4, depending on whether
            // the stream is already stored; these indices depend on the item order in the menu
            // resource.
            if (favoritesDb.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else
                popupMenu.getMenu().getItem(4).setVisible(true);


            popupMenu.setOnMenuItemClickListener(new FavMenuItemClickListener(this, streamId, containerExtension, popupMenu, holder, title, streamType, imageUrl));
            popupMenu.show();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public MovieViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // items must be non-null; its size changes when the menu listener removes a favourite.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((MovieViewHolder) holder, position);
    }

    public void bindHolder(@NonNull MovieViewHolder holder, int position) {

        // A null name is shown as an empty title rather than the text "null".
        holder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");
        // Three poster cases: null icon and empty icon both show the fallback drawable directly,
        // and any other string is loaded by Picasso.
        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Picasso scales the image to 120 by 160 and uses the same fallback drawable
                    // while loading and on a failed load, so only exceptions thrown synchronously
                    // reach the catch.
                    Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(holder.posterView);
                } catch (Exception e) {
                    // The exception text is shown as a toast and the poster keeps whatever image
                    // it had before.
                    Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterView.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
            }
        } else {
            holder.posterView.setImageDrawable(context.getResources().getDrawable(android.support.v7.mediarouter.R.drawable.mr_button_dark));
        }
        // A new listener is created on each bind; it keeps the holder, not the position, and
        // resolves the row at tap time.
        holder.outerLayout.setOnClickListener(new FavMovieClickListener(this, holder));

        Boolean isFavorite = false;

        // Uses position, which stays valid while the adapter's data is being updated.
        if (favoritesDb.isFavourite(this.items.get(position).getStreamId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        // Like the tap listener, this one looks up the current adapter position when the long
        // press happens.
        holder.outerLayout.setOnLongClickListener(new FavMovieLongClickListener(this, holder));
    }

    /**
     * Implements the recyclerview-animators AnimateViewHolder callbacks, so an item animator from
     * that library can call these methods instead of its defaults.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        private TextView titleView;
        private ImageView posterView;
        private LinearLayout outerLayout;
        private CardView cardView;
        ImageView favoriteIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        // prepares the item for its entrance animation
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Start state for an add: shifted up by 30% of the row height (a 200 px row starts at
            // -60 px) and fully transparent.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0f);
        }

        // entrance animation
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            // Returns to the resting position and full opacity over 300 ms; the listener must be
            // passed on so the animator learns when the add ends.
            ViewCompat.animate(itemView)
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        // exit animation
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation in reverse, moving up by 30% of the height while fading
            // out over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * .3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }
}
