package com.briretix.goodflixsmartersplayer.player.overlay;

public class VideoPlayerView2 {
}
