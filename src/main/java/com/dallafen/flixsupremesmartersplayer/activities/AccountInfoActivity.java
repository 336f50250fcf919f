/*
 * Shows the account-information screen. onCreate applies the theme, inflates the layout, binds the
 * title and back views, sets the title text and places an AccountInfoFragment in the container.
 * The back arrow's listener hands clicks to the activity's own back handling. onPause reapplies
 * the stored language through DialogHelper whenever the saved code is not "en".
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.fragments.AccountInfoFragment;

public class AccountInfoActivity extends AppCompatActivity {

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;

    /**
     * Replaces whatever fragment is in the container, so calling this twice leaves only the newest
     * fragment. commit schedules the change rather than running it at once.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container,fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView so that the inflated views pick it up.
        DialogHelper.applyTheme(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Binding must come after setContentView because the lookups search the inflated layout
        // and fail if tv_title or iv_back is not there yet.
        ButterKnife.bind(this);
            tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
            showFragment(new AccountInfoFragment());
        iv_back.setOnClickListener(new AccountInfoBackListener(this));
    }

    /**
     * Keeps the activity it was built with and turns a click into that activity's onBackPressed,
     * which behaves like the system back key.
     */
    public class AccountInfoBackListener implements View.OnClickListener {
        private final AccountInfoActivity accountInfoActivity;

        public AccountInfoBackListener(AccountInfoActivity accountInfoActivity) {
            this.accountInfoActivity = accountInfoActivity;
        }

        @Override
        public void onClick(View v) {
            accountInfoActivity.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reapply the saved language when it is not English
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            // The comparison ignores case, so a saved "EN" skips the reapply just as "en" does.
            DialogHelper.applyLanguage((Context) this);
        }
    }
}
