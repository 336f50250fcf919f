/*
 * Shows a settings screen made of collapsible panels for app theme, video player, drawer style,
 * language and an automatic data-loading shift, plus an entry to an animation screen. ButterKnife
 * binds the layout's views to the fields below and sends every listed click to onclick. Its switch
 * either toggles a panel or stores a choice through AppPreferences. Each panel's open state is
 * kept in a Boolean flag, and the header branches reset the flags of the panels they close; the
 * update…Ticks methods read the stored value to mark the current choice when a panel opens. Theme
 * and language choices restart the activity through DialogHelper. FocusScaleListener gives the
 * headers and most option rows a short scale animation as focus moves across them.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Holds the panel views, one expanded flag per panel and the click dispatcher. No state survives
 * recreation except what is written to AppPreferences, so every flag starts at false again after a
 * restart.
 */
public class SettingActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and passed to every AppPreferences read or write and every
     * toast. It is null until onCreate runs, so no preference helper here may be called before
     * that.
     */
    Context context;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down;
    /**
     * Mirrors whether ll_hide_apptheme_option was last shown by this class. The first header click
     * treats the panel as closed because the flag starts at false, whatever visibility the layout
     * gives it.
     */
    Boolean apptThemeExpanded = false;
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;
    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;
    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down;
    @BindView(R.id.tv_select_player)
    TextView tv_select_player;
    /**
     * Open state of ll_hide_select_player; every header branch except the player one and the
     * data-update one sets it back to false.
     */
    Boolean playerExpanded = false;
    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;
    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;
    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;
    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;
    /**
     * Open state of ll_hide_select_drawer_style, reset by the theme, player, language and
     * animation header branches and by hideDrawerStyleOptions.
     */
    Boolean drawerStyleExpanded = false;
    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;

    @BindView(R.id.rl_language)
    RelativeLayout rl_language;
    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down;
    @BindView(R.id.tv_language)
    TextView tv_language;
    /**
     * Open state of ll_hide_Language_option. The language header branch refreshes the ticks before
     * it reads this flag, so the ticks are rewritten on both opening and closing clicks.
     */
    Boolean languageExpanded = false;
    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option;

    /**
     * Tick images for the two language rows; the language header branch gives exactly one of them
     * the filled circle.
     */
    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language;
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;

    /**
     * One tick image per theme row; updateThemeTicks makes exactly one of the five visible and
     * hides the rest.
     */
    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;
    @BindView(R.id.iv_orange_tick)
    ImageView iv_orange_tick;
    @BindView(R.id.iv_purple_tick)
    ImageView iv_purple_tick;
    @BindView(R.id.iv_red_tick)
    ImageView iv_red_tick;
    @BindView(R.id.iv_black_tick)
    ImageView iv_black_tick;

    /**
     * Player rows and their marker images, paired by name; a row's click stores the player key and
     * its image shows the stored player when the panel opens.
     */
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player;
    @BindView(R.id.iv_vlc_player)
    ImageView iv_vlc_player;
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;
    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;
    /**
     * Drawer-style rows. Each row's click stores a style key, and the matching iv_ image below
     * receives the arrow icon from updateDrawerStyleTicks when that key is stored.
     */
    @BindView(R.id.ll_concave)
    LinearLayout ll_concave;
    @BindView(R.id.ll_convex)
    LinearLayout ll_convex;
    @BindView(R.id.ll_full_round)
    LinearLayout ll_full_round;
    @BindView(R.id.ll_bottom_round)
    LinearLayout ll_bottom_round;
    @BindView(R.id.ll_roundedrect)
    LinearLayout ll_roundedrect;
    @BindView(R.id.ll_wave)
    LinearLayout ll_wave;
    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite;
    @BindView(R.id.iv_concave)
    ImageView iv_concave;
    @BindView(R.id.iv_convex)
    ImageView iv_convex;
    @BindView(R.id.iv_full_round)
    ImageView iv_full_round;
    @BindView(R.id.iv_bottom_round)
    ImageView iv_bottom_round;
    @BindView(R.id.iv_roundedrect)
    ImageView iv_roundedrect;
    @BindView(R.id.iv_wave)
    ImageView iv_wave;
    @BindView(R.id.iv_waves_indefinite)
    ImageView iv_waves_indefinite;

    /**
     * Two paths open the animation screen: the row and its label collapse all panels first, while
     * the card opens the screen directly and leaves the panels as they are.
     */
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;

    @BindView(R.id.card_animation)
    CardView card_animation;

    @BindView(R.id.tv_Animation)
    TextView tv_Animation;

    @BindView(R.id.iv_animation)
    ImageView iv_animation;

    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;

    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;


    /**
     * Header, arrow and container of the data-update panel; dataUpdateExpanded tracks whether the
     * container was last shown by this class.
     */
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;
    Boolean dataUpdateExpanded = false;
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;
    /**
     * Seven rows ll_zero to ll_six, each storing the shift value of its name (0 to 6) through
     * AppPreferences.setDataLoadedDateShift.
     */
    @BindView(R.id.ll_zero)
    LinearLayout ll_zero;
    @BindView(R.id.iv_zero)
    ImageView iv_zero;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.ll_five)
    LinearLayout ll_five;
    @BindView(R.id.iv_five)
    ImageView iv_five;
    @BindView(R.id.ll_six)
    LinearLayout ll_six;
    @BindView(R.id.iv_six)
    ImageView iv_six;

    /**
     * Theme rows; each one stores a colour key ("blue", "orange", "purple", "red", "black") that
     * updateThemeTicks compares against.
     */
    @BindView(R.id.ll_blue_theme)
    LinearLayout ll_blue_theme;
    @BindView(R.id.ll_Orange_theme)
    LinearLayout ll_Orange_theme;
    @BindView(R.id.ll_purple_theme)
    LinearLayout ll_purple_theme;
    @BindView(R.id.ll_red_theme)
    LinearLayout ll_red_theme;
    @BindView(R.id.ll_black_theme)
    LinearLayout ll_black_theme;

    /**
     * Sets up the screen in a fixed order: theme, layout, view binding, then listeners. The focus
     * listeners must come after binding, because the bound fields are still null before
     * ButterKnife.bind runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that any theme it applies is in effect when the layout is
        // inflated; a theme set after inflation would not restyle views that already exist.
        DialogHelper.applyThemeStyle(SettingActivity.this);
        setContentView(R.layout.activity_setting);
        // Fills every @BindView field from the inflated layout and registers the @OnClick handler;
        // it needs setContentView to have run first.
        ButterKnife.bind(this);
        // Stored once here and reused by every handler below for preferences and toasts.
        context = SettingActivity.this;
        tv_title.setText(getResources().getString(R.string.settings));
        // Each header row gets its own listener instance that holds the row it animates, so a
        // focus change on one row never animates another.
        rl_apptheme.setOnFocusChangeListener(new FocusScaleListener(rl_apptheme));
        rl_language.setOnFocusChangeListener(new FocusScaleListener(rl_language));
        rl_select_player.setOnFocusChangeListener(new FocusScaleListener(rl_select_player));
        rl_select_drawer_style.setOnFocusChangeListener(new FocusScaleListener(rl_select_drawer_style));
        rl_animation.setOnFocusChangeListener(new FocusScaleListener(rl_animation));
        rl_data_update.setOnFocusChangeListener(new FocusScaleListener(rl_data_update));

        // Theme option rows receive the same focus scaling as the headers.
        ll_blue_theme.setOnFocusChangeListener(new FocusScaleListener(ll_blue_theme));
        ll_Orange_theme.setOnFocusChangeListener(new FocusScaleListener(ll_Orange_theme));
        ll_purple_theme.setOnFocusChangeListener(new FocusScaleListener(ll_purple_theme));
        ll_red_theme.setOnFocusChangeListener(new FocusScaleListener(ll_red_theme));
        ll_black_theme.setOnFocusChangeListener(new FocusScaleListener(ll_black_theme));
    
        // Language and player option rows; each listener is created with the very view it is
        // registered on.
        ll_English_language.setOnFocusChangeListener(new FocusScaleListener(ll_English_language));
        ll_indian_language.setOnFocusChangeListener(new FocusScaleListener(ll_indian_language));
        ll_default.setOnFocusChangeListener(new FocusScaleListener(ll_default));
        ll_vlc_player.setOnFocusChangeListener(new FocusScaleListener(ll_vlc_player));
        ll_mx_player.setOnFocusChangeListener(new FocusScaleListener(ll_mx_player));

        // Drawer-style option rows, one listener each.
        ll_concave.setOnFocusChangeListener(new FocusScaleListener(ll_concave));
        ll_convex.setOnFocusChangeListener(new FocusScaleListener(ll_convex));
        ll_full_round.setOnFocusChangeListener(new FocusScaleListener(ll_full_round));
        ll_bottom_round.setOnFocusChangeListener(new FocusScaleListener(ll_bottom_round));
        ll_roundedrect.setOnFocusChangeListener(new FocusScaleListener(ll_roundedrect));
        ll_wave.setOnFocusChangeListener(new FocusScaleListener(ll_wave));
        ll_waves_indefinite.setOnFocusChangeListener(new FocusScaleListener(ll_waves_indefinite));

        // Shift rows zero to five get focus scaling; ll_six is not given a listener here.
        ll_zero.setOnFocusChangeListener(new FocusScaleListener(ll_zero));
        ll_one.setOnFocusChangeListener(new FocusScaleListener(ll_one));
        ll_two.setOnFocusChangeListener(new FocusScaleListener(ll_two));
        ll_three.setOnFocusChangeListener(new FocusScaleListener(ll_three));
        ll_four.setOnFocusChangeListener(new FocusScaleListener(ll_four));
        ll_five.setOnFocusChangeListener(new FocusScaleListener(ll_five));
    }

    /**
     * Focus listener that animates the view it was constructed with. Because it is static, it
     * holds no reference to the activity, only to the view passed in.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        /**
         * The view every animation targets. The onFocusChange argument is ignored, which matches
         * here because onCreate builds each listener with the view it is registered on.
         */
        private final View view;
        Context context;
        Button button;

        public FocusScaleListener(View view) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates scaleX from its current value to the target over 150 ms. Because
         * ObjectAnimator.ofFloat gets a single value, a quick focus change starts from wherever
         * the previous animation left off instead of jumping.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            objectAnimatorX.setDuration(150); // duration set to 150ms
            objectAnimatorX.start();

        }

        /**
         * Animates alpha to 0.6 over 150 ms only when passed true; when passed false it returns
         * without starting an animator.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus){
                float fromAlpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "alpha", fromAlpha);
                scaleX.setDuration(150); // duration set to 150ms
                scaleX.start();
            }

        }

        /**
         * Same as animateScaleX but for scaleY, also 150 ms from the current value to the target.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            objectAnimatorY.setDuration(150); // duration set to 150ms
            objectAnimatorY.start();
        }

        @SuppressLint({"ResourceType", "ResourceType"})
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.060f); // Scale up when the button is focused
            } else {
                animateScaleX(1.00f); // Scale down when the button loses focus
                animateScaleY(1.00f);
                animateAlpha(hasFocus);
            }
        }
    }

    /**
     * ButterKnife calls onclick for every id in this list. A new clickable view must be added both
     * here and as a case in the switch, or its click never reaches the handler.
     */
    @OnClick({R.id.iv_back, R.id.rl_apptheme, R.id.tv_theme, R.id.iv_apptheme_down, R.id.rl_select_player,
            R.id.tv_select_player, R.id.iv_selectplayer_down, R.id.rl_select_drawer_style, R.id.tv_select_drawer_style,
            R.id.iv_select_drawer_style, R.id.rl_language, R.id.tv_language, R.id.iv_langauge_down, R.id.ll_English_language,
            R.id.ll_indian_language, R.id.ll_blue_theme, R.id.ll_Orange_theme, R.id.ll_purple_theme, R.id.ll_red_theme,
            R.id.ll_black_theme, R.id.ll_default, R.id.ll_vlc_player, R.id.ll_mx_player, R.id.ll_concave, R.id.ll_convex,
            R.id.ll_full_round, R.id.ll_bottom_round, R.id.ll_roundedrect, R.id.ll_wave, R.id.ll_waves_indefinite,
            R.id.rl_animation, R.id.tv_Animation, R.id.card_animation, R.id.rl_data_update, R.id.ll_zero, R.id.ll_one, R.id.ll_two
    , R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six})
    public void onclick(View view) {

        // The view ids are resource constants, so each case compares the clicked view's id with
        // one layout id; ids not handled fall to the empty default.
        switch (view.getId()) {

            // Opens the dashboard and then finishes this screen, so pressing back from the
            // dashboard does not return to these settings.
            case R.id.iv_back:
                startActivity(new Intent(SettingActivity.this, NewDashboardActivity.class));
                finish();
                break;

            // The row, its label and its arrow all toggle the theme panel. First the other panels
            // are collapsed and their arrows reset to down, so opening this panel leaves the
            // others closed.
            case R.id.rl_apptheme:
            case R.id.tv_theme:
            case R.id.iv_apptheme_down:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_Language_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                playerExpanded = false;
                drawerStyleExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;
                // When closed, the panel opens with an up arrow and ticks read from
                // AppPreferences; when open, it closes with a down arrow and the ticks are left as
                // they are.
                if (apptThemeExpanded == false) {
                    apptThemeExpanded = true;
                    ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_up);
                    // Ticks are refreshed only when the panel opens, so they always reflect the
                    // stored theme at that moment, including a change made elsewhere.
                    updateThemeTicks();
                } else {
                    apptThemeExpanded = false;
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_down);
                }
                break;

            // Each theme row stores its key, collapses the panel, sets Constants.moviesLoaded to
            // true, shows a toast and restarts. The preference is written before the restart, so
            // applyThemeStyle in onCreate can read the new key if the restart recreates this
            // activity.
            case R.id.ll_blue_theme:
                AppPreferences.setTheme("blue", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded = false;
                Constants.moviesLoaded = true;
                Toast.makeText(context, "Blue Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.restartActivity(SettingActivity.this);
                break;
            case R.id.ll_Orange_theme:
                AppPreferences.setTheme("orange", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded = false;
                Constants.moviesLoaded = true;
                Toast.makeText(context, "Orange Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.restartActivity(SettingActivity.this);
                break;
            case R.id.ll_purple_theme:
                AppPreferences.setTheme("purple", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded = false;
                Constants.moviesLoaded = true;
                Toast.makeText(context, "Purple Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.restartActivity(SettingActivity.this);
                break;
            case R.id.ll_red_theme:
                AppPreferences.setTheme("red", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded = false;
                Constants.moviesLoaded = true;
                Toast.makeText(context, "Red Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.restartActivity(SettingActivity.this);
                break;
            // Same steps as the other theme rows with the flag set first; the order makes no
            // difference because every step runs before the restart.
            case R.id.ll_black_theme:
                Constants.moviesLoaded = true;
                AppPreferences.setTheme("black", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded = false;
                Toast.makeText(context, "Black Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.restartActivity(SettingActivity.this);
                break;
            // Toggles the player panel after collapsing the theme, drawer-style, language and
            // data-update panels and resetting their flags and arrows.
            case R.id.rl_select_player:
            case R.id.tv_select_player:
            case R.id.iv_selectplayer_down:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                apptThemeExpanded = false;
                drawerStyleExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;
                if (playerExpanded == false) {
                    playerExpanded = true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);
                    // Compares the stored key without regard to case: "vlc" or "VLC" ticks VLC,
                    // "mx" ticks MX, and any other string ticks the default row. equalsIgnoreCase
                    // is called on the returned value, so it must not be null.
                    String playerSelected = AppPreferences.getSelectedPlayer(context);
                    if (playerSelected.equalsIgnoreCase("vlc")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    } else if (playerSelected.equalsIgnoreCase("mx")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);
                    } else {
                        iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }
                } else {
                    // Closing the panel only hides it and resets the arrow; the tick images keep
                    // the state they had when it was opened.
                    playerExpanded = false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    ll_hide_select_player.setVisibility(View.GONE);
                }
                break;

            // Each player row stores its key ("default", "vlc" or "mx"), collapses the panel
            // through hidePlayerOptions and shows a toast. The ticks are not redrawn here; the
            // next opening of the panel recomputes them from the stored key.
            case R.id.ll_default:
                AppPreferences.setSelectedPlayer("default", context);
                hidePlayerOptions();
                DialogHelper.showToast(context, "Default Player Selected");
                break;
            case R.id.ll_vlc_player:
                AppPreferences.setSelectedPlayer("vlc", context);
                hidePlayerOptions();
                DialogHelper.showToast(context, "VLC Player Selected");
                break;
            case R.id.ll_mx_player:
                AppPreferences.setSelectedPlayer("mx", context);
                hidePlayerOptions();
                DialogHelper.showToast(context, "MX Player Selected");
                break;

            // Toggles the drawer-style panel after collapsing the theme, player, language and
            // data-update panels and resetting their flags and arrows.
            case R.id.rl_select_drawer_style:
            case R.id.tv_select_drawer_style:
            case R.id.iv_select_drawer_style:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                apptThemeExpanded = false;
                playerExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;
                // The tick refresh happens only on opening, in the same way as the theme panel.
                if (drawerStyleExpanded == false) {
                    drawerStyleExpanded = true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                    updateDrawerStyleTicks();
                } else {
                    drawerStyleExpanded = false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                }
                break;

            // Each style row stores a key string that updateDrawerStyleTicks compares against.
            // "arcConcave" has no branch there and falls to the final else, which also marks
            // concave, so the marker stays consistent for this key.
            case R.id.ll_concave:
                Constants.moviesLoaded = true;
                AppPreferences.setDrawerStyle("arcConcave", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Concave Style Selected");
                break;

            // Each of these rows sets Constants.moviesLoaded, stores its key, collapses the panel
            // and toasts; it does not restart the activity.
            case R.id.ll_convex:
                Constants.moviesLoaded = true;
                AppPreferences.setDrawerStyle("arcConvex", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Convex Style Selected");
                break;

            case R.id.ll_full_round:
                Constants.moviesLoaded = true;
                AppPreferences.setDrawerStyle("full_round", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Full Rounded Style Selected");
                break;

            case R.id.ll_bottom_round:
                Constants.moviesLoaded = true;
                AppPreferences.setDrawerStyle("bottom_round", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Bottom Rounded Style Selected");
                break;

            case R.id.ll_roundedrect:
                Constants.moviesLoaded = true;
                AppPreferences.setDrawerStyle("roundedRect", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "RoundedRect Style Selected");
                break;

            case R.id.ll_wave:
                Constants.moviesLoaded = true;
                AppPreferences.setDrawerStyle("wave", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Wave Style Selected");
                break;

            case R.id.ll_waves_indefinite:
                Constants.moviesLoaded = true;
                AppPreferences.setDrawerStyle("waves_indefinite", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Wave Indefinite Style Selected");
                break;

            // Toggles the language panel after collapsing the other panels that have a dropdown
            // and resetting their flags and arrows.
            case R.id.rl_language:
            case R.id.tv_language:
            case R.id.iv_langauge_down:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                dataUpdateExpanded = false;
                apptThemeExpanded = false;
                drawerStyleExpanded = false;
                playerExpanded = false;
                // A stored "hi" (in any case) ticks Hindi; any other value, "en" included, ticks
                // English. The refresh runs before the toggle, so closing the panel also rewrites
                // both images.
                String language = AppPreferences.getLanguage(context);
                if (language.equalsIgnoreCase("hi")) {
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                } else {
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);
                }
                // The open or close decision uses languageExpanded as left by earlier clicks,
                // since the reset lines above leave this flag untouched.
                if (languageExpanded == false) {
                    languageExpanded = true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_up);
                } else {
                    languageExpanded = false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                }
                break;
            // Order matters here: the toast, then the stored "en", then applyLanguage, then
            // restart. The preference is written before applyLanguage and the restart, so both see
            // "en" if they read it from AppPreferences.
            case R.id.ll_English_language:
                Constants.moviesLoaded = true;
                DialogHelper.showToast(context, "English Language Selected");
                AppPreferences.setLanguage("en", context);
                DialogHelper.applyLanguage(context);
                DialogHelper.restartActivity(SettingActivity.this);
                break;
            // Same sequence for Hindi with key "hi", which is the value the language header branch
            // compares against; here Constants.moviesLoaded is set just before the restart.
            case R.id.ll_indian_language:
                DialogHelper.showToast(context, "Hindi Language Selected");
                AppPreferences.setLanguage("hi", context);
                DialogHelper.applyLanguage(context);
                Constants.moviesLoaded = true;
                DialogHelper.restartActivity(SettingActivity.this);
                break;

            // Opens the animation screen without finishing this one and without touching any panel
            // state.
            case R.id.card_animation:
                startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                break;

            // Collapses every panel, resets all five flags and arrows, then opens the animation
            // screen; this activity stays in the back stack, so back returns to it with all panels
            // closed.
            case R.id.rl_animation:
            case R.id.tv_Animation:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                apptThemeExpanded = false;
                drawerStyleExpanded = false;
                playerExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;
                startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                break;

            // Toggles the data-update panel after collapsing the theme, player and language
            // panels. The ticks are refreshed before the toggle, so they are also rewritten on a
            // closing click.
            case R.id.rl_data_update:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                apptThemeExpanded = false;
                playerExpanded = false;
                languageExpanded = false;
                updateAutoDataLoadingTicks();
                if (dataUpdateExpanded == false) {
                    dataUpdateExpanded = true;
                    ll_hide_data_update.setVisibility(View.VISIBLE);
                    iv_data_update.setImageResource(R.drawable.ic_up);
                } else {
                    dataUpdateExpanded = false;
                    ll_hide_data_update.setVisibility(View.GONE);
                    iv_data_update.setImageResource(R.drawable.ic_down);
                }
                break;
            // Each shift row collapses the panel, stores its number and toasts; for example,
            // tapping ll_three stores 3, which case 3 of updateAutoDataLoadingTicks ticks when the
            // panel next opens.
            case R.id.ll_zero:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(0, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_one:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(1, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_two:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(2, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_three:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(3, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_four:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(4, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_five:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(5, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_six:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(6, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            default:
                break;
        }
    }

    /**
     * Exactly one of iv_zero..iv_six is ticked, and the rest get an empty circle. Stored values
     * outside 0 to 6 match no case and leave iv_zero..iv_five as they were.
     */
    private void updateAutoDataLoadingTicks() {
        int shift = AppPreferences.getDataLoadedDateShift(context);
        // Cleared first because cases 0 to 5 never touch iv_six; for a stored 6, this line empties
        // it and case 6 ticks it again, and for a stored 2 it stays empty while case 2 ticks
        // iv_two.
        iv_six.setImageResource(R.drawable.ic_empty_circle);
        // The switch has no default branch, so any other shift changes nothing more.
        switch (shift) {
            case 0:
                iv_zero.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 1:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 2:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 3:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 4:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 5:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_tick_inside_circle);
                break;
            case 6:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_tick_inside_circle);
                break;
        }
    }

    /**
     * Collapses the player panel in three steps that must agree: hide the container, clear the
     * flag and set the arrow down. If one is skipped, the next header click would toggle in the
     * wrong direction.
     */
    public void hidePlayerOptions() {
        ll_hide_select_player.setVisibility(View.GONE);
        playerExpanded = false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    /**
     * Data-update counterpart of hidePlayerOptions, used by every shift row before its value is
     * stored.
     */
    public void hideDataUpdateOptions() {
        dataUpdateExpanded = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }

    /**
     * Drawer-style counterpart, used by every style row after its key is stored.
     */
    public void hideDrawerStyleOptions() {
        drawerStyleExpanded = false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }

    /**
     * Makes exactly one of the five theme ticks visible. The stored key is compared without regard
     * to case, so "Purple" matches purple, and "blue", an empty string or any unknown value shows
     * the blue tick. getTheme must not return null, since equalsIgnoreCase is called on its
     * result.
     */
    public void updateThemeTicks() {
        String theme = AppPreferences.getTheme(context);
        if (theme.equalsIgnoreCase("orange")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (theme.equalsIgnoreCase("purple")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (theme.equalsIgnoreCase("red")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (theme.equalsIgnoreCase("black")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.VISIBLE);
        } else {
            iv_blue_tick.setVisibility(View.VISIBLE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }
    }

    /**
     * Gives exactly one of the seven style images the arrow icon and the rest an empty circle.
     * Keys are matched without regard to case, and any key with no branch, "arcConcave" among
     * them, lands in the else that marks concave.
     */
    public void updateDrawerStyleTicks() {
        String style = AppPreferences.getDrawerStyle(context);
        if (style.equalsIgnoreCase("arcConvex")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("full_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("bottom_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("roundedRect")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("wave")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("waves_indefinite")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_right_arrow_circle);
        } else {
            iv_concave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
    }

}
