/*
 * Binds a list of StreamItem movies to cards in a RecyclerView and opens a per-movie popup menu.
 * Each bind sets the title and poster, shows the heart icon when FavouritesDatabase reports the
 * stream id as a favourite, and attaches fresh click and long-click listeners. The movies list,
 * context, database and listType are package-private, so FavouriteMenuListener and the click
 * listeners can read and change them; any removal from movies must be followed by a notify call.
 * MovieViewHolder supplies slide-and-fade add and remove animations for a recyclerview-animators
 * item animator.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Sole data source for getItemCount and every bind; FavouriteMenuListener removes entries from
     * it in place.
     */
    ArrayList<StreamItem> movies;
    Context context;
    int lastPosition = 0;
    /**
     * One database helper per adapter, queried on every bind to decide heart visibility.
     */
    com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase favouriteDb;


    /**
     * Compared case-insensitively with Constants.favType to decide whether unfavouriting removes
     * the row; the constructor always replaces this default with its type argument.
     */
    String listType = Constants.movieFilter;

    public MovieSubCategoryAdapter(ArrayList<StreamItem> movies, Context context, String type) {
        this.movies = movies;
        this.context = context;
        favouriteDb = new com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase(context);
        this.listType = type;

    }


    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only one view type exists, so viewType is passed on but never read.
        return inflateHolder(viewGroup, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from inflateHolder, so the cast to MovieViewHolder holds.
        bindMovie((MovieViewHolder) viewHolder, position);

    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @NonNull
    public MovieViewHolder inflateHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated against the parent with attachToRoot false: the parent supplies layout params,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
        return new MovieViewHolder(view);
    }


    public void bindMovie(@NonNull final MovieViewHolder holder, final int position) {
        // A missing name clears the text so a reused holder does not keep the previous movie's
        // title.
        if (movies.get(position).getName() != null)
            holder.titleView.setText(movies.get(position).getName());
        else
            holder.titleView.setText("");
        // A null icon and an empty icon both show mr_button_dark directly; any other value is
        // loaded by Picasso, resized to 120×160, with the same drawable as placeholder and error
        // image.
        if (movies.get(position).getStreamIcon() != null) {
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.mr_button_dark)
                            .placeholder(R.drawable.mr_button_dark)
                            .into(holder.posterImage);
                } catch (Exception e) {
                    // Exceptions thrown while building the request become a toast instead of
                    // ending the bind; a failed download later shows the error drawable instead.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterImage.setImageResource(R.drawable.mr_button_dark);
            }
        } else {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.mr_button_dark));
        }

        // Listeners are replaced on each bind, since a view keeps only one click listener and
        // holders are reused across rows.
        holder.outerLayout.setOnClickListener(new MovieSubCategoryClickListener(this, holder));
        Boolean holderFlag = false;
        // Both branches set visibility, so a reused holder never shows the heart left over from
        // another movie.
        if (favouriteDb.isFavourite(movies.get(position).getStreamId())) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }

        holder.outerLayout.setOnLongClickListener(new MovieSubCategoryLongClickListener(this, holder));

    }



    /**
     * Holds one card's views; heartIcon is package-private so FavouriteMenuListener can toggle it
     * directly.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private CardView cardView;
        private ImageView posterImage;
        private TextView titleView;
        private LinearLayout outerLayout;
        ImageView heartIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Start state for an add: the item sits 30% of its height higher and is fully
            // transparent; for a 200 px card that is translationY -60.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Moves back to rest and full opacity over 300 ms; the listener must be passed on so
            // the item animator learns when the add has ended.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();

        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirror of the add: from where the item already is, it slides up 30% of its height
            // and fades out over 300 ms, so the remove needs no start state.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * .3f).alpha(0)
                    .setDuration(300).setListener(listener).start();

        }


    }

    /**
     * Does nothing without a context. The menu is anchored to the title view, and entries 3 and 4
     * are chosen by index, so their order in the menu resource matters.
     */
    final void  showPopupMenu(MovieSubCategoryAdapter.MovieViewHolder holder, int position, String categoryId, String name, String streamType, String streamIcon, String containerExtension) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean holderFlag = false;
            // Show the "unfavourite" entry for favourites, otherwise the "favourite" entry
            if (favouriteDb.isFavourite(position)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // The listener receives the values known now; for a removal it reads the holder's
            // adapter position again at click time.
            popupMenu.setOnMenuItemClickListener(new FavouriteMenuListener(this, position, containerExtension, popupMenu, holder, name, streamType, streamIcon));
            popupMenu.show();

        }

    }


}
