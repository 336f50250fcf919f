package com.briretix.goodflixsmartersplayer.util.view.gif;

public class GifImageView {
}
