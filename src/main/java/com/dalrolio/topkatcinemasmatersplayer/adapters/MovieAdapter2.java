/*
 * Binds a list of StreamItem movies to poster cards in a RecyclerView, showing each title, a
 * Picasso-loaded poster and a heart when the stream id is in the favourites database. A tap opens
 * the detail screen through MovieClickListener2, and a long press goes through
 * MovieLongClickListener2 to showPopupMenu, whose FavoriteMenuListener changes favourites and
 * redraws rows. Those helper classes read the package-private context, items and favoritesDb
 * fields directly. Rows slide and fade in and out through the animation hooks of MovieViewHolder.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MovieAdapter2 extends RecyclerView.Adapter {

    Context context;
    ArrayList<StreamItem> items;
    /**
     * Created once per adapter and shared by binding, the popup check and FavoriteMenuListener.
     */
    FavouritesDbHelper favoritesDb;

    public MovieAdapter2(ArrayList<StreamItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.favoritesDb = new FavouritesDbHelper(context);
    }

    /**
     * Builds the long-press popup anchored on the row title; with no context it does nothing. Menu
     * entries are picked by position, so index 3 is shown for a stored favourite and index 4
     * otherwise, which ties this code to the item order in the menu resource.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId, String name, String streamType, String imageUrl, String containerExtension) {
        if (this.context == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(this.context, holder.title);
        popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
        Boolean istunerLiveStream = false;



        if (this.favoritesDb.isFavourite(streamId)) {

            popup.getMenu().getItem(3).setVisible(true);
        } else {
            popup.getMenu().getItem(4).setVisible(true);
        }


        popup.setOnMenuItemClickListener(new FavoriteMenuListener(this, streamId,containerExtension, popup, holder, name, streamType, imageUrl));
        popup.show();
    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the root's layout params apply.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindViewHolder((MovieViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull MovieViewHolder holder, int position) {
        // A null name shows as an empty title rather than text left over from a recycled row.
        holder.title.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // Poster cases: a null icon and an empty icon both show the placeholder; any other value
        // is loaded by Picasso, scaled to 120 by 160 pixels, with the placeholder shown while
        // loading and on a load error.
        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {

                    Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160).error(
                            R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    // An exception thrown while starting the load is shown as a short toast of its
                    // text, and the poster keeps whatever it showed before.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // Fresh listeners are set on every bind; they keep the holder, not the position, and call
        // getAdapterPosition when they fire.
        holder.outer.setOnClickListener(new MovieClickListener2(this, holder));
        Boolean istunerLiveStream = false;

        // Uses the bound position, which stays valid during a layout pass.
        if (this.favoritesDb.isFavourite(this.items.get(position).getStreamId())) {
            // Both branches set visibility because holders are recycled; without the GONE branch a
            // reused row would keep the previous item's heart.
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
        holder.outer.setOnLongClickListener(new MovieLongClickListener2(this, holder));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row views and implements the add and remove animation hooks of the
     * recyclerview-animators library; favIcon is package-private so FavoriteMenuListener can
     * toggle it.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private ImageView poster;
        private TextView title;
        private CardView card;
        ImageView favIcon;
        private LinearLayout outer;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            this.poster = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.card = (CardView) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            this.outer = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Starts an added row 30% of its height above its place and fully transparent, for
            // example at -60 pixels for a 200-pixel row.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Passing the listener lets the item animator learn when the 300 ms slide and fade has
            // ended.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * Nothing to prepare: the removal animation starts from wherever the row currently is.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation, moving the row up by 30% of its height while fading it to
            // transparent.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }
}
