package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import com.zaltavio.fpmediaplayersmartersplayer.api.LoginApi;
import com.zaltavio.fpmediaplayersmartersplayer.data.AppPreferences;
import com.zaltavio.fpmediaplayersmartersplayer.data.CategoryRepository;
import com.zaltavio.fpmediaplayersmartersplayer.data.ContentRepository;
import com.zaltavio.fpmediaplayersmartersplayer.data.FavoriteStore;
import com.zaltavio.fpmediaplayersmartersplayer.data.LoginPreferences;
import com.zaltavio.fpmediaplayersmartersplayer.data.ProgressHelper;
import com.zaltavio.fpmediaplayersmartersplayer.data.RecentStore;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    String baseUrl = "";
    @BindView
    EditText et_username;
    @BindView
    EditText et_url;
    @BindView
    EditText et_password;
    @BindView
    EditText et_anyname;
    LoginApi loginService;
    Button loginButton;
    @BindView
    TextView tv_appname;
    Context context;
    Activity activity;
    List<String> entries;
    ContentRepository contentRepository;
    RecentStore recentStore;
    CategoryRepository categoryRepository;
    ProgressHelper progressHelper;
    boolean backPressedOnce=false;
    private FavoriteStore favoriteStore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        PlaylistDialogs.applyTheme(LoginActivity.this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        activity = this;
        context = this;
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        contentRepository = new ContentRepository(context);
        entries = new ArrayList<>();
        categoryRepository = new CategoryRepository(context);
        progressHelper = new ProgressHelper(this);
        recentStore = new RecentStore(context);
        favoriteStore = new FavoriteStore(context);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        tv_appname.setTypeface(typeface);

        et_password.setText(LoginPreferences.getPassword(context));
        et_username.setText(LoginPreferences.getUsername(context));
        et_url.setVisibility(View.GONE);
        et_url.setText("http://stream.example:25461/");

        et_password.setOnFocusChangeListener(new FocusEffectListener(et_password));
        et_username.setOnFocusChangeListener(new FocusEffectListener(et_username));
        loginButton.setOnFocusChangeListener(new FocusEffectListener(loginButton));

        et_username.requestFocus();
        et_username.setFocusableInTouchMode(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }
    }

    public void attemptLogin() {
        try {
            String name = et_anyname.getText().toString();
            String userName = et_username.getText().toString();
            String password = et_password.getText().toString();
            String url = "http://stream.example:25461/";



            if (userName.isEmpty()) {
                et_username.setError("*requried");
            } else if (password.isEmpty()) {
                et_password.setError("*requried");
            } else if (url.isEmpty()) {
                et_url.setError("*requried");
            } else if (url.contains(" ")) {
                Toast.makeText(activity,"Please Remove whiteSpaces",Toast.LENGTH_SHORT).show();
            } else {
                LoginPreferences.setServerUrl(url, context);
                LoginPreferences.setUsername(userName, context);
                LoginPreferences.setPassword(password, context);
                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    PlaylistDialogs.showProgressDialog(this);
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
                    LoginPreferences.setBaseUrl(baseUrl, context);


                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    loginService = retrofit.create(LoginApi.class);

                    loginService.login(userName, password).enqueue(new LoginResponseCallback(this));


                } else {
                    PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
                }
            }
        } catch (Exception e) {
            Log.e("loginActivity", "" + e);
            PlaylistDialogs.hideProgressDialog();
            PlaylistDialogs.showMessage(context, "Something went wrong, Please try again Please check Url");
        }

    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    private class FocusEffectListener implements View.OnFocusChangeListener {

        private final View view;

        public FocusEffectListener(View view) {
            this.view = view;
        }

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

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleY.setDuration(150);
                scaleY.start();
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
                return;

            }
            if (hasFocus) {
                return;
            } else {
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
        super.onResume();

        String Language = AppPreferences.getLanguage(this);
        if (!Language.equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLocale((Context) this);
        }

    }


}
