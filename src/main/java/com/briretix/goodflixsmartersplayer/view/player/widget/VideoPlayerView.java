package com.briretix.goodflixsmartersplayer.view.player.widget;

public class VideoPlayerView {
}
