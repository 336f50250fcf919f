/*
 * Shows favourite movies as cards in a horizontal list. Each bind fills in the title and poster,
 * shows the heart icon when the favourites database holds the movie's stream id, and attaches
 * click and long-click listeners. A click goes to MovieDetailClickListener, which reads the movie
 * at the holder's current position, and a long click goes to FavMovieLongClickListener.
 * showPopupMenu builds the options menu and hands item clicks to FavMoviePopupMenuListener. The
 * movie list belongs to the caller, so changes to it show up on the next bind.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

//FavMovieAdapter is used to show movie list in recyclerview.

public class FavMovieAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The caller's list itself; getItemCount and the click listener read it directly.
     */
    ArrayList<StreamItem> movies;
    /**
     * Answers isFavourite for both the heart icon and the popup menu.
     */
    FavouritesDbHelper storage;
    int count = 0;
    String filterKey = Constants.categoryMovie;
    FavMovieSeriesCatFragment fragment;


    public FavMovieAdapter(ArrayList<StreamItem> categories, Context context, FavMovieSeriesCatFragment fragment) {
        this.movies = categories;
        this.context = context;
        storage = new FavouritesDbHelper(context);
        this.fragment = fragment;

    }


    /**
     * Holder for one movie card. Its add and remove animations move the card 30% of its height up
     * while fading, over 300 ms.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private ImageView posterImage;
        ImageView favIcon;
        private TextView titleView;
        private LinearLayout container;

        private CardView cardView;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favIcon = itemView.findViewById(R.id.iv_heart);
            container = itemView.findViewById(R.id.ll_outer);

        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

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

    @NonNull
    public MovieViewHolder onCreateMovieView(@NonNull final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
        return new MovieViewHolder(view);
    }

    /**
     * Sets the title and poster, then the heart icon from the database, then the listeners. Every
     * bind creates new listeners that look the position up again when they fire.
     */
    public void bindMovie(@NonNull final MovieViewHolder holder, final int i) {
        // A null name clears the text, so a recycled card does not keep the previous title.
        if (movies.get(i).getName() != null) {
            holder.titleView.setText(movies.get(i).getName());
        } else {
            holder.titleView.setText("");
        }

        // A null or empty icon URL shows the placeholder at once. Otherwise Picasso loads the
        // poster resized to 120 by 160 pixels, with the placeholder shown while loading and on
        // error.
        if (movies.get(i).getStreamIcon() != null) {
            if (!movies.get(i).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(movies.get(i).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
                } catch (Exception e) {
                    // An exception thrown while starting the load is shown as a short toast with
                    // its text, and the poster keeps whatever image it had.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));

        }

        // This listener reads the movie at click time from the holder's current position, not from
        // i.
        holder.container.setOnClickListener(new MovieDetailClickListener(this, holder));

        Boolean isExist = false;

        // This reads i, not the adapter position, which can be -1 during a pending layout.
        if (storage.isFavourite(movies.get(i).getStreamId())) {
            /* This Movie is a Favorite */
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }

        holder.container.setOnLongClickListener(new FavMovieLongClickListener(this, holder));
    }

    /**
     * Builds an options popup anchored on the title and does nothing when context is null. Item
     * index 3 is made visible for a movie already in favourites and index 4 otherwise, so the menu
     * resource needs at least five items; their starting visibility comes from the resource.
     */
    final void showPopupMenu(final MovieViewHolder holder, int streamId, String categoryId, String movieName, String streamType, String imageUrl, String containerExtension) {
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isExist = false;
            if (storage.isFavourite(streamId)) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);

            }
            // The arguments after holder are movieName, streamType and imageUrl; categoryId is not
            // passed.
            popup.setOnMenuItemClickListener(new FavMoviePopupMenuListener(this, streamId, containerExtension, popup, holder, movieName, streamType, imageUrl));
            popup.show();
        }
    }


    @Override
    public int getItemCount() {
        // movies must not be null here.
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates MovieViewHolder.
        bindMovie((MovieViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return onCreateMovieView(viewGroup, i);
    }
}
