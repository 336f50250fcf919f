/*
 * Connects AccountInfoActivity's title and back-button fields to views under a given root view,
 * and clears them again in unbind.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {

    private AccountInfoActivity target;

    @UiThread
    public AccountInfoActivity_ViewBinding(AccountInfoActivity accountInfoActivity, View rootView) {
        this.target = accountInfoActivity;
        // Each lookup throws if the id is missing or the view has another type. The string names
        // the field in that error.
        accountInfoActivity.tv_title = Utils.findRequiredViewAsType(rootView, R.id.tv_title, "field 'tv_title'", TextView.class);
        accountInfoActivity.iv_back = Utils.findRequiredViewAsType(rootView, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    public void unbind() {
        AccountInfoActivity accountInfoActivity = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (accountInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        accountInfoActivity.tv_title = null;
        accountInfoActivity.iv_back = null;
    }
}
