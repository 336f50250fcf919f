/*
 * Cancel button of the series sort popup. It closes the popup without saving, so the stored series
 * sort code keeps its earlier value.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesSortCancelClickListener implements View.OnClickListener {
	final SeriesCatMenuCallback menuCallback;
	final PopupWindow popupWindow;

	SeriesSortCancelClickListener(SeriesCatMenuCallback menuCallback, PopupWindow popupWindow) {
		this.menuCallback = menuCallback;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View view) {
		popupWindow.dismiss();
	}
}
