/*
 * Sets up the account information screen. It runs the theme helper, inflates the layout and binds
 * the views, then sets the title and puts an AccountInfoFragment into the container, which
 * supplies the content. On each resume it runs the locale helper unless the stored language is
 * English.
 */
package com.telrirex.miraitivismartersplayer.activities;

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

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.fragments.AccountInfoFragment;

public class AccountInfoActivity extends AppCompatActivity {
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back)
    ImageView iv_back;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;

    /**
     * Uses replace rather than add, so a repeated call still leaves one fragment in the container.
     * The commit is scheduled and does not run immediately.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme helper runs before setContentView because a theme set after inflation does not
        // reach views that already exist.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.activity_account_info);
        ButterKnife.bind(this);
        this.tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.account_info));
        showFragment(new AccountInfoFragment());
        this.iv_back.setOnClickListener(new AccountBackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The comparison ignores case, so "EN" also skips the locale helper.
        if (!AppPrefs.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogHelper.applyLocaleFromPreference((Context) this);
        }
    }
}
