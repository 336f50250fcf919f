/*
 * Shows the account information screen. onCreate applies the theme, inflates the layout, binds the
 * back button and title through ButterKnife, then places an AccountInfoFragment in the container.
 * The back button gets a BackClickListener holding this activity. onResume reapplies the stored
 * language each time the screen returns to the foreground, unless that language is English.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.os.Bundle;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.fragments.AccountInfoFragment;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

public class AccountInfoActivity extends AppCompatActivity {

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;

    private void showFragment(Fragment fragment2) {
        Fragment fragment = fragment2;
        // Replace removes whatever fragment already sits in the container, so repeated calls leave
        // a single fragment there; commit schedules the change rather than running it immediately.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.container, fragment);
        beginTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PlaylistHelper.applyTheme(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Binding has to follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());
        iv_back.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistHelper.applyLanguage(this);
        }
    }
}
