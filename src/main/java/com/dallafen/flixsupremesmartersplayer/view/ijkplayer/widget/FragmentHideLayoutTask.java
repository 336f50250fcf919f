/*
 * Runnable that sets the LinearLayout passed at construction to GONE when run, so the layout takes
 * no space as well as being hidden.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.view.View;
import android.widget.LinearLayout;

class FragmentHideLayoutTask implements Runnable {

    final VideoPlayerView2 fragment;
    final LinearLayout layout;

    FragmentHideLayoutTask(VideoPlayerView2 fragment, LinearLayout mLayout) {

        this.fragment = fragment;

        this.layout = mLayout;

    }

    @Override
    public void run() {

        layout.setVisibility(View.GONE);

    }
}
