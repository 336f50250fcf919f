/*
 * Runnable that PlaybackLoadListener posts with no delay when an image load fails; it asks the
 * detail activity to show a random backdrop.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

class ImmediateStartTask implements Runnable {
        final PlaybackLoadListener loader;

        ImmediateStartTask(PlaybackLoadListener loader) {
            this.loader = loader;
        }

        @Override
        public void run() {
            loader.activity.showRandomBackdrop();
        }


}
