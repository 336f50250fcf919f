/*
 * Collects a username and password on a sign-in screen, saves them with a server address in
 * AccountPreferences, and sends an account-info request through Retrofit. onCreate inflates the
 * layout, binds the views, fills in the saved credentials and installs the click and focus
 * listeners. A click on the login button calls attemptLogin, which checks the fields, turns the
 * address into a base URL and enqueues the call with a LoginCallback that receives the reply.
 * FocusAnimator changes backgrounds and scale as views gain or lose focus, and onBackPressed needs
 * two presses within two seconds to end the process.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.model.AccountInfo;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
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
import com.dallafen.flixsupremesmartersplayer.api.PlayerApi;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.BackdropDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.UserDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Also acts as the click listener for the login button, which it registers in onCreate.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both this field and context are set to this activity in onCreate, and attemptLogin uses them
     * for toasts, preferences and the network check.
     */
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

    /**
     * Holds the normalized base URL from the latest attemptLogin that passed validation and the
     * network check, and stays empty until then.
     */
    String serverUrl = "";

    Button loginButton;

    // Retrofit service for the login request
    PlayerApi authApi;


    List<String> stringList;
    UserDatabaseHelper databaseHelper;

    MovieDatabaseHelper settingsStore;
    SeriesDatabaseHelper activityHelper;
    private FavouritesDbHelper favoritesStore;
    BackdropDbHelper playlistStore;

    /**
     * Set by the first back press and cleared by a delayed runnable two seconds later, as
     * onBackPressed shows.
     */
    boolean exitPressed = false;

    /**
     * Attempts to sign in with the account specified by the login form.
     * If required fields are missing or the url contains whitespace, the
     * errors are presented and no actual login attempt is made.
     */
    public void attemptLogin() {


        try {
            String anyName = et_anyname.getText().toString();
            final String username = et_username.getText().toString();
            final String password = et_password.getText().toString();
            final String _url = et_url.getText().toString();

            // The checks run in order and stop at the first empty field, so only one field shows
            // an error at a time.
            if (username.isEmpty()) {
                et_username.setError("*requried");
            } else if (password.isEmpty()) {
                et_password.setError("*requried");
            } else if (_url.isEmpty()) {
                et_url.setError("*requried");
            } else {
                // An address with any space only gets a toast, so nothing is saved and no request
                // is made.
                if (_url.contains(" ")) {
                    Toast.makeText(activity, "Please Remove whiteSpaces", Toast.LENGTH_SHORT).show();
                } else {
                    // The credentials are saved before the network check, so they are kept even
                    // when offline, and onCreate fills them in on the next launch.
                    AccountPreferences.setUserUrl(_url, context);
                    AccountPreferences.setLocalUsername(username, context);
                    AccountPreferences.setLocalPassword(password, context);

                    if (DialogHelper.isNetworkAvailable(context)) {
                        DialogHelper.showSpinnerDialog(this);

                        // This local value shadows the field until it is copied into it below, and
                        // the four branches cover every combination of the two tests, so it is
                        // always assigned.
                        String serverUrl = "";

                        // normalize the url to an http:// base that ends with '/'
                        if (_url.contains("http://") &&
                                !_url.endsWith("/")) {
                            serverUrl = _url + "/";
                        } else if (_url.contains("http://") &&
                                _url.endsWith("/")) {
                            serverUrl = _url;
                        } else if (!_url.contains("http://") &&
                                _url.endsWith("/")) {
                            serverUrl = "http://" + _url;
                        } else if (!_url.contains("http://") &&
                                !_url.endsWith("/")) {
                            serverUrl = "http://" + _url + "/";
                        }
                        this.serverUrl = serverUrl;

                        AccountPreferences.setUrl(this.serverUrl, context);

                        // Retrofit's baseUrl needs the trailing '/', which the steps above add,
                        // and a malformed address makes it throw, which lands in the catch block
                        // below.
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(serverUrl)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();

                        authApi = retrofit.create(PlayerApi.class);

                        // enqueue returns at once, and the reply is handled off this method by the
                        // LoginCallback that receives this activity.
                        Call<AccountInfo> model = authApi.getAccountInfo(username, password);
                        model.enqueue(new LoginCallback(this));
                    } else {
                        DialogHelper.showToast(context, "Please check Your Internet Connection");
                    }


                }


            }
        } catch (Exception ex) {
            // Any exception from reading the fields through enqueue ends here, where the spinner
            // is dismissed and a generic error toast is shown.
            Log.e("loginActivity", ex + "");
            DialogHelper.dismissLoadingDialog();
            DialogHelper.showToast(context, "Something went wrong, Please try again Please check Url");
        }
    }

    @Override
    public void onBackPressed() {
        // For example, presses at 0 s and 1.5 s exit, but presses at 0 s and 2.5 s only show the
        // toast twice, because the runnable cleared the flag at 2 s.
        if (exitPressed) {
            // Moves the task to the background and then kills the process, so the lifecycle
            // callbacks that would normally follow do not run.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            this.exitPressed = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exitPressed = false;
                }
            }, 2000);
        }

    }

    @Override
    public void onClick(View view) {
        // Only the login button is handled, and clicks from any other view fall through without
        // effect.
        switch (view.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before setContentView, and ButterKnife.bind must come after setContentView
        // because it resolves the @BindView fields from the inflated layout.
        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        activity = this;
        context = this;

        // The login button has no @BindView, so it is looked up by hand and routed to onClick.
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);

        databaseHelper = new UserDatabaseHelper(context);
        stringList = new ArrayList<>();

        settingsStore = new MovieDatabaseHelper(context);
        activityHelper = new SeriesDatabaseHelper(this);
        playlistStore = new BackdropDbHelper(context);
        favoritesStore = new FavouritesDbHelper(context);

        Typeface appTitle = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(appTitle);

        // Fills in the values that attemptLogin saved last.
        et_password.setText(AccountPreferences.getLocalPassword(context));
        et_username.setText(AccountPreferences.getLocalUsername(context));

        // The address field stays hidden with fixed text, so attemptLogin always normalizes that
        // address unless code changes the text.
        et_url.setVisibility(View.GONE);
        et_url.setText("http://media-portal.example:8080");

        // The hidden address field gets no focus listener.
        et_password.setOnFocusChangeListener(new FocusAnimator(et_password));
        et_username.setOnFocusChangeListener(new FocusAnimator(et_username));
        loginButton.setOnFocusChangeListener(new FocusAnimator(loginButton));

        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The language is reapplied on every pause unless the stored code equals "en", compared
        // ignoring case.
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            DialogHelper.applyLanguage((Context) this);
        }
    }

    /**
     * Each instance styles one view, and a tag of "4" marks the login button, which gets the
     * themed background and white text on focus and button_drawable with black text on blur, while
     * other views switch between the focus shape and the edit-text drawable.
     */
    private class FocusAnimator implements View.OnFocusChangeListener {
        private final View target;

        public FocusAnimator(View view) {
            target = view;
        }

        /**
         * Animates to an absolute scale over 150 ms, and onFocusChange always passes 1, which
         * returns the view to its normal size.
         */
        private void animateScaleX(float value) {
            ObjectAnimator animateX = ObjectAnimator.ofFloat(target, "scaleX", value);
            animateX.setDuration(150);
            animateX.start();
        }

        private void animateAlpha(boolean gainFocus) {
            float value = gainFocus ? 0.6f : 0.5f;
            if (gainFocus) {

                ObjectAnimator animationAlpha = ObjectAnimator.ofFloat(target, "alpha", value);
                animationAlpha.setDuration(150);
                animationAlpha.start();
            }
        }

        private void animateScaleY(float value) {
            ObjectAnimator animateY = ObjectAnimator.ofFloat(target, "scaleY", value);
            animateY.setDuration(150);
            animateY.start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View view, boolean b) {
            // Both SDK branches below run the same steps, so focus styling is the same on every
            // version.
            if (b) {
                animateScaleX(1);
                animateScaleY(1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The tag is compared with the string "4", and setTextColor changes
                    // loginButton directly rather than target.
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

            } else {
                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(b);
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
}
