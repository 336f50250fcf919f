/*
 * ButterKnife-style binding for SplashActivity. It finds and casts the title text view and the
 * logo image from the inflated view, and clears both fields on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
        this.target = splashActivity;
        // Each lookup throws if its id is missing or the view has the wrong type, so the
        // constructor either fills both fields or fails.
        splashActivity.appname = Utils.findRequiredViewAsType(view, R.id.text, "field 'appname'", TextView.class);
        splashActivity.logo = Utils.findRequiredViewAsType(view, com.braritix.fhdmoviesprosmartersplayer.R.id.img, "field 'logo'", ImageView.class);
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
