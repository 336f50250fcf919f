package com.briretix.goodflixsmartersplayer.api;

public class InstallVlcClickListener {
}
