/*
 * Shows a login form, fills it with saved credentials, checks the input, saves it through
 * AccountPrefs and sends an account-info request through Retrofit. onCreate must run first because
 * it binds the views and wires the listeners. A click on the login button then calls attemptLogin.
 * The request runs asynchronously, and LoginResponseCallback, which receives this activity,
 * handles the result. FocusHighlightListener resets the scale and swaps backgrounds as focus moves
 * between the fields and the button. The back key needs two presses within 2000 ms to end the
 * process.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.d.PlayerApi;
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.BackdropDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.database.MultiUserDbHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is its own click listener, so onClick must filter by view id.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    Context context;
    @BindView(R.id.et_anyname)
    EditText et_anyname;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_url)
    EditText et_url;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    Button loginButton;
    MultiUserDbHelper sessionStore;
    List<String> pendingItems;
    PlayerApi loginApi;
    MovieDatabase settingsStore;
    SeriesDatabase profileStore;
    BackdropDatabaseHelper preferenceStore;
    private FavouritesDatabaseHelper cacheStore;
    /**
     * Set only in attemptLogin once the URL has been normalized, and then used as the Retrofit
     * base URL.
     */
    String baseUrl = "";
    /**
     * Set by the first back press and cleared by a delayed runnable, so it is true only during the
     * 2000 ms window.
     */
    boolean exitPending = false;

    @Override
    public void onClick(View v) {
        // Only the login button starts a login; clicks from any other view passed to this listener
        // do nothing.
        if (v.getId() == R.id.bt_login) {
            attemptLogin();
        }
    }
    @Override
    public void onBackPressed() {
        // A second press inside the window sends the task to the background and then ends this
        // app's own process.
        if (this.exitPending) {
            moveTaskToBack(true);
            Process.killProcess(Process.myPid());
            System.exit(0);
            return;
        }
        this.exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // The Handler is created on the main thread, so the reset runs there. For example, presses
        // at 0 ms and 1500 ms exit, but presses at 0 ms and 2500 ms only show the toast twice.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                LoginActivity.this.exitPending = false;
            }
        }, 2000);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_login);
        // Must follow setContentView; until it runs, the @BindView fields are null.
        ButterKnife.bind(this);
        this.activity = this;
        this.context = this;
        // loginButton has no @BindView, so the binding class never sets it and it is looked up
        // here instead.
        this.loginButton = (Button) findViewById(R.id.bt_login);
        this.loginButton.setOnClickListener(this);
        this.sessionStore = new MultiUserDbHelper(this.context);
        this.pendingItems = new ArrayList<>();
        this.settingsStore = new MovieDatabase(this.context);
        this.profileStore = new SeriesDatabase(this);
        this.preferenceStore = new BackdropDatabaseHelper(this.context);
        this.cacheStore = new FavouritesDatabaseHelper(this.context);
        Typeface face = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        this.tv_appname.setTypeface(face);
        // Fills the fields with the values attemptLogin stored last time, so a returning user sees
        // their previous credentials.
        this.et_password.setText(AccountPrefs.getLocalPassword(this.context));
        this.et_username.setText(AccountPrefs.getLocalUsername(this.context));
        this.et_url.setVisibility(View.GONE);
        this.et_url.setText("http://portal.example:8080/");
        // Each listener keeps its own view, and its styling depends on that view's tag.
        this.et_password.setOnFocusChangeListener(new FocusHighlightListener(this.et_password));
        this.et_username.setOnFocusChangeListener(new FocusHighlightListener(this.et_username));
        this.loginButton.setOnFocusChangeListener(new FocusHighlightListener(this.loginButton));
        // Requesting focus here fires the username listener, so the field starts with the focused
        // background.
        this.et_username.requestFocus();
        this.et_username.setFocusableInTouchMode(true);
    }
    /**
     * Validates the input, stores the credentials and starts the request. Every path returns
     * early, and any exception is caught so the loading dialog is hidden and a toast is shown.
     */
    public void attemptLogin() {
        StringBuilder stringBuilder;
        try {
        this.et_anyname.getText().toString();
        String username = this.et_username.getText().toString();
        String password = this.et_password.getText().toString();
            String url = "http://portal.example:8080/";
        EditText et_error = null;
        // Checks run in order, so only the first empty field gets the error mark, and nothing is
        // saved until every check passes.
        if (username.isEmpty()) {
            et_error = this.et_username;
        } else if (password.isEmpty()) {
            et_error = this.et_password;
        } else if (url.isEmpty()) {
            et_error = this.et_url;
        }
        if (et_error != null) {
            et_error.setError("*requried");
            return;
        }
        if (url.contains(" ")) {
            Toast.makeText(this.context, "Please Remove whiteSpaces", Toast.LENGTH_SHORT).show();
            return;
        }
        // Credentials are saved before the network check, so they are kept and filled in next time
        // even when the device is offline.
        AccountPrefs.setUserUrl(url, this.context);
        AccountPrefs.setLocalUsername(username, this.context);
        AccountPrefs.setLocalPassword(password, this.context);
        if(PlaylistDialogHelper.isNetworkAvailable(this.context)) {
            String remoteUrl = "http://portal.example:8080/";
            // The spinner is shown before the request; the catch block hides it if anything below
            // throws.
            PlaylistDialogHelper.showSpinnerDialog(this);
            stringBuilder = new StringBuilder();
            // Make sure the base URL has a scheme and a trailing slash
            if (remoteUrl.contains("http://")) {
                if (remoteUrl.endsWith("/")) {
                    url = remoteUrl;
                } else {
                    stringBuilder.append(remoteUrl);
                    stringBuilder.append("/");
                    url = stringBuilder.toString();
                }
            } else if (!remoteUrl.contains("http://") && remoteUrl.endsWith("/")) {
                stringBuilder.append("http://");
                stringBuilder.append(remoteUrl);
                url = stringBuilder.toString();
            } else {
                stringBuilder.append("http://");
                stringBuilder.append(remoteUrl);
                stringBuilder.append("/");
                url = stringBuilder.toString();
            }
            // The normalized URL is kept both in this field and through AccountPrefs.setUrl.
            this.baseUrl = url;
            AccountPrefs.setUrl(this.baseUrl, this.context);
            // Retrofit generates a PlayerApi implementation whose JSON responses are parsed by
            // Gson.
            this.loginApi = new Retrofit.Builder().baseUrl(this.baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(PlayerApi.class);
            // enqueue returns at once, so attemptLogin finishes before the response arrives and
            // LoginResponseCallback handles success or failure.
            this.loginApi.getAccountInfo(username, password).enqueue(new LoginResponseCallback(this));
            return;
        }
        PlaylistDialogHelper.showToast(this.context, "Please check Your Internet Connection");
        return;
        }catch (Exception ex){
            Log.e("loginActivity",""+ex);
            PlaylistDialogHelper.hideLoadingDialog();
            PlaylistDialogHelper.showToast(this.context, "Something went wrong, Please try again Please check Url");
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The saved locale is reapplied on every resume unless the saved language is "en", so a
        // change made on another screen takes effect when the user returns.
        if (!AppPrefs.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogHelper.applyLocaleFromPreference(this);
        }
    }

    /**
     * Inner class, so it can reach the activity's resources and loginButton. Each instance
     * animates and restyles the single view it was given.
     */
    private class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View targetView;

        public FocusHighlightListener(View button) {
            this.targetView = button;
        }

        /**
         * Animates from the current scaleX to the target over 150 ms. Both focus states pass 1.0,
         * which resets any earlier scaling.
         */
        private void animateScaleX(float target) {
            ObjectAnimator animate = ObjectAnimator.ofFloat(this.targetView, "scaleX", new float[]{target});
            animate.setDuration(150);
            animate.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float target;
                if (hasFocus) {
                    target = 0.6f;
                } else {
                    target = 0.5f;
                }
                ObjectAnimator animate = ObjectAnimator.ofFloat(this.targetView, "alpha", new float[]{target});
                animate.setDuration(150);
                animate.start();
            }
        }

        private void animateScaleY(float target) {
            ObjectAnimator animate = ObjectAnimator.ofFloat(this.targetView, "scaleY", new float[]{target});
            animate.setDuration(150);
            animate.start();
        }

        @Override
        @SuppressLint({"ResourceType"})
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A view whose tag equals "4" gets the theme button background, and
                    // loginButton's text turns white. It returns early so the generic focus shape
                    // below is not applied.
                    if (this.targetView.getTag() != null && this.targetView.getTag().equals("4")) {
                        this.targetView.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        // This recolors loginButton itself rather than targetView.
                        LoginActivity.this.loginButton.setTextColor(LoginActivity.this.getResources().getColor(R.color.colorWhite));
                        return;
                    }
                } else if (this.targetView.getTag() != null && this.targetView.getTag().equals("4")) {
                    this.targetView.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                    LoginActivity.this.loginButton.setTextColor(LoginActivity.this.getResources().getColor(R.color.colorWhite));
                    return;
                }
                // Views without that tag, such as the text fields, get the focused outline.
                this.targetView.setBackgroundResource(R.drawable.shape_login_focus);
            } else if (!hasFocus) {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (this.targetView.getTag() != null && this.targetView.getTag().equals("4")) {
                        // On focus loss the tagged view goes back to button_drawable, and
                        // loginButton's text turns black again.
                        this.targetView.setBackground(LoginActivity.this.getResources().getDrawable(R.drawable.button_drawable));
                        LoginActivity.this.loginButton.setTextColor(LoginActivity.this.getResources().getColor(R.color.colorBlack));
                        return;
                    }
                } else if (this.targetView.getTag() != null && this.targetView.getTag().equals("4")) {
                    this.targetView.setBackground(LoginActivity.this.getResources().getDrawable(R.drawable.button_drawable));
                    LoginActivity.this.loginButton.setTextColor(LoginActivity.this.getResources().getColor(R.color.colorBlack));
                    return;
                }
                // Untagged views return to the normal edit-text background.
                this.targetView.setBackgroundResource(R.drawable.edit_text_drawable);
            }
        }
    }
}
