package com.briretix.goodflixsmartersplayer.fragments;

public class FavoriteMovieFragment_ViewBinding {
}
