package com.briretix.goodflixsmartersplayer.store;

public class CategoryCache {
}
