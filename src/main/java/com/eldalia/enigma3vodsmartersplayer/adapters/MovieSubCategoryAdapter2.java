/*
 * Shows movie entries as cards with a poster, a title and a heart for favourites. Each card opens
 * the movie detail screen on tap and a popup menu on long press. Binding reads each entry's name,
 * icon and favourite state from the item list and from the favourites database built in the
 * constructor, and the menu listener writes back to that database and asks for rebinds. The view
 * holder also supplies the slide-and-fade animation used when cards are added or removed.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class MovieSubCategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Used to inflate views, load images, show toasts and start activities; the listeners reach it
     * through the adapter.
     */
    Context context;
    /**
     * The list shown; its order defines the adapter positions that the listeners use to look up
     * entries.
     */
    ArrayList<ChannelItem> items;
    /**
     * One favourites database per adapter, shared by binding, the popup menu and the menu
     * listener.
     */
    FavouritesDatabase favorites;

    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView image;
        private TextView title;
        private CardView card;
        /**
         * Package-visible so the menu listener can toggle it after a favourite change.
         */
        ImageView heartIcon;
        private LinearLayout outer;

        MovieViewHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_image);
            this.title = view.findViewById(R.id.tv_title);
            this.card = view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = view.findViewById(R.id.iv_heart);
            this.outer = view.findViewById(R.id.ll_outer);
        }

        @Override // AnimateViewHolder
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Starts the card 30% of its height above its place and fully transparent; a 200 px
            // card starts 60 px up.
            ViewCompat.setTranslationY(this.itemView, ((float) (-this.itemView.getHeight())) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override // AnimateViewHolder
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides the card back into place and fades it in over 300 ms; the listener passed in
            // is attached so the animator learns when the animation ends.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        @Override // AnimateViewHolder
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {
        }

        @Override // AnimateViewHolder
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Reverses the add animation: the card moves up by 30% of its height while fading out
            // over 300 ms.
            ViewCompat.animate(this.itemView).translationY(((float) (-this.itemView.getHeight())) * 0.3f).alpha(0.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }
    }


    public MovieSubCategoryAdapter2(ArrayList<ChannelItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.favorites = new FavouritesDatabase(context);
    }

    /**
     * Does nothing without a context; the menu is anchored to the card title.
     */
    final void showPopupMenu(MovieViewHolder movieViewHolder, int streamId, String categoryId, String title, String streamType, String streamIcon, String containerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, movieViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean valueOf = Boolean.valueOf(false);
            // Show either the "unfavorite" or the "favorite" entry
            if (this.favorites.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The arguments are reordered here: the container extension comes from the last
            // parameter and the title, type and icon from the middle ones.
            popupMenu.setOnMenuItemClickListener(new MovieMenuListener(this, streamId, containerExtension, popupMenu, movieViewHolder, title, streamType, streamIcon));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored and every row uses one layout, which is why onBindViewHolder
        // can cast without checking.
        return new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }


    public void bindHolder(@NonNull MovieViewHolder movieViewHolder, int position) {
        TextView textView;
        String name;
        // A null name shows as empty text.
        if (this.items.get(position).getName() != null) {
            textView = movieViewHolder.title;
            name = this.items.get(position).getName();
        } else {
            textView = movieViewHolder.title;
            name = "";
        }
        textView.setText(name);
        // A null or empty icon URL shows the placeholder directly; otherwise Picasso loads the URL
        // at 120 by 160, showing the placeholder while loading and on error.
        if (this.items.get(position).getStreamIcon() != null) {
            if (!this.items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso picasso = Picasso.with(this.context);
                    picasso.load(this.items.get(position).getStreamIcon()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(movieViewHolder.image);
                } catch (Exception e) {
                    // An exception from starting the load is shown in a toast instead of stopping
                    // the bind.
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                movieViewHolder.image.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            movieViewHolder.image.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // New listeners are attached on every bind; they hold the holder rather than the index, so
        // they look up the entry at click time.
        movieViewHolder.outer.setOnClickListener(new MovieClickListener2(this, movieViewHolder));
        Boolean valueOf = Boolean.valueOf(false);
        // The favourite check uses the bind index.
        if (this.favorites.isFavourite(this.items.get(position).getStreamId())) {
            movieViewHolder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.heartIcon.setVisibility(View.GONE);
        }
        movieViewHolder.outer.setOnLongClickListener(new MovieLongClickListener3(this, movieViewHolder));
    }

    @Override
    public int getItemCount() {
        // Counts the list directly, so entries added to it need a change notice before they
        // appear.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((MovieViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
