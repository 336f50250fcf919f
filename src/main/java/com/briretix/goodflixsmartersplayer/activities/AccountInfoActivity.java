/*
 * Hosts the account-info screen: onCreate applies the theme, inflates and binds the layout, sets
 * the title and swaps an AccountInfoFragment into the container, then wires the back button.
 * onPause reapplies the stored language whenever it is not English.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.os.Bundle;
import com.braritix.fhdmoviesprosmartersplayer.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.fragments.AccountInfoFragment;

public class AccountInfoActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Uses replace rather than add, so a second call leaves one fragment in R.id.container; commit
     * schedules the transaction on the main thread rather than running it at once.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is applied before setContentView so the inflated views are built with it.
        PlaylistDialogs.applyTheme(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Binding has to come before the tv_title and iv_back uses below, as both fields are null
        // until then.
        ButterKnife.bind(this);
        tv_title.setText(this.getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());
        iv_back.setOnClickListener(new AccountBackClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // English is skipped, so only a non-English stored language is reapplied each time the
        // screen pauses.
        if (!AppSettingsStore.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLanguage(this);
        }
    }
}
