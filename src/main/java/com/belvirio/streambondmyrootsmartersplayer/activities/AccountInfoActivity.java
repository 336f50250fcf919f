/*
 * Shows the account info screen. After applying the theme, it inflates the layout, binds the title
 * and back views through ButterKnife, sets the title text and puts a new AccountInfoFragment into
 * the container. The back arrow gets an AccountInfoBackClickListener built with this activity. On
 * every pause, a stored language other than "en" (compared case-insensitively) leads to a
 * PlayerHelper.applyLocale call.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.fragments.AccountInfoFragment;

public class AccountInfoActivity extends AppCompatActivity {


    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;

    /**
     * Replaces whatever the container holds with the given fragment and commits it. It is called
     * only from onCreate.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it sets reaches the views inflated next.
        PlayerHelper.applyTheme(AccountInfoActivity.this);

        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Must follow setContentView because it looks up tv_title and iv_back in the inflated
        // layout. Before this call, both fields are still null.
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));

        Fragment contentFragment = new AccountInfoFragment();
        showFragment(contentFragment);

        iv_back.setOnClickListener(new AccountInfoBackClickListener(this));

    }

    @Override
    protected void onPause() {
        super.onPause();
        String language = UserPreferences.getLanguage(AccountInfoActivity.this);
        if(!language.equalsIgnoreCase("en")) {
            PlayerHelper.applyLocale((Context) AccountInfoActivity.this);
        }

    }
}
