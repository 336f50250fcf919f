/*
 * Shows the account info screen. onCreate applies the theme before inflating the layout, binds
 * views through ButterKnife, sets the title from a string resource and places an
 * AccountInfoFragment in the container view. onPause reapplies the language setting whenever the
 * stored language is anything other than "en", compared case-insensitively.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.os.Bundle;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrolio.topkatcinemasmatersplayer.fragments.AccountInfoFragment;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

public class AccountInfoActivity extends AppCompatActivity {

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;

    /**
     * Replaces whatever fragment sits in the container with the given one and commits the
     * transaction. A second call swaps the first fragment out rather than stacking it on top.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, because views only take the theme they were
        // inflated with.
        PlaylistDialogs.applyTheme(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout. tv_title and iv_back stay null until this call.
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());
        iv_back.setOnClickListener(new BackButtonListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (!AppSettings.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLanguage(this);
        }
    }


}
