package com.briretix.goodflixsmartersplayer.view.player.core;

public class VideoPlayerListener {
}
