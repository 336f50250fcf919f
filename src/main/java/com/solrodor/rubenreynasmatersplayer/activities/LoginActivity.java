/*
 * Collects a username and password, checks them, saves them through UserPreferences and, when the
 * network is available, builds a Retrofit client for a fixed server and sends an authenticate
 * request whose reply goes to LoginResponseCallback. onCreate must run first. It binds the views,
 * restores the last saved credentials into the fields and gives each focusable control a
 * FocusEffectListener, so focus changes swap its background. Leaving with the back key takes two
 * presses, tracked by the backPressedOnce flag and a task posted with a delay.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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
import com.solrodor.rubenreynasmatersplayer.api.PlayerApi;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.BackdropDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MultiUserDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own click listener, so the login button routes its clicks to onClick.
 */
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
     * Rebuilt on every attempt that reaches the network step, so it always targets the base URL of
     * the latest attempt.
     */
    PlayerApi loginService;

    @BindView(R.id.tv_appname)
    TextView tv_appname;



    MovieDatabase categoryRepository  ;
    BackdropDatabase dataCache;
    private FavouritesDatabase sessionManager;
    SeriesDatabaseHelper navigationHelper ;
    MultiUserDatabase movieRepository;
    Context context;
    Button loginButton;

    /**
     * Holds the normalised URL of the last attempt and stays empty until a request has been built.
     */
    String baseUrl = "";
    List<String> urlList;
    Activity activity;
    /**
     * Set by the first back press and read by the next one to decide whether to exit.
     */
    boolean backPressedOnce =false;

    /**
     * Checks username, then password, then URL, and marks only the first empty one, so a blank
     * password gets no error while the username is also blank.
     */
    public void attemptLogin() {
        try {

            et_anyname.getText().toString();
            String usernameStr = et_username.getText().toString();
            String passwordStr = et_password.getText().toString();
            // The URL comes from this constant, not from the text of et_url, so what the hidden
            // field holds has no effect on the request.
            String url = "http://portal.example:8080";

            if (usernameStr.isEmpty()) {
                et_username.setError("*requried");
            } else if (passwordStr.isEmpty()) {
                et_password.setError("*requried");
            } else if (url.isEmpty()) {
                et_url.setError("*requried");
            } else {
                if (url.contains(" ")) {
                    Toast.makeText(activity, "Please Remove whiteSpaces", Toast.LENGTH_SHORT).show();
                } else {

                    // Credentials are saved before the network check, so onCreate restores them
                    // next time even when no request was sent.
                    UserPreferences.setUserUrl(url, context);
                    UserPreferences.setLocalUsername(usernameStr, context);
                    UserPreferences.setLocalPassword(passwordStr, context);

                    if (PlaylistHelper.isNetworkAvailable(context))
                    {

                        // Nothing in this method hides this dialog on the success path; only the
                        // catch block below dismisses it.
                        PlaylistHelper.showLoadingDialog(this);


                        if(url.contains("http://") && !url.endsWith("/"))
                        {
                            url = url+"/";
                        }
                        else
                        if(url.contains("http://") && url.endsWith("/"))
                        {
                            url = url;
                        }else
                        if(!url.contains("http://") && url.endsWith("/"))
                        {
                            url = "http://"+url;
                        }
                        else
                        {
                            url = "http://"+url+"/";
                        }
                        baseUrl = url;
                        // The normalised form is stored apart from the raw value that setUserUrl
                        // saved above.
                        UserPreferences.setUrl(baseUrl, context);
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(baseUrl)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();
                        loginService = retrofit.create(PlayerApi.class);
                        // enqueue returns at once. The result arrives later in
                        // LoginResponseCallback, which is given this activity.
                        loginService.authenticate(usernameStr, passwordStr)
                                .enqueue(new LoginResponseCallback(LoginActivity.this));


                    } else {
                        PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                    }
                }
            }
        }catch (Exception e){
          Log.e("loginActivity",""+e);
          PlaylistHelper.hideLoading();
            PlaylistHelper.showToast(context, "Something went wrong, Please try again Please check Url");
        }

    }


    @Override
    public void onBackPressed() {
        // A second press within the delay closes the app
        if (backPressedOnce) {
            // Sends the task to the background before killing this process, so the whole app ends
            // rather than only this screen.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is created on the main thread here, so the task runs on the main looper
            // after 2000 ms.
            new Handler().postDelayed(new ClearLoadingFlagTask(LoginActivity.this), 2000);
        }
    }

    @Override
    public void onClick(View v) {
        // Only bt_login is handled. A click from any other view wired to this listener does
        // nothing.
        switch (v.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it acts before the layout is inflated.
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_login);
        // Fills the @BindView fields. They stay null until this call, so nothing above may use
        // them.
        ButterKnife.bind(this);

        activity = this;
        context = this;
        // loginButton has no @BindView, so it is looked up by hand once the layout is set.
        loginButton =  this.findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        movieRepository  = new MultiUserDatabase(context);
        urlList = new ArrayList<>();
        categoryRepository  = new MovieDatabase(context);
        navigationHelper = new SeriesDatabaseHelper(this);
        dataCache = new BackdropDatabase(context);

        sessionManager = new FavouritesDatabase(context);
        Typeface font = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(font);
        // Restores the credentials saved by the last attempt that passed the empty-field checks.
        et_password.setText(UserPreferences.getLocalPassword(context));
        et_username.setText(UserPreferences.getLocalUsername(context));

        // The URL field stays hidden and holds the same constant that attemptLogin uses.
        et_url.setVisibility(View.GONE);

        et_url.setText("http://portal.example:8080");

        // Only these three views get focus effects, and each listener keeps the view it was built
        // with.
        et_password.setOnFocusChangeListener(new FocusEffectListener(et_password));
        et_username.setOnFocusChangeListener(new FocusEffectListener(et_username));
        loginButton.setOnFocusChangeListener(new FocusEffectListener(loginButton));

        // Gives the username field the initial focus, and lets it take focus in touch mode as
        // well.
        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a language chosen on another screen applies when the user
        // returns here. Any value equal to "en", ignoring case, is skipped.
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistHelper.applyLanguage((Context) this);
        }

    }

    ////////////////////////////////////////////
    //Focus Listener
    /////////////////////////////////////////////

    private class FocusEffectListener implements android.view.View.OnFocusChangeListener {

        /**
         * Used instead of the v argument of onFocusChange, so each instance styles only the view
         * it was built with.
         */
        private final android.view.View view;

        public FocusEffectListener(android.view.View view) {
            this.view = view;
        }

        /**
         * A view tagged "4" switches between button_acc_to_app_theme with white text and
         * button_drawable with black text. Other views switch between shape_login_focus and
         * edit_text_drawable.
         */
        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(android.view.View v, boolean hasFocus) {

            if (hasFocus) {
                // Both scales animate to 1 on gain and on loss of focus, so the view ends at
                // normal size within 150 ms.
                animateScaleX(1);
                animateScaleY(1);
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    if (view.getTag() != null && view.getTag().equals("4")) {
                                  view.setBackgroundResource(R.drawable.button_acc_to_app_theme);
                        // The colour is set on loginButton, not on view, so any other view tagged
                        // "4" would still recolour the login button's text.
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

            }
            else if(!hasFocus){

                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);

                if (android.os.Build.VERSION.SDK_INT >= 21) {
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

        /**
         * Each call starts a new 150 ms animator that runs scaleX from its current value to the
         * given one.
         */
        private void animateScaleX(float value) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleX", value);
            oa.setDuration(150);
            oa.start();
        }

        private void animateScaleY(float value) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleY", value);
            oa.setDuration(150);
            oa.start();
        }

        private void animateAlpha(boolean hasFocus) {
            // Picks 0.6 for focus and 0.5 otherwise, but starts an animation only when hasFocus is
            // true.
            float value = hasFocus ? 0.6f : 0.5f;
            if (hasFocus) {
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", value);
                oa.setDuration(150);
                oa.start();
            }
        }
    }

}
