/*
 * Shows the account info screen. onCreate applies the theme, inflates the layout, binds the title
 * and back views with ButterKnife, sets the title text and swaps an AccountInfoFragment into the
 * container. onResume applies the stored locale whenever the saved language is anything but "en".
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvatec.flixpremieresmatersplayer.fragments.AccountInfoFragment;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

public class AccountInfoActivity extends AppCompatActivity {

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;

    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;

    /**
     * Replaces whatever fragment sits in the container and commits without adding a back-stack
     * entry, so Back leaves the activity instead of undoing the swap.
     */
    private void showFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that any theme it sets can affect the views being
        // inflated.
        AppUtils.applyTheme(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; tv_title and iv_back are null until this runs.
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());
        iv_back.setOnClickListener(new AccountInfoBackListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The comparison ignores case, so "EN" also skips the locale call; a null language would
        // throw here.
        if (!SettingsPreferences.getLanguage(this).equalsIgnoreCase("en")){
            AppUtils.applyLocale((Context) this);
        }
    }
}
