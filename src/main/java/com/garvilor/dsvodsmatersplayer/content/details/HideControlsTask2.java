/*
 * Runnable bound to one VodPlayerActivity whose run only calls that activity's hideOverlays.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

/**
 * Hides the movie player's controls once the auto-hide delay has passed.
 */
class HideControlsTask2 implements Runnable {
    final VodPlayerActivity activity;

    HideControlsTask2(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideOverlays();
    }
}
