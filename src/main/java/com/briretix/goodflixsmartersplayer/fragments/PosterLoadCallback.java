package com.briretix.goodflixsmartersplayer.fragments;

public class PosterLoadCallback {
}
