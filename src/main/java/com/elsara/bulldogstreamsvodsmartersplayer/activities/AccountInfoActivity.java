/*
 * Shows the account-information screen. onCreate applies the saved theme, inflates the layout,
 * binds the views, sets the title, puts a new AccountInfoFragment in the container and wires the
 * back arrow. onResume checks the stored language each time the screen comes to the front.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.AccountInfoFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

public class AccountInfoActivity extends AppCompatActivity {

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;

    /**
     * replace removes any fragment already in the container before adding the new one. commit only
     * schedules the transaction, so the fragment is not attached yet when this method returns.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView, because views inflated earlier keep
        // the old theme.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Binding looks the views up in the layout inflated just above, so tv_title and iv_back
        // stay null until this call.
        ButterKnife.bind(this);

        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());

        iv_back.setOnClickListener(new AccountInfoBackClickListener(this));
    }


    // Re-applies the saved language unless it is English.
    @Override
    protected void onResume() {
        super.onResume();
        String language = AppPrefs.getLanguage(AccountInfoActivity.this);
        if (!language.equalsIgnoreCase("en")) {
            PlaylistHelper.applyLanguage(AccountInfoActivity.this);
        }
    }

}
