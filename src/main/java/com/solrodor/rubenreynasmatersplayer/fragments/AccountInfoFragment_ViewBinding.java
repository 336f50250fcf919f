/*
 * Assigns the three title bar views of AccountInfoFragment from the inflated layout, and unbind
 * sets them back to null.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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

        // findRequiredViewAsType throws, naming the field, if the id is missing or has another
        // type, so a layout change fails at bind time.
        target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_search = Utils.findRequiredViewAsType(source,R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.iv_option = Utils.findRequiredViewAsType(source,R.id.iv_option, "field 'iv_option'", ImageView.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        AccountInfoFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title =null;
        target.iv_search=null;
        target.iv_option=null;
    }
}
