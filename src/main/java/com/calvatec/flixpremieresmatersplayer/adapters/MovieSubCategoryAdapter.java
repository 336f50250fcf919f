/*
 * Feeds a RecyclerView with movie rows, each showing a title, a poster loaded by Picasso, and a
 * heart icon that is visible when the stream is in the favourites database. Binding attaches a
 * click listener that opens the detail screen and a long-click listener that calls showPopupMenu.
 * The menu listener acts on the same movies list, context, favourites helper and section held
 * here. The section decides whether removing a favourite also removes the row, and MovieViewHolder
 * animates rows in and out.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Backing list shared with the listeners, which index it by adapter position at event time; in
     * the favourites section MovieMenuItemListener removes entries from it.
     */
    ArrayList<StreamItem> movies;
    Context context;
    /**
     * One favourites helper per adapter, built from the context and used for every heart check and
     * by the menu listener.
     */
    FavouritesDatabaseHelper favorites;
    /**
     * Compared, ignoring case, with AppConstants.favoriteType to tell whether this list is the
     * favourites section; the constructor overwrites this default.
     */
    String section = AppConstants.movieType;
    int mode = 0;
    public MovieSubCategoryAdapter(ArrayList<StreamItem> movies, Context context, String section) {
        this.movies = movies;
        this.context = context;
        favorites = new FavouritesDatabaseHelper(context);
        this.section = section;
    }

    @NonNull
    public MovieViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        /*
        Inflating the movie item layout and returning its holder
        */
        View view =   LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment,parent,false);
        return new MovieViewHolder(view);
    }

    public void bindMovie(@NonNull MovieViewHolder holder, int position) {

        /*
        Binding title and poster of the movie.
        */
        if(movies.get(position).getName()!=null){
            holder.title.setText(movies.get(position).getName());
        }
        else {
            holder.title.setText("");
        }
        // A null or empty icon URL sets the placeholder directly. Any other URL is loaded at 120
        // by 160, with the placeholder shown while loading and on failure.
        if(movies.get(position).getStreamIcon()!=null){
            if(!movies.get(position).getStreamIcon().equalsIgnoreCase("")){
                try {
                    Picasso.with(context)
                            .load(movies.get(position).getStreamIcon())
                            .resize(120,160)
                            .placeholder(R.drawable.movie_placeholder)
                            .error(R.drawable.movie_placeholder)
                            .into(holder.poster);
                }
                catch (Exception e){
                    // An exception thrown while setting up the load is shown as a toast with its
                    // text instead of ending the bind.
                    Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
                }
            }
            else{
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        }
        else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        /*
        Open movie details on click
        */

        holder.outer.setOnClickListener(new OpenMovieDetailListener(this, holder));
        // The favourite check reads the row at the bound position, not at the holder's adapter
        // position.
        Boolean checkFavorite = false;
        /*
        If Favorite Make favorite Icon Visible Otherwise Gone
        */
        if(favorites.isFavourite(movies.get(position).getStreamId())){
            holder.heart.setVisibility(View.VISIBLE);
        }
        else{
            holder.heart.setVisibility(View.GONE);

        }

        /*
        Long Clicking to show Popup Menu to make Favorite Or Remove.
        */

        holder.outer.setOnLongClickListener(new MovieLongClickListener2(this, holder));
    }


    /*
    Holds the views of a single movie item and animates it.
    */
    class MovieViewHolder  extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView poster;
        private TextView title;
        private CardView card;
        ImageView heart;
        private LinearLayout outer;
        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
            outer = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Before an add animation the row starts 30% of its height above its place and fully
            // transparent; a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides back to its place and fades in over 300 ms; the animator's listener is
            // attached so it is told when the animation ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirror of the add: moves up by 30% of its height and fades out over 300 ms, with no
            // setup before removal.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }

    /*
    This method opens a PopupMenu on Long Clicking.
    It offers playing with VLC or MX, downloading, favorites and playlists.
    */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String categoryId,
                             String streamName, String streamType, String streamIcn, String containeExtn){
        final PopupMenu popupMenu;
        // Without a context no menu is built and the long press has no further effect.
        if(context!=null)
        {
            popupMenu = new PopupMenu(context,holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean checkFavorite = false;
            /*
            If Favorite show the unfavorite item, otherwise the favorite item
            */
            if(favorites.isFavourite(streamId)){
                // Items are addressed by index rather than id, so reordering the menu resource
                // changes which entry these two calls reveal.
                popupMenu.getMenu().getItem(3).setVisible(true);
            }
            else{
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            /*
            Setting the menu item click listener
             */
            popupMenu.setOnMenuItemClickListener(new MovieMenuItemListener(this, streamId, containeExtn, popupMenu, holder, streamName, streamType, streamIcn));
            popupMenu.show();
            //showing popup menu
        }

    }
    /*
    This is for how many items in a array list.
    */
    @Override
    public int getItemCount() {

        return movies.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((MovieViewHolder) holder,position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
