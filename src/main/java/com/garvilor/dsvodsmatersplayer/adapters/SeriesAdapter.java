/*
 * Binds a list of SeriesDetail entries to the movie card layout, loading each cover with Picasso
 * and showing a heart when the series id is in the favourite-series database. A tap opens the
 * series detail screen through SeriesClickListener; a long press goes through
 * SeriesLongClickListener to showOptionsMenu, whose popup passes choices to
 * SeriesMenuItemClickListener. Those listeners read the items list, context and favourites store
 * straight from this adapter's package-visible fields.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder>{
	ArrayList<SeriesDetail> items;
	Context context;
	FavoriteSeriesDatabase favoritesStore;
	public SeriesAdapter( ArrayList<SeriesDetail> series , Context context) {
		this.items = series;
		this.context = context;
		favoritesStore = new FavoriteSeriesDatabase(context);
	}

	/**
	 * The int Position argument is the key given to isSeriesFavorite, and the same value goes to
	 * the menu listener for its add and remove calls. Menu item 0 or 1 becomes visible depending
	 * on that check, so the item order in that menu resource matters. Nothing happens when context
	 * is null.
	 */
	final void showOptionsMenu(SeriesViewHolder holder, int Position, String seriesId, String name, String cover, String plot, String cast, String directore, String genre, String rating, String releaseDate, String categoryId, String baackDripth) {
		Boolean b = false;
		if (context != null) {
			PopupMenu popup = new PopupMenu(this.context, holder.title);
			popup.inflate(R.menu.menu_option_playlist_fav);
			b = false;
			// Show "unfavorite" for favourites, otherwise "favorite"
			if (favoritesStore.isSeriesFavorite(Position).booleanValue()) {
				popup.getMenu().getItem(0).setVisible(true);
			} else {
				popup.getMenu().getItem(1).setVisible(true);
			}

			popup.setOnMenuItemClickListener(new SeriesMenuItemClickListener(this, Position, holder, popup, seriesId, name, cover, plot, cast, directore, genre, rating, releaseDate, categoryId, baackDripth));
			popup.show();
		}
	}

	@NonNull
	@Override
	public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return createHolder(viewGroup, viewType);
	}

	@NonNull
   public SeriesAdapter.SeriesViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
		// Reuses the movie card layout, so the view ids the holder looks up must exist in it.
		View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
		return new SeriesAdapter.SeriesViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull SeriesViewHolder seriesViewHolder, int position) {
		bindItem(seriesViewHolder, position);
	}

	public void bindItem(@NonNull SeriesAdapter.SeriesViewHolder holder, int position) {
		Boolean d = false;
		// A null name sets an empty title so a recycled card never keeps another series' text.
		if (items.get(position).getName() !=null) {
			holder.title.setText(items.get(position).getName());
		}
		else {
			holder.title.setText("");
		}
		// A non-empty cover URL is loaded with Picasso at 120 by 160 pixels; an empty or null one
		// sets the default background, clearing any cover left on a recycled card.
		if (items.get(position).getCover() != null) {

			if (!items.get(position).getCover().equalsIgnoreCase("")) {
				try {
					Picasso.with(this.context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(holder.image);
				} catch (Exception exc) {
					Toast.makeText(this.context, "" + exc, Toast.LENGTH_SHORT).show();
				}
			} else {
				holder.image.setImageResource(R.drawable.movie_sub_cat_background);
			}
		} else {
			holder.image.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
		}


		// Unlike the long-press listener, the tap listener captures the position at bind time
		// rather than the holder, so it reads whatever item is at that index when tapped.
		holder.outer.setOnClickListener(new  SeriesClickListener( this, position));
		d = false;
		// The heart is set both ways on each bind because holders are reused.
		if (favoritesStore.isSeriesFavorite(items.get(position).getSeriesId())) {
			holder.heartIcon.setVisibility(View.VISIBLE);
		} else {
			holder.heartIcon.setVisibility(View.GONE);
		}
		holder.outer.setOnLongClickListener(new  SeriesLongClickListener( this, holder));

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	 class SeriesViewHolder extends RecyclerView.ViewHolder {

	 	private TextView title;
		private ImageView image;
		ImageView heartIcon;
		private LinearLayout outer;

		SeriesViewHolder(@NonNull View itemView) {
			super(itemView);

			image = itemView.findViewById(R.id.iv_image);
			title = itemView.findViewById(R.id.tv_title);
			heartIcon = itemView.findViewById(R.id.iv_heart);
			outer = itemView.findViewById(R.id.ll_outer);
		}
	}



}
