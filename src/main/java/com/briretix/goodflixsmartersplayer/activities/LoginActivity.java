/*
 * Login screen: it prefills the username and password saved in AccountStore, checks the fields
 * when the login button is clicked, stores the credentials and a normalised portal base URL, then
 * builds a Retrofit client and enqueues an account-info request whose reply goes to LoginCallback.
 * FocusHighlightListener restyles the fields and the button as focus moves between them. The back
 * key has to be pressed twice to quit. The portal address comes from a fixed string, not from the
 * hidden et_url field.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.d.ApiService;
import com.briretix.goodflixsmartersplayer.database.AccountStore;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.BackdropDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.database.MultiUserDbHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;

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

    /**
     * Set in attemptLogin and also saved through AccountStore.setUrl. It stays empty until an
     * attempt gets past validation and the network check.
     */
    String baseUrl = "";
    ApiService loginApi;
    Activity activity;
    Context context;
    MovieDatabase categoryRepository;
    SeriesDatabase seriesDatabase;
    Button loginButton;
    List<String> urlHistory;
    MultiUserDbHelper dataStore;
    BackdropDatabaseHelper syncManager;
    private FavouritesDatabaseHelper contentCache;
    /**
     * Set by the first back press. While it is true, the next press ends the process.
     */
    boolean backPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_login);
        // Fills the @BindView fields through LoginActivity_ViewBinding. They are null before this
        // call, so it must come after setContentView.
        ButterKnife.bind(this);

        activity = this;
        context = this;
        loginButton = findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        dataStore = new MultiUserDbHelper(context);
        urlHistory = new ArrayList<>();
        categoryRepository = new MovieDatabase(context);
        seriesDatabase = new SeriesDatabase(LoginActivity.this);
        syncManager = new BackdropDatabaseHelper(context);
        contentCache = new FavouritesDatabaseHelper(context);

        Typeface iptvfont = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(iptvfont);

        // These are the credentials saved by the last attempt that passed validation, so a
        // returning user only has to press login.
        String password = AccountStore.getLocalPassword(context);
        String username = AccountStore.getLocalUsername(context);

        et_password.setText(password);
        et_username.setText(username);
        // The URL field is hidden, and attemptLogin never reads its text; it uses its own copy of
        // the same address.
        et_url.setVisibility(View.GONE);
        et_url.setText("http://portal.example:25461/");

        // Each listener holds the view it restyles. The login button is told apart by its tag
        // inside the listener.
        et_password.setOnFocusChangeListener(new FocusHighlightListener(et_password));
        et_username.setOnFocusChangeListener(new FocusHighlightListener(et_username));
        loginButton.setOnFocusChangeListener(new FocusHighlightListener(loginButton));
        // Focus starts on the username field, and being focusable in touch mode lets it keep focus
        // after a touch.
        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);
    }


    @Override
    public void onClick(View v) {
        // Only the login button is routed here; any other id is ignored.
        switch (v.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }

    /**
     * Checks username, then password, then address, and stops at the first empty one with an error
     * on that field, saving nothing. Once the checks pass, the credentials are saved even if the
     * network check then fails.
     */
    public void attemptLogin() {
        try {
            String anyname = et_anyname.getText().toString();
            String username = et_username.getText().toString();
            String password = et_password.getText().toString();
            String PortalUrl = "http://portal.example:25461/";
            if (username.isEmpty()) {
                et_username.setError("*requried");
            } else if (password.isEmpty()) {
                et_password.setError("*requried");
            } else if (PortalUrl.isEmpty()) {
                et_url.setError("*requried");
            } else {
                // A space stops the attempt here, before anything is saved.
                if (PortalUrl.contains(" ")) {
                    Toast.makeText(activity, "Please Remove whiteSpaces", Toast.LENGTH_SHORT).show();
                    return;
                }

                AccountStore.setUserUrl(PortalUrl, context);
                AccountStore.setLocalUsername(username, context);
                AccountStore.setLocalPassword(password, context);

                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    // Shown before the request is built; the catch block below hides it again if
                    // setup throws.
                    PlaylistDialogs.showLoadingAnimation(LoginActivity.this);
                    // Normalise the portal address to an http:// base ending with a slash
                    if (PortalUrl.contains("http://") && !PortalUrl.endsWith("/")) {
                        baseUrl = PortalUrl + "/";
                    } else {
                        if (PortalUrl.contains("http://") && PortalUrl.endsWith("/")) {
                            baseUrl = PortalUrl;
                        } else {
                            if (!PortalUrl.contains("http://") && PortalUrl.endsWith("/")) {
                                baseUrl = "http://" + PortalUrl;
                            } else {
                                baseUrl = "http://" + PortalUrl + "/";
                            }
                        }
                    }

                    AccountStore.setUrl(baseUrl, context);
                    // Retrofit's baseUrl throws IllegalArgumentException for a URL that does not
                    // end in "/", which the normalisation prevents. Other malformed input still
                    // throws and lands in the catch.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
                    loginApi = retrofit.create(ApiService.class);
                    // enqueue returns at once. The response or failure is delivered later to
                    // LoginCallback, which is given this activity.
                    loginApi.getAccountInfo(username, password).enqueue(new LoginCallback(LoginActivity.this));
                } else {
                    PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
                }
            }
        } catch (Exception e) {
            // Any exception from the checks, storage or Retrofit setup ends here: the loader is
            // hidden and a generic message is shown.
            Log.e("loginActivity", "" + e);
            PlaylistDialogs.hideLoadingAnimation();
            PlaylistDialogs.showMessage(context, "Something went wrong, Please try again Please check Url");
        }
    }

    @Override
    public void onBackPressed() {
        // The first press only arms the flag and shows a toast; a press while the flag is set
        // sends the task back and kills the process.
        if (backPressedOnce) {
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // ResetLoginFlagTask is posted on the main thread's looper to run 2000 ms later, and it
        // receives this activity.
        new Handler().postDelayed(new ResetLoginFlagTask(this), 2000);
    }


    /**
     * Swaps a view's background between a focused and a normal drawable. A String tag equal to "4"
     * marks the login button, which also switches its text between white and black; an Integer tag
     * of 4 would not match equals("4").
     */
    private class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View view;
        public FocusHighlightListener(View view) {
            this.view = view;
        }
        /**
         * Runs a 150 ms animation of the view's scale. Both focus branches target 1.0, so the view
         * always settles at normal size.
         */
        private void animateScaleX(float targetScale) {
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(view, "scaleX", targetScale);
            scaleAnim.setDuration(150);
            scaleAnim.start();
        }
        private void animateScaleY(float targetScale) {
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(view, "scaleY", targetScale);
            scaleAnim.setDuration(150);
            scaleAnim.start();
        }
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float targetAlpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", targetAlpha);
                alphaAnim.setDuration(150);
                alphaAnim.start();
            }
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
            } else if (!hasFocus){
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

    @Override
    protected void onPause() {
        super.onPause();
        // Any stored language other than "en" (compared case-insensitively) is reapplied each time
        // this screen pauses.
        if (!AppSettingsStore.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLanguage(this);
        }
    }


}
