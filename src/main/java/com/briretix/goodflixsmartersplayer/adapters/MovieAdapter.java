/*
 * Shows a list of LiveStream movies in a RecyclerView as cards with a title, a poster loaded
 * through Picasso and a heart icon that reflects the favourites table. onCreateViewHolder and
 * onBindViewHolder delegate to createMovieViewHolder and bindViewHolder. Binding attaches
 * MovieClickListener2, which opens the detail screen, and MovieLongClickListener2, which calls
 * showPopupMenu. The movies list, context and favourites helper are package fields that those
 * listener classes and MoviePopupMenuListener read directly, so all of them share one list and one
 * database helper.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, and the listeners index into it with the holder's position at event time,
     * so changing it without notifying the adapter makes those positions point at other movies.
     */
    ArrayList<LiveStream> movies;
    Context context;

    FavouritesDatabaseHelper favorites;

    public MovieAdapter(ArrayList<LiveStream> movies, Context context) {
        this.movies = movies;
        this.context = context;
        favorites = new FavouritesDatabaseHelper(context);
    }

    /**
     * Builds the long-press menu for one movie and returns without showing anything when the
     * context is null. If the stream id is already a favourite, it makes the menu entry at index 3
     * visible; otherwise it makes the entry at index 4 visible. The listener gets the values
     * captured here, so it acts on the movie as it was when pressed.
     */
    final void showPopupMenu(MovieViewHolder holder, final int streamId,
                             final String categoryId, final String name,
                             final String streamType, final String imageUrl, final String containerExtension) {
        if (context == null)
            return;

        PopupMenu popup = new PopupMenu(context, holder.titleView);
        popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
        Boolean isFavorite = false;

        if (favorites.isFavourite(streamId)) {
            popup.getMenu().getItem(3).setVisible(true);
        } else {
            popup.getMenu().getItem(4).setVisible(true);
        }

        popup.setOnMenuItemClickListener(new MoviePopupMenuListener(this, streamId, containerExtension,
                popup, holder, name, streamType, imageUrl));

        popup.show();

    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(v);
    }

    /**
     * Holders are reused, so both the title and the heart are set on each branch of their checks;
     * this keeps a previous movie's values from showing through. A null name becomes an empty
     * title.
     */
    public void bindViewHolder(@NonNull MovieViewHolder holder, final int position) {


        if (movies.get(position).getName() != null) {
            holder.titleView.setText(movies.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // Poster cases: a non-empty URL is loaded and resized to 120 by 160, with the placeholder
        // used while loading and on error. An empty string or a null skips Picasso and sets the
        // placeholder directly, and an exception while starting the request is shown as a toast.
        if (movies.get(position).getStreamIcon() != null) {

            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).
                            load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }


        // New listener objects are made on each bind, and the click listener resolves the movie
        // through the holder's adapter position when tapped.
        holder.outerLayout.setOnClickListener(new MovieClickListener2(this, holder));
        Boolean isFavorite = false;

        // This uses the bind position, not the holder's adapter position, to look up the favourite
        // flag.
        if (favorites.isFavourite(movies.get(position).getStreamId())) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }


        holder.outerLayout.setOnLongClickListener(new MovieLongClickListener2(this, holder));

    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MovieViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((MovieViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMovieViewHolder(viewGroup, viewType);
    }

    /**
     * Item views also take part in a show/hide animation through the jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder callbacks.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private ImageView posterImage;
        private TextView titleView;
        private CardView cardView;

        private LinearLayout outerLayout;
        ImageView heartIcon;

        MovieViewHolder(@NonNull View view) {
            super(view);
            posterImage = (ImageView) view.findViewById(R.id.iv_image);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            cardView = (CardView) view.findViewById(R.id.card_movie_sub_cat);
            heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
            outerLayout = (LinearLayout) view.findViewById(R.id.ll_outer);

        }


        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // An added item starts 30% of its height above its place and fully transparent. For
            // example, a 200 px item starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animateInListener) {
            // Slides back to 0 and fades in over 300 ms; the listener passed in is told when the
            // animation ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(animateInListener)
                    .start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animateOutListener) {
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(animateOutListener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }
    }
}
