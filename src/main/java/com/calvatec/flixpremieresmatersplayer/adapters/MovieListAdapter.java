/*
 * Shows StreamItem movies in a RecyclerView as cards with a title, a poster and a heart for
 * favourites. The movies list, context and favourites helper are package-visible and shared with
 * the listeners: a tap goes to MovieClickListener2, and a long press goes to
 * MovieLongClickListener3, which calls showPopupMenu. The menu's choices then go to
 * MovieMenuClickListener2. Each holder supplies its own slide-and-fade animations for adds and
 * removes.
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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class MovieListAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied; getItemCount, binding and the listeners all read it
     * directly.
     */
    ArrayList<StreamItem> movies;
    FavouritesDatabaseHelper favourites;
    Context context;

    public MovieListAdapter(ArrayList<StreamItem> movies, Context context) {
        this.movies = movies;
        this.context = context;
        favourites = new FavouritesDatabaseHelper(context);
    }

    /**
     * Reads the favourite state from the database at long-press time and makes one of the two
     * toggle items visible. The item fields are handed to the menu listener so later choices need
     * no lookup.
     */
    void showPopupMenu(final MovieViewHolder holder, final int streamId, final String categoryId, final String name, final String type, final String image, final String extension) {
        // With a null context no menu appears, though the caller still consumes the long press.
        if (context != null) {

            final PopupMenu popup = new PopupMenu(context, holder.titleView);
            //Menu option for adding and removing from favourites
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavourite = false;
            // The indices below must match the item order in the menu resource.
            if (favourites.isFavourite(streamId)) {
                popup.getMenu().getItem(3).setVisible(true); //3 is the position of unfavourite item in menu
            } else {
                popup.getMenu().getItem(4).setVisible(true); //4 is the position of favourite item in menu
            }
            popup.setOnMenuItemClickListener(new MovieMenuClickListener2(this, streamId, extension, popup, holder, name, type, image));
            popup.show();
        }
    }

    /**
     * Inflates the card without attaching it, since RecyclerView attaches item views itself.
     */
    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_movie_sub_category_fragment, parent, false);

        MovieViewHolder holder = new MovieViewHolder(view);

        return holder;

    }

    /**
     * Every branch sets the title and the poster, so a recycled holder keeps nothing from its
     * previous item. A null name gives empty text, and a null or empty icon URL gives the
     * placeholder without a load.
     */
    public void bindMovieViewHolder(@NonNull final MovieViewHolder holder, final int position) {
        if (movies.get(position).getName() != null) {
            holder.titleView.setText(movies.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        if (movies.get(position).getStreamIcon() != null) {
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Picasso loads asynchronously at 120 by 160 pixels and shows the placeholder
                    // while loading and on error; the catch only sees exceptions thrown while the
                    // request is being built.
                    Picasso.with(context)
                            .load(movies.get(position).getStreamIcon())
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

        // The listeners hold the holder, not the position, so a later tap finds the item through
        // the holder's current adapter position.
        holder.outerLayout.setOnClickListener(new MovieClickListener2(MovieListAdapter.this,holder));

        Boolean isFavourite = false;

        if (favourites.isFavourite(movies.get(position).getStreamId())) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }
        holder.outerLayout.setOnLongClickListener(new MovieLongClickListener3(MovieListAdapter.this,holder));
    }


    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates MovieViewHolder.
        bindMovieViewHolder((MovieViewHolder) holder, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }


    /**
     * Caches the card's views by id once. Its AnimateViewHolder hooks let an item animator from
     * that library hand add and remove animations to this holder.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        private ImageView posterImage;

        private TextView titleView;
        private CardView cardView;

        ImageView heartIcon;

        private LinearLayout outerLayout;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder item) {
            // Before an add, the row starts raised by 30% of its height and fully transparent; a
            // 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener) {
            // Returns to rest and fades in over 300 ms; passing the listener on lets the animator
            // learn when the add ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300).setListener(listener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder item) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener) {
            // Reverse of the add: the row rises by 30% of its height and fades out over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300).setListener(listener).start();
        }
    }
}
