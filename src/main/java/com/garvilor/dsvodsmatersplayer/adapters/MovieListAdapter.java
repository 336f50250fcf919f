/*
 * Binds a list of StreamItem movies into poster cards inside a RecyclerView. Each poster is loaded
 * with Picasso, and a heart shows when the item's stream id is stored in the favourites database.
 * Clicks and long clicks on a card go to listener objects made on each bind. showPopupMenu builds
 * the options menu whose choices MovieMenuListener handles, and that listener reads this adapter's
 * context, favoritesDb and activity fields directly. The view holder also runs the slide-and-fade
 * animations for rows that are added or removed.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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
import com.garvilor.dsvodsmatersplayer.activities.FavMoviesubCatActivity;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.MovieViewHolder> {

    Context context;
    /**
     * Backs every position lookup and getItemCount; the constructor keeps the caller's list
     * itself, so changes the caller makes show through here.
     */
    ArrayList<StreamItem> movies;
    /**
     * Set to the same list reference as movies, not a separate copy.
     */
    private ArrayList<StreamItem> allMovies;
    /**
     * Overwritten on each bind, so it holds the position bound most recently, not the highest one.
     */
    int lastPosition = 0;
    /**
     * Opened once per adapter; bind and the popup menu read favourite state from it, and
     * MovieMenuListener writes to it.
     */
    FavouritesDatabaseHelper favoritesDb;
    FavMoviesubCatActivity activity;

    public MovieListAdapter(ArrayList<StreamItem> movies, Context context, FavMoviesubCatActivity favMoviesubCatActivity) {
        this.movies = movies;
        this.context = context;
        this.allMovies = movies;
        // Kept so MovieMenuListener can ask the activity to reload favourites after a removal.
        this.activity = favMoviesubCatActivity;
        favoritesDb = new FavouritesDatabaseHelper(context);
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // parent still lets the row's layout params apply.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(v);
    }


    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(@NonNull MovieViewHolder holder, int position) {
        lastPosition = position;
        // A null name sets empty text, so a recycled holder does not keep the title of its
        // previous item.
        if (movies.get(position).getName() != null)
            holder.title.setText(movies.get(position).getName());
        else holder.title.setText("");
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // Picasso scales the poster to 120 by 160 pixels and shows the default background
                // while loading and when the load fails.
                Picasso.with(context).load(movies.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_sub_cat_background)
                        .placeholder(R.drawable.movie_sub_cat_background)
                        .into(holder.poster);
            } catch (Exception e) {
                // Only exceptions thrown while the request is set up reach here; they show their
                // text in a short toast.
                Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Setting the default image also replaces any poster left over in a recycled holder.
            holder.poster.setImageResource(R.drawable.movie_sub_cat_background);
        }
        // Fresh listeners are made on every bind, each one holding this adapter and the holder.
        holder.card.setOnClickListener(new FavouriteMovieClickListener(this, holder));
        holder.card.setOnLongClickListener(new FavouriteMovieLongClickListener(this, holder));
        Boolean isFav = false;
        // This uses the bound position, which stays valid during a pending layout change.
        isFav = favoritesDb.isFavourite(movies.get(position).getStreamId());
        // The heart is set either way, because a reused holder may still show it from an earlier
        // favourite.
        if (isFav) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }


    /**
     * Does nothing when context is null. The favourite check runs each time the menu opens, so the
     * menu follows the database rather than the heart icon.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId, String name, String streamType, String streamIcon, String extension) {

        if (context!=null)
        {

            PopupMenu menu = new PopupMenu(context, holder.title);
            menu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isExists = false;
            isExists = favoritesDb.isFavourite(streamId);
            // Only the item at index 3 or the one at index 4 is made visible, chosen by the stored
            // favourite state; this depends on the item order in the menu resource.
            if (isExists)
                menu.getMenu().getItem(3).setVisible(true);
            else menu.getMenu().getItem(4).setVisible(true);
            menu.setOnMenuItemClickListener(new MovieMenuListener(this, streamId, extension, menu, holder, name, streamType, streamIcon));
            menu.show();
        }

    }


    /**
     * The view holder also runs the enter and exit animations through the AnimateViewHolder callbacks.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        ImageView heartIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);

        }

        /**
         * An added row starts 30 percent of its height above its place and fully transparent; for
         * a 200 pixel row that is -60 pixels.
         */
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder item) {
            ViewCompat.setTranslationY(this.itemView, -this.itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener) {
            // Slides back to zero offset and fades in over 300 ms; the listener tells the animator
            // when the row is done.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(listener).start();
        }

        /**
         * No start state is set, because removal animates from the row's current offset and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder item) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation: the row rises by 30 percent of its height and fades out
            // over 300 ms.
            ViewCompat.animate(this.itemView).translationY(-this.itemView.getHeight() * 0.3f).alpha(0.0f).setDuration(300).setListener(listener).start();
        }
    }
}
