/*
 * Polls the owner's player every second in the same way: while playing it may seek to the saved
 * "currentSeekTime" near the start, prepares the progress bar once, and calls updateProgress.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.content.Context;
import android.os.Build;

/**
 * Same per-second loop as ProgressUpdater, for VideoPlayerView; it re-posts itself even when
 * nothing plays.
 */
class SecondaryProgressUpdater implements Runnable
{
	final VideoPlayerView owner;
	SecondaryProgressUpdater(VideoPlayerView owner) { this.owner = owner; }
	@SuppressWarnings("null")
	@Override
	public void run()
	{
		if (owner.mediaPlayer != null && owner.mediaPlayer.isPlaying())
		{
			int pos =(int) owner.mediaPlayer.getCurrentPosition();
			int total = (int) owner.mediaPlayer.getDuration();

			// Progress is measured in thousandths of the duration, so this holds only in the first
			// 0.1%; for example, a 10-minute video gives a window under 600 ms.
			if (owner.progressBar != null && total > 0 && pos * 1000L / total == 0L) // Still at the very start of playback.
			{
				if (owner.seekPending || owner.isEnabled)
				{
					owner.appPrefs = owner.activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
			    	String currentSeek = owner.appPrefs.getString("currentSeekTime","0");
					// The stored string is parsed as milliseconds, and a non-numeric value throws.
					// Clearing isEnabled stops this from repeating on later ticks.
					owner.mediaPlayer.seekTo(Long.parseLong(currentSeek));
					owner.isEnabled = false;
				}
				owner.mediaPlayer.getCurrentPosition();
				owner.mediaPlayer.getDuration();
			}
			if (!owner.isPrepared)
			{
				// ProgressBar.setMin is only available from API 26.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { assert(owner.progressBar != null); owner.progressBar.setMin(0); }
				assert(owner.progressBar != null); owner.progressBar.setMax(1000);
				owner.isPrepared = true;
				// Both flags set means seek to startPosition and clear both, so the next block
				// finds isLooping false.
				if(owner.isLooping && owner.isMuted) {
					owner.mediaPlayer.seekTo(owner.startPosition);
					owner.isLooping = false;
					owner.isMuted = false;
				}
				if(owner.isLooping)
				{
					owner.appPrefs = owner.activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
			    	String currentSeek = owner.appPrefs.getString("currentSeekTime","0");
					if(!currentSeek.equals("0"))
						owner.mediaPlayer.seekTo(Long.parseLong(currentSeek));
					owner.isLooping = false;
				}
			}

			owner.updateProgress(); // Update player state.
		}
		// The next tick runs whatever Runnable owner.progressUpdater holds, one second from now.
		owner.progressHandler.postDelayed(owner.progressUpdater, 1000L);
	}
}
