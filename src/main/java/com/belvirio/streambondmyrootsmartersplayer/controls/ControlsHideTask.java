/*
 * Runnable that sets the given controls layout to GONE, so it stops taking space in the layout
 * until it is made visible again.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.view.View;
import android.widget.LinearLayout;

class ControlsHideTask implements Runnable {
    final PlayerScreen fragment;
    final LinearLayout controls;

    ControlsHideTask(PlayerScreen fragment, LinearLayout controls) {
        this.fragment = fragment;
        this.controls = controls;
    }

    public void run() {
        controls.setVisibility(View.GONE);
    }
}
