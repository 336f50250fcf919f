package com.briretix.goodflixsmartersplayer.database;

public class AppPreferences {
}
