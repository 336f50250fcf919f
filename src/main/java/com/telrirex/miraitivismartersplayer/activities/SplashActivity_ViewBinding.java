/*
 * Fills SplashActivity's appname and logo fields from the given root view and clears them in
 * unbind, which throws if it is called a second time.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // appname's id comes from the android.support.v4.R class imported here, while logo's id is
        // taken by full name from the app's own R class.
        target.appname = Utils.findRequiredViewAsType(source, R.id.text, "field 'appname'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.img,
                "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.appname = null;
        target.logo = null;
    }
}
