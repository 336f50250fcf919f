package com.calvatec.flixpremieresmatersplayer.player.controls;

/** Hides the player controls when run. */
class ControllerUpdateTask implements Runnable 
{
	/**
	 * Posted with a delay to hide the controls at once when it runs.
	 */
	final VideoPlayerView owner;
	@Override
	public void run() { owner.hideControlsImmediately(); }
	ControllerUpdateTask(VideoPlayerView owner) { this.owner = owner; }
}
