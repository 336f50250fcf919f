/*
 * Builds the account screen in one pass: theme, layout, title text and back handler first, then
 * the fragment placed into R.id.container.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.fragments.AccountInfoFragment;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

/**
 * Shows the account details (AccountInfoFragment) under a title bar with a back button.
 */
public class AccountInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so any theme it applies reaches the inflated views.
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_account_info);
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.account_info));
        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(new AccountInfoBackListener(this));
        // Runs on every onCreate, including recreation, so a fragment restored in the container is
        // replaced by a new one. commit applies the transaction asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new AccountInfoFragment()).commit();
    }
}
