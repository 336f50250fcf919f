package com.briretix.goodflixsmartersplayer.d.a;

public class ContentCallback {
}
