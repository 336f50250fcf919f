/*
 * Runnable posted by SecondarySubtitleTrackListener that closes that listener's popup window once
 * the delay ends.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

class DismissSecondarySubtitlePopup implements Runnable
{
	final SecondarySubtitleTrackListener parent;
	DismissSecondarySubtitlePopup(SecondarySubtitleTrackListener owner) { parent = owner; }
    @Override
    public void run() { parent.popup.dismiss(); }
}
