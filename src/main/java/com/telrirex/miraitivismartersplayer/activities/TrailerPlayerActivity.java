/*
 * Builds its only view in code: a WebView with JavaScript enabled, loading the embed address for
 * the trailer id taken from the intent.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Plays the YouTube trailer whose id comes in the "you_tube_trailer" extra, in the page that
 * YouTube serves for embedding. Back closes it.
 */
public class TrailerPlayerActivity extends AppCompatActivity {
    WebView trailerView;
    String trailerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trailerId = getIntent().getStringExtra("you_tube_trailer");
        trailerView = new WebView(this);
        // The embedded player page needs JavaScript, so it is enabled before loadUrl.
        trailerView.getSettings().setJavaScriptEnabled(true);
        setContentView(trailerView);
        // A missing extra leaves trailerId null, and string concatenation then puts the word null
        // into the path.
        trailerView.loadUrl("https://www.youtube.com/embed/" + trailerId + "?autoplay=1");
    }
}
