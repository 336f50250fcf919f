/*
 * Runs the sign-in screen: it fills the username and password fields from AccountPrefs, checks the
 * entered values, saves them and sends an account-info request to the streaming server. A click on
 * the login button leads to attemptLogin, which builds a Retrofit client for the fixed server
 * address and hands the reply to LoginResponseCallback. FocusEffectListener restyles the inputs
 * and the login button as focus moves between them. A second back press within two seconds closes
 * the whole process.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.database.BackdropDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.network.ApiService;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only in attemptLogin, after the address has been normalized; the same value is saved
     * through AccountPrefs.setUrl and used as the Retrofit base URL.
     */
    String baseUrl = "";
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_url)
    EditText et_url;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_anyname)
    EditText et_anyname;
    ApiService loginService;
    Button loginButton;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    Context context;
    Activity activity;
    List<String> entries;
    MovieDatabaseHelper contentRepository;
    BackdropDbHelper recentStore;
    MovieDatabaseHelper categoryRepository;
    ProgressDialog progressHelper;
    /**
     * True for two seconds after the first back press; onBackPressed reads it to tell a first
     * press from a second one.
     */
    boolean backPressedOnce=false;
    private FavouritesDbHelper favoriteStore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // The theme has to be applied before setContentView so that the inflated layout picks it
        // up.
        PlaylistDialogs.applyColorTheme(LoginActivity.this);
        setContentView(R.layout.activity_login);
        // Binding must come after setContentView, because it looks up the annotated views in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        activity = this;
        context = this;
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        contentRepository = new MovieDatabaseHelper(context);
        entries = new ArrayList<>();
        categoryRepository = new MovieDatabaseHelper(context);
        progressHelper = new ProgressDialog(this);
        recentStore = new BackdropDbHelper(context);
        favoriteStore = new FavouritesDbHelper(context);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(typeface);

        // Pre-fills the saved credentials so a returning user can sign in again without typing
        // them.
        et_password.setText(AccountPrefs.getPassword(context));
        et_username.setText(AccountPrefs.getUsername(context));
        // The address field stays hidden but still gets the fixed server address; attemptLogin
        // uses its own copy of that value and not this field.
        et_url.setVisibility(View.GONE);
        et_url.setText("http://stream.example:25461/");

        // Only these three views get the focus effect; the name field and the hidden address field
        // keep their normal look.
        et_password.setOnFocusChangeListener(new FocusEffectListener(et_password));
        et_username.setOnFocusChangeListener(new FocusEffectListener(et_username));
        loginButton.setOnFocusChangeListener(new FocusEffectListener(loginButton));

        // Focus starts on the username field, which triggers its focus effect right after launch.
        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);
    }

    /**
     * All clicks come here, because onCreate registers the activity as the button's listener; only
     * the login button id is handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }

    /**
     * Validates the input, saves it, builds a Retrofit client and starts the account request. Any
     * exception thrown along the way is caught below, so a bad address ends in a toast and not a
     * crash.
     */
    public void attemptLogin() {
        try {
            String name = et_anyname.getText().toString();
            String userName = et_username.getText().toString();
            String password = et_password.getText().toString();
            String url = "http://stream.example:25461/";



            // The checks run in order and stop at the first failure, so only one field shows an
            // error at a time; an empty username is reported even when the password is empty too.
            if (userName.isEmpty()) {
                et_username.setError("*requried");
            } else if (password.isEmpty()) {
                et_password.setError("*requried");
            } else if (url.isEmpty()) {
                et_url.setError("*requried");
            } else if (url.contains(" ")) {
                Toast.makeText(activity,"Please Remove whiteSpaces",Toast.LENGTH_SHORT).show();
            } else {
                // The credentials are saved before the network check, so they are kept even when
                // the device is offline and no request is sent.
                AccountPrefs.setUserUrl(url, context);
                AccountPrefs.setUsername(userName, context);
                AccountPrefs.setPassword(password, context);
                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    // Only the catch block below closes this spinner; on success or failure of the
                    // request it is left for LoginResponseCallback to handle.
                    PlaylistDialogs.showSpinner(this);
                    // Make sure the server URL has an http:// scheme and a trailing slash
                    if (url.contains("http://") && !url.endsWith("/")) {
                        url = url + ("/");

                    } else if (url.contains("http://") && url.endsWith("/")) {
                        url = url;

                    } else if (!url.contains("http://") && url.endsWith("/")) {
                        url = "http://" + url;

                    } else if (!url.contains("http://") && !url.endsWith("/")) {
                        url = "http://" + url + ("/");

                    }
                    baseUrl = url;
                    AccountPrefs.setUrl(baseUrl, context);


                    // Retrofit rejects a base URL that does not end in a slash, and build throws
                    // for an address it cannot parse; such errors end up in the catch block.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    loginService = retrofit.create(ApiService.class);

                    // The call is queued and runs in the background; the result reaches
                    // LoginResponseCallback, which holds this activity.
                    loginService.getAccountInfo(userName, password).enqueue(new LoginResponseCallback(this));


                } else {
                    PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                }
            }
        } catch (Exception e) {
            // Closes any spinner opened above, so a failed setup does not leave the screen
            // blocked.
            Log.e("loginActivity", "" + e);
            PlaylistDialogs.dismissSpinner();
            PlaylistDialogs.showToast(context, "Something went wrong, Please try again Please check Url");
        }

    }

    /**
     * Needs two back presses within two seconds. The second press sends the task to the back and
     * ends the process, instead of only finishing the activity.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Clears the flag after 2000 ms, so a later press counts as a first press again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Gives one view a short animated change and swaps its background when it gains or loses
     * focus. A tag equal to "4" marks the login button, which also changes its text color.
     */
    private class FocusEffectListener implements View.OnFocusChangeListener {

        private final View view;

        public FocusEffectListener(View view) {
            this.view = view;
        }

        /**
         * Animates the given axis to the given scale over 150 ms; the scale is absolute, not
         * relative to the current one.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        /**
         * Animates to alpha 0.6 only when hasFocus is true; when it is false, no animation starts.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleY.setDuration(150);
                scaleY.start();
            }
        }

        /**
         * Both API-level branches set the same drawables, so the look is the same above and below
         * Lollipop.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                animateScaleY(1.0f);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The tag is compared as the string "4", so a view with no tag or any other
                    // tag gets the text-field drawable.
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
                // Returning here keeps the blur branch below from running in the same call.
                return;

            }
            if (hasFocus) {
                return;
            } else {
                // The focus-lost path puts back the resting drawables, and black text for the
                // login button.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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

    /**
     * Applies the saved language each time the screen comes back to the front, except when it is
     * English; after a settings change this takes effect without restarting the app.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String Language = SettingsPrefs.getLanguage(this);
        if (!Language.equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLanguage((Context) this);
        }

    }


}
