/*
 * Cancel button of the favourites sort popup. It closes the popup without saving, so
 * PlayerSettings keeps the previous favourites sort code.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteSortCancelClickListener implements View.OnClickListener {
	final FavoriteMovieMenuCallback menuCallback;
	final PopupWindow popupWindow;

	FavoriteSortCancelClickListener(FavoriteMovieMenuCallback menuCallback, PopupWindow popupWindow) {
		this.menuCallback = menuCallback;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View view) {
		popupWindow.dismiss();
	}
}
