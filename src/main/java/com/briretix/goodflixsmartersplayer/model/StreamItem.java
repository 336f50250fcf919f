package com.briretix.goodflixsmartersplayer.model;

public class StreamItem {
}
