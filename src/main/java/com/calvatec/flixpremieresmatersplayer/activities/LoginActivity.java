/*
 * Shows a login form prefilled from saved account preferences and, when the login button is
 * pressed, sends the entered username and password to a fixed server address through Retrofit.
 * onCreate binds the views, opens the local database helpers, hides the address field and gives
 * the two text fields and the login button focus listeners that scale them and swap their
 * backgrounds. attemptLogin checks the input, saves it, builds a base URL ending in "/" and queues
 * the login call, whose reply goes to LoginResponseCallback. Back must be pressed twice to leave,
 * and ResetLoginFlagRunnable is posted 2000 ms after the first press.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.database.BackdropDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.MultiUserDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.network.PlayerApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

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
    Activity activity;
    Context context;
    MultiUserDatabase userStore;
    PlayerApi loginApi;
    List<String> entries;
    MovieDatabase categoryStore;
    SeriesDatabaseHelper navigationHelper;
    BackdropDatabaseHelper channelStore;
    private FavouritesDatabaseHelper movieStore;

    /**
     * Filled in by attemptLogin with the server address ending in "/", which Retrofit's baseUrl
     * requires before it will resolve relative endpoint paths.
     */
    String baseUrl = "";
    /**
     * Set to true by the first back press; a back press while it is still true ends the app.
     */
    boolean backPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since binding looks up the annotated views in the layout
        // that is now set.
        ButterKnife.bind(this);
        activity = this;
        context = this;
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        userStore = new MultiUserDatabase(context);
        entries = new ArrayList<>();
        categoryStore = new MovieDatabase(context);
        navigationHelper = new SeriesDatabaseHelper(this);
        channelStore = new BackdropDatabaseHelper(context);
        movieStore = new FavouritesDatabaseHelper(context);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(typeFace);
        // Uses the values saved by an earlier attemptLogin, so a returning user sees their last
        // credentials.
        et_password.setText(AccountPreferences.getLocalPassword(context));
        et_username.setText(AccountPreferences.getLocalUsername(context));
        // attemptLogin never reads this field; it uses its own copy of the same fixed address, so
        // this text only fills the hidden field.
        et_url.setVisibility(View.GONE);
        et_url.setText("http://panel.example:8080");
        // Each listener holds its own target view, so the scaling and background changes affect
        // only that view.
        et_password.setOnFocusChangeListener(new FocusAnimationListener(et_password));
        et_username.setOnFocusChangeListener(new FocusAnimationListener(et_username));
        loginButton.setOnFocusChangeListener(new FocusAnimationListener(loginButton));

        // Focus starts on the username field, which also fires its focus listener and gives it the
        // focused background.
        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);
    }

    /**
     * Runs on the main thread from onClick. Any exception, for example Retrofit rejecting a badly
     * formed base URL, is caught at the end, which hides the spinner and shows a toast.
     */
    public void attemptLogin() {
        try {
            et_anyname.getText().toString();
            String username = et_username.getText().toString();
            String password = et_password.getText().toString();
            // the server address is fixed; the url field is hidden
            String url = "http://panel.example:8080";
            // Only the first failing check is shown: with both fields empty, only the username
            // field gets the error.
            if (username.isEmpty()) {
                et_username.setError("*requried");
            } else if (password.isEmpty()) {
                et_password.setError("*requried");
            } else if (url.isEmpty()) {
                et_url.setError("*requried");
            } else {
                // An address containing a space is rejected before anything is saved or sent.
                if (url.contains(" ")) {
                    Toast.makeText(activity, "Please Remove whiteSpaces", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The credentials are saved before the network check, so they are kept, and shown
                // again at the next start, even when the device is offline or the login fails.
                AccountPreferences.setUserUrl(url, context);
                AccountPreferences.setLocalUsername(username, context);
                AccountPreferences.setLocalPassword(password, context);

                if (AppUtils.isNetworkAvailable(context)) {

                    AppUtils.showSpinner(this);

                    if (url.contains("http://") && !url.endsWith("/")) {
                        baseUrl = url + "/";
                    } else if (url.contains("http://") && url.endsWith("/")) {
                        baseUrl = url;
                    } else if (!url.contains("http://") && url.endsWith("/")) {
                        baseUrl = "http://" + url;
                    } else {
                        baseUrl = "http://" + url + "/";
                    }
                    AccountPreferences.setUrl(baseUrl, context);

                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    loginApi = retrofit.create(PlayerApi.class);
                    // enqueue returns at once and the request runs in the background; the result
                    // reaches LoginResponseCallback, which receives this activity.
                    loginApi.login(username, password)
                            .enqueue(new LoginResponseCallback(this));
                } else {
                    AppUtils.showToast(context, "Please check Your Internet Connection");
                }

            }
        } catch (Exception e) {
            Log.e("loginActivity", "" + e);
            AppUtils.hideLoadingDialog();
            AppUtils.showToast(context, "Something went wrong, Please try again Please check Url");
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within the delay posted below moves the task to the back and then kills
        // this process.
        if (backPressedOnce) {
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            this.backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is tied to the main looper, so the runnable runs on the main thread
            // after 2000 ms.
            new Handler().postDelayed(new ResetLoginFlagRunnable(this), 2000);
        }
    }


    @Override
    public void onClick(View view) {
        // Only the login button is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unless the saved language is "en" (any letter case), the locale is applied again on
        // every resume, so a change made on another screen takes effect here.
        if (!SettingsPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            AppUtils.applyLocale(this);
        }
    }

    private class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View targetView;

        public FocusAnimationListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {

            // Both values are 1, so these animations bring a view back to normal size whether it
            // gains or loses focus.
            int focusedItemScale = 1;
            int nonFocusedItemScale = 1;
            if (hasFocus) {
                animateScaleX(focusedItemScale);
                animateScaleY(focusedItemScale);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A view whose tag equals the string "4" gets the app-theme button background,
                    // and loginButton's text turns white; any other view gets the focused field
                    // shape.
                    if (targetView.getTag() != null && targetView.getTag().equals("4")) {
                        targetView.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        targetView.setBackgroundResource(R.drawable.shape_login_focus);
                    }
                } else {
                    if (targetView.getTag() != null && targetView.getTag().equals("4")) {
                        targetView.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        targetView.setBackgroundResource(R.drawable.shape_login_focus);
                    }
                }

            } else if (!hasFocus) {
                animateScaleX(nonFocusedItemScale);
                animateScaleY(nonFocusedItemScale);
                fadeAlpha(hasFocus);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (targetView.getTag() != null && targetView.getTag().equals("4")) {
                        targetView.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                        loginButton.setTextColor(getResources().getColor(R.color.colorBlack));
                    } else {
                        targetView.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                } else {
                    if (targetView.getTag() != null && targetView.getTag().equals("4")) {
                        targetView.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                        loginButton.setTextColor(getResources().getColor(R.color.colorBlack));
                    } else {
                        targetView.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                }
            }
        }

        /**
         * Animates alpha to 0.6 over 150 ms only when hasFocus is true; with false it does
         * nothing.
         */
        private void fadeAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaScale = hasFocus ? .6f : 0.5f;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "alpha", alphaScale);
                objectAnimator.setDuration(150);
                objectAnimator.start();
            }
        }

        /**
         * Animates from the view's current scaleX to size over 150 ms, so a call made
         * mid-animation starts from wherever that animation has reached.
         */
        private void animateScaleX(float size) {
            ObjectAnimator scaleDown = ObjectAnimator.ofFloat(targetView, "scaleX", size);
            scaleDown.setDuration(150);
            scaleDown.start();
        }

        private void animateScaleY(float size) {
            ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(targetView, "scaleY", size);
            scaleDownY.setDuration(150);
            scaleDownY.start();
        }
    }
}
