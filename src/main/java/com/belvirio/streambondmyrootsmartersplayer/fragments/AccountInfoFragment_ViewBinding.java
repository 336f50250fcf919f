/*
 * Connects AccountInfoFragment's tv_title, iv_search and iv_option fields to views inside the
 * given root by id and type. ButterKnife's Utils reports a missing or wrong-typed view by field
 * name. unbind nulls those fields and its own target, and a second call throws
 * IllegalStateException.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class AccountInfoFragment_ViewBinding implements Unbinder {
    private AccountInfoFragment target;

    @UiThread
    public AccountInfoFragment_ViewBinding(AccountInfoFragment target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.iv_option = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'iv_option'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountInfoFragment target = this.target;
        // Clearing target right after this check makes the binding single-use; a null target is
        // how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_search = null;
        target.iv_option = null;
    }
}
