package com.briretix.goodflixsmartersplayer.store;

public class AppCache {
}
