/*
 * Shows the account info screen inside an activity. onCreate applies the theme before the layout
 * is inflated, binds the views, sets the title, puts a fresh AccountInfoFragment into the
 * container and wires the back icon. onResume then reapplies the locale unless the stored language
 * is "en".
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.fragments.AccountInfoFragment;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;

public class AccountInfoActivity extends AppCompatActivity {

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;

    /**
     * Swaps out whatever fragment the container holds for the given one. commit only schedules the
     * transaction, so the fragment is attached on a later pass of the main thread, not before this
     * method returns.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.container, fragment);
        mFragmentTransaction.commit();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView, because views pick up theme attributes
        // when they are inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Binding needs the inflated layout, so it must come after setContentView and before
        // tv_title or iv_back is touched.
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());
        iv_back.setOnClickListener(new AccountInfoBackClickListener(this));
    }

    /**
     * On resume, the locale is reapplied only when the stored language is not "en".
     */
    @Override protected void onResume() {
        super.onResume();
        if (!PlayerSettings.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLocale(this);
        }
    }
}
