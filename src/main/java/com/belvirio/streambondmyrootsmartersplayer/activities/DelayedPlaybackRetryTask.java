/*
 * Queued task that, once run, calls showBackdropImage on the activity held by the listener that
 * posted it.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

class DelayedPlaybackRetryTask implements Runnable {
    final DelayedPlaybackListener parent;

    DelayedPlaybackRetryTask(DelayedPlaybackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.showBackdropImage();
    }
}
