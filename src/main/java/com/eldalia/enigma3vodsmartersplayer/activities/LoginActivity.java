/*
 * Shows a login form and starts the account check against a server. The username and password
 * fields are filled from saved values, and the URL field is hidden. attemptLogin validates the
 * input, saves the credentials through UserAccount, turns a fixed address into a base URL that
 * ends in "/", and queues a Retrofit account-info request whose reply goes to LoginCallback.
 * onCreate must run first, because it binds the views and sets the context and activity fields
 * that attemptLogin uses. Exiting takes two back presses within two seconds, and
 * FocusAnimationListener restyles each field and the button as focus moves.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

import com.eldalia.enigma3vodsmartersplayer.api.PlayerApi;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.database.BackdropDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.eldalia.enigma3vodsmartersplayer.database.UserDatabase;
import com.braritix.fhdmoviesprosmartersplayer.R;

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

    /**
     * Set by attemptLogin just before Retrofit is built. Every normalization branch leaves it
     * ending in "/", which Retrofit's builder requires for a base URL that has a path.
     */
    String baseUrl = "";
    @BindView(R.id.tv_appname)
    TextView tv_appname;

    Button loginButton;
    Context context;
    Activity activity;
    PlayerApi loginApi;
    UserDatabase settingsStore;
    List<String> urlHistory;
    MovieDatabase categoryStore;
    SeriesDatabaseHelper activityHelper;
    BackdropDatabase accountStore;
    private FavouritesDatabase databaseHelper;

    /**
     * Set by the first back press and cleared by a delayed Runnable 2000 ms later. A second press
     * inside that window exits instead of showing the toast again.
     */
    boolean exitPending = false;

    /**
     * Reads the username and password from the fields, but takes the address from a constant.
     * Validation stops at the first empty value, and only that field is marked with an error. Any
     * exception while the request is being set up is caught below, which dismisses the spinner and
     * shows a generic toast.
     */
    public void attemptLogin() {
        try {
            String anyname = et_anyname.getText().toString();
            String username = et_username.getText().toString();
            String password = et_password.getText().toString();
            // The address is fixed here and not read from et_url, so the hidden field's text never
            // reaches the request.
            String url = "http://203.0.113.10:8111";

            boolean cancel = false;
            // The checks are chained with else-if, so when username and password are both empty
            // only the username field shows an error.
            if (username.isEmpty()) {
                et_username.setError("*requried");
                cancel = true;
            } else if (password.isEmpty()) {
                et_password.setError("*requried");
                cancel = true;
            } else if (url.isEmpty()) {
                et_url.setError("*requried");
                cancel = true;
            }

            if (!cancel) {
                // A URL with a space stops the login with a toast before anything is saved.
                if (url.contains(" ")) {
                    Toast.makeText(activity, "Please Remove whiteSpaces", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Credentials are saved before the network check, so they persist even when
                    // offline, and onCreate puts them back into the fields on the next launch.
                    UserAccount.setUserUrl(url, context);
                    UserAccount.setLocalUsername(username, context);
                    UserAccount.setLocalPassword(password, context);
                    if (PlaylistDialogs.isNetworkAvailable(context)) {
                        // The spinner is shown before the request is built. If building it throws,
                        // the catch block dismisses the spinner.
                        PlaylistDialogs.showSpinner(this);

                        if (url.contains("http://") && (!url.endsWith("/"))) {
                            baseUrl = url + "/";
                        } else if (url.contains("http://") && (url.endsWith("/"))) {
                            baseUrl = url;
                        } else if (!(url.contains("http://")) && (url.endsWith("/"))) {
                            baseUrl = "http://" + url;
                        } else {
                            baseUrl = "http://" + url + "/";
                        }

                        // The normalized base URL is stored separately from the raw URL saved
                        // above.
                        UserAccount.setUrl(baseUrl, context);

                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(baseUrl)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();
                        loginApi = retrofit.create(PlayerApi.class);
                        // enqueue returns at once. The reply is delivered later to LoginCallback,
                        // which is given this activity.
                        loginApi.getAccountInfo(username, password).enqueue(new LoginCallback(this));

                    } else {
                        PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                    }
                }
            }
        } catch (Exception e) {
            Log.e("loginActivity", "" + e);
            PlaylistDialogs.dismissLoading();
            PlaylistDialogs.showToast(context, "Something went wrong, Please try again Please check Url");
        }
    }

    @Override
    public void onBackPressed() {
        // On the second press within the window, the task is sent to the back, and then the
        // process is killed and the VM exited.
        if (exitPending) {
            // Minimize app.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is created on the main thread, so the Runnable that resets the flag also
            // runs there, 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onClick(View view) {
        // Only bt_login is handled. Clicks from any other view that registers this listener are
        // ignored.
        switch (view.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }

    /**
     * The order matters. The theme is applied before setContentView, ButterKnife.bind must run
     * before tv_appname or the EditTexts are used, and context must be set before the database
     * helpers are built with it. createFromAsset throws if the font file is missing from assets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        activity = this;
        context = this;
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        settingsStore = new UserDatabase(context);
        urlHistory = new ArrayList<>();
        categoryStore = new MovieDatabase(context);
        activityHelper = new SeriesDatabaseHelper(this);
        accountStore = new BackdropDatabase(context);
        databaseHelper = new FavouritesDatabase(context);

        Typeface bark = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(bark);
        // The fields are filled with the credentials saved by an earlier attemptLogin.
        et_password.setText(UserAccount.getLocalPassword(context));
        et_username.setText(UserAccount.getLocalUsername(context));
        // The URL field is hidden and filled with the same constant that attemptLogin uses.
        et_url.setVisibility(View.GONE);
        et_url.setText("http://203.0.113.10:8111");
        // Only the password field, the username field and the login button get focus styling.
        // et_anyname and et_url keep their default look.
        et_password.setOnFocusChangeListener(new FocusAnimationListener(et_password));
        et_username.setOnFocusChangeListener(new FocusAnimationListener(et_username));
        loginButton.setOnFocusChangeListener(new FocusAnimationListener(loginButton));
        // The username field takes initial focus, so keyboard or remote navigation starts there.
        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The locale is reapplied on every resume whenever the saved language is not "en" in any
        // letter case.
        if (!PlayerSettings.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLocale(this);
        }
    }

    /**
     * Holds one view per instance and restyles it on focus change. A tag equal to "4" marks the
     * button styling path, and every other view gets the edit-text shapes.
     */
    private class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusAnimationListener(View view) {
            this.view = view;
        }

        private void animateScaleX(float value) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(view, "scaleX", value);
            animation.setDuration(150L);
            animation.start();
        }

        /**
         * Animates only when increase is true, fading to alpha 0.6 over 150 ms.
         */
        private void animateAlpha(boolean increase) {
            float alpha;
            if (increase) {
                alpha = increase ? 0.6f : 0.5f;
                ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animation.setDuration(150L);
                animation.start();
            }
        }

        private void animateScaleY(float value) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(view, "scaleY", value);
            animation.setDuration(150L);
            animation.start();
        }

        /**
         * Both SDK branches do the same thing. On focus, a view tagged "4" gets the theme button
         * background; on blur it gets button_drawable. Either way the text color is always set on
         * loginButton, not on the view passed in. Views without the tag switch between
         * shape_login_focus and edit_text_drawable. Scale is animated to 1.0 in both directions.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        view.setBackgroundResource(R.drawable.shape_login_focus);
                    }
                } else {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        view.setBackgroundResource(R.drawable.shape_login_focus);
                    }
                }
            } else if (!hasFocus) {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                        loginButton.setTextColor(getResources().getColor(R.color.colorBlack));
                    } else {
                        view.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                } else {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                        loginButton.setTextColor(getResources().getColor(R.color.colorBlack));
                    } else {
                        view.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                }
            }
        }
    }
}
