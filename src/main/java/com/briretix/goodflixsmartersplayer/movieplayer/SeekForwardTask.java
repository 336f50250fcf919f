package com.briretix.goodflixsmartersplayer.movieplayer;

public class SeekForwardTask {
}
