/*
 * Fills SplashActivity's appname and logo fields from the given root view and clears them again on
 * unbind. Both lookups are required, so a missing view or one of another widget class makes
 * construction throw.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
        splashActivity.appname = Utils.findRequiredViewAsType(view, R.id.text, "field 'appname'", TextView.class);
        splashActivity.logo = Utils.findRequiredViewAsType(view, com.braritix.fhdmoviesprosmartersplayer.R.id.img, "field 'logo'", ImageView.class);
    }

    /**
     * Works only once. target is nulled before the fields, so a later call finds it null and
     * throws IllegalStateException.
     */
    public void unbind() {
        SplashActivity splashActivity = this.target;
        if (splashActivity != null) {
            this.target = null;
            splashActivity.appname = null;
            splashActivity.logo = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
