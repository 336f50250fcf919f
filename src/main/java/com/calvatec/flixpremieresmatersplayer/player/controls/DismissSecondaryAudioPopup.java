/*
 * Runnable posted by SecondaryAudioTrackListener that closes that listener's popup window once it
 * runs.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

class DismissSecondaryAudioPopup implements Runnable
{
	final SecondaryAudioTrackListener parent;
	DismissSecondaryAudioPopup(SecondaryAudioTrackListener owner) { parent = owner; }
    @Override
    public void run() { parent.popup.dismiss(); }
}
