package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

/**
 * Movie Subcategory Adapter
 */
public class MovieSubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Comment the adapter's fields: context is used for inflation, image loading, toasts and
     * starting activities, so it must be an Activity context for startActivity to work without
     * extra flags.
     */
    Context context;
    int position = 0;
    /**
     * The default is overwritten by the constructor; only the value passed in decides whether
     * un-favouriting removes a row from this list.
     */
    String category = AppConstants.MOVIE_STREAM_TYPE;
    /**
     * The list is shared by reference with the listeners and is mutated in place when a favourite
     * is removed, so the caller's list shrinks too.
     */
    ArrayList<StreamItem> movies;
    FavouritesDbHelper favoritesDb;

    /**
     * A non-null category is required, because removeFromFavorites calls equalsIgnoreCase on it.
     */
    public MovieSubCategoryAdapter(ArrayList<StreamItem> movies, Context context, String category) {
        this.movies = movies;
        this.context = context;
        favoritesDb = new FavouritesDbHelper(context);
        this.category = category;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the same view type, so viewType is passed through unused.
        return createMovieViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder always builds a MovieViewHolder.
        bindMovie((MovieViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /*
     * Movie Viewholder
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView poster;
        private TextView title;
        ImageView heart;
        private CardView card;
        private LinearLayout outer;

        MovieViewHolder(@NonNull View itemView) {

            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
            outer = itemView.findViewById(R.id.ll_outer);
        }

        // Start state before the item slides in
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // The item starts 30% of its own height above its slot and fully transparent. For a
            // 200px item that is -60px. The enter animation moves it back to zero.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .30f);
            ViewCompat.setAlpha(itemView, 0.0f);
        }

        // Slides the item in and fades it in
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat
                    .animate(itemView)
                    .translationY(0f)
                    .alpha(1.0f)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * No start state is set before removal; the exit animation runs from the item's current
         * position and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        // Slides the item out and fades it out
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // This mirrors the enter animation: the item moves up 30% of its height and fades out
            // over 300 ms.
            ViewCompat
                    .animate(itemView)
                    .translationY(-itemView.getHeight() * .30f)
                    .alpha(0.0f)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }

    /*
     * Creating Movie view
     */
    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieViewHolder viewHolder;
        // The last argument is false so RecyclerView attaches the view itself; the parent is still
        // used to resolve layout params.
        View mRootView = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        viewHolder = new MovieViewHolder(mRootView);
        return viewHolder;
    }

    /*
     * Bind Movie view
     */
    public void bindMovie(@NonNull final MovieViewHolder holder, int position) {
        // A null name shows as empty text so that a recycled holder does not keep the previous
        // item's title.
        if (movies.get(position).getName() != null) {
            holder.title.setText(movies.get(position).getName());
        } else {
            holder.title.setText("");
        }

        if (movies.get(position).getStreamIcon() != null) {
            // Both null and empty icon URLs fall back to the placeholder. Without this, a recycled
            // view would keep an older poster.
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // The image is loaded at 120x160 with the placeholder used both while loading
                    // and on error. Any exception is only shown as a toast, leaving the poster
                    // unchanged.
                    Picasso.with(context).load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.poster);

                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();

                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // This is the same placeholder as the empty-URL branch, set via a Drawable instead of
            // a resource id.
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        /*
         * Adding Click Listner on THe Movie Item click
         */
        holder.outer.setOnClickListener(new MovieItemClickListener(this, holder));

        /*
         * Checking Whtether Currrent Item is Present in the Favouriates Database
         */
        Boolean isFavourite = false;
        //Here We are getting Item From Database, Using Adapter Get Item Position
        if (favoritesDb.isFavourite(movies.get(position).getStreamId())) {
            //If it is Present in DB Setting the Visiblity of the Heart Imageview in Card
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            //If It is not Present hiding the Heart
            holder.heart.setVisibility(View.GONE);
        }

        /*
         * Adding Loing Click Listner Open Popup Menu on Long Pressing the Item
         */
        holder.outer.setOnLongClickListener(new MovieItemLongClickListener(this, holder));

    }

    /*
     * Displays Popup Menu on Long Clicking the Movie Item
     */
    final void showPopupMenu(final MovieViewHolder holder, final int streamId, String categoryId, String movieName, String streamType, String imageUrl, String containerExtension) {

        // With a null context nothing happens and the long press still returns true.
        if (context != null) {

            //Creating PopupMenu
            PopupMenu popup = new PopupMenu(context, holder.title);
            //Inflating The Menu Items from 'resources -> menu_option_vls_mx_dwnld_fav'
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            // The popup shows item 3 when the movie is already a favourite and item 4 otherwise.
            // This relies on the order of items in the menu resource and on both starting hidden;
            // reordering the menu changes which option appears.
            Boolean isFavourite = false;
            //Checking the Whether the Given Item Is Present in the Database
            if (favoritesDb.isFavourite(streamId)) {
                //If Item is Present Making the Option at Index 3 Visible
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                //else Making the Option at Index 4 Visible
                popup.getMenu().getItem(4).setVisible(true);
            }

            /*Adding ItemCLick Listener*/
            popup.setOnMenuItemClickListener(new MovieMenuItemClickListener(this, streamId, containerExtension, popup, holder, movieName, streamType, imageUrl));


            //Show Popup
            popup.show();
        }
    }
}
