/*
 * Binds a list of StreamItem movies to grid cards. Each card shows the title, a poster loaded by
 * Picasso at 120x160 with a placeholder, and a heart icon that is visible when the favourites
 * store holds the item's stream id. A tap goes to MovieClickListener3, which opens the detail
 * screen. A long press goes to MovieLongClickListener3, which calls showOptionsMenu, and
 * MovieMenuItemListener handles the popup's choices. The items list, context and favourites store
 * are package-visible and read directly by those listeners, so they must match what the
 * RecyclerView currently shows.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter {
    /**
     * The list is stored by reference as passed in. getItemCount returns its size and the
     * listeners index it by holder position, so any change to it must be followed by a notify
     * call.
     */
    ArrayList<StreamItem> items;
    Context context;
    /**
     * Created once in the constructor and consulted on every bind and every time a popup opens.
     */
    FavouritesDbHelper favoritesStore;

    public MovieAdapter(final ArrayList<StreamItem> items, final Context context) {
        this.items = items;
        this.context = context;
        this.favoritesStore = new FavouritesDbHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same card layout.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast always holds because inflateViewHolder only ever creates MovieViewHolder.
        final MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        bindMovie(movieViewHolder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public MovieViewHolder inflateViewHolder(final @NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed only so the layout params resolve.
        View view = inflater
                .inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(view);
    }

    public void bindMovie(final @NonNull MovieViewHolder movieViewHolder, final int position) {
        // A null name becomes an empty string, so a recycled card never keeps the title of the
        // item it showed before.
        movieViewHolder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");
        // There are three cases: a null icon or an empty string gets the placeholder directly, and
        // any other value goes to Picasso, which shows the placeholder while loading and again on
        // error. Every branch sets the image, so a recycled card does not keep an old poster.
        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(items.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(movieViewHolder.imageView);
                } catch (Exception e) {
                    // An exception thrown while building the Picasso request is shown as a short
                    // toast with its text instead of ending the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                movieViewHolder.imageView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            movieViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The listener keeps the holder rather than the position, so the item is looked up when
        // the tap happens.
        movieViewHolder.outerLayout.setOnClickListener(new MovieClickListener3(this, movieViewHolder));

        Boolean isFavourite = false;

        // The heart is set in both branches because holders are recycled and may still carry the
        // previous item's visibility.
        if ((favoritesStore.isFavourite(items.get(position).getStreamId()))) {
            movieViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.favoriteIcon.setVisibility(View.GONE);
        }
        movieViewHolder.outerLayout.setOnLongClickListener(new MovieLongClickListener3(this, movieViewHolder));
    }

    /**
     * The menu is anchored to the card's title view and does nothing when the context is null. The
     * passed values are captured by the menu listener so the chosen action applies to this movie.
     */
    final void showOptionsMenu(MovieViewHolder movieViewHolder, int streamId, final String catid, final String movieName, final String streamType, final String imageUrl, final String containerExtension) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, movieViewHolder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFavourite = false;
            // Show either the "unfavourite" or the "favourite" entry
            if ((favoritesStore.isFavourite(streamId))) {
                // Indices 3 and 4 are positions in menu_option_vls_mx_dwnld_fav, so reordering
                // that menu resource changes which entry is shown here.
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The popup is handed to the listener so it can dismiss the popup after it handles a
            // choice.
            popupMenu.setOnMenuItemClickListener(new MovieMenuItemListener(this, streamId, containerExtension, popupMenu, movieViewHolder, movieName, streamType, imageUrl));
            popupMenu.show();
        }
    }


    /**
     * Caches the card's child views and implements AnimateViewHolder, so the recyclerview
     * animators library drives add and remove animations through the Impl methods below.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView imageView;
        private TextView titleView;
        private CardView card;
        ImageView favoriteIcon;
        private LinearLayout outerLayout;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.card = (CardView) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            this.outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }


        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Before an add, the row sits 30% of its height above its slot and is fully
            // transparent. For example, a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // The row slides back to 0 and fades in over 300 ms. The animator's listener is passed
            // through so the library learns when the animation ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * Nothing is prepared for removal, so the exit animation starts from wherever the row
         * currently is.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation: the row moves up by 30% of its height and fades out over
            // 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }

}
