/*
 * Shows the favourite movies as horizontal cards, each with a Picasso-loaded poster, a title, and
 * a heart shown when the favourites store holds the movie's stream id. A tap opens the detail
 * screen through MovieOpenListener. A long press goes through MovieLongClickListener5 to
 * showPopupMenu, whose FavoriteMenuItemListener changes the store and edits the movies list in
 * place. The list is held by reference, so later getItemCount calls and binds see those removals.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MovieSubCategoryAdapter3 extends android.support.v7.widget.RecyclerView.Adapter {
    /**
     * Holds one card; favoriteIcon is package-visible so FavoriteMenuItemListener can toggle it.
     * The animation hooks match the category rows: a 30%-of-height upward offset with fade over
     * 300 ms.
     */
    class MovieViewHolder
            extends android.support.v7.widget.RecyclerView.ViewHolder
            implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        private CardView cardView;
        ImageView favoriteIcon;
        private ImageView posterView;
               private LinearLayout outerLayout;
        private TextView titleView;

        @Override
        public void preAnimateAddImpl(android.support.v7.widget.RecyclerView.ViewHolder viewholder) {
            ViewCompat.setTranslationY(itemView, -0.3F * (float)itemView.getHeight());
            ViewCompat.setAlpha(itemView, 0.0F);
        }

        @Override
        public void animateAddImpl(android.support.v7.widget.RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener) {
            ViewCompat.animate(itemView).translationY(0.0F).alpha(1.0F).setDuration(300L).setListener(viewpropertyanimatorlistener).start();
        }

        @Override
        public void preAnimateRemoveImpl(android.support.v7.widget.RecyclerView.ViewHolder viewholder) {
        }

        @Override
        public void animateRemoveImpl(android.support.v7.widget.RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener) {
            ViewCompat.animate(itemView).translationY(-0.3F * (float)itemView.getHeight()).alpha(0.0F).setDuration(300L).setListener(viewpropertyanimatorlistener).start();
        }

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView =  itemView.findViewById(R.id.tv_title);
            cardView =  itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon =  itemView.findViewById(R.id.iv_heart);
            outerLayout =  itemView.findViewById(R.id.ll_outer);
        }
    }
    int pendingCount = 0;
    /**
     * Copied from AppConstants.movieFilter once, when the adapter is built, so later changes to
     * that static are not seen here.
     */
    String defaultKey = AppConstants.movieFilter;
    ArrayList<StreamItem> movies;
    Context context;
    /**
     * Read on each bind and whenever a popup opens, and written by FavoriteMenuItemListener.
     */
    FavouritesDatabaseHelper favoritesStore;
    FavMovieSeriesCatFragment fragment;
    public MovieSubCategoryAdapter3(ArrayList<StreamItem> movies, Context context, FavMovieSeriesCatFragment fragment) {
        this.movies = movies;
        this.context = context;
        favoritesStore = new FavouritesDatabaseHelper(context);
        this.fragment = fragment;
    }

    /**
     * Sets the title, poster and heart for the row, then installs fresh tap and long-press
     * listeners that look the movie up again when they fire.
     */
    public void bindMovie(@NonNull MovieViewHolder movieviewholder, final int position) {
      if(movies.get(position).getName() != null) {
            movieviewholder.titleView.setText(movies.get(position).getName());
        } else {
            movieviewholder.titleView.setText("");
        }
        // Only a non-empty icon URL goes to Picasso, resized to 120 by 160 px, with the
        // placeholder shown while loading and on error. A null or empty URL shows the placeholder
        // at once.
        if(movies.get(position).getStreamIcon() != null) {
            if(!movies.get(position).getStreamIcon().equalsIgnoreCase(""))
                try{
                    Picasso.with(context)
                            .load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(movieviewholder.posterView);
                }catch (Exception ex){
                    // An exception thrown while building the request is shown as a toast with its
                    // text instead of ending the bind; failures during the later load fall back to
                    // the error image.
                    Toast.makeText(context,""+ex,Toast.LENGTH_SHORT).show();
                }
            else
                movieviewholder.posterView.setImageResource(R.drawable.movie_placeholder);
        } else {
            movieviewholder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        movieviewholder.outerLayout.setOnClickListener(new MovieOpenListener(this, movieviewholder));
        Boolean boolean1 = Boolean.valueOf(false);
        // Uses position rather than getAdapterPosition, which can be NO_POSITION (-1) while the
        // holder is not attached to a layout pass. getStreamId must not be null.
        Boolean boolean2 = Boolean.valueOf(favoritesStore.isFavourite(movies.get(position).getStreamId().intValue()));
                // Recomputed on every bind, so a recycled holder never keeps another movie's heart
                // state.
                if (!boolean2.booleanValue()) {
            movieviewholder.favoriteIcon.setVisibility(View.GONE);
        } else {
            movieviewholder.favoriteIcon.setVisibility(View.VISIBLE);
        }
        movieviewholder.outerLayout.setOnLongClickListener(new MovieLongClickListener5(this, movieviewholder));
    }

    @NonNull
    public MovieViewHolder createMovieHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The constructor stores movies as given, so it must not be null.
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        bindMovie((MovieViewHolder)holder, position);
    }

    @Override
    @NonNull
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieHolder(parent, viewType);
    }

    /**
     * Builds the long-press popup and returns at once when there is no context. The listener
     * captures the stream id, name, type, icon and extension plus the popup itself, so it can act
     * on this movie and dismiss the menu.
     */
    final void showPopupMenu(MovieViewHolder movieviewholder, int streamId, String catrgoryId, String movieName, String streamType, String icon, String containerExtension) {
        Object preferences;
        if (context == null) {
            return;
        }
        // Anchored to the card's title. The favourite-toggle entries are then revealed by index 3
        // or 4 in the inflated menu resource, so reordering that resource changes which entry each
        // branch shows.
        preferences = new PopupMenu(context, movieviewholder.titleView);
        ((PopupMenu) (preferences)).inflate(R.menu.menu_option_vls_mx_dwnld_fav);        Object popupMenuItems = Boolean.valueOf(false);
        // Show the "favourite" entry for non-favourites, the "unfavourite" entry otherwise
        if (!this.favoritesStore.isFavourite(streamId)) {
            ((PopupMenu) (preferences)).getMenu().getItem(4).setVisible(true);
        } else {
            ((PopupMenu) (preferences)).getMenu().getItem(3).setVisible(true);
        }
        ((PopupMenu) (preferences)).setOnMenuItemClickListener(new FavoriteMenuItemListener(this,streamId,  containerExtension, ((PopupMenu) (preferences)),  movieviewholder,  movieName, streamType, icon));
        ((PopupMenu) (preferences)).show();
    }
}
