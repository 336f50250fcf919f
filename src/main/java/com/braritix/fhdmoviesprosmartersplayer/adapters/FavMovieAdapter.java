/*
 * Shows the favourite movies in a RecyclerView, each row with a title, a poster loaded through
 * Picasso and a heart icon that is visible only when the favourites database reports the row's
 * stream id as a favourite. onCreateViewHolder inflates a row through createHolder.
 * onBindViewHolder casts the holder to FavMovieViewHolder and hands it to bindHolder, which fills
 * the views and attaches a MovieOpenListener for taps and a MovieLongClickListener5 for long
 * presses. A long press comes back into showPopupMenu, which builds the option menu and passes
 * menu clicks to a MovieMenuItemListener2. The rows are the caller's own list object, and
 * getItemCount reads its size on every call.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.activities.FavMoviesubCatActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;

public class FavMovieAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, read by every bind and by the listeners through their adapter reference; the
     * constructor stores the caller's list object itself, not a copy.
     */
    ArrayList<MovieItem> items;
    Context context;
    FavouritesDatabaseHelper favDb;
    /**
     * Overwritten with the position of each bind, so it holds the last position bound rather than
     * a user choice.
     */
    int selectedIndex = 0;
    FavMoviesubCatActivity activity;

    /**
     * Set in the constructor to the same list object as items, so changes to one are seen through
     * the other.
     */
    private ArrayList<MovieItem> allItems;

    public FavMovieAdapter(ArrayList<MovieItem> items, Context context, FavMoviesubCatActivity activity) {
        this.items = items;
        this.context = context;
        this.allItems = items;
        this.activity = activity;
        // One database helper per adapter, queried for the heart state at each bind and again when
        // the popup menu is built.
        this.favDb = new FavouritesDatabaseHelper(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((FavMovieViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return (items.size());
    }


    /**
     * Fills one row from items at position: a null name becomes empty text, and a null or empty
     * icon url sets the placeholder drawable directly without starting a Picasso load.
     */
    public void bindHolder(@NonNull FavMovieViewHolder holder, int position) {
        selectedIndex = position;

        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        if (items.get(position).getStreamIcon() != null) {
            // equalsIgnoreCase against an empty string matches only the empty string, so this
            // branch is a plain emptiness check.
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Picasso scales the image to 120 by 160 pixels and shows the placeholder both
                    // while loading and when the load fails; only exceptions thrown while setting
                    // up the request reach the catch, which shows their text as a toast.
                    Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.thumbnail);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.thumbnail.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.thumbnail.setImageResource(R.drawable.movie_placeholder);
        }

        // Both listeners get the holder rather than the position, so they call getAdapterPosition
        // when fired and follow the row if it has moved since binding.
        holder.card.setOnClickListener(new MovieOpenListener(this, holder));
        holder.card.setOnLongClickListener(new MovieLongClickListener5(this, holder));
        Boolean isFavourite = false;
        // The favourite check uses the bind-time position, which stays valid while binding.
        if (favDb.isFavourite(items.get(position).getStreamId())) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }
    }

    /**
     * Anchors the popup on the row title; the item at index 3 is made visible when favDb reports
     * the stream as a favourite and the item at index 4 otherwise, so the menu resource must keep
     * those two items at those indices. A null context shows no menu.
     */
    final void showPopupMenu(FavMovieViewHolder viewHolder, int streamId, String categoryId, String name, String streamType, String imageUrl, String containerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, viewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavourite = false;
            MenuItem item;
            if (favDb.isFavourite(streamId)) {
                item = popupMenu.getMenu().getItem(3);
            } else {
                item = popupMenu.getMenu().getItem(4);
            }
            item.setVisible(true);

            // The menu listener receives the row's values as they were at the long press, not a
            // position, except for the holder it uses for the heart and removal.
            popupMenu.setOnMenuItemClickListener(new MovieMenuItemListener2(this, streamId, containerExtension, popupMenu, viewHolder, name, streamType, imageUrl));
            popupMenu.show();
        }
    }

    @NonNull
    public FavMovieViewHolder createHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new FavMovieViewHolder(view);
    }

    /**
     * Holds the row views and supplies the item animator's hooks: an added row starts 30 percent
     * of its height above its place and fully transparent, then slides down and fades in over 300
     * ms, and a removed row slides up and fades out the same way.
     */
    class FavMovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView thumbnail;
        private TextView title;
        private LinearLayout card;
        ImageView heart;

        FavMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.iv_image);
            this.title = itemView.findViewById(R.id.tv_title);
            this.card = itemView.findViewById(R.id.card_movie_sub_cat);
            this.heart = itemView.findViewById(R.id.iv_heart);

        }

        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Example: a row 200 px high starts at translationY -60 and alpha 0 before the add
            // animation runs.
            ViewCompat.setTranslationY(this.itemView, ((float) (-this.itemView.getHeight())) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Passing the animator's listener lets the animator learn when the add animation ends.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        /**
         * Nothing is prepared before removal, so the remove animation starts from the row's
         * current position and alpha.
         */
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {
        }

        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            ViewCompat.animate(this.itemView).translationY(((float) (-this.itemView.getHeight())) * 0.3f).alpha(0.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }
    }
}
