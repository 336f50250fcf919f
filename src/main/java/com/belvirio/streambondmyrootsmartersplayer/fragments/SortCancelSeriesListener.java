/*
 * Cancel handler for the favorite-series sort popup that only dismisses the popup, leaving the
 * stored sort preference unchanged; the host callback it holds is not used.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortCancelSeriesListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback host;
    final PopupWindow popup;

    SortCancelSeriesListener(FavoriteSeriesMenuCallback host, PopupWindow popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
