/*
 * Runnable that dismisses the popup of its VideoTrackSelectListener, which posts it 500 ms after a
 * choice.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

class VideoPopupDismisser implements Runnable {

    final VideoTrackSelectListener parent;

    VideoPopupDismisser(VideoTrackSelectListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.popup.dismiss();
    }
}
