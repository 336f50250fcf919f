/*
 * Shows a grid of movie posters with titles and binds a favourite heart to each row from
 * FavouritesDbHelper. The movies list, context, category name and database helper are
 * package-visible so the click, long-click and menu listeners can read and change them. A tap
 * opens the detail screen and a long press opens showPopupMenu. That popup's listener updates the
 * favourites and, in the favourites category, removes rows from the shared list. Holders also
 * slide and fade rows in and out during add and remove animations.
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
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class MovieSubCategoryAdapter2 extends RecyclerView.Adapter<MovieSubCategoryAdapter2.MovieSubCategoryViewHolder> {
    /**
     * This list is shared with the listeners, and MovieMenuItemClickListener removes items from it
     * directly.
     */
    ArrayList<StreamItem> movies;
    Context context;
    int selected=0;
    /**
     * Compared case-insensitively with Constants.typeFav to decide whether unfavouriting removes
     * the row.
     */
    String categoryName = Constants.categoryMovie;
    FavouritesDbHelper favoriteDb;


    public MovieSubCategoryAdapter2(ArrayList<StreamItem> movies, Context context, String categoryName) {
        this.movies = movies;
        this.context = context;
        // Each adapter opens its own favourites helper, and every bind and popup queries it.
        favoriteDb = new FavouritesDbHelper(context);
        this.categoryName = categoryName;
    }
    class MovieSubCategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private TextView titleView;
        private ImageView posterImage;
        private LinearLayout outerLayout;
        ImageView favoriteIcon;
        private CardView card;


        MovieSubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        /**
         * Before an add animation the row starts transparent and 30% of its height above its slot.
         * For example, a 200-pixel row starts at -60.
         */
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {

            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0f);
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {

            // Slides back to 0 and fades to full alpha over 300 ms. Passing the listener lets the
            // item animator know when the animation ends.
            ViewCompat.animate(itemView).translationY(0f).alpha(1f)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // The reverse of the add animation: it moves up by 30% of the height and fades out
            // over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MovieSubCategoryAdapter2.MovieSubCategoryViewHolder holder, int position) {

        bindItem(holder, position);
    }

    /**
     * Sets the title, with an empty string for a null name, then the poster and the heart.
     * Listeners are replaced on every bind, so a recycled holder never keeps handlers from an
     * earlier item.
     */
    public void bindItem(@NonNull MovieSubCategoryViewHolder holder, final int position) {
        holder.titleView.setText((movies.get(position).getName() !=null)? movies.get(position).getName() : "");
        // The first else below pairs with the inner empty-string check and the second with this
        // null check. Both cases end up showing the placeholder.
        if (movies.get(position).getStreamIcon()!=null)
        if(!movies.get(position).getStreamIcon().equalsIgnoreCase(""))
        {
            try{
                // Picasso loads the image asynchronously at 120x160 and shows the placeholder
                // while loading and on error. Only exceptions thrown while setting up the request
                // reach the catch, and they are shown as a toast.
                Picasso.with(context)
                        .load(movies.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.posterImage);
            }
            catch (Exception e)
            {
                Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
            }
        }
        else
            holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        else
        {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        holder.outerLayout.setOnClickListener(new MovieItemClickListener(this, holder));

        Boolean isFavorite = false;
        // Like the lines above, this uses the bound position.
        int i = movies.get(position).getStreamId().intValue();
        isFavorite = favoriteDb.isFavourite(i);
        if (isFavorite) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }




        holder.outerLayout.setOnLongClickListener(new MovieLongClickListener2(this, holder));

    }

    @NonNull
    @Override
    public MovieSubCategoryAdapter2.MovieSubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Passing the parent with attachToRoot false applies the parent's layout params, and
        // RecyclerView attaches the view itself.
        view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieSubCategoryViewHolder(view);

    }
    /**
     * The popup is anchored to the row's title. Nothing is shown when the context is null.
     */
    final void showPopupMenu(MovieSubCategoryViewHolder holder, int streamId, String categoryId, String movieName, String streamType, String imageUrl, String extn) {


        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavorite = false;
            int i = streamId;
            isFavorite = favoriteDb.isFavourite(i);
            // Show either the unfavourite or the favourite entry depending on the current state
            if (isFavorite) {
                 // Which entry these indices refer to depends on the item order in the menu
                 // resource. The entry that is not set here keeps the visibility the resource
                 // gives it.
                 popupMenu.getMenu().getItem(3).setVisible(true);} else {
                 popupMenu.getMenu().getItem(4).setVisible(true);

            }

            // A new listener is created for each popup and captures this stream's details, so each
            // menu acts only on the row that opened it.
            popupMenu.setOnMenuItemClickListener(new MovieMenuItemClickListener(this, streamId, extn, popupMenu, holder, movieName, streamType, imageUrl));

            popupMenu.show();
        }
    }
}
