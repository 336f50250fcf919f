/*
 * Popup dismiss listener that calls VodPlayerActivity.hideControls and does nothing else.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

/** The track popup closed: the player controls hide with it. */
class SubtitlePopupDismissListener2 implements android.widget.PopupWindow.OnDismissListener {
    final VodPlayerActivity activity;

    SubtitlePopupDismissListener2(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.hideControls();
    }
}
