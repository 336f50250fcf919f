/*
 * Shows the account-info screen: onCreate applies the stored theme, inflates the layout, binds the
 * title and back views, sets the title text and places a new AccountInfoFragment in the container,
 * while onPause reapplies the language when the stored one is not "en".
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.fragments.AccountInfoFragment;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

public class AccountInfoActivity extends AppCompatActivity {
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops whatever fragment the container already holds, so a second call swaps
        // fragments instead of stacking them, and because nothing is added to the back stack, Back
        // does not undo it.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout and throws if a required one is missing.
        ButterKnife.bind(this);
        this.tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());
        this.iv_back.setOnClickListener(new AccountInfoBackListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            DialogHelper.applyLanguage(this);
        }
    }
}
