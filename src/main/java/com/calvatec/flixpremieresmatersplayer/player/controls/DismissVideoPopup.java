/*
 * Runnable posted by VideoTrackListener that closes that listener's popup when it runs.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

class DismissVideoPopup implements Runnable
{
	final VideoTrackListener parent;
	DismissVideoPopup(VideoTrackListener owner) { parent = owner; }
    @Override
    public void run() { parent.popup.dismiss(); }
}
