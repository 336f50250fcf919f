/*
 * Shows a list of LiveStream movies as poster-and-title cards in a RecyclerView, with a heart on
 * each card whose stream id is in the favourites database. onCreateViewHolder and onBindViewHolder
 * hand off to createHolder and bindHolder. bindHolder fills the card and attaches
 * MovieClickListener2 for taps and MovieLongClickListener2 for long presses. A long press opens
 * showOptionsMenu, whose choices MovieMenuListener carries out. Those classes read the
 * package-visible fields context, movies, favoritesDb and category directly. The list they index
 * is therefore the same one this adapter reports to the RecyclerView, and it can shrink.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

/**
 * Adapter for loading movies
 */
public class MovieAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating, Picasso loads, the popup menu and, through the listener classes, for
     * starting activities and showing toasts.
     */
    Context context;
    /**
     * Stored as the reference passed in, so removals made by MovieMenuListener also change the
     * caller's list.
     */
    ArrayList<LiveStream> movies;
    FavouritesDbHelper favoritesDb;
    int selectedIndex = 0;

    /**
     * Overwritten by the constructor. MovieMenuListener compares it with Constants.favType to
     * decide whether unfavouriting also removes the row.
     */
    String category = Constants.movieCategory;

    /**
     * category must not be null, because MovieMenuListener calls equalsIgnoreCase on it.
     */
    public MovieAdapter(ArrayList<LiveStream> movies, Context context,String category) {
        this.movies = movies;
        this.context = context;
        favoritesDb = new FavouritesDbHelper(context);
        this.category=category;
    }

    /**
     * Does nothing when context is null. The popup is anchored to the holder's title, and the
     * movie fields are handed to MovieMenuListener for whichever item is picked.
     */
    final void showOptionsMenu(MovieViewHolder myViewHolder, final int streamId, final String catId, final String movieName, final String streamType, final String imageUrl, final String containerExtension) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, myViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isInFavorites = false;
            // Show only the favourite action that fits the current state
            if(favoritesDb.isFavourite(streamId)){
                // Indices 3 and 4 are positions in the inflated menu resource, and only one of the
                // two is made visible here.
                popupMenu.getMenu().getItem(3).setVisible(true);
            }else{
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // The holder is passed along so the listener can switch the heart icon after the
            // database changes.
            popupMenu.setOnMenuItemClickListener(new MovieMenuListener(this, streamId, containerExtension, popupMenu, myViewHolder, movieName, streamType, imageUrl));

            popupMenu.show();
        }

    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false lets the RecyclerView's layout params apply while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(view);
    }

    public void bindHolder(@NonNull final MovieViewHolder holder, final int position) {

        // A null name sets empty text, so a recycled holder never keeps the previous row's title.
        if (movies.get(position).getName() != null) {
            holder.title.setText(movies.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // A non-empty icon URL is loaded by Picasso. A null or empty one sets the placeholder
        // directly, so a recycled poster is always replaced.
        if (movies.get(position).getStreamIcon() != null) {
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {

                try {
                    // Scales to 120x160 and shows the placeholder both while loading and on a load
                    // error.
                    Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(120,160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {

                    // An exception thrown while building the request is shown as a toast, and the
                    // poster is left as it was.
                    Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The listeners read holder.getAdapterPosition when clicked rather than capturing
        // position, so they follow later moves and removals.
        holder.container.setOnClickListener(new MovieClickListener2(this, holder));

        Boolean ifFav = false;
        // Uses the bound position; this queries the favourites database once per bind.
        if (favoritesDb.isFavourite(movies.get(position).getStreamId())) {
            // Both branches set visibility so a recycled holder never shows a stale heart.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        holder.container.setOnLongClickListener(new MovieLongClickListener2(this, holder));

    }



    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Besides holding the row views, supplies enter and exit animations through the AnimateViewHolder callbacks.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout container;
        private CardView card;
        /**
         * Package-visible because MovieMenuListener shows and hides it.
         */
        ImageView favoriteIcon;


        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            container = itemView.findViewById(R.id.ll_outer);


        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder previousViewHolder) {
            // Starts the row shifted up by 30% of its height and fully transparent, for example
            // -60px for a 200px row.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder currentViewHolder, ViewPropertyAnimatorListener animatorListener) {
            // Slides back to 0 and fades in over 300 ms. The animator's listener is passed through
            // so it receives the start and end callbacks.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }

        /**
         * Left empty, so removal starts from the row's current position and opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder nextViewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder currentViewHolder, ViewPropertyAnimatorListener animatorListener) {
            // Mirrors the add animation, moving up by 30% of the height while fading out over 300
            // ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MovieViewHolder instances.
        bindHolder((MovieViewHolder) holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }





}
