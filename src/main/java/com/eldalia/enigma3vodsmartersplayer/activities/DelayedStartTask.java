/*
 * Runnable that PlaybackLoadListener posts after an image loads successfully; it asks the detail
 * activity to show a random backdrop.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

class DelayedStartTask implements Runnable {
        final PlaybackLoadListener loader;
        DelayedStartTask(PlaybackLoadListener loader) {
            this.loader = loader;
        }

        @Override
        public void run() {
            loader.activity.showRandomBackdrop();
        }


}
