/*
 * Popup dismiss listener that calls SeriesPlayerActivity.hideControls and does nothing else.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

/** The track popup closed: the player controls hide with it. */
class SubtitlePopupDismissListener implements android.widget.PopupWindow.OnDismissListener {
    final SeriesPlayerActivity activity;

    SubtitlePopupDismissListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.hideControls();
    }
}
