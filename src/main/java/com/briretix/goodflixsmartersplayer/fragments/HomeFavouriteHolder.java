package com.briretix.goodflixsmartersplayer.fragments;

public class HomeFavouriteHolder {
}
