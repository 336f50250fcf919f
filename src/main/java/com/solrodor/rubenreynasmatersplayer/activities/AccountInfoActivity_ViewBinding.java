/*
 * Connects the title text view and back image view of the inflated layout to AccountInfoActivity's
 * fields, and clears them again on unbind.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
    public AccountInfoActivity_ViewBinding(AccountInfoActivity accountInfoActivity, View view) {
        this.target = accountInfoActivity;
        // A required lookup fails with an error naming this field when the id is missing or the
        // view has the wrong type.
        accountInfoActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        accountInfoActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    public void unbind() {
        AccountInfoActivity accountInfoActivity = this.target;
        // target is nulled on the first call, so a second unbind finds it null and throws.
        if (accountInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        accountInfoActivity.tv_title = null;
        accountInfoActivity.iv_back = null;
    }
}
