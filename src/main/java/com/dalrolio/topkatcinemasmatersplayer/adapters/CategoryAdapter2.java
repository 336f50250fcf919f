/*
 * Shows stream items as cards with a title, a poster loaded by Picasso and a heart for favourites.
 * Tapping a card opens a detail screen and a long press opens a popup menu. Binding reads the item
 * at the given position and checks the favourites database for its stream id, so the heart follows
 * stored state whenever a row is rebound. The tap and long-press listeners are separate classes
 * that read this adapter's items and context directly. Rows animate in and out through the
 * holder's AnimateViewHolder callbacks.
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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class CategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Opened once per adapter from the constructor's context, then queried on every bind and every
     * popup menu.
     */
    FavouritesDbHelper favoritesDb;
    Context context;
    ArrayList<StreamItem> items;
    int position = 0;
    String category = ApiConstants.movieTypeAlt;

    public CategoryAdapter2(ArrayList<StreamItem> items, Context context, String category) {
        this.items = items;
        this.context = context;
        this.favoritesDb = new FavouritesDbHelper(context);
        this.category = category;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryHolder(parent, viewType);
    }

    @NonNull
    public CategoryHolder createCategoryHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView, not the inflater, attaches the row
        // to the parent.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new CategoryHolder(itemView);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCategoryHolder((CategoryHolder) holder, position);
    }

    public void bindCategoryHolder(@NonNull CategoryHolder holder, int position) {
        holder.titleView.setText(this.items.get(position).getName() != null ? this.items.get(position).getName() : "");
        // A null icon and an empty icon both end on the placeholder. Only a non-empty URL goes to
        // Picasso, scaled to 120 by 160 pixels, with the placeholder shown while loading and after
        // a failed load.
        if (this.items.get(position).getStreamIcon() == null) {
            holder.imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        } else if (this.items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        } else {
            try {
                Picasso.with(this.context).load(this.items.get(position).getStreamIcon()).resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder).into(holder.imageView);

            } catch (Exception e) {
                // An exception while setting up the load is reported as a short toast, and the
                // image view is not reset in that case.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        // New listeners are attached on each bind. They look up the item by the holder's adapter
        // position when fired, not by this bind's position.
        holder.outerLayout.setOnClickListener(new CategoryClickListener2(this, holder));
        Boolean.valueOf(false);
        // The heart is set in both branches because holders are recycled, so a reused row must not
        // keep a former item's heart.
        if (this.favoritesDb.isFavourite(this.items.get(position).getStreamId())) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }
        holder.outerLayout.setOnLongClickListener(new CategoryLongClickListener(this, holder));
    }

    /**
     * Builds the long-press menu anchored on the title. Whether the entry at index 3 or the one at
     * index 4 is made visible depends on whether the stream id is already a favourite. Nothing is
     * shown when context is null.
     */
    final void showPopupMenu(CategoryHolder catHolder, int streamId, String catId, String name, String streamType, String streamIcon, String extension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, catHolder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean.valueOf(false);
            if (this.favoritesDb.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            PlaylistMenuItemListener playlistMenuItemListener = new PlaylistMenuItemListener(this,streamId, extension, popupMenu, catHolder, name, streamType, streamIcon);
            popupMenu.setOnMenuItemClickListener(playlistMenuItemListener);
            popupMenu.show();
        }
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Gives each row its own add and remove animations through the AnimateViewHolder callbacks.
     */
    class CategoryHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        ImageView heartIcon;
        private ImageView imageView;
        private LinearLayout outerLayout;
        private CardView cardView;
        private TextView titleView;

        CategoryHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.cardView = (CardView) view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
            this.outerLayout = (LinearLayout) view.findViewById(R.id.ll_outer);
        }

        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Before the add animation the row is raised by 30 percent of its height and made
            // transparent, so a 200 pixel row starts at -60 pixels.
            ViewCompat.setTranslationY(this.itemView, -((float) this.itemView.getHeight()) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides back to 0 and fades in over 300 ms. Passing the listener on lets the item
            // animator learn when the add has finished.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration((long) 300).setListener(viewPropertyAnimatorListener).start();
        }

        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {
        }

        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirrors the add, so a 200 pixel row moves to -60 pixels and fades to 0 over 300 ms.
            ViewCompat.animate(this.itemView).translationY(-((float) this.itemView.getHeight()) * 0.3f).alpha(0.0f).setDuration((long) 300).setListener(viewPropertyAnimatorListener).start();
        }
    }
}
