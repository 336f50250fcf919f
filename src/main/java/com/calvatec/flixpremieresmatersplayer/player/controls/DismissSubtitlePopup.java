/*
 * Runnable posted by SubtitleTrackListener that closes that listener's popup window when it runs.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

class DismissSubtitlePopup implements Runnable
{
	final SubtitleTrackListener parent;
	DismissSubtitlePopup(SubtitleTrackListener owner) { parent = owner; }
    @Override
    public void run() { parent.popup.dismiss(); }
}
