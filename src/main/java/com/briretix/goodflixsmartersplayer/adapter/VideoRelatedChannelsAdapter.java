package com.briretix.goodflixsmartersplayer.adapter;

public class VideoRelatedChannelsAdapter {
}
