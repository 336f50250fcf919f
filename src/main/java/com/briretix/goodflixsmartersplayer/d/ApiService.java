package com.briretix.goodflixsmartersplayer.d;

public class ApiService {
}
