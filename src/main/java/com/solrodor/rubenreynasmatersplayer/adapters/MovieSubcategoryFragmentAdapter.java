/*
 * Shows a fixed list of movies as animated poster cards with titles and favourite hearts, with no
 * filtering. Taps go to MovieFragmentClickListener and long presses to ContentLongClickListener,
 * both given this adapter and the holder. showPopupMenu builds the option menu and hands the
 * choices to PopupMenuClickListener. The view holder plugs into the recyclerview-animators
 * library, sliding rows down into place as they are added and up out of view as they are removed.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

import java.util.ArrayList;

public class MovieSubcategoryFragmentAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<LiveStream> items;
    FavouritesDatabase favorites;
    int itemCount = 0;
    /**
     * Starts as ApiConstants.movieFilter, but the constructor always replaces it with its
     * argument, even a null one.
     */
    String categoryId = ApiConstants.movieFilter;

    public MovieSubcategoryFragmentAdapter(ArrayList<LiveStream> items, Context context, String categoryId) {
        this.items = items;
        this.context = context;
        this.favorites = new FavouritesDatabase(context);
        this.categoryId = categoryId;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public MovieFragmentViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieFragmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((MovieFragmentViewHolder) holder, position);
    }

    /**
     * The poster has three cases. A null icon and an empty icon both show the placeholder, the
     * first through a drawable and the second through the resource id, and any other value loads
     * through Picasso at 120x160.
     */
    public void bindHolder(@NonNull MovieFragmentViewHolder holder, int position) {
        // Set movie title
        holder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // Load image
        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context)
                            .load(items.get(position).getStreamIcon())
                            .resize(120, 160) // Set target size
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterImage);
                } catch (Exception e) {
                    // Only exceptions thrown while setting up the request reach here; load
                    // failures show the error drawable instead.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // Handle click events
        holder.outerLayout.setOnClickListener(new MovieFragmentClickListener(this, holder));

        // Update favorite status
        Boolean isFavourite = false;
        // Looks up favourite state from the database on each bind, using the bind position.
        if (favorites.isFavourite(items.get(position).getStreamId())) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        // Handle long click events
        holder.outerLayout.setOnLongClickListener(new ContentLongClickListener(this, holder));
    }

    /**
     * Does nothing without a context. The menu anchors on the title view; PopupMenuClickListener
     * takes its arguments in a different order from MovieMenuItemClickListener, with the holder
     * fifth rather than last.
     */
    final void showPopupMenu(MovieFragmentViewHolder holder, int streamId, String categoryId,
                             String movieName, String streamType, String imageUrl, String extension) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFavourite = false;
            // As in MovieSubcategoryAdapter, the favourite state picks menu item 3 or item 4 by
            // index, so only one of the two is made visible.
            if (favorites.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // Handle menu item clicks
            popupMenu.setOnMenuItemClickListener(new PopupMenuClickListener(this, streamId, extension, popupMenu, holder, movieName, streamType, imageUrl));
            popupMenu.show();
        }
    }




    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The animator calls each pre hook before the matching animate hook. Each animate method
     * passes the given listener to its animation, and that listener is how the animator learns the
     * animation has ended.
     */
    class MovieFragmentViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private ImageView posterImage;
        private TextView titleView;
        private CardView cardView;
        private LinearLayout outerLayout;
        ImageView favoriteIcon;

        MovieFragmentViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        /**
         * Paired with animateAddImpl below, which brings the translation back to 0 and the alpha
         * to 1 over 300 ms.
         */
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Prepare the view for animation
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f); // Start 30% of its height higher
            // For example, a 200 px row starts 60 px above its slot and transparent; a row not yet
            // laid out has height 0, so it only fades in.
            ViewCompat.setAlpha(itemView, 0f); // Start invisible
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Animate the view into position
            ViewCompat.animate(itemView)
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * Removal needs no setup, because the row starts from its resting position.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        /**
         * Mirrors the add: over 300 ms the row rises by 30% of its height and fades out, for
         * example 60 px for a 200 px row.
         */
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Animate the view out of position
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f) // Move 30% up
                    .alpha(0f) // Fade out
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }
}
