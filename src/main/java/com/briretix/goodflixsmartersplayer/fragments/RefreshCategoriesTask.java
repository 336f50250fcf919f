package com.briretix.goodflixsmartersplayer.fragments;

public class RefreshCategoriesTask {
}
