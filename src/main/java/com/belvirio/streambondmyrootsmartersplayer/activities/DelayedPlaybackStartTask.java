/*
 * Queued task that, after its delay, calls showBackdropImage on the activity held by the listener
 * that posted it.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

class DelayedPlaybackStartTask implements Runnable {
    final DelayedPlaybackListener parent;

    DelayedPlaybackStartTask(DelayedPlaybackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.showBackdropImage();
    }
}
