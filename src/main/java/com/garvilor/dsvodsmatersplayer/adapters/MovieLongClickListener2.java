/*
 * Turns a long press on a movie card into the options popup: it reads the item at the holder's
 * current adapter position and passes its id, category, name, type, icon and extension to
 * showOptionsMenu.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

import com.garvilor.dsvodsmatersplayer.model.StreamItem;

class MovieLongClickListener2 implements View.OnLongClickListener {

	final MovieAdapter adapter;
	final MovieAdapter.MovieViewHolder holder;

    MovieLongClickListener2(MovieAdapter movieadapter,   MovieAdapter.MovieViewHolder movieViewHolder) {
		this.adapter = movieadapter;
		this.holder=movieViewHolder;
		}
	@Override
	public boolean onLongClick(View view) {
		adapter.showOptionsMenu(this.holder, ((StreamItem)  adapter.movies.get(this.holder.getAdapterPosition())).getStreamId(), ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getCategoryId(), ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getName(), ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getStreamType(), ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getStreamIcon(), ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getContainerExtension());

		// Returning true consumes the long press, so the card's click listener does not also open
		// the detail screen.
		return true;
	}
}
