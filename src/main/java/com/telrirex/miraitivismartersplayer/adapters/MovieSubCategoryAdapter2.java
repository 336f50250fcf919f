/*
 * Shows a list of StreamItem movies as cards in a RecyclerView, loading each poster through
 * Picasso and marking favourites with a heart icon looked up in FavouritesDatabaseHelper. Binding
 * attaches a MovieClickListener2 that opens details and a MovieLongClickListener2 that calls
 * showPopupMenu. That menu's PopupMenuItemListener reaches back into this adapter's items,
 * favorites, context and categoryType to play, favourite or unfavourite a movie. Cells animate in
 * and out through the AnimateViewHolder hooks.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.squareup.picasso.Picasso;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class MovieSubCategoryAdapter2 extends RecyclerView.Adapter {

    Context context;
    /**
     * Held as the same list object that was passed in, so rows that PopupMenuItemListener removes
     * also disappear from the caller's list.
     */
    ArrayList<StreamItem> items;
    /**
     * Created once per adapter and queried on every bind for the heart icon and on every long
     * press for the menu.
     */
    FavouritesDatabaseHelper favorites;


    public MovieSubCategoryAdapter2(ArrayList<StreamItem> items, Context context, String categoryType) {
        this.items = items;
        this.context = context;
        favorites = new FavouritesDatabaseHelper(context);
        // categoryType decides whether unfavouriting a movie also removes its row from this list.
        this.categoryType = categoryType;
    }

    /**
     * Holder for one movie cell. It also supplies the slide-and-fade animation hooks that the AnimateViewHolder
     * interface asks for.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView thumbnail;
        private TextView title;
        private CardView card;
        private LinearLayout outerLayout;
        ImageView favoriteIcon;


        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        // Start slightly raised and transparent before sliding in
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // The offset is 30% of the cell height: a 200 px cell starts 60 px above its place,
            // and animateAddImpl brings it back to 0.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0);

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Runs a 300 ms slide and fade to the resting state, and passes the listener through
            // so the caller hears when the add animation ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation, moving up by the same 30% of height while fading out over
            // 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * .3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }



    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);

        return new MovieViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }

    int position = 0;

    public void bindMovieViewHolder(@NonNull MovieViewHolder holder, int position) {
        // A null name sets blank text so that a recycled holder does not keep the previous item's
        // title.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // A null or empty icon shows the placeholder directly. Any other value is loaded by
        // Picasso at 120x160, with the placeholder shown while loading and on error.
        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.thumbnail);
                } catch (Exception ex) {
                    // An exception thrown while starting the load is shown as a short toast with
                    // its text.
                    Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.thumbnail.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // New listeners are made on each bind, but they read the holder's position only when
        // fired.
        holder.outerLayout.setOnClickListener(new MovieClickListener2(this, holder));

        Boolean isFavorite = false;

        // Visibility is set on both branches so a recycled holder never keeps another item's
        // heart.
        if (favorites.isFavourite(items.get(position).getStreamId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        holder.outerLayout.setOnLongClickListener(new MovieLongClickListener2(this, holder));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MovieViewHolder.
        bindMovieViewHolder((MovieViewHolder) holder, position);
    }

    /**
     * Field initializers run before the constructor body, so this default is always replaced by
     * the constructor argument.
     */
    String categoryType = Constants.movieFilter;

    /**
     * Anchors the menu to the holder's title and passes every value on to a PopupMenuItemListener.
     * Nothing happens when context is null.
     */
    final void showPopupMenu(MovieViewHolder holder, final int streamId, final String catogoryId, final String movieName, final String streamType, final String imageUrl, final String containerExtension) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFavorite = false;

            // Reveal the favourite entry matching the current state
            if (favorites.isFavourite(streamId)) {

                // Indexes 3 and 4 depend on the item order in the menu resource, so reordering
                // that resource would reveal the wrong entry.
                popup.getMenu().getItem(3).setVisible(true);
            } else {

                popup.getMenu().getItem(4).setVisible(true);
            }

            popup.setOnMenuItemClickListener(new PopupMenuItemListener(this, streamId, containerExtension, popup, holder, movieName, streamType, imageUrl));

            popup.show();
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
