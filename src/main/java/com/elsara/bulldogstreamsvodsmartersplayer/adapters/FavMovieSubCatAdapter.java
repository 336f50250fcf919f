/*
 * Binds favourite movie StreamItems into poster cards in a RecyclerView and opens each card's
 * options menu. Each bind sets the title and poster and attaches click and long-click listeners
 * that get this adapter and the holder. It also shows the heart when favoriteStore reports the
 * stream id as a favourite. showPopupMenu builds the options menu for one stream and hands clicks
 * to FavMovieMenuListener, which edits favourites through favoriteStore and calls back into
 * activity. The holder's add and remove animations slide a card vertically while fading it.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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
import com.elsara.bulldogstreamsvodsmartersplayer.activities.FavMoviesubCatActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class FavMovieSubCatAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Rows shown; getItemCount and every bind read this list directly.
     */
    ArrayList<StreamItem> movies;
    FavMoviesubCatActivity activity;
    FavouritesDatabase favoriteStore;
    /**
     * Set to the same list reference as movies, so changes made through either field are seen
     * through both.
     */
    private ArrayList<StreamItem> allMovies;
    /**
     * Overwritten by every bind, so it holds the position bound most recently, not a user's
     * choice.
     */
    int selectedPosition = 0;

    /**
     * Row holder that also supplies the add and remove animations used by an
     * AnimateViewHolder-aware item animator.
     */
    class FavMovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView posterView;
        private TextView titleView;
        private LinearLayout cardView;
        ImageView heartView;

        FavMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            cardView = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartView = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // A card about to appear starts above its resting place by 30% of its height and fully
            // transparent; for a 200 px card that is -60 px.
            ViewCompat.setTranslationY(this.itemView, 0.3f *  (-this.itemView.getHeight()));
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        /**
         * No setup before removal; the remove animation starts from the card's current state.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides back to 0 and fades in over 300 ms; the listener lets the animator learn when
            // the move ends.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300L).setListener(viewPropertyAnimatorListener).start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Removal mirrors the add: it moves up by 30% of the height and fades out over 300 ms.
            ViewCompat.animate(this.itemView).translationY(0.3f * (-this.itemView.getHeight())).alpha(0.0f).setDuration(300L).setListener(viewPropertyAnimatorListener).start();
        }
    }

    public FavMovieSubCatAdapter(ArrayList<StreamItem> movies, Context context, FavMoviesubCatActivity activity) {
        this.movies = movies;
        this.context = context;
        this.allMovies = movies;
        this.activity = activity;
        // Made from the context here; FavMovieMenuListener also reaches it to add, remove and
        // check favourites.
        this.favoriteStore = new FavouritesDatabase(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FavMovieViewHolder movieViewHolder = (FavMovieViewHolder) holder;
        bindViewHolder(movieViewHolder, position);

    }
    @NonNull
    public FavMovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavMovieViewHolder(itemView);
    }

    public void bindViewHolder(@NonNull FavMovieViewHolder holder, int position) {
        selectedPosition = position;
        // A null name shows as an empty title, so a recycled row doesn't keep old text.
        if (movies.get(position).getName() != null) {
            holder.titleView.setText(movies.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // Picasso loads only a non-empty icon URL, resized to 120 by 160, with one drawable
        // serving as both placeholder and error image.
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(movies.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                        .placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                        .into(holder.posterView);
            } catch (Exception e) {
                // Any exception thrown while starting the load is shown as a toast with its text.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without an icon the fallback drawable is set directly, so a recycled row doesn't
            // keep an old poster.
            holder.posterView.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
        }

        // Fresh listeners are made on every bind, each tied to this holder.
        holder.cardView.setOnClickListener(new FavMovieSubCatClickListener(this, holder));
        holder.cardView.setOnLongClickListener(new FavMovieSubCatLongClickListener(this, holder));
        Boolean.valueOf(false);
        // Uses the bind position, which stays valid during a layout change.
        if (this.favoriteStore.isFavourite(movies.get(position).getStreamId())) {
            holder.heartView.setVisibility(View.VISIBLE);
        } else {
            holder.heartView.setVisibility(View.GONE);
        }
    }

    final void showPopupMenu(FavMovieViewHolder holder, int streamId, String categoryId, String streamName, String streamType, String streamIcon, String containerExtension) {
        // With a null context no menu is built and nothing happens.
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean.valueOf(false);
            if (this.favoriteStore.isFavourite(streamId)) {
                // Only one of two entries is made visible: index 3 when the stream is already a
                // favourite, index 4 otherwise.
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new FavMovieMenuListener(this, streamId, containerExtension, popupMenu, holder, streamName, streamType, streamIcon));
            popupMenu.show();
        }
    }
}
