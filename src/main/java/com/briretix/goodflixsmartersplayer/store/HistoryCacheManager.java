package com.briretix.goodflixsmartersplayer.store;

public class HistoryCacheManager {
}
