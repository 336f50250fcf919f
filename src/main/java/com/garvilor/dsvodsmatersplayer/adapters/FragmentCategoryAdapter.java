/*
 * Binds a list of StreamItem rows to a RecyclerView. Each row shows the item's name, an icon
 * loaded with Picasso, and a heart when the stream id is in the favourites database. Every bind
 * attaches a FragmentClickListener, which opens MovieDetailActivity, and a
 * FragmentLongClickListener, which calls showPopupMenu. The popup's FragmentMenuListener shares
 * this adapter's items list and category, and it drops rows from items directly when the category
 * is the favourites type. Rows slide and fade in and out through the holder's animator hooks.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FragmentCategoryAdapter extends RecyclerView.Adapter {
    /**
     * The adapter shows this list by reference, so removals made by FragmentMenuListener change
     * what is displayed. getItemCount needs it to be non-null.
     */
    ArrayList<StreamItem> items;
    Context context;
    int position = 0;
    /**
     * The constructor argument replaces this default. FragmentMenuListener compares it with
     * Constants.favType to decide whether unfavouriting also drops the row.
     */
    String category = Constants.movieTag;


    /**
     * One helper per adapter, queried on every bind and on every popup to read the favourite
     * state.
     */
    FavouritesDatabaseHelper favoritesDatabase;


    public FragmentCategoryAdapter(ArrayList<StreamItem> items, Context context, String category) {
        this.items = items;
        this.context = context;
        // The same context is also used for inflating, for Picasso, for toasts and for starting
        // activities.
        favoritesDatabase = new FavouritesDatabaseHelper(context);
        this.category = category;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindHolder((FragmentCategoryAdapter.FragmentViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public FragmentCategoryAdapter.FragmentViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new FragmentCategoryAdapter.FragmentViewHolder(view);
    }

    public void bindHolder(@NonNull FragmentViewHolder holder, final int position) {
        // A null name shows as an empty title, so a recycled row never keeps the previous item's
        // text.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // A null or empty icon sets the background drawable directly. Otherwise Picasso loads the
        // URL scaled to 120 by 160, with that same drawable as the placeholder and the error
        // image.
        if (items.get(position).getStreamIcon() != null) {
            if(!items.get(position).getStreamIcon().equalsIgnoreCase("")) {

                try {
                    Picasso.with(context)
                            .load(items.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_sub_cat_background)
                            .placeholder(R.drawable.movie_sub_cat_background)
                            .into(holder.thumbnail);
                } catch (Exception e) {
                    // An exception thrown while building the request is shown as a toast with its
                    // text instead of failing the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            }else{
                holder.thumbnail.setImageResource(R.drawable.movie_sub_cat_background);
            }
        }else {
            holder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_sub_cat_background));

        }
        // New listeners are made on each bind. They hold the holder rather than the position, so
        // they read the holder's current adapter position when clicked.
        holder.container.setOnClickListener(new FragmentClickListener(this,holder));
        Boolean isFav = false;


        // The heart is set in both branches, so a recycled holder's icon matches the item bound
        // now.
        if(favoritesDatabase.isFavourite(items.get(position).getStreamId())){
            holder.favIcon.setVisibility(View.VISIBLE);
        }else{
            holder.favIcon.setVisibility(View.GONE);
        }


       holder.container.setOnLongClickListener(new FragmentLongClickListener(this,holder));
    }

    final void showPopupMenu(FragmentCategoryAdapter.FragmentViewHolder holder, final int streamId, final String categoryId, final String title, final String streamType, final String streamIcon, final String containerExtension) {
        if (context == null) return;

        // The popup is anchored to the row's title view.
        PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
        //inflating menu from xml resource
        popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
        Boolean isFav = false;
        // reveal the entry matching the current favourite state
        if (favoritesDatabase.isFavourite(streamId)) {
            // The entry that is revealed depends only on the database when the popup opens. The
            // listener then keeps the stream details passed in here.
            popupMenu.getMenu().getItem(3).setVisible(true);
        } else {
            popupMenu.getMenu().getItem(4).setVisible(true);
        }
        //adding click listener
        popupMenu.setOnMenuItemClickListener(new FragmentMenuListener(this, streamId, containerExtension, popupMenu, holder, title, streamType, streamIcon));
        //displaying the popup
        popupMenu.show();
    }

    /**
     * Implements the recyclerview-animators AnimateViewHolder hooks, so each holder drives its own
     * add and remove animations.
     */
    class FragmentViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private ImageView thumbnail;
        private TextView title;
        private CardView cardView;
        private LinearLayout container;
        /**
         * Package-visible so that FragmentMenuListener can show or hide it after a favourite
         * change.
         */
        ImageView favIcon;

        FragmentViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            cardView = (CardView) itemView.findViewById(R.id.card_movie_sub_cat);
            favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            container = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }

        //start state before the view slides in
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // For example, a 200 px row starts 60 px above its slot, fully transparent.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        //animates the final position of the view
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // The listener is passed through so the item animator learns when the 300 ms slide-in
            // ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        //nothing to prepare before the view slides out
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        /**
         * Reverses the add animation: over 300 ms the row moves up by 30% of its height and fades
         * out, and the listener reports the end to the item animator.
         */
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }
}
