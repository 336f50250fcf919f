/*
 * Shows a login form pre-filled with the stored username and password and sends a login when the
 * button is clicked. attemptLogin checks the fields in order and saves the credentials and a fixed
 * server address to LoginPreferences. When the network is up, it turns the address into a Retrofit
 * base URL and asks the server for account info in the background, passing the reply to
 * LoginResponseCallback. FocusAnimator listeners restyle the fields and the button as focus moves.
 * Back must be pressed twice within two seconds to leave the app.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.api2.ApiService;
import com.belvirio.streambondmyrootsmartersplayer.database.BackdropDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.MultiUserDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Rebuilt on every login attempt, because it depends on the base URL worked out in
     * attemptLogin.
     */
    ApiService authService;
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

    List<String> recentUrls;
    MultiUserDatabase sessionStore;
    MovieDatabase movieStore;
    SeriesDatabaseHelper activityHelper;
    private FavouritesDbHelper userStore;
    BackdropDbHelper preferenceStore;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable; a press made
     * while it is true exits the app.
     */
    boolean exitPending = false;
    Activity activity;
    Context context;
    /**
     * Empty until an attempt with the network available sets it to the normalised URL.
     */
    String baseUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so anything it changes is in place before the layout is
        // inflated.
        PlayerHelper.applyTheme(this);

        setContentView(R.layout.activity_login);
        // Has to come after setContentView, because the @BindView fields are looked up in the
        // inflated layout and stay null until this runs.
        ButterKnife.bind(this);

        activity = this;
        context = this;

        // The button is not a @BindView field, so it is looked up here before the click and focus
        // listeners are attached.
        loginButton = findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        sessionStore = new MultiUserDatabase(context);
        recentUrls = new ArrayList<>();
        movieStore = new MovieDatabase(context);
        activityHelper = new SeriesDatabaseHelper(this);
        preferenceStore = new BackdropDbHelper(context);
        userStore = new FavouritesDbHelper(context);

        // Typeface.createFromAsset throws a RuntimeException if this asset path is missing from
        // the APK.
        Typeface type = Typeface.createFromAsset(this.getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(type);

        // These values were saved by an earlier attemptLogin call, so the last credentials entered
        // reappear here.
        et_password.setText(LoginPreferences.getLocalPassword(context));
        et_username.setText(LoginPreferences.getLocalUsername(context));

        // hiding url view from user
        et_url.setVisibility(View.GONE);
        // The field is hidden and given the same fixed address that attemptLogin uses;
        // attemptLogin never reads this field.
        et_url.setText("http://203.0.113.10:25461");

        // Each listener keeps the view it was made for; the button is told apart from the fields
        // by its tag "4".
        et_password.setOnFocusChangeListener(new FocusAnimator(et_password));
        et_username.setOnFocusChangeListener(new FocusAnimator(et_username));
        loginButton.setOnFocusChangeListener(new FocusAnimator(loginButton));

        et_username.requestFocus();

        et_username.setFocusableInTouchMode(true);


    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            // Sends the task to the back, then ends the process and the VM, so nothing after this
            // line runs.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler posts to the main looper, so the flag is reset on the UI thread; two
            // presses more than 2 s apart each just show the toast.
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
        // Only bt_login has this activity as its click listener, so this is the only id handled.
        switch (view.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }

    public void attemptLogin() {

        try {
            et_anyname.getText().toString();
            String username = et_username.getText().toString();
            String password = et_password.getText().toString();
            String url = "http://203.0.113.10:25461";

            // The first failing check sets an error on its field and returns, so only one error
            // shows at a time.
            if (username.isEmpty()) {
                et_username.setError("*requried");
                return;
            } else if (password.isEmpty()) {
                et_password.setError("*requried");
                return;

            } else if (!url.isEmpty()) {

                if (url.contains(" ")) {
                    Toast.makeText(activity, "Please Remove whiteSpaces", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The credentials are saved before the network check, so they are pre-filled next
                // time even if this attempt is made offline.
                LoginPreferences.setUserUrl(url, context);
                LoginPreferences.setLocalUsername(username, context);
                LoginPreferences.setLocalPassword(password, context);

                if (PlayerHelper.isNetworkAvailable(context)) {
                    PlayerHelper.showSpinner(this);

                    // Make the URL start with http:// and end with /
                    if (url.contains("http://") && !url.endsWith("/"))
                        url = url + "/";
                    else if (url.contains("http://") && url.endsWith("/")) {
                        url = url;
                    } else if (!url.contains("http://") && url.endsWith("/"))
                        url = "http://" + url;
                    else
                        url = "http://" + url + "/";


                    // Stores the normalised form, while setUserUrl above stored the value as it
                    // was typed.
                    LoginPreferences.setUrl(url, context);

                    baseUrl = url;


                    // Retrofit.Builder.baseUrl throws IllegalArgumentException on a malformed URL;
                    // the catch below turns that into a toast.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
                    authService = retrofit.create(ApiService.class);

                    // enqueue returns at once and the reply arrives later in
                    // LoginResponseCallback, which gets this activity as its context.
                    authService.getAccountInfo(username, password).enqueue(new LoginResponseCallback(LoginActivity.this));


                } else {

                    // No spinner was shown on this path, so there is nothing to hide.
                    PlayerHelper.showToast(context, "Please check Your Internet Connection");

                }


            } else {
                et_url.setError("*requried");
            }

        } catch (Exception e) {
            // Any exception from the steps above is logged, and the spinner is hidden so the
            // screen does not stay blocked.
            Log.e("loginActivity", "" + e);
            PlayerHelper.hideSpinner();
            PlayerHelper.showToast(context, "Something went wrong, Please try again Please check Url");
        }
    }

    /**
     * Swaps the background and text colour of a single view when it gains or loses focus, and
     * resets its scale to 1 with a short animation.
     */
    private class FocusAnimator implements View.OnFocusChangeListener {
        private final View view;

        public FocusAnimator(View view) {
            this.view = view;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean focused) {

            if (focused) {

                scaleAnimatorX(view, 1f);
                scaleAnimatorY(view, 1f);

                // Both SDK branches apply the same resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        // The text colour is set on loginButton rather than on view, so only the
                        // tag "4" check links this line to the button.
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
                // Returning here keeps the focused styling from being overwritten by the unfocused
                // branch below.
                return;
            }
            if (!focused) {

                scaleAnimatorX(view, 1f);
                scaleAnimatorY(view, 1f);
                alphaAnimatorFocus(view, focused);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        // Puts back the resting look: button_drawable with black text for the
                        // button, and edit_text_drawable for the fields.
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

        /**
         * Animates to an absolute scale over 150 ms; passing 1f brings back normal size whatever
         * the current scale is.
         */
        private void scaleAnimatorX(View view, float size) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", size);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Only animates when focused is true, fading to 0.6 alpha; with false, alpha is left as it
         * is.
         */
        private void alphaAnimatorFocus(View view, boolean focused) {

            if (focused) {

                float alpha = focused ? 0.6f : 0.5f;

                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(view, "alpha", alpha);
                alpha1.setDuration(150);
                alpha1.start();
            }
        }

        private void scaleAnimatorY(View view, float size) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", size);
            scaleY.setDuration(150);
            scaleY.start();

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        {
            // The stored language is compared without regard to case, so "EN" also skips
            // applyLocale.
            String localLanguage = UserPreferences.getLanguage(this);

            if (!localLanguage.equalsIgnoreCase("en")) {
                PlayerHelper.applyLocale((Context) this);
            }
        }
    }
}
