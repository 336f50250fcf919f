/*
 * Shows a RecyclerView list of favourite movie StreamItems, each row with a poster, a title and a
 * heart that appears only when the favourites database holds that stream id. onCreateViewHolder
 * and onBindViewHolder hand off to inflateHolder and bindItem, which attach a new click listener
 * and a new long-click listener to the row's container on every bind. showPopupMenu builds the
 * options menu for a row and picks which favourite toggle to show, using the same database. It
 * then passes the choice to a MoviePopupItemClickListener, which uses this adapter's context,
 * database helper and activity. Rows slide and fade in and out through the holder's animator
 * callbacks.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;
import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.activities.FavMoviesubCatActivity;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class MovieFavAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, read by position in bindItem and getItemCount. The constructor stores the
     * caller's list by reference, so changes the caller makes to it show after the next notify
     * call.
     */
    ArrayList<StreamItem> items;
    Context context;
    /**
     * Set to the same list object as items, not a separate copy.
     */
    private ArrayList<StreamItem> originalItems;
    /**
     * Created once per adapter from the context. The popup listener uses it too, for adds,
     * removals and lookups.
     */
    FavouritesDatabaseHelper favDb;
    /**
     * Kept so that a successful removal can ask the activity to reload its favourites.
     */
    FavMoviesubCatActivity activity;


    public MovieFavAdapter(ArrayList<StreamItem> items, Context context, FavMoviesubCatActivity activity) {
        this.items = items;
        this.context = context;
        originalItems = items;
        this.activity = activity;
        favDb = new FavouritesDatabaseHelper(context);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder only ever creates MovieViewHolder instances.
        MovieViewHolder movieHolder = (MovieViewHolder) holder;

        bindItem(movieHolder, position);

    }

    /**
     * Overwritten with each position that bindItem is called for, so it holds the most recently
     * bound row, not the highest one.
     */
    int lastPosition = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public MovieViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    public void bindItem(@NonNull MovieViewHolder holder, int position) {

        lastPosition = position;
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // Null and empty icon strings both take the placeholder branch, so Picasso only receives a
        // non-empty path.
        if (items.get(position).getStreamIcon() != null && !items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // Decodes the image to 120x160 pixels, with the placeholder drawn while loading
                // and kept if the load fails.
                Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception ex) {
                // An exception thrown while setting up the request is shown as a short toast of
                // its text instead of breaking the bind.
                Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();
            }

        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // New listeners are made on every bind because holders are recycled. Each one gets the
        // holder so it can read the row's current state.
        holder.container.setOnClickListener(new MovieFavClickListener(this, holder));
        holder.container.setOnLongClickListener(new MovieFavLongClickListener(this, holder));
        Boolean isFavourite = false;
        // Uses the bound position, since the adapter position can be -1 during pending changes.
        isFavourite = favDb.isFavourite(items.get(position).getStreamId());
        // The heart is set in both directions here because a recycled holder may still show the
        // previous row's state.
        if (isFavourite) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }


    }


    void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId, String movieName,
                       String streamType, String imageUrl, String containerExtension) {
        // No menu can be built without a context, so a null context makes this call do nothing.
        if (context != null) {


            // The menu is anchored to the row's title view, so it opens next to that row.
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFavourite = false;
            isFavourite = favDb.isFavourite(streamId);
            if (isFavourite) {
                // When the stream is already a favourite only index 3 is made visible, otherwise
                // only index 4. The other item keeps the visibility set by the menu resource.
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // The listener captures the stream's values at the moment the menu opens, so it acts
            // on those values whichever option is picked.
            popupMenu.setOnMenuItemClickListener(new MoviePopupItemClickListener(this, streamId, containerExtension, popupMenu, holder, movieName, streamType, imageUrl));
            popupMenu.show();
        }

    }

    @Override
    public int getItemCount() {
        // Size of the backing list; an empty list shows no rows.
        return items.size();
    }


    /**
     * Besides binding views, implements the AnimateViewHolder callbacks that animate the row in and out.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout container;
        ImageView heart;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);

        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // An added row starts shifted up by 30% of its height and fully transparent. For
            // example, a 200 px row starts 60 px higher.
            ViewCompat.setTranslationY(this.itemView, (-this.itemView.getHeight()) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides the row back to its resting offset while fading it to full opacity over 300
            // ms. The listener passed in lets the item animator learn when the add has ended.
            ViewCompat.animate(this.itemView).translationY(0).alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

        /**
         * No setup is needed here: the removal starts from the row's current offset and opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirrors the add animation: moves the row up by 30% of its height and fades it out
            // over 300 ms.
            ViewCompat.animate(this.itemView).translationY((-this.itemView.getHeight()) * 0.3f).alpha(0)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }
    }
}
