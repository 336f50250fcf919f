/*
 * Runnable posted by SecondaryVideoTrackListener that closes that listener's popup window once it
 * runs.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

class DismissSecondaryVideoPopup implements Runnable
{
	final SecondaryVideoTrackListener parent;
	DismissSecondaryVideoPopup(SecondaryVideoTrackListener owner) { parent = owner; }
    @Override
    public void run() { parent.popup.dismiss(); }
}
