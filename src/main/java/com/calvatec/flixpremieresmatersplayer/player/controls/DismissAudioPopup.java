/*
 * Runnable posted by AudioTrackListener that closes that listener's popup when it runs.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

class DismissAudioPopup implements Runnable
{
	final AudioTrackListener parent;
	DismissAudioPopup(AudioTrackListener owner) { parent = owner; }
    @Override
    public void run() { parent.popup.dismiss(); }
}
