/*
 * Polls playback progress every second. While the media player is playing, it may restore a saved
 * seek time, sets up the seek bar on the first playing tick and asks the player to update
 * progress. It re-posts player.progressRunnable on player.progressHandler after 1000 ms whether or
 * not anything plays, so polling continues. It shares state with PlayerView through closed,
 * isLive, autoPlay, loaded and startPosition, and with the "currentSeekTime" preferences.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.content.Context;
import android.os.Build;

class PlayerProgressTask implements Runnable {
    final PlayerView player;

    PlayerProgressTask(PlayerView player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying())
        {
            int pos = (int) player.mediaPlayer.getCurrentPosition();
            int dur = (int) player.mediaPlayer.getDuration();
            if (player.seekBar != null) {
                if (dur > 0) {
                    // Progress in thousandths of the duration, fitting the 0 to 1000 seek bar;
                    // 1000L keeps the product in long. For example, 60000 of 240000 ms gives 250,
                    // and 0 means under dur/1000 ms.
                    long progress = pos * 1000L / dur;
                    if (progress == 0) {
                        if (player.getKeepScreenOn() || player.closed) {
                            player.prefsAudio = player.activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                            String currentPositionSeek = player.prefsAudio.getString("currentSeekTime", "0");
                            // The saved time is a string of milliseconds; a non-numeric value
                            // makes parseLong throw.
                            player.mediaPlayer.seekTo(Long.parseLong(currentPositionSeek));
                            player.closed = false;
                        }
                        player.mediaPlayer.getCurrentPosition();
                        player.mediaPlayer.getDuration();
                    }
                }
            }

            // isLive false marks the first playing tick; setting it true makes this setup run once
            // until it is reset.
            if (!player.isLive) {
                // setMin exists only from API 26, so older versions keep the seek bar's default
                // minimum.
                if (Build.VERSION.SDK_INT >= 26) {
                    assert player.seekBar != null;
                    player.seekBar.setMin(0);
                }
                assert player.seekBar != null;
                player.seekBar.setMax(1000);
                player.isLive = true;

                // startPosition wins over the saved time when autoPlay and loaded are both set;
                // both flags are cleared so the seek does not repeat.
                if (player.autoPlay && player.loaded) {
                    player.mediaPlayer.seekTo(player.startPosition);
                    player.autoPlay = false;
                    player.loaded = false;
                }
                if (player.autoPlay) {
                    player.prefsAudio = player.activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String currentPositionSeek = player.prefsAudio.getString("currentSeekTime", "0");
                    // "0" means no saved position, so no seek happens.
                    if (!currentPositionSeek.equals("0")) {
                        player.mediaPlayer.seekTo(Long.parseLong(currentPositionSeek));
                    }
                    player.autoPlay = false;
                }
            }
            player.updateProgress();
        }


        player.progressHandler.postDelayed(player.progressRunnable, 1000);
    }
}
