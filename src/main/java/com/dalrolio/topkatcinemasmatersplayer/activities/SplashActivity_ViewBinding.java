/*
 * Binds SplashActivity's appname text and logo image to views in the given root, and clears both
 * again in unbind(), which throws if called twice. appname's id comes from the imported
 * android.support.v4.R class, while logo's comes from the app's own R class.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.annotation.CallSuper;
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

        target.appname = Utils.findRequiredViewAsType(source, R.id.text, "field 'appname'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.img, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appname = null;
        target.logo = null;
    }
}
