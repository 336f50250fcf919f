/*
 * Runs a settings screen of collapsible panels for app theme, language, video player, drawer style
 * and a data-update shift, plus an entry to an animation screen. onCreate binds the views, then
 * gives the focusable rows a FocusAnimationListener that scales the row under focus. One click
 * handler routes by view id: a header click hides other open panels and clears their flags, then
 * toggles its own panel and refreshes its markers from SettingsPreferences. An option click writes
 * the choice to SettingsPreferences and shows a toast. Theme and language choices then restart the
 * activity, while player, drawer style and shift choices collapse their panel through the collapse
 * helpers.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

/**
 * Represents the settings panel of the app
 */
public class SettingActivity extends AppCompatActivity {

    /**
     * The activity itself, assigned in onCreate right after binding; every SettingsPreferences
     * read and write and every toast here takes it, so the tick helpers and click cases must not
     * run before onCreate has set it.
     */
    Context context;

    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;
    /**
     * Clicking this card opens AnimationActivity directly and leaves any open panel as it is,
     * unlike the rl_animation and tv_Animation route, which closes the panels first.
     */
    @BindView(R.id.card_animation)
    CardView card_animation;
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;
    @BindView(R.id.rl_language)
    RelativeLayout rl_language;
    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;
    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;
    /**
     * Each ll_hide_* layout is the body of one collapsible panel; its visibility is switched
     * between VISIBLE and GONE together with the matching is*Expanded flag and the up or down
     * arrow on the panel's header icon.
     */
    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option;
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;
    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;
    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;
    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down;
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down;
    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down;
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;
    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;
    /**
     * Theme ticks are marked by visibility in updateThemeTicks, whereas the player, drawer style,
     * shift and language markers stay visible and swap between a ticked or arrow circle and an
     * empty circle image.
     */
    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;
    @BindView(R.id.iv_orange_tick)
    ImageView iv_orange_tick;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.iv_vlc_player)
    ImageView iv_vlc_player;
    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;
    @BindView(R.id.iv_red_tick)
    ImageView iv_red_tick;
    @BindView(R.id.iv_purple_tick)
    ImageView iv_purple_tick;
    @BindView(R.id.iv_black_tick)
    ImageView iv_black_tick;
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
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.tv_select_player)
    TextView tv_select_player;
    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;

    @BindView(R.id.tv_language)
    TextView tv_language;
    @BindView(R.id.tv_Animation)
    TextView tv_Animation;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_zero)
    ImageView iv_zero;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.iv_five)
    ImageView iv_five;
    @BindView(R.id.iv_six)
    ImageView iv_six;
    /**
     * Clicking one of these rows stores its number, 0 to 6, as the data-loaded date shift and
     * collapses the data-update panel.
     */
    @BindView(R.id.ll_zero)
    LinearLayout ll_zero;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.ll_five)
    LinearLayout ll_five;
    @BindView(R.id.ll_six)
    LinearLayout ll_six;
    @BindView(R.id.iv_animation)
    ImageView iv_animation;

    @BindView(R.id.ll_blue_theme)
    LinearLayout ll_blue_theme;
    @BindView(R.id.ll_Orange_theme)
    LinearLayout ll_Orange_theme;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player;
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;
    @BindView(R.id.ll_red_theme)
    LinearLayout ll_red_theme;
    @BindView(R.id.ll_purple_theme)
    LinearLayout ll_purple_theme;
    @BindView(R.id.ll_black_theme)
    LinearLayout ll_black_theme;
    @BindView(R.id.ll_concave)
    LinearLayout ll_concave;
    @BindView(R.id.ll_convex)
    LinearLayout ll_convex;
    @BindView(R.id.ll_bottom_round)
    LinearLayout ll_bottom_round;
    @BindView(R.id.ll_full_round)
    LinearLayout ll_full_round;
    @BindView(R.id.ll_roundedrect)
    LinearLayout ll_roundedrect;
    @BindView(R.id.ll_wave)
    LinearLayout ll_wave;
    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite;

    /**
     * Open state of each panel. Every header case reads its own flag to choose between expanding
     * and collapsing and writes false to the flags of the panels it hides, so a flag and its
     * panel's visibility must change together. All start false, so the first click on any header
     * expands it; as boxed Booleans they are unboxed by the ! checks, so none may be set to null.
     */
    Boolean isAppThemeExpanded = false;
    Boolean isPlayerExpanded = false;
    Boolean isLanguageExpanded = false;
    Boolean isDrawerStyleExpanded = false;
    Boolean isDataUpdateExpanded = false;


    /**
     * Rows of the language panel; the English row stores "en" and the other row stores "hi", and
     * both restart the activity afterwards.
     */
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;
    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;
    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language;
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;

    /**
     * Ticks the row matching the stored shift and shows an empty circle on the other six rows,
     * iv_zero to iv_six. A stored value outside 0 to 6 matches no case, so iv_zero to iv_five keep
     * whatever they showed before.
     */
    private void updateDataUpdateTicks() {
        int value = SettingsPreferences.getDataLoadedDateShift(context);
        // iv_six is cleared before the switch because cases 0 to 5 never touch it; case 6 re-ticks
        // it afterwards. Example: a stored 2 first clears iv_six, then ticks iv_two and empties
        // iv_zero, iv_one and iv_three to iv_five.
        iv_six.setImageResource(R.drawable.ic_empty_circle);
        switch (value) {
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
            // The only case that sets iv_six, overriding the empty circle set just before the
            // switch.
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
     * Closes the player panel after a player is chosen, keeping flag, body visibility and arrow
     * icon in step so the next header click expands it again.
     */
    public void collapsePlayerOptions() {
        ll_hide_select_player.setVisibility(View.GONE);
        isPlayerExpanded = false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    /**
     * Same pattern for the data-update panel; the ll_zero to ll_six cases call it after a shift is
     * chosen.
     */
    public void collapseDataUpdateOptions() {
        isDataUpdateExpanded = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }

    /**
     * Same pattern for the drawer-style panel, called after each drawer style is stored.
     */
    public void collapseDrawerStyleOptions() {
        isDrawerStyleExpanded = false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }

    /**
     * Shows exactly one of the five theme ticks for the stored theme name, compared ignoring case,
     * so "Orange" and "orange" both tick orange. Any name other than orange, purple, red or black,
     * "blue" included, falls to the last branch and ticks blue. getTheme must return a non-null
     * string, since equalsIgnoreCase is called on it.
     */
    public void updateThemeTicks() {
        String theme = SettingsPreferences.getTheme(context);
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
     * Gives the stored drawer style an arrow circle and the other six markers empty circles.
     * Concave is stored as "arcConcave", which none of the six tested names matches, so it is
     * shown by the final else branch, and any unknown name is shown as concave too. Comparison
     * ignores case, so "ROUNDEDRECT" still marks iv_roundedrect.
     */
    public void updateDrawerStyleTicks() {
        String drawerStyle = SettingsPreferences.getDrawerStyle(context);
        if (drawerStyle.equalsIgnoreCase("arcConvex")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (drawerStyle.equalsIgnoreCase("full_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (drawerStyle.equalsIgnoreCase("bottom_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (drawerStyle.equalsIgnoreCase("roundedRect")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (drawerStyle.equalsIgnoreCase("wave")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (drawerStyle.equalsIgnoreCase("waves_indefinite")) {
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

    /**
     * Order matters here: AppUtils.applyTheme runs before the layout is inflated, ButterKnife.bind
     * needs the inflated layout to find its targets, and context is set before any click can reach
     * the handlers that use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called ahead of setContentView, so whatever it sets on the activity is in place before
        // any view is inflated; the theme cases call AppUtils.restartActivity after storing a new
        // theme, and any new instance of this activity passes through this step again.
        AppUtils.applyTheme(this);

        setContentView(R.layout.activity_setting);
        // Fills every @BindView field from the layout just set and wires the @OnClick handler;
        // called before setContentView it would find no views.
        ButterKnife.bind(this);
        context = this;

        tv_title.setText(getResources().getString(R.string.settings));
        // Each focusable row gets its own FocusAnimationListener holding that row, so focus moving
        // through the list, as with D-pad or keyboard navigation, scales the row that gained or
        // lost focus.
        rl_apptheme.setOnFocusChangeListener(new FocusAnimationListener(rl_apptheme));
        rl_language.setOnFocusChangeListener(new FocusAnimationListener(rl_language));
        rl_select_player.setOnFocusChangeListener(new FocusAnimationListener(rl_select_player));
        rl_select_drawer_style.setOnFocusChangeListener(new FocusAnimationListener(rl_select_drawer_style));
        rl_animation.setOnFocusChangeListener(new FocusAnimationListener(rl_animation));
        rl_data_update.setOnFocusChangeListener(new FocusAnimationListener(rl_data_update));
        ll_blue_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_blue_theme));
        ll_Orange_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_Orange_theme));
        ll_purple_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_purple_theme));
        ll_red_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_red_theme));
        ll_black_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_black_theme));
        ll_English_language.setOnFocusChangeListener(new FocusAnimationListener(ll_English_language));
        ll_indian_language.setOnFocusChangeListener(new FocusAnimationListener(ll_indian_language));
        ll_default.setOnFocusChangeListener(new FocusAnimationListener(ll_default));
        ll_vlc_player.setOnFocusChangeListener(new FocusAnimationListener(ll_vlc_player));
        ll_mx_player.setOnFocusChangeListener(new FocusAnimationListener(ll_mx_player));
        ll_concave.setOnFocusChangeListener(new FocusAnimationListener(ll_concave));
        ll_convex.setOnFocusChangeListener(new FocusAnimationListener(ll_convex));
        ll_full_round.setOnFocusChangeListener(new FocusAnimationListener(ll_full_round));
        ll_bottom_round.setOnFocusChangeListener(new FocusAnimationListener(ll_bottom_round));
        ll_roundedrect.setOnFocusChangeListener(new FocusAnimationListener(ll_roundedrect));
        ll_wave.setOnFocusChangeListener(new FocusAnimationListener(ll_wave));
        ll_waves_indefinite.setOnFocusChangeListener(new FocusAnimationListener(ll_waves_indefinite));
        ll_zero.setOnFocusChangeListener(new FocusAnimationListener(ll_zero));
        ll_one.setOnFocusChangeListener(new FocusAnimationListener(ll_one));
        ll_two.setOnFocusChangeListener(new FocusAnimationListener(ll_two));
        ll_three.setOnFocusChangeListener(new FocusAnimationListener(ll_three));
        ll_four.setOnFocusChangeListener(new FocusAnimationListener(ll_four));
        ll_five.setOnFocusChangeListener(new FocusAnimationListener(ll_five));
    }

    /**
     * One ButterKnife click handler for every id listed; the switch on view.getId() picks the
     * action. The arrow, title text and row of one panel share a case, so tapping any of them
     * toggles the same panel.
     */
    @OnClick({R.id.iv_back, R.id.iv_selectplayer_down, R.id.tv_select_player, R.id.rl_select_player,
            R.id.rl_apptheme, R.id.tv_theme, R.id.iv_apptheme_down, R.id.iv_select_drawer_style,
            R.id.rl_select_drawer_style, R.id.tv_select_drawer_style, R.id.iv_langauge_down,
            R.id.tv_language, R.id.rl_language, R.id.rl_data_update, R.id.card_animation,
            R.id.tv_Animation, R.id.rl_animation, R.id.ll_blue_theme, R.id.ll_Orange_theme,
            R.id.ll_purple_theme, R.id.ll_red_theme, R.id.ll_black_theme, R.id.ll_English_language,
            R.id.ll_indian_language, R.id.ll_default, R.id.ll_vlc_player, R.id.ll_mx_player,
            R.id.ll_concave, R.id.ll_convex, R.id.ll_full_round, R.id.ll_bottom_round,
            R.id.ll_roundedrect, R.id.ll_wave, R.id.ll_waves_indefinite, R.id.ll_zero, R.id.ll_one,
            R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six})
    public void onclick(View view) {
        switch (view.getId()) {
            // Opens NewDashboardActivity and finishes this one, so this settings instance is
            // removed from the back stack.
            case R.id.iv_back:
                startActivity(new Intent(this, NewDashboardActivity.class));
                finish();
                break;

            case R.id.iv_selectplayer_down:
            case R.id.tv_select_player:
            case R.id.rl_select_player:

                // Hides the other four panels and clears their flags first, so after this case at
                // most the player panel is open.
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                isAppThemeExpanded = false;
                isDrawerStyleExpanded = false;
                isLanguageExpanded = false;
                isDataUpdateExpanded = false;

                // Toggle by the flag. Example: with the player panel closed, the first click sets
                // the flag true, shows the body, turns the arrow up and refreshes the markers; a
                // second click takes the else branch and closes it again.
                if (!isPlayerExpanded) {
                    isPlayerExpanded = true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);

                    // Markers are refreshed only when expanding, from the stored player name
                    // compared ignoring case; "default" and any other value fall to the last
                    // branch and tick the default row.
                    String player = SettingsPreferences.getSelectedPlayer(context);
                    if (player.equalsIgnoreCase("vlc")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    } else if (player.equalsIgnoreCase("mx")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);
                    } else {
                        iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }
                } else {
                    isPlayerExpanded = false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    ll_hide_select_player.setVisibility(View.GONE);
                }
                break;

            case R.id.rl_apptheme:
            case R.id.tv_theme:
            case R.id.iv_apptheme_down:

                // Same exclusivity as the player case: the other four panels are hidden and their
                // flags cleared before the theme panel is toggled.
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_Language_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                isPlayerExpanded = false;
                isDrawerStyleExpanded = false;
                isLanguageExpanded = false;
                isDataUpdateExpanded = false;

                if (!isAppThemeExpanded) {
                    isAppThemeExpanded = true;
                    ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_up);
                    // Ticks are refreshed on each expand, so they follow the stored theme,
                    // including one chosen on an earlier visit.
                    updateThemeTicks();
                } else {
                    isAppThemeExpanded = false;
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_down);
                }
                break;

            case R.id.iv_select_drawer_style:
            case R.id.rl_select_drawer_style:
            case R.id.tv_select_drawer_style:

                // Hides and resets the other four panels before toggling the drawer-style panel.
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                isAppThemeExpanded = false;
                isPlayerExpanded = false;
                isLanguageExpanded = false;
                isDataUpdateExpanded = false;

                // Drawer-style markers are refreshed only on expand, through
                // updateDrawerStyleTicks.
                if (!isDrawerStyleExpanded) {
                    isDrawerStyleExpanded = true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                    updateDrawerStyleTicks();
                } else {
                    isDrawerStyleExpanded = false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                }
                break;

            case R.id.iv_langauge_down:
            case R.id.tv_language:
            case R.id.rl_language:

                // Hides and resets the other four panels before the language panel is toggled.
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                isAppThemeExpanded = false;
                isPlayerExpanded = false;
                isDrawerStyleExpanded = false;
                isDataUpdateExpanded = false;

                // Unlike the theme and drawer cases, the language markers are refreshed before the
                // toggle, so they are rewritten even when this click collapses the panel. A stored
                // "HI" also counts as Hindi; every other value ticks English.
                if (SettingsPreferences.getLanguage(context).equalsIgnoreCase("hi")) {
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                } else {
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);
                }

                if (!isLanguageExpanded) {
                    isLanguageExpanded = true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_up);
                } else {
                    isLanguageExpanded = false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                }
                break;

            case R.id.rl_data_update:

                // Hides the theme, player and language panels and clears their flags before the
                // data-update panel is toggled.
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                isAppThemeExpanded = false;
                isPlayerExpanded = false;
                isLanguageExpanded = false;

                // Markers are refreshed before the toggle, as in the language case, so a
                // collapsing click rewrites them too.
                updateDataUpdateTicks();

                if (!isDataUpdateExpanded) {
                    isDataUpdateExpanded = true;
                    ll_hide_data_update.setVisibility(View.VISIBLE);
                    iv_data_update.setImageResource(R.drawable.ic_up);
                } else {
                    isDataUpdateExpanded = false;
                    ll_hide_data_update.setVisibility(View.GONE);
                    iv_data_update.setImageResource(R.drawable.ic_down);
                }
                break;

            case R.id.card_animation:
                startActivity(new Intent(this, AnimationActivity.class));
                break;

            // Closes all five panels and clears all five flags before opening AnimationActivity,
            // so the panels are shown collapsed if this screen is seen again.
            case R.id.tv_Animation:
            case R.id.rl_animation:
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
                isAppThemeExpanded = false;
                isPlayerExpanded = false;
                isLanguageExpanded = false;
                isDrawerStyleExpanded = false;
                isDataUpdateExpanded = false;
                startActivity(new Intent(this, AnimationActivity.class));
                break;

            // Each theme case stores the name that updateThemeTicks compares against, hides the
            // theme body and clears its flag, sets the static AppConstants.dataLoaded flag, shows
            // a toast and then hands this activity to AppUtils.restartActivity.
            case R.id.ll_blue_theme:
                SettingsPreferences.setTheme("blue", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded = false;
                AppConstants.dataLoaded = true;
                Toast.makeText(context, "Blue Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(this);
                break;

            case R.id.ll_Orange_theme:
                SettingsPreferences.setTheme("orange", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded = false;
                AppConstants.dataLoaded = true;
                Toast.makeText(context, "Orange Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(this);
                break;

            case R.id.ll_purple_theme:
                SettingsPreferences.setTheme("purple", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded = false;
                AppConstants.dataLoaded = true;
                Toast.makeText(context, "Purple Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(this);
                break;

            case R.id.ll_red_theme:
                SettingsPreferences.setTheme("red", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded = false;
                AppConstants.dataLoaded = true;
                Toast.makeText(context, "Red Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(this);
                break;

            case R.id.ll_black_theme:
                AppConstants.dataLoaded = true;
                SettingsPreferences.setTheme("black", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded = false;
                Toast.makeText(context, "Black Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(this);
                break;
            // Language cases store "en" or "hi", the codes the language header compares against,
            // and call AppUtils.applyLocale only after setLanguage, so anything it reads from the
            // preferences already sees the new code; AppUtils.restartActivity comes last.
            case R.id.ll_English_language:
                AppConstants.dataLoaded = true;
                AppUtils.showToast(context, "English Language Selected");
                SettingsPreferences.setLanguage("en", context);
                AppUtils.applyLocale(context);
                AppUtils.restartActivity(this);
                break;

            case R.id.ll_indian_language:
                AppUtils.showToast(context, "Hindi Language Selected");
                SettingsPreferences.setLanguage("hi", context);
                AppUtils.applyLocale(context);
                AppConstants.dataLoaded = true;
                AppUtils.restartActivity(this);
                break;

            // Player choices store "default", "vlc" or "mx" and only collapse the panel; they
            // neither restart the activity nor touch AppConstants.dataLoaded.
            case R.id.ll_default:
                SettingsPreferences.setSelectedPlayer("default", context);
                collapsePlayerOptions();
                AppUtils.showToast(context, "Default Player Selected");
                break;

            case R.id.ll_vlc_player:
                SettingsPreferences.setSelectedPlayer("vlc", context);
                collapsePlayerOptions();
                AppUtils.showToast(context, "VLC Player Selected");
                break;

            case R.id.ll_mx_player:
                SettingsPreferences.setSelectedPlayer("mx", context);
                collapsePlayerOptions();
                AppUtils.showToast(context, "MX Player Selected");
                break;

            // Drawer-style cases store the names updateDrawerStyleTicks compares against, with
            // concave stored as "arcConcave" and so shown through its else branch, set
            // AppConstants.dataLoaded and collapse the panel without a restart.
            case R.id.ll_concave:
                AppConstants.dataLoaded = true;
                SettingsPreferences.setDrawerStyle("arcConcave", context);
                collapseDrawerStyleOptions();
                AppUtils.showToast(context, "Concave Style Selected");
                break;

            case R.id.ll_convex:
                AppConstants.dataLoaded = true;
                SettingsPreferences.setDrawerStyle("arcConvex", context);
                collapseDrawerStyleOptions();
                AppUtils.showToast(context, "Convex Style Selected");
                break;

            case R.id.ll_full_round:
                AppConstants.dataLoaded = true;
                SettingsPreferences.setDrawerStyle("full_round", context);
                collapseDrawerStyleOptions();
                AppUtils.showToast(context, "Full Rounded Style Selected");
                break;

            case R.id.ll_bottom_round:
                AppConstants.dataLoaded = true;
                SettingsPreferences.setDrawerStyle("bottom_round", context);
                collapseDrawerStyleOptions();
                AppUtils.showToast(context, "Bottom Rounded Style Selected");
                break;

            case R.id.ll_roundedrect:
                AppConstants.dataLoaded = true;
                SettingsPreferences.setDrawerStyle("roundedRect", context);
                collapseDrawerStyleOptions();
                AppUtils.showToast(context, "RoundedRect Style Selected");
                break;

            case R.id.ll_wave:
                AppConstants.dataLoaded = true;
                SettingsPreferences.setDrawerStyle("wave", context);
                collapseDrawerStyleOptions();
                AppUtils.showToast(context, "Wave Style Selected");
                break;

            case R.id.ll_waves_indefinite:
                AppConstants.dataLoaded = true;
                SettingsPreferences.setDrawerStyle("waves_indefinite", context);
                collapseDrawerStyleOptions();
                AppUtils.showToast(context, "Wave Indefinite Style Selected");
                break;

            // Shift rows store their number and collapse the panel, leaving
            // AppConstants.dataLoaded untouched; the stored value is what updateDataUpdateTicks
            // ticks the next time the header is clicked.
            case R.id.ll_zero:
                SettingsPreferences.setDataLoadedDateShift(0, context);
                collapseDataUpdateOptions();
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_one:
                SettingsPreferences.setDataLoadedDateShift(1, context);
                collapseDataUpdateOptions();
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_two:
                SettingsPreferences.setDataLoadedDateShift(2, context);
                collapseDataUpdateOptions();
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_three:
                SettingsPreferences.setDataLoadedDateShift(3, context);
                collapseDataUpdateOptions();
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_four:
                SettingsPreferences.setDataLoadedDateShift(4, context);
                collapseDataUpdateOptions();
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_five:
                SettingsPreferences.setDataLoadedDateShift(5, context);
                collapseDataUpdateOptions();
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            // Collapses before storing, the reverse of the other shift cases; the order does not
            // matter, since collapseDataUpdateOptions changes only views and the flag, not the
            // preferences.
            case R.id.ll_six:
                collapseDataUpdateOptions();
                SettingsPreferences.setDataLoadedDateShift(6, context);
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
        }
    }

    /**
     * Focus effect for the rows registered in onCreate. Being a static nested class, it holds no
     * reference to the activity; each instance animates only the view it was built with, whatever
     * View the callback passes in.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        /**
         * The row this listener animates, fixed at construction.
         */
        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view) {
            this.view = view;
            FocusAnimationListener.this.button = button;
            FocusAnimationListener.this.context = context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus scales only X to 1.06 over 150 ms, so a row 500 px wide draws about
            // 530 px wide with its height unchanged; losing focus animates both X and Y back to 1.
            if (hasFocus) {
                animateScaleX(1.06f);

            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
            }
        }

        /**
         * Each call builds and starts a new ObjectAnimator on the view's scaleX property; given a
         * single value, it animates from the property's value at start to the target over 150 ms.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleAnimation = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleAnimation.setDuration(150);
            scaleAnimation.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(view, "alpha", alphaValue);
                alphaAnimation.setDuration(150);
                alphaAnimation.start();
            }

        }


        /**
         * Mirrors animateScaleX on the scaleY property; only the focus-loss branch calls it,
         * bringing the Y scale back to 1.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator scaleAnimation = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleAnimation.setDuration(150);
            scaleAnimation.start();
        }
    }
}
