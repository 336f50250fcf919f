/*
 * Binds a list of StreamItem movies to cards in a RecyclerView, loading each poster with Picasso
 * and showing a heart when the stream id is stored as a favourite. Each bind attaches a tap
 * listener that opens the detail screen and a long-press listener that calls showOptionsMenu,
 * whose popup passes the chosen action to MovieMenuItemClickListener. Those listener classes read
 * the list, context and favourites helper directly from this adapter's package-visible fields, so
 * the list must stay index-aligned with what the RecyclerView was last told. Holders also slide
 * and fade when rows are added or removed.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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

import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
	ArrayList<StreamItem> movies;
	Context context;
	/**
	 * One favourites helper is opened per adapter in the constructor and shared by bindItem,
	 * showOptionsMenu and the menu listener for every favourite check and write.
	 */
	FavouritesDatabaseHelper favoritesStore;
	
	public MovieAdapter (ArrayList<StreamItem> movies, Context context) {
		this.movies = movies;
		this.context = context;
		favoritesStore = new FavouritesDatabaseHelper(context);
	}

	/**
	 * Builds a popup anchored on the card title and does nothing when context is null. Which of
	 * menu items 3 and 4 becomes visible depends on the favourite state, so the item order in that
	 * menu resource must not change. The popup itself goes to the listener so it can dismiss the
	 * menu after an action.
	 */
	final void showOptionsMenu(MovieViewHolder holder, int streamId, String categoryId, String name, String streamType, String imageUrl, String containerExtension) {
		Boolean d = false;
		if (context != null) {
			PopupMenu popup = new PopupMenu(this.context, holder.title);
			popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
			d = false;
			// Show "unfavorite" for favourites, otherwise "favorite"
			if (favoritesStore.isFavourite(streamId)) {
				popup.getMenu().getItem(3).setVisible(true);
			} else {
				popup.getMenu().getItem(4).setVisible(true);
			}

			popup.setOnMenuItemClickListener(new MovieMenuItemClickListener(this, streamId, containerExtension, popup, holder, name, streamType, imageUrl));
			popup.show();
		}
	}

	@NonNull
	@Override
	public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return createHolder(viewGroup, viewType);
	}

	@NonNull
	public MovieAdapter.MovieViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
		// attachToRoot is false because RecyclerView adds the view itself; passing the parent
		// still gives the card the right layout params.
		View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
		return new MovieAdapter.MovieViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MovieViewHolder movieViewHolder, int position) {
		bindItem(movieViewHolder, position);
	}

	public void bindItem(@NonNull MovieAdapter.MovieViewHolder holder, int position) {
		Boolean d = false;
		// A null name sets an empty title so a recycled card never keeps the previous movie's
		// text.
		if (movies.get(position).getName() !=null) {
			holder.title.setText(movies.get(position).getName());
		}
		else {
			holder.title.setText("");
		}
		// A non-empty URL is loaded by Picasso, scaled to 120 by 160 pixels, with the default
		// background as placeholder and error image. An empty or null URL sets that background
		// directly, which also clears a poster left on a recycled card.
		if (movies.get(position).getStreamIcon() != null) {

			if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
				try {
					Picasso.with(this.context).load(movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(holder.image);
				} catch (Exception exc) {
					Toast.makeText(this.context, "" + exc, Toast.LENGTH_SHORT).show();
				}
			} else {
				holder.image.setImageResource(R.drawable.movie_sub_cat_background);
			}
		} else {
			holder.image.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
		}

		// Listeners are recreated on each bind and keep the holder rather than the position, so
		// they look up the item only when the card is clicked.
		holder.outer.setOnClickListener(new  MovieClickListener2( this, holder));
		d = false;
		// Heart visibility is set both ways on every bind because holders are reused for other
		// movies.
		if (favoritesStore.isFavourite(movies.get(position).getStreamId())) {
			holder.heartIcon.setVisibility(View.VISIBLE);
		} else {
			holder.heartIcon.setVisibility(View.GONE);
		}
		holder.outer.setOnLongClickListener(new  MovieLongClickListener2( this, holder));

	}

	@Override
	public int getItemCount() {
		return movies.size();
	}


	class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
		
		private TextView title;
		private ImageView image;
		ImageView heartIcon;
		private LinearLayout outer;
		private CardView card;
		
		MovieViewHolder(@NonNull View itemView) {
			super(itemView);

			image = itemView.findViewById(R.id.iv_image);
			title = itemView.findViewById(R.id.tv_title);
			card = itemView.findViewById(R.id.card_movie_sub_cat);
			heartIcon = itemView.findViewById(R.id.iv_heart);
			outer = itemView.findViewById(R.id.ll_outer);


		}

		@Override
		public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
			// Starts an added row 30% of its height above its place and fully transparent; a 200
			// px tall card begins 60 px higher.
			ViewCompat.setTranslationY(itemView,-itemView.getHeight()*0.3f);
			ViewCompat.setAlpha(itemView,0f);
		}

		@Override
		public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
			// Moves back to its place and full opacity over 300 ms; the listener tells the item
			// animator when the add is finished.
			ViewCompat.animate(itemView)
					.translationY(0)
					.alpha(1)
					.setDuration(300)
					.setListener(listener)
					.start();
		}

		/**
		 * Removal needs no setup because the row starts from its normal position and opacity.
		 */
		@Override
		public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

		}

		@Override
		public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
			// Mirrors the add animation: the row rises by 30% of its height and fades out over 300
			// ms.
			ViewCompat.animate(itemView)
					.translationY(-itemView.getHeight()*0.3f)
					.alpha(0)
					.setDuration(300)
					.setListener(listener)
					.start();
		}
	}

}
