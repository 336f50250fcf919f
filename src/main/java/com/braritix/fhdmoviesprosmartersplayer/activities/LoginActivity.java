/*
 * Collects a username and password, saves them, and sends a login request to a fixed portal
 * address through Retrofit with a Gson converter; the reply goes to LoginResponseCallback.
 * onCreate binds the views, prefills the saved credentials, opens the database helpers and
 * attaches FocusAnimationListener to the inputs and the button, which swaps their backgrounds as
 * focus moves. attemptLogin validates the fields, normalizes the base URL so it ends in a slash,
 * stores it and enqueues the call while a spinner shows. Back must be pressed twice within two
 * seconds to end the process.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.BackdropDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.MultiUserDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.network.LoginApi;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    Activity activity;
    Context context;

    /**
     * Looked up by hand in onCreate rather than bound, and recolored by FocusAnimationListener
     * when the focused view carries the tag "4".
     */
    Button loginButton;

    @BindView(R.id.et_anyname)
    EditText et_anyname;

    @BindView(R.id.et_username)
    EditText et_username;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.et_url)
    EditText et_url;

    /**
     * Rebuilt on each attempt from the normalized base URL.
     */
    LoginApi loginApi;

    @BindView(R.id.tv_appname)
    TextView tv_appname;

    List<String> categoryNames;
    MultiUserDbHelper channelStore;

    /**
     * Empty until attemptLogin reaches the network branch; from then on it always ends in a slash.
     */
    String baseUrl = "";
    MoviesDatabase movieStore;
    SeriesDb seriesStore;
    private FavouritesDatabaseHelper accountStore;
    BackdropDatabaseHelper streamStore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_login);
        // Must run after setContentView, because the binding looks the annotated ids up in the
        // inflated layout, and before any bound field is used below.
        ButterKnife.bind(this);

        activity = this;
        context = this;
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);

        channelStore = new MultiUserDbHelper(context);
        categoryNames = new ArrayList<>();

        movieStore = new MoviesDatabase(context);
        seriesStore = new SeriesDb(this);
        streamStore = new BackdropDatabaseHelper(context);
        accountStore = new FavouritesDatabaseHelper(context);

        // The font file must exist at this asset path, or createFromAsset throws.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(tf);

        // Prefills the credentials saved by the last attempt, so a returning user can log in with
        // one press.
        et_password.setText(AccountPreferences.getLocalPassword(context));
        et_username.setText(AccountPreferences.getLocalUsername(context));

        // The URL field stays hidden; attemptLogin uses its own fixed value and does not read this
        // field.
        et_url.setVisibility(View.GONE);
        et_url.setText("http://portal.example/");

        // The name field gets no focus listener; only password, username and the button restyle on
        // focus.
        et_password.setOnFocusChangeListener(new FocusAnimationListener(et_password));

        et_username.setOnFocusChangeListener(new FocusAnimationListener(et_username));

        loginButton.setOnFocusChangeListener(new FocusAnimationListener(loginButton));
        et_username.requestFocus();

        et_username.setFocusableInTouchMode(true);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
            default:

                break;
        }
    }


    /**
     * Validates username, then password, then URL, marking only the first empty one with an error.
     * Credentials and URL are saved before the network check, so they persist even when no request
     * is sent. Any exception hides the spinner and reports a generic failure.
     */
    public void attemptLogin() {
        try {
            String nickName = et_anyname.getText().toString();
            String userName = et_username.getText().toString();
            String password = et_password.getText().toString();
            String url = "http://portal.example/";
            if (userName.isEmpty()) {
                et_username.setError("*requried");
            } else if (password.isEmpty()) {
                et_password.setError("*requried");
            } else if (url.isEmpty()) {
                et_url.setError("*requried");
            } else {

                if (url.contains(" ")) {
                    Toast.makeText(activity, "Please Remove whiteSpaces",
                            Toast.LENGTH_SHORT).show();
                } else {
                    AccountPreferences.setUserUrl(url, context);
                    AccountPreferences.setLocalUsername(userName, context);
                    AccountPreferences.setLocalPassword(password, context);
                    if (AppUtils.isNetworkAvailable(context)) {
                        // If building the request throws, the catch below hides this spinner.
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
                        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                                .addConverterFactory(GsonConverterFactory.create()).build();
                        loginApi = retrofit.create(LoginApi.class);
                        // enqueue sends the request asynchronously and hands the response to
                        // LoginResponseCallback, built with this activity.
                        loginApi.getLoginInfo(userName, password).enqueue(new LoginResponseCallback(this));

                    } else {
                        AppUtils.showToast(context, "Please check Your Internet Connection");
                    }

                }
            }

        } catch (Exception e) {
            Log.e("loginActivity", "" + e);
            AppUtils.hideSpinner();
            AppUtils.showToast(context, "Something went wrong, Please try again Please check Url");
        }
    }


    /**
     * True for the two seconds after the first back press; a second press inside that window
     * exits.
     */
    boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (exitPending) {
            // The task is hidden first, then the whole process ends, not just this activity.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler posts to the looper of the calling thread, here the main one, and clears
            // the flag after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    /**
     * Focus styling shared by the inputs and the login button. Each instance restyles only the
     * view it was created for, and recolors loginButton's text when that view carries the String
     * tag "4".
     */
    private class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View target;

        public FocusAnimationListener(View target) {
            this.target = target;
        }

        /**
         * Both scale helpers animate to an absolute value over 150 ms; every caller passes 1.0, so
         * they only return a view to normal size.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "scaleX", scaleX);
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "scaleY", scaleY);
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;

                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "alpha", alpha);
                objectAnimator.setDuration(150);
                objectAnimator.start();
            }
        }

        /**
         * On gaining focus, the view tagged "4" gets the theme button background with white text,
         * and any other view gets the focus shape. On losing focus, the "4" view returns to
         * button_drawable with black text and other views to edit_text_drawable. The tag is
         * compared with equals against a String, so a non-String tag never matches.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (target.getTag() != null && target.getTag().equals("4")) {
                        target.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        target.setBackgroundResource(R.drawable.shape_login_focus);
                    }
                } else {
                    if (target.getTag() != null && target.getTag().equals("4")) {
                        target.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        target.setBackgroundResource(R.drawable.shape_login_focus);
                    }
                }
            } else if (!hasFocus) {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (target.getTag() != null && target.getTag().equals("4")) {
                        target.setBackground(getResources().getDrawable(R.drawable.button_drawable));

                        loginButton.setTextColor(getResources().getColor(R.color.colorBlack));
                    } else {
                        target.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                } else {
                    if (target.getTag() != null && target.getTag().equals("4")) {
                        target.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                        loginButton.setTextColor(getResources().getColor(R.color.colorBlack));
                    } else {
                        target.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the saved language on every resume unless it is "en", compared ignoring case.
        String current = AppPreferences.getLanguage(this);
        if (!current.equalsIgnoreCase("en")) {
            AppUtils.applyLocale((Context) this);
        }
    }
}
