/*
 * Hosts the account information screen. onCreate themes the activity, inflates its layout, binds
 * the title and back views, sets the title text and places a new AccountInfoFragment in the
 * container. onResume reapplies the stored language whenever it is not English.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.os.Bundle;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltavio.fpmediaplayersmartersplayer.fragments.AccountInfoFragment;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

public class AccountInfoActivity extends AppCompatActivity {

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;

    /**
     * Shows any fragment
     *
     * @param fragment fragment to show
     */
    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container before adding this one. commit
        // only schedules the change, so the fragment is attached later on the main thread, not
        // before this method returns.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // the container id is taken from the design library's R
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme call runs before setContentView, so whatever it changes on the activity is
        // already in place when the layout is inflated.
        PlaylistDialogs.applyColorTheme(AccountInfoActivity.this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(AccountInfoActivity.this);

        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());

        iv_back.setOnClickListener(new BackClickListener(AccountInfoActivity.this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!SettingsPrefs.getLanguage(AccountInfoActivity.this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLanguage(AccountInfoActivity.this);
        }
    }
}
