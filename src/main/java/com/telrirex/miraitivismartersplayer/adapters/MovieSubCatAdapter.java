/*
 * Binds a strip of favourite movie cards from a list shared with its parent category row. Each
 * bind sets the title and poster, shows the heart when the favourites store holds the stream id,
 * and attaches a click listener that opens the detail screen and a long-click listener.
 * showPopupMenu builds a movie's menu, revealing either the remove or the add entry by the store's
 * answer, and hands the choice to MoviePopupMenuListener, which edits this adapter's list in
 * place.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.fragments.FavMovieSeriesCatFragment;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class MovieSubCatAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list object; MoviePopupMenuListener removes items from it directly, so
     * getItemCount follows those removals.
     */
    ArrayList<StreamItem> movies;
    Context context;
    FavMovieSeriesCatFragment fragment;
    FavouritesDatabaseHelper favStore;
    /**
     * Read once from Constants.movieFilter when the adapter is made.
     */
    String sortKey = Constants.movieFilter;
    int count=0;


    public MovieSubCatAdapter(ArrayList<StreamItem> movies, Context context, FavMovieSeriesCatFragment fragment) {
        this.movies = movies;
        this.context = context;

        favStore = new FavouritesDatabaseHelper(context);
        this.fragment = fragment;
    }

    /**
     * Exactly one favourite entry is made visible: item index 3 when the stream is already a
     * favourite, index 4 otherwise, so the indexes depend on the item order in the inflated menu.
     */
    final void showPopupMenu(final MovieViewHolder holder, final int streamId, final String categoryId, final String movieName, final String streamType, final String imageUrl, final String containerExtension) {

        // Without a context no menu can be built, so the call does nothing.
        if(context==null ) return;

        // Anchored to the title view, so the menu opens beside the movie's name.
        final PopupMenu popup = new PopupMenu(context, holder.titleView);

                    popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
                    Boolean streamExists = false;

                    if(favStore.isFavourite(streamId)) {
                        popup.getMenu().getItem(3).setVisible(true);
                    } else {
                        popup.getMenu().getItem(4).setVisible(true);
                    }

                    // The listener gets the popup itself so it can dismiss it after an action.
                    popup.setOnMenuItemClickListener(new MoviePopupMenuListener(this, streamId, containerExtension, popup, holder, movieName, streamType, imageUrl));
                    popup.show();

    }



    @NonNull
    public  MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(view);
    }

    /**
     * Every branch sets the title and the poster, so a recycled card never shows the previous
     * movie's values.
     */
    public  void bindHolder(@NonNull final MovieViewHolder holder, final int position) {

        String title="";
        if(movies.get(position).getName()!=null) {
             title = movies.get(position).getName();
            holder.titleView.setText(title);
        } else{
            holder.titleView.setText("");
        }

        String image="";
        if(movies.get(position).getStreamIcon()!=null){
            image = movies.get(position).getStreamIcon();
            if(!image.equalsIgnoreCase("")){
                try {


                    // Loads the icon resized to 120 by 160 pixels, using the placeholder both
                    // while loading and on failure.
                    Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(1 * 120, 1 * 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterView);
                } catch (Exception e){
                    // An exception while starting the load becomes a short toast, and the bind
                    // goes on to set the heart and listeners.
                    Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
                }


            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            // A null icon gets the same placeholder, taken as a drawable from the resources.
            Drawable res = context.getResources().getDrawable(R.drawable.movie_placeholder);
            holder.posterView.setImageDrawable(res);
        }

        // New listeners are attached on each bind; the detail listener reads the holder's position
        // at click time, not this position argument.
        holder.outerLayout.setOnClickListener(new MovieDetailClickListener(this,holder));
        Boolean streamExists = false;
        // The heart is set from the database on each bind, using the position argument.
        if(favStore.isFavourite(movies.get(position).getStreamId())) holder.heartView.setVisibility(View.VISIBLE);
        else holder.heartView.setVisibility(View.GONE);
        holder.outerLayout.setOnLongClickListener(new MovieSubCatLongClickListener(this,holder));

    }


    @Override
    public int getItemCount() {
        // movies must not be null here; MovieCatAdapter only builds this adapter for a non-empty
        // list.
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MovieViewHolder.
        bindHolder((MovieViewHolder)holder,position);
    }


    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    /**
     * Holds one card's views, with the same 30% slide and 300 ms fade hooks as the category rows.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        private ImageView posterView;
        private TextView titleView;
        private CardView cardView;
        /**
         * Package-visible so MoviePopupMenuListener can toggle it after a favourite change.
         */
        ImageView heartView;
        private LinearLayout outerLayout;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            cardView = (CardView) itemView.findViewById(R.id.card_movie_sub_cat);
            heartView = (ImageView) itemView.findViewById(R.id.iv_heart);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Start state for an add: shifted up by 30% of the card's height and fully
            // transparent.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Rises by 30% of its height and fades out over 300 ms, reporting the end through the
            // listener passed in.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }

    }
}
