/*
 * Shows a login form that saves the entered username and password, builds a Retrofit client for a
 * server URL fixed in code, and requests account info, passing the reply to LoginResponseCallback.
 * onCreate must run first. It binds the views, sets context and the click listener, creates the
 * database helpers and fills the form from AccountSettings, so a saved login reappears on the next
 * launch. Focus listeners restyle the fields and the button as focus moves. A second back press
 * while backPressed is still set ends the process.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
import com.dalrolio.topkatcinemasmatersplayer.api.PlayerApi;
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.BackdropDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MultiUserDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs.applyLanguage;
import static com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs.applyTheme;
import static com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs.dismissLoading;
import static com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs.isNetworkAvailable;
import static com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs.showLoading;
import static com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs.showToast;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * The helper fields below are all created in onCreate and stay null until it runs.
     */
    MultiUserDatabaseHelper localStore;
    Button loginButton;
    Context context;
    Activity activity;
    SeriesDatabaseHelper userSession;
    /**
     * Starts empty and is set only after attemptLogin has normalized the URL, just before the
     * Retrofit client is built.
     */
    String serverUrl = "";
    List<String> urlHistory;
    BackdropDbHelper contentRepository;
    MovieDatabaseHelper categoryRepository;
    PlayerApi loginApi;
    /**
     * Set by the first back press; while it is true, the next back press exits the app (see
     * onBackPressed).
     */
    boolean backPressed = false;


    private FavouritesDbHelper playlistStore;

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


    /*login*/
    public void attemptLogin() {
        // Validates the form and, if the network is up, starts an asynchronous account-info
        // request. Each failure only marks a field or shows a toast. Exceptions thrown during
        // setup are caught below, so a loading dialog that is already open still gets closed.
        try {
            String anyname = et_anyname.getText().toString();

            String username = et_username.getText().toString();
            String password = et_password.getText().toString();
            String url = "http://iptv.example:8080";

            // Check that username and password are filled in.
            if (!username.isEmpty()) {
                // Only the first blank field, checked in the order username then password, gets an
                // error mark, because each check is nested inside the one before it.
                if (!password.isEmpty()) {
                    // Check for a valid URL.
                    if (!url.isEmpty()) {
                        if (!url.contains(" ")) {
                            // Save the URL for reference.
                            AccountSettings.setUserUrl(url, context);

                            // Save the credentials before trying to log in.
                            AccountSettings.setLocalUsername(username, context);
                            // The credentials are stored before the network check, so even an
                            // offline attempt leaves them to be prefilled by onCreate next time.
                            AccountSettings.setLocalPassword(password, context);

                            // With no connection only a toast appears; no loading dialog has been
                            // opened on that path, so none needs dismissing.
                            if (isNetworkAvailable(context)) {
                                showLoading(this);

                                if (url.contains("http://") && !url.endsWith("/")) {
                                    url = url + "/";
                                } else if (!url.contains("http://") && url.endsWith("/")) {
                                    url = "http://" + url;
                                } else if (!url.contains("http://")) {
                                    url = "http://" + url + "/";
                                }

                                // Tag the user URL for future use.
                                serverUrl = url;
                                // setUrl stores the normalized URL; setUserUrl above stored the
                                // raw one.
                                AccountSettings.setUrl(serverUrl, context);

                                // Retrofit.Builder.baseUrl throws IllegalArgumentException for a
                                // URL it cannot parse. The catch below turns that into a toast and
                                // closes the loading dialog.
                                Retrofit retrofit = new Retrofit.Builder()
                                        .baseUrl(serverUrl)
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build();

                                loginApi = retrofit.create(PlayerApi.class);
                                Call call = loginApi.getAccountInfo(username, password);
                                // enqueue returns at once; the response or failure arrives later
                                // in LoginResponseCallback, which is given this activity.
                                call.enqueue(new LoginResponseCallback(this));

                            } else {
                                showToast(context, "Please check Your Internet Connection");
                            }
                        } else {
                            Toast.makeText(activity, "Please Remove whiteSpaces", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // URL is blank.
                        et_url.setError("*requried");
                    }
                } else {
                    // Password field is blank.
                    et_password.setError("*requried");
                }
            } else {
                // Username is blank.
                et_username.setError("*requried");
            }
        } catch (Exception e1) {
            Log.e("loginActivity", e1 + "");
            // showLoading may already have run before the exception was thrown, so the dialog is
            // dismissed here.
            dismissLoading();
            showToast(context, "Something went wrong, Please try again Please check Url");
        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme(this);

        setContentView(R.layout.activity_login);

        // ButterKnife.bind must come after setContentView so the view ids can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        activity = this;
        context = LoginActivity.this;
        // The login button is not a @BindView field, so it is looked up directly, and this
        // activity's onClick handles its clicks.
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);

        localStore = new MultiUserDatabaseHelper(context);
        urlHistory = new ArrayList<>();
        categoryRepository = new MovieDatabaseHelper(context);
        userSession = new SeriesDatabaseHelper(this);
        contentRepository = new BackdropDbHelper(context);
        playlistStore = new FavouritesDbHelper(context);

        // createFromAsset throws if the font file is missing from assets, which would abort
        // onCreate.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(typeFace);

        // Retrieve data from Local store.
        et_password.setText(AccountSettings.getLocalPassword(context));
        // Together with the line above, this prefills the form with the credentials that
        // attemptLogin saved last time.
        et_username.setText(AccountSettings.getLocalUsername(context));

        // To Hide Url
        et_url.setVisibility(View.GONE);
        // The field is hidden and holds the same URL that attemptLogin uses as its constant.
        et_url.setText("http://iptv.example:8080");

        // Each view gets its own listener holding the view it restyles; et_anyname and et_url get
        // none.
        et_password.setOnFocusChangeListener(new FocusAnimationListener(et_password));
        et_username.setOnFocusChangeListener(new FocusAnimationListener(et_username));
        loginButton.setOnFocusChangeListener(new FocusAnimationListener(loginButton));

        // Focus on username field.
        et_username.requestFocus();
        // Lets the username field keep focus after a touch, not only through key navigation.
        et_username.setFocusableInTouchMode(true);

    }

    @Override
    public void onBackPressed() {
        // The first press arms the exit and posts a ResetLoginFlagRunnable to run 2000 ms later on
        // this thread's looper. A press while backPressed is still true sends the task to the back
        // and kills the process.
        if (backPressed) {
            moveTaskToBack(true);
            Process.killProcess(Process.myPid());
            System.exit(0);
        } else {
            backPressed = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetLoginFlagRunnable(this), 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The locale is reapplied on pause only when the saved language is not English, compared
        // case-insensitively with "en".
        if (!AppSettings.getLanguage(this).equalsIgnoreCase("en")) {
            applyLanguage((Context) this);
        }
    }

    @Override
    public void onClick(View view) {
        // Only bt_login is handled; clicks from any other view fall through and do nothing.
        switch (view.getId()) {

            case R.id.bt_login:
                attemptLogin();
                break;
        }

    }

    /**
     * Restyles one view when it gains or loses focus. Both cases animate the scale to 1.0 over 150
     * ms and then swap the background. A view tagged "4" is treated as the button: on focus it
     * gets the themed button background and loginButton gets white text, and on blur it gets
     * button_drawable with black text. Other views switch between shape_login_focus and
     * edit_text_drawable.
     */
    private class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusAnimationListener(View view) {
            this.view = view;
        }

        /**
         * Animates from the current scaleX to the given value in 150 ms; with 1.00f, a view
         * already at full size shows no visible change.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{scale});
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float newAlpha = hasFocus ? 0.6f : 0.5f;

                ObjectAnimator focusAnimator = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{newAlpha});
                focusAnimator.setDuration(150);
                focusAnimator.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{scale});
            scaleYAnimator.setDuration(150);
            scaleYAnimator.start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.00f);
                animateScaleY(1.00f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (view.getTag() != null) {
                        // getTag() is compared with the String "4", so a tag set as the Integer 4
                        // would not match. The text colour is always changed on loginButton,
                        // whichever view carries the tag.
                        if (view.getTag().equals("4")) {
                            view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                            loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                        } else {
                            view.setBackgroundResource(R.drawable.shape_login_focus);
                        }
                    } else {
                        view.setBackgroundResource(R.drawable.shape_login_focus);
                    }
                } else {
                    if (view.getTag() != null) {
                        if (view.getTag().equals("4")) {
                            view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                            loginButton.setTextColor(getResources().getColor(R.color.colorWhite));
                        } else {
                            view.setBackgroundResource(R.drawable.shape_login_focus);
                        }
                    } else {
                        view.setBackgroundResource(R.drawable.shape_login_focus);
                    }
                }
            } else if (!hasFocus) {
                animateScaleX(1.00f);
                animateScaleY(1.00f);
                animateAlpha(hasFocus);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (view.getTag() != null) {
                        if (view.getTag().equals("4")) {
                            view.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                            loginButton.setTextColor(getResources().getColor(R.color.colorBlack));
                        } else {
                            view.setBackgroundResource(R.drawable.edit_text_drawable);
                        }
                    } else {
                        view.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                } else {
                    if (view.getTag() != null) {
                        if (view.getTag().equals("4")) {
                            view.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                            loginButton.setTextColor(getResources().getColor(R.color.colorBlack));
                        } else {
                            view.setBackgroundResource(R.drawable.edit_text_drawable);
                        }
                    } else {
                        view.setBackgroundResource(R.drawable.edit_text_drawable);
                    }
                }
            }
        }
    }
}
