/*
 * Binds SplashActivity's title TextView and logo ImageView by id with ButterKnife; unbind clears
 * only the stored activity and throws if called again.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity activity;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
        this.activity = splashActivity;
        // The text id is resolved through the imported android.support.v4.R class, while the logo
        // id uses the application R class written out in full.
        splashActivity.appname = Utils.findRequiredViewAsType(view, R.id.text, "field 'appname'", TextView.class);
        splashActivity.logo = Utils.findRequiredViewAsType(view, com.braritix.fhdmoviesprosmartersplayer.R.id.img, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
    }
}
