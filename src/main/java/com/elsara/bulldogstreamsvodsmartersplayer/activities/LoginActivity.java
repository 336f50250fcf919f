/*
 * Signs a user in to a streaming portal. onCreate inflates the form, binds its views through
 * ButterKnife, opens the local databases and fills in the username and password from LoginPrefs. A
 * click on the login button runs login, which checks the input and saves the credentials. It then
 * turns the fixed server address into a Retrofit base URL and queues a user-info request whose
 * result goes to LoginResponseCallback. FocusAnimator restyles the fields and the button as focus
 * moves, and onBackPressed needs two presses to quit.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.api2.PlayerApi;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MultiUserDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_appname)
    TextView tv_appname;

    @BindView(R.id.et_anyname)
    EditText et_anyname;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_url)
    EditText et_url;
    Button loginButton;
    Activity activity;
    Context context;
    /**
     * Rebuilt on every login call from the base URL derived there; only the instance from the
     * latest call is kept.
     */
    PlayerApi authService;
    com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper categoryStore;
    com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase activityHelper;
    com.elsara.bulldogstreamsvodsmartersplayer.database.BackdropDatabase favoriteStore;
    private FavouritesDatabase watchHistory;
    /**
     * Only the login button is handled here; a click from any other view that uses this listener
     * falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                login();
                break;
        }
    }

    /**
     * Runs on the UI thread and returns quickly. Each failed check sets a field error or shows a
     * toast and returns, and the request itself is queued rather than awaited. Any exception, such
     * as Retrofit rejecting a malformed base URL, is caught at the end, which closes the spinner
     * and shows a generic toast.
     */
    public void login() {
        try {
            et_anyname.getText().toString();
            String username = et_username.getText().toString();
            String password = et_password.getText().toString();
            // The address is a fixed value and is not read from et_url, which onCreate hides and
            // fills with the same string; the empty and whitespace checks below therefore always
            // pass for it.
            String serverUrl = "portal.example:80";

            if (username.isEmpty()) {
                et_username.setError("*requried");
                return;
            }
            if (password.isEmpty()) {
                et_password.setError("*requried");
                return;
            }
            if (serverUrl.isEmpty()) {
                et_url.setError("*requried");
                return;
            }

            if (serverUrl.contains(" ")) {
                Toast.makeText(activity, "Please Remove whiteSpaces", Toast.LENGTH_SHORT).show();
                return;
            }

            // Credentials and the raw address are saved before the connectivity check, so they
            // stay in LoginPrefs even when no request is sent, and onCreate fills them in next
            // time.
            LoginPrefs.setUserUrl(serverUrl, context);
            LoginPrefs.setUsername(username, context);
            LoginPrefs.setPassword(password, context);

            // With no network the method returns after a toast before any spinner is shown, so
            // nothing needs dismissing on that path.
            if (PlaylistHelper.isNetworkAvailable(context)) {
                PlaylistHelper.showSpinner(this);
            } else {
                PlaylistHelper.showToast(context, "Please check Your Internet Connection");

                return;
            }

            // Build an http:// base URL from the server address
            if (serverUrl.contains("http://") && !serverUrl.endsWith("/")) {
                baseUrl = serverUrl + "/";
            } else if (!serverUrl.contains("http://") && !serverUrl.endsWith("/")) {
                baseUrl = "http://" + serverUrl + "/";
            } else if (!serverUrl.contains("http://") && serverUrl.endsWith("/")) {
                baseUrl = "http://" + serverUrl;
            } else if (serverUrl.contains("http://") && serverUrl.endsWith("/")) {
                baseUrl = serverUrl;
            }

            LoginPrefs.setUrl(baseUrl, context);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            authService = retrofit.create(PlayerApi.class);

            // enqueue returns at once and the response is delivered to LoginResponseCallback,
            // which is given this activity; this method dismisses the spinner shown above only on
            // an exception.
            authService.getUserInfo(username, password).enqueue(new LoginResponseCallback(this));
        } catch (Exception e) {
            Log.e("loginActivity", "" + e);
            PlaylistHelper.dismissSpinner();
            PlaylistHelper.showToast(context, "Something went wrong, Please try again Please check Url");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyLanguage is called before setContentView, so any locale it sets is already in place
        // when the layout's strings are inflated.
        PlaylistHelper.applyLanguage(this);
        setContentView(R.layout.activity_login);

        // Fills the @BindView fields through LoginActivity_ViewBinding; it must come after
        // setContentView, because those lookups throw if a view is missing from the inflated
        // layout.
        ButterKnife.bind(this);
        activity = this;
        context = this;
        // The button is looked up by hand, not bound, and must be assigned before any
        // FocusAnimator runs, because onFocusChange sets this button's text color directly.
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);

        userStore = new MultiUserDatabaseHelper(context);
        items = new ArrayList<>();

        categoryStore = new com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper(context);
        activityHelper=new com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase(this);
        favoriteStore=new com.elsara.bulldogstreamsvodsmartersplayer.database.BackdropDatabase(context);
        watchHistory=new FavouritesDatabase(context);

        // createFromAsset throws if the path doesn't match an asset file exactly, which would stop
        // onCreate here.
        Typeface type = Typeface.createFromAsset(getAssets(),"Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(type);

        et_password.setText(LoginPrefs.getPassword(context));
        et_username.setText(LoginPrefs.getUsername(context));

        // Hidden and set to the fixed address, so the user enters only a username and password.
        et_url.setVisibility(View.GONE);
        et_url.setText("portal.example:80");
        et_password.setOnFocusChangeListener(new FocusAnimator(et_password));
        et_username.setOnFocusChangeListener(new FocusAnimator(et_username));
        loginButton.setOnFocusChangeListener(new FocusAnimator(loginButton));
        // Focus starts on the username field, which also runs its FocusAnimator once.
        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);
    }

    String baseUrl = "";
    com.elsara.bulldogstreamsvodsmartersplayer.database.MultiUserDatabaseHelper userStore;
    List<String> items;
    /**
     * True from a first back press until the posted runnable runs; a second press while it is set
     * quits.
     */
    boolean exitPending = false;

    /**
     * A first press sets exitPending, shows a toast and posts LoginFlagResetRunnable to run 2000
     * ms later on this thread's looper. A press while exitPending is still true moves the task to
     * the back and kills the whole process, not just this activity.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            exitPending = true;
            Toast.makeText(LoginActivity.this,
                    "Please click BACK again to exit",
                    Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new LoginFlagResetRunnable(this), 2000);
        }
    }

    /**
     * One instance is attached to each view. A focus change scales the view to 1 on both axes over
     * 150 ms and swaps its background; a view whose tag equals the string "4" gets the button
     * drawables and also changes loginButton's text color.
     */
    private class FocusAnimator implements View.OnFocusChangeListener {
        /**
         * The view whose scale, alpha and background change with its focus
         */
        private final View view;

        public FocusAnimator(View view) {
            this.view = view;
        }

        /**
         * Animates the horizontal scale of the view
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Fades to alpha 0.6 over 150 ms only when hasFocus is true; a false argument leaves alpha
         * unchanged.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaScale = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alphaScale);
                animator.setDuration(150);
                animator.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1);
                animateScaleY(1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // getTag is compared with the String "4" through equals, so an Integer tag
                    // never matches and the view falls into the field branch.
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        view.setBackgroundResource(R.drawable.splash_for_tv);
                    }
                } else {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        view.setBackgroundResource(R.drawable.splash_for_tv);
                    }
                }

            } else if (!hasFocus) {
                // Losing focus restores the plain field or button drawable and, for the tagged
                // view, black button text.
                animateScaleX(1f);
                animateScaleY(1f);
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
     * Re-applies the stored language each time the activity returns to the foreground, unless it
     * is "en" in any letter case.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!AppPrefs.getLanguage(this).equalsIgnoreCase("en")) {

            PlaylistHelper.applyLanguage(this);
        }
    }
}
