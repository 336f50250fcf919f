/*
 * Login screen that saves a username, password and fixed server address to AccountPreferences,
 * then sends an asynchronous login request through a Retrofit PlayerApi whose reply goes to
 * LoginCallback. onCreate binds the views, prefills the saved credentials and routes the login
 * button through onClick to attemptLogin. FocusEffectListener restyles the fields and the button
 * as focus moves. A double back press exits, and onPause reapplies a non-English language setting.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.network.PlayerApi;
import com.garvilor.dsvodsmatersplayer.database.BackdropDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.database.UserDbHelper;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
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

    @BindView(R.id.tv_appname)
    TextView tv_appname;

    Button loginButton;
    UserDbHelper localStore;
    MovieDatabase categoryRepository;
    SeriesHelper activityHelper;
    List<String> items;
    String serverUrl = "";
    /**
     * Set by the first back press; while it is true, the next back press ends the app.
     */
    boolean exitPressed = false;
    BackdropDatabaseHelper preferenceStore;
    private FavouritesDatabaseHelper cacheStore;
    Activity activity;
    Context context;
    PlayerApi loginApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that whatever theme it sets is in place when the layout
        // inflates.
        DialogHelper.applyThemeStyle(LoginActivity.this);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because the lookups search the inflated content; after this
        // call the bound fields are non-null.
        ButterKnife.bind(this);
        activity = this;
        context = this;
        loginButton = findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        localStore = new UserDbHelper(context);
        items=new ArrayList<String>();
        categoryRepository = new MovieDatabase(context);
        activityHelper = new SeriesHelper(this);
        preferenceStore = new BackdropDatabaseHelper(context);
        cacheStore = new FavouritesDatabaseHelper(context);
        Typeface type = Typeface.createFromAsset(getAssets(),"Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(type);

        // Prefilled from the values attemptLogin stored last time, so a returning user only needs
        // to press login.
        et_password.setText(AccountPreferences.getLocalPassword(context));
        et_username.setText(AccountPreferences.getLocalUsername(context));
        // The address field is hidden and preset; attemptLogin uses its own constant and never
        // reads this field.
        et_url.setVisibility(View.GONE);
        et_url.setText("http://media.example:8080");

        // Each view gets its own listener instance because the listener keeps the view it animates
        // and restyles.
        et_password.setOnFocusChangeListener(new FocusEffectListener(et_password));
        et_username.setOnFocusChangeListener(new FocusEffectListener(et_username));
        loginButton.setOnFocusChangeListener(new FocusEffectListener(loginButton));
        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);

    }




    /**
     * Checks run in order and stop at the first failure, so an empty username sets an error on
     * that field only and leaves the password unchecked; only when all pass, and a network is
     * available, are the spinner and request started.
     */
    public void attemptLogin() {
        try {
            String anyname = et_anyname.getText().toString();
            String username = et_username.getText().toString();
            String password = et_password.getText().toString();
            String url = "http://media.example:8080";
            if (username.isEmpty()) {
                et_username.setError("*requried");
            }else if (password.isEmpty()) {
                et_password.setError("*requried");
            }else if (url.isEmpty()){
                et_url.setError("*requried");
            }else {
                if (url.contains(" ")) {
                    Toast.makeText(activity, "Please Remove whiteSpaces",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Saved before the network check, so the entered credentials persist and are
                    // prefilled next time even when the device is offline.
                    AccountPreferences.setUserUrl(url, context);
                    AccountPreferences.setLocalUsername(username, context);
                    AccountPreferences.setLocalPassword(password, context);
                    if (DialogHelper.isNetworkAvailable(context)) {
                        // Within this method only the catch block dismisses this spinner.
                        DialogHelper.showSpinnerDialog(this);

                        // Make the server address an http:// base URL ending in "/"
                        if (url.contains("http://") && !url.endsWith("/"))
                            url = url + "/";
                        else if (!url.contains("http://") && url.endsWith("/"))
                            url = "http://" + url;
                        else if (!url.contains("http://"))
                            url = "http://" + url + "/";

                        serverUrl = url;
                        AccountPreferences.setUrl(serverUrl, context);

                        // Retrofit throws IllegalArgumentException for a malformed base URL or one
                        // whose path does not end in a slash; the catch block below turns that
                        // into the error toast.
                        Retrofit loginAPI = new Retrofit.Builder().baseUrl(serverUrl).addConverterFactory(GsonConverterFactory.create()).build();
                        loginApi = loginAPI.create(PlayerApi.class);

                        // enqueue returns at once, and the response is delivered later to
                        // LoginCallback, which is given this activity.
                        loginApi.getLoginInfo(username, password).enqueue(new LoginCallback(LoginActivity.this));

                    } else {
                        DialogHelper.showToast(context, "Please check Your Internet Connection");
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception from reading fields, saving or building the client lands here; the
            // spinner is dismissed in case it was already shown.
            Log.e("loginActivity",""+exception);
            DialogHelper.dismissSpinnerDialog();
            DialogHelper.showToast(context, "Something went wrong, Please try again Please check Url");
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within two seconds exits the app
        if (exitPressed) {
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            exitPressed = true;
            Toast.makeText(this, "Please click BACK again to exit",
                    Toast.LENGTH_SHORT).show();
            // The Handler uses this thread's looper, so ResetLoginFlagTask runs on the main thread
            // after 2000 ms; exitPressed stays true until it is cleared.
            Handler handler = new Handler();
            handler.postDelayed(new ResetLoginFlagTask(this), 2000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Reapplies the stored language on every pause whenever it differs from "en", compared
        // ignoring case.
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en"))
            DialogHelper.applyLanguage(this);
    }

    /**
     * Keeps the one view it was built for. The login button is recognized by its tag "4", which
     * also switches loginButton's text colour.
     */
    private class FocusEffectListener implements View.OnFocusChangeListener {

        private final View view;

        public FocusEffectListener(View view) {
            this.view = view;
        }
        private void animateScaleX(float toValue) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", toValue);
            animator.setDuration(150);
            animator.start();
        }
        private void animateAlpha(boolean hasFocus){
            if (hasFocus){
                float  toValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", toValue);
                animator.setDuration(150);
                animator.start();
            }
        }
        private void animateScaleY(float toValue) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", toValue);
            animator.setDuration(150);
            animator.start();
        }


        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(final View v, boolean hasFocus) {
            // Both focus gain and loss animate scale to 1.0 over 150 ms, and the two SDK branches
            // apply the same drawables.
            if (hasFocus) {
                animateScaleX( 1.0f);
                animateScaleY( 1.0f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The tagged button gets the themed button background and white text on focus;
                    // any other view gets the focused drawable.
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(LoginActivity.this.getResources().getColor(R.color.colorWhite));
                    } else {
                        view.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    }
                }else {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        loginButton.setTextColor(LoginActivity.this.getResources().getColor(R.color.colorWhite));
                    } else {
                        view.setBackgroundResource(R.drawable.shape_navigation_drawer_focused);
                    }
                }
            } else {
                if (hasFocus)return;
                animateScaleX( 1.0f);
                animateScaleY( 1.0f);
                animateAlpha(hasFocus);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On losing focus, the tagged button returns to its plain drawable with black
                    // text, and the fields return to the edit-text drawable.
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                        loginButton.setTextColor(LoginActivity.this.getResources().getColor(R.color.colorBlack));
                    } else {
                        view.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                }else {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                        view.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                        loginButton.setTextColor(LoginActivity.this.getResources().getColor(R.color.colorBlack));
                    } else {
                        view.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                }
            }
        }
    }

}
