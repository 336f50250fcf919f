package com.briretix.goodflixsmartersplayer.activities;

public class SeriesDetailFavouriteClickListener {
}
