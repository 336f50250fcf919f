/*
 * Shows a list of LiveStream movies in a RecyclerView, one card per movie with a title, a poster
 * and a heart icon for favourites. bindMovie fills each card and attaches FavoriteClickListener
 * and FavoriteLongClickListener. These read movieList at the holder's adapter position, either to
 * open the details screen or to call showPopupMenu. The popup's FavoriteMenuItemClickListener2
 * writes to favoritesDb and, when categoryType is the favourites tag, removes rows from movieList.
 * The holder also supplies slide-and-fade animations for rows being added and removed.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.api.Constants;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class FavoriteMovieAdapter2 extends RecyclerView.Adapter {

    int selectedPosition = 0;

    /**
     * The backing list; getItemCount, bindMovie and the listeners all index into it, and
     * FavoriteMenuItemClickListener2 removes items from it in place.
     */
    ArrayList<LiveStream> movieList;
    Context context;
    FavouritesDatabaseHelper favoritesDb;
    /**
     * Compared case-insensitively with Constants.favoriteTag to decide whether an unfavourite
     * removes the row; the constructor always replaces this default.
     */
    String categoryType = Constants.movieFilterTag;
    
    public FavoriteMovieAdapter2(ArrayList<LiveStream> movies, Context ctxt, String categoryType) {
        this.movieList = movies;
        this.context = ctxt;
        // One database helper per adapter, shared by bindMovie, showPopupMenu and the menu
        // listener.
        favoritesDb = new FavouritesDatabaseHelper(ctxt);
        this.categoryType = categoryType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((FavoriteMovieHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return movieList.size();
    }

	@NonNull
	public FavoriteMovieHolder createMovieHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
		return new FavoriteMovieHolder(view);
	}

	public void bindMovie(@NonNull FavoriteMovieHolder holder, int position) {
		holder.titleText.setText(movieList.get(position).getName() != null ? movieList.get(position).getName() : "");

		// Check if stream icon exists
		if (movieList.get(position).getStreamIcon() != null) {
			if (!movieList.get(position).getStreamIcon().equalsIgnoreCase("")) {
				try {
					// Picasso scales the image to 120 by 160 and shows the placeholder while
					// loading and if the load fails; an exception thrown while building the
					// request is shown as a toast with its text.
					Picasso.with(context)
							.load(movieList.get(position).getStreamIcon())
							.resize(120, 160)
							.error(R.drawable.movie_placeholder)
							.placeholder(R.drawable.movie_placeholder)
							.into(holder.posterImage);
				} catch (Exception e) {
					Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
				}
			} else {
				holder.posterImage.setImageResource(R.drawable.movie_placeholder);
			}
		} else {
			holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
		}

		// Set movie click listener
		holder.outerLayout.setOnClickListener(new FavoriteClickListener(this, holder));

		// Check if movie is favorite
		Boolean isFavorite = false;
		// The favourite lookup uses the bound position, not the holder's adapter position.
		if (favoritesDb.isFavourite(movieList.get(position).getStreamId())) {
			holder.favIcon.setVisibility(View.VISIBLE);
		} else {
			holder.favIcon.setVisibility(View.GONE);
		}

		// Set long click listener
		holder.outerLayout.setOnLongClickListener(new FavoriteLongClickListener(this, holder));
	}

	final void showPopupMenu(FavoriteMovieHolder holder, int streamId, String categoryId,
                     final String movieName, final String streamType,
                     final String imageUrl, final String containerExtension) {
        if (context != null) {
            // The popup is anchored to the row's title view.
            PopupMenu popup = new PopupMenu(context, holder.titleText);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavorite = false;
            // Only one of the two entries is made visible: index 3 when the stream is already a
            // favourite, index 4 otherwise; the rest of the menu comes from the menu resource.
            if (favoritesDb.isFavourite(streamId)) {
                popup.getMenu().getItem(3).setVisible(true);
            }
            else {
                popup.getMenu().getItem(4).setVisible(true);
            }

            // A new listener for each popup holds this row's stream details and holder.
            popup.setOnMenuItemClickListener(
                    new FavoriteMenuItemClickListener2(
                            this,
                            streamId,
                            containerExtension,
                            popup,
                            holder,
                            movieName,
                            streamType,
                            imageUrl
                    )
            );

            popup.show();
        }
    }

    //Data Holders for recycler view
	class FavoriteMovieHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        private CardView cardView;
        private ImageView posterImage;
        private LinearLayout outerLayout;
        private TextView titleText;
        ImageView favIcon;

        FavoriteMovieHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Before an add animation, the card starts 30% of its height above its place and fully
            // transparent; for a 200 px card that is -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides back into place and fades in over 300 ms, reporting to the animator's
            // listener.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Removal mirrors the add: the card moves up 30% of its height and fades out over 300
            // ms, and preAnimateRemoveImpl sets nothing beforehand.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }

}
