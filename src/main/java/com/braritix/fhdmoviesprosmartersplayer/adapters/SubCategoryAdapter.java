/*
 * Binds favourite movies into a horizontal row of poster cards, each showing a title, a
 * Picasso-loaded icon and a heart when the stream id is in the favourites store. A tap opens the
 * detail screen through MovieClickListener5. A long press calls showPopupMenu through
 * MovieLongClickListener4, whose popup choices go to LiveMenuItemListener. The store is queried on
 * every bind and every popup, so the heart and the menu follow the current stored state.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, shared rather than copied. Both card listeners read from it by adapter
     * position.
     */
    ArrayList<MovieItem> movies;
    Context context;
    FavMovieSeriesCatFragment fragment;
    int loadedCount = 0;
    String sortOrder = AppConstants.movieKey;
    /**
     * Queried by stream id, both for the heart icon and for choosing the popup's favourite entry.
     */
    FavouritesDatabaseHelper favouriteStore;

    public SubCategoryAdapter(ArrayList<MovieItem> movies, Context context, FavMovieSeriesCatFragment favMovieSeriesCatFragment) {
        this.movies = movies;
        this.context = context;
        favouriteStore = new FavouritesDatabaseHelper(context);
        fragment = favMovieSeriesCatFragment;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((SubCategoryViewHolder) holder, position);
    }

    public void bindMovie(@NonNull final SubCategoryViewHolder holder, int position) {
        // A null name shows an empty title, so a recycled card drops the previous movie's text.
        if (movies.get(position).getName() != null) {
            holder.titleView.setText(movies.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        // A null or empty icon URL falls back to the placeholder without making any load request.
        if (movies.get(position).getStreamIcon() != null) {
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Loads the icon resized to 120x160 pixels, showing the placeholder while
                    // loading and after a failure. The load completes asynchronously.
                    Picasso.with(context)
                            .load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .placeholder(R.drawable.movie_placeholder)
                            .error(R.drawable.movie_placeholder)
                            .into(holder.imageView);
                } catch (Exception e) {
                    // Any exception thrown while building or starting the request is shown as a
                    // short toast instead of failing the bind.
                    Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.imageView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // A new listener is attached per bind; it resolves the movie from the holder's adapter
        // position when tapped.
        holder.outerLayout.setOnClickListener(new MovieClickListener5(this, holder));

        Boolean isFavourite = false;
        // This uses the bound position, which stays valid during a bind.
        isFavourite = favouriteStore.isFavourite(movies.get(position).getStreamId());

        // Visibility is set in both branches, so a recycled card never keeps the previous movie's
        // heart.
        if (isFavourite) {
            holder.heartView.setVisibility(View.VISIBLE);
        } else {
            holder.heartView.setVisibility(View.GONE);
        }
        holder.outerLayout.setOnLongClickListener(new MovieLongClickListener4(this, holder));
    }

    /**
     * Builds the options popup anchored to the card's title, and does nothing when there is no
     * context. It makes item 3 visible for a movie already in favourites and item 4 otherwise. The
     * menu resource must therefore have at least five items, or getItem throws.
     */
    void showPopupMenu(final SubCategoryViewHolder holder, final int streamId, final String catId, final String name, final String streamType, final String streamImage, final String containerExtension) {
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavourite = false;
            isFavourite = favouriteStore.isFavourite(streamId);

            // reveal the favourite entry matching the current state
            if (isFavourite) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The listener receives the stream details, this popup and the holder.
            popupMenu.setOnMenuItemClickListener(new LiveMenuItemListener(this, streamId, containerExtension, popupMenu, holder, name, streamType, streamImage));
            popupMenu.show();
        }
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Card holder that also supplies the add and remove animations called by an
     * AnimateViewHolder-aware item animator.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder{

        private ImageView imageView;
        private TextView titleView;
        private CardView cardView;
        ImageView heartView;
        private LinearLayout outerLayout;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            heartView = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder vh) {
            // Start state for an add: the card sits 30% of its height above its place and is
            // transparent. For example, a 160 px card starts at -48 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder vh, ViewPropertyAnimatorListener listener) {
            // Returns to 0 and full opacity over 300 ms, reporting the end through the animator's
            // listener.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder vh) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder vh, ViewPropertyAnimatorListener listener) {
            // Reverses the add: the card moves up 30% of its height and fades out over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300).setListener(listener).start();
        }
    }
}
