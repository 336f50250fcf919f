/*
 * Shows the settings screen: five collapsible option panels (app theme, language, video player,
 * drawer style and data-update shift) and an entry to a separate animation screen, with each
 * choice written through AppPreferences. onCreate applies the saved theme, inflates and binds the
 * layout, and gives the headers and most option rows a focus zoom through FocusAnimationListener.
 * The single onclick handler routes every tap by view id. Header taps close other panels and
 * toggle their own, refreshing row markers from stored preferences through the update helpers;
 * option taps save a value and close the panel, directly or through the hide helpers. Five Boolean
 * fields record which panel is open and are shared by onclick and those helpers. Theme and
 * language choices end in AppUtils.restartActivity, while player, drawer-style and shift choices
 * only show a toast.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

public class SettingActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and passed to every AppPreferences, toast and locale call
     * below; it is null until onCreate has run.
     */
    Context context;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Container of the theme rows; onclick shows or hides it, and appThemeExpanded records whether
     * it is open.
     */
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;
    /**
     * Container of the two language rows; the hideDrawerStyle flag, not a language-named one,
     * records whether it is open.
     */
    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Panel headers; a tap on the header, its arrow or its label is routed to the same case in
     * onclick.
     */
    @BindView(R.id.rl_apptheme) RelativeLayout rl_apptheme;
    @BindView(R.id.rl_language) RelativeLayout rl_language;
    @BindView(R.id.rl_select_player) RelativeLayout rl_select_player;
    @BindView(R.id.rl_animation) RelativeLayout rl_animation;
    @BindView(R.id.rl_select_drawer_style) RelativeLayout rl_select_drawer_style;
    /**
     * Header of the shift panel; of its views only this id is in the onclick list, so the arrow
     * and label have no tap case of their own.
     */
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;
    /**
     * Arrows switch between ic_down and ic_up to mirror whether their panel is open.
     */
    @BindView(R.id.iv_apptheme_down) ImageView iv_apptheme_down;
    @BindView(R.id.iv_langauge_down) ImageView iv_langauge_down;
    @BindView(R.id.iv_selectplayer_down) ImageView iv_selectplayer_down;
    @BindView(R.id.iv_select_drawer_style) ImageView iv_select_drawer_style;
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;
    @BindView(R.id.tv_Animation)
    TextView tv_theme, tv_language, tv_select_player, tv_select_drawer_style, tv_Animation;
    /**
     * Theme rows; each stores a lowercase name through AppPreferences.setTheme and restarts the
     * activity.
     */
    @BindView(R.id.ll_blue_theme) LinearLayout ll_blue_theme;
    @BindView(R.id.ll_Orange_theme) LinearLayout ll_Orange_theme;
    @BindView(R.id.ll_purple_theme) LinearLayout ll_purple_theme;
    @BindView(R.id.ll_red_theme)
    LinearLayout ll_red_theme;
    @BindView(R.id.ll_black_theme)
    LinearLayout ll_black_theme;
    /**
     * Language rows; they store "en" or "hi" through AppPreferences.setLanguage.
     */
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;
    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;
    /**
     * Player rows; they store "default", "vlc" or "mx" without restarting the activity.
     */
    @BindView(R.id.ll_default) LinearLayout ll_default;
    @BindView(R.id.ll_vlc_player) LinearLayout ll_vlc_player;
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;
    /**
     * Drawer-style rows; each stores one of seven style strings that updateDrawerStyleIcons later
     * matches.
     */
    @BindView(R.id.ll_concave) LinearLayout ll_concave;
    @BindView(R.id.ll_convex) LinearLayout ll_convex;
    @BindView(R.id.ll_full_round) LinearLayout ll_full_round;
    @BindView(R.id.ll_bottom_round) LinearLayout ll_bottom_round;
    @BindView(R.id.ll_roundedrect) LinearLayout ll_roundedrect;
    @BindView(R.id.ll_wave) LinearLayout ll_wave;
    @BindView(R.id.ll_waves_indefinite) LinearLayout ll_waves_indefinite;
    /**
     * Container of the drawer-style rows, tracked by drawerStyleExpanded.
     */
    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;
    /**
     * Container of the player rows, tracked by the hideDataUpdate flag.
     */
    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;
    /**
     * Container of the shift rows, tracked by dataUpdateExpanded.
     */
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;
    /**
     * Shift rows; ll_zero to ll_six store the integers 0 to 6 through setDataLoadedDateShift.
     */
    @BindView(R.id.ll_zero) LinearLayout ll_zero;
    @BindView(R.id.ll_one) LinearLayout ll_one;
    @BindView(R.id.ll_two) LinearLayout ll_two;
    @BindView(R.id.ll_three) LinearLayout ll_three;
    @BindView(R.id.ll_four) LinearLayout ll_four;
    @BindView(R.id.ll_five) LinearLayout ll_five;
    @BindView(R.id.ll_six)
    LinearLayout ll_six;

    /**
     * Theme ticks are switched by visibility rather than by image, and updateThemeTicks leaves
     * exactly one of the five visible.
     */
    @BindView(R.id.iv_black_tick) ImageView iv_black_tick;
    @BindView(R.id.iv_blue_tick) ImageView iv_blue_tick;
    @BindView(R.id.iv_orange_tick) ImageView iv_orange_tick;
    @BindView(R.id.iv_purple_tick) ImageView iv_purple_tick;
    @BindView(R.id.iv_red_tick)
    ImageView iv_red_tick;
    /**
     * Opens AnimationActivity directly, without touching any panel or flag.
     */
    @BindView(R.id.card_animation)
    CardView card_animation;
    /**
     * Player markers show ic_tick_inside_circle on the stored player and ic_empty_circle on the
     * others.
     */
    @BindView(R.id.iv_default) ImageView iv_default;
    @BindView(R.id.iv_vlc_player) ImageView iv_vlc_player;
    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;
    /**
     * Drawer-style markers use ic_right_arrow_circle for the selected row, unlike the tick used by
     * the other panels.
     */
    @BindView(R.id.iv_concave) ImageView iv_concave;
    @BindView(R.id.iv_convex) ImageView iv_convex;
    @BindView(R.id.iv_full_round) ImageView iv_full_round;
    @BindView(R.id.iv_bottom_round) ImageView iv_bottom_round;
    @BindView(R.id.iv_roundedrect) ImageView iv_roundedrect;
    @BindView(R.id.iv_wave) ImageView iv_wave;
    @BindView(R.id.iv_waves_indefinite)
    ImageView  iv_waves_indefinite;
    /**
     * Shift markers, refreshed by updateDataUpdateIcons each time the shift header is tapped.
     */
    @BindView(R.id.iv_zero) ImageView iv_zero;
    @BindView(R.id.iv_one) ImageView iv_one;
    @BindView(R.id.iv_two) ImageView iv_two;
    @BindView(R.id.iv_three) ImageView iv_three;
    @BindView(R.id.iv_four) ImageView iv_four;
    @BindView(R.id.iv_five) ImageView iv_five;
    @BindView(R.id.iv_six)
    ImageView iv_six;
    /**
     * Language markers; the Hindi one is ticked only when the stored language equals "hi" ignoring
     * case.
     */
    @BindView(R.id.iv_hindi_language) ImageView iv_hindi_language;
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;
    @BindView(R.id.iv_animation) ImageView iv_animation;
    /**
     * True while the theme panel is open; cleared by every other header case and by each theme
     * choice. The boxed Booleans start false, are only assigned true or false here, and are
     * unboxed by the ! checks in onclick.
     */
    Boolean appThemeExpanded = false;
    /**
     * True while the player panel is open; set by the player header and cleared by every other
     * header case and by hidePlayerOptions.
     */
    Boolean hideDataUpdate = false;
    /**
     * True while the language panel is open; set by the language header and cleared by every other
     * header case.
     */
    Boolean hideDrawerStyle = false;
    /**
     * True while the drawer-style panel is open; cleared by the animation, player, language and
     * theme headers and by hideDrawerStyleOptions, but left alone by the shift header.
     */
    Boolean drawerStyleExpanded = false;
    /**
     * True while the shift panel is open; cleared by every other header case and by
     * hideDataUpdateOptions.
     */
    Boolean dataUpdateExpanded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity window exists before a theme or layout is
        // applied.
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any theme it sets is already in place when the layout is
        // inflated; calling it after would leave the views in the previous theme.
        AppUtils.applyThemeFromPreference(SettingActivity.this);
        setContentView(R.layout.activity_setting);
        // Must follow setContentView because binding looks views up in the inflated content; every
        // bound field stays null if this call is missing.
        ButterKnife.bind(this);
        context = SettingActivity.this;
        // The title comes from string resources, so it follows whatever locale the resources use.
        tv_title.setText(getResources().getString(R.string.settings));

        // Each listener animates the view it is constructed with, which here is always the same
        // view it is registered on.
        rl_apptheme.setOnFocusChangeListener(new FocusAnimationListener(rl_apptheme));
        rl_language.setOnFocusChangeListener(new FocusAnimationListener(rl_language));
        rl_select_player.setOnFocusChangeListener(new FocusAnimationListener(rl_select_player));
        rl_select_drawer_style.setOnFocusChangeListener(new FocusAnimationListener(rl_select_drawer_style));
        rl_animation.setOnFocusChangeListener(new FocusAnimationListener(rl_animation));
        rl_data_update.setOnFocusChangeListener(new FocusAnimationListener(rl_data_update));

        // Theme rows get the same zoom so the focused choice stands out when moving focus with a
        // remote or keypad.
        ll_blue_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_blue_theme));
        ll_Orange_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_Orange_theme));
        ll_purple_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_purple_theme));
        ll_red_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_red_theme));
        ll_black_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_black_theme));

        // Language and player rows share the same focus effect.
        ll_English_language.setOnFocusChangeListener(new FocusAnimationListener(ll_English_language));
        ll_indian_language.setOnFocusChangeListener(new FocusAnimationListener(ll_indian_language));

        ll_default.setOnFocusChangeListener(new FocusAnimationListener(ll_default));
        ll_vlc_player.setOnFocusChangeListener(new FocusAnimationListener(ll_vlc_player));
        ll_mx_player.setOnFocusChangeListener(new FocusAnimationListener(ll_mx_player));

        // The seven drawer-style rows each get their own listener instance.
        ll_concave.setOnFocusChangeListener(new FocusAnimationListener(ll_concave));
        ll_convex.setOnFocusChangeListener(new FocusAnimationListener(ll_convex));
        ll_full_round.setOnFocusChangeListener(new FocusAnimationListener(ll_full_round));
        ll_bottom_round.setOnFocusChangeListener(new FocusAnimationListener(ll_bottom_round));

        ll_roundedrect.setOnFocusChangeListener(new FocusAnimationListener(ll_roundedrect));
        ll_wave.setOnFocusChangeListener(new FocusAnimationListener(ll_wave));
        ll_waves_indefinite.setOnFocusChangeListener(new FocusAnimationListener(ll_waves_indefinite));

        // Shift rows zero to five get the focus zoom; each listener holds only its own view.
        ll_zero.setOnFocusChangeListener(new FocusAnimationListener(ll_zero));
        ll_one.setOnFocusChangeListener(new FocusAnimationListener(ll_one));
        ll_two.setOnFocusChangeListener(new FocusAnimationListener(ll_two));
        ll_three.setOnFocusChangeListener(new FocusAnimationListener(ll_three));
        ll_four.setOnFocusChangeListener(new FocusAnimationListener(ll_four));
        ll_five.setOnFocusChangeListener(new FocusAnimationListener(ll_five));

    }

    /**
     * The panels work as an accordion. A header click hides every other panel, resets their arrows
     * to ic_down and flags, and toggles its own panel, so every header opens its panel on the
     * next click. A choice inside a panel saves a preference and collapses that panel through the
     * hide helpers, which also reset its flag.
     */
    @OnClick({R.id.card_animation, R.id.tv_Animation, R.id.rl_animation, R.id.rl_data_update,
            R.id.iv_select_drawer_style, R.id.rl_select_drawer_style, R.id.tv_select_drawer_style,
            R.id.iv_selectplayer_down, R.id.rl_select_player, R.id.tv_select_player,
            R.id.iv_langauge_down, R.id.rl_language, R.id.tv_language,
            R.id.iv_apptheme_down, R.id.rl_apptheme, R.id.tv_theme,
            R.id.ll_blue_theme, R.id.ll_Orange_theme, R.id.ll_purple_theme, R.id.ll_red_theme,
            R.id.ll_black_theme, R.id.iv_back, R.id.ll_English_language, R.id.ll_indian_language,
            R.id.ll_default, R.id.ll_vlc_player, R.id.ll_mx_player,
            R.id.ll_concave, R.id.ll_convex, R.id.ll_full_round, R.id.ll_bottom_round,
            R.id.ll_roundedrect, R.id.ll_wave, R.id.ll_waves_indefinite,
            R.id.ll_zero, R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five,
            R.id.ll_six})
    public void onclick(View view) {
        // Only ids listed in the @OnClick annotation reach this switch, and each id lands in
        // exactly one case.
        switch (view.getId()) {
            // The card opens the animation screen but, unlike the header case below, leaves every
            // panel as it is.
            case R.id.card_animation:
                startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                break;
            // Closes all five panels, resets their arrows and clears all five flags before opening
            // AnimationActivity, so the screen is fully collapsed when the user comes back to it.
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
                appThemeExpanded = false;
                hideDataUpdate = false;
                hideDrawerStyle = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;
                startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                break;
            // Hides the theme, player and language panels and resets their arrows and flags; the
            // drawer-style panel, its arrow and drawerStyleExpanded are not touched here.
            case R.id.rl_data_update:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                appThemeExpanded = false;
                hideDataUpdate = false;
                hideDrawerStyle = false;
                // Markers are refreshed before the toggle, so they are rewritten on both opening
                // and closing taps.
                updateDataUpdateIcons();
                // Toggle example: on the first tap dataUpdateExpanded is false, so it becomes
                // true, the panel shows and the arrow turns ic_up; the next tap reverses all
                // three.
                if (!dataUpdateExpanded) {
                    dataUpdateExpanded = true;
                    ll_hide_data_update.setVisibility(View.VISIBLE);
                    iv_data_update.setImageResource(R.drawable.ic_up);
                } else {
                    dataUpdateExpanded = false;
                    ll_hide_data_update.setVisibility(View.GONE);
                    iv_data_update.setImageResource(R.drawable.ic_down);
                }
                break;
            // Drawer-style header: closes the theme, player, language and shift panels and clears
            // their flags, then toggles its own panel.
            case R.id.iv_select_drawer_style:
            case R.id.rl_select_drawer_style:
            case R.id.tv_select_drawer_style:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                appThemeExpanded = false;
                hideDataUpdate = false;
                hideDrawerStyle = false;
                dataUpdateExpanded = false;
                if (!drawerStyleExpanded) {
                    drawerStyleExpanded = true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                    // Markers are refreshed only when the panel opens, after it is made visible.
                    updateDrawerStyleIcons();
                } else {
                    // Closing leaves the markers as they were; they are rewritten on the next
                    // opening.
                    drawerStyleExpanded = false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                }
                break;
            // Player header; its open state is held in hideDataUpdate, which is why that flag is
            // left out of the resets below.
            case R.id.iv_selectplayer_down:
            case R.id.rl_select_player:
            case R.id.tv_select_player:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                appThemeExpanded = false;
                hideDrawerStyle = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;
                // Opening shows the panel, turns the arrow up and marks the stored player; closing
                // only hides the panel and turns the arrow down.
                if (!hideDataUpdate) {
                    hideDataUpdate = true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);
                    // Read fresh on each opening, so a choice made since the last opening is
                    // reflected.
                    String selectedPlayer = AppPreferences.getSelectedPlayer(context);
                    // Matching ignores case: "VLC" ticks the VLC row, "mx" the MX row, and any
                    // other value, including "default", ticks the default row.
                    if (selectedPlayer.equalsIgnoreCase("vlc")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    } else if (selectedPlayer.equalsIgnoreCase("mx")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);
                    } else {
                        iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }
                } else {
                    hideDataUpdate = false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    ll_hide_select_player.setVisibility(View.GONE);
                }
                break;
            // Language header; its open state is held in hideDrawerStyle, which is why that flag
            // is left out of the resets below.
            case R.id.iv_langauge_down:
            case R.id.rl_language:
            case R.id.tv_language:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                appThemeExpanded = false;
                hideDataUpdate = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;
                // Markers are set before the toggle, so they are rewritten on every tap, opening
                // or closing.
                String currentLanguage = AppPreferences.getLanguage(context);
                // Only "hi", ignoring case, ticks the Hindi row; every other stored value ticks
                // English.
                if (currentLanguage.equalsIgnoreCase("hi")) {
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                } else {
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);
                }
                if (!hideDrawerStyle) {
                    hideDrawerStyle = true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_up);
                } else {
                    hideDrawerStyle = false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                }
                break;
            // Theme header: closes the other four panels and clears their flags, then toggles the
            // theme panel.
            case R.id.iv_apptheme_down:
            case R.id.rl_apptheme:
            case R.id.tv_theme:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_Language_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                hideDataUpdate = false;
                hideDrawerStyle = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;
                if (!appThemeExpanded) {
                    appThemeExpanded = true;
                    ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_up);
                    // Ticks are refreshed only when the panel opens, from the theme stored in
                    // preferences.
                    updateThemeTicks();
                } else {
                    appThemeExpanded = false;
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_down);
                }
                break;
            // Theme choice: saves the name, closes the panel, sets the shared loadingFlag, shows a
            // toast and restarts the activity, in that order.
            case R.id.ll_blue_theme:
                AppPreferences.setTheme("blue", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                // AppConstants.loadingFlag is a static flag; in this activity it is set to true by
                // theme, language and drawer-style choices but not by player or shift choices.
                AppConstants.loadingFlag = true;
                Toast.makeText(context, "Blue Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(SettingActivity.this);
                break;
            case R.id.ll_Orange_theme:
                AppPreferences.setTheme("orange", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                AppConstants.loadingFlag = true;
                Toast.makeText(context, "Orange Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(SettingActivity.this);
                break;
            case R.id.ll_purple_theme:
                AppPreferences.setTheme("purple", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                AppConstants.loadingFlag = true;
                Toast.makeText(context, "Purple Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(SettingActivity.this);
                break;
            case R.id.ll_red_theme:
                AppPreferences.setTheme("red", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                AppConstants.loadingFlag = true;
                Toast.makeText(context, "Red Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(SettingActivity.this);
                break;
            // Here loadingFlag is set before the theme is saved; both still happen before
            // restartActivity.
            case R.id.ll_black_theme:
                AppConstants.loadingFlag = true;
                AppPreferences.setTheme("black", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                Toast.makeText(context, "Black Theme selected", Toast.LENGTH_SHORT).show();
                AppUtils.restartActivity(SettingActivity.this);
                break;
            // Starts the dashboard and finishes this activity, so settings does not stay on the
            // back stack behind it.
            case R.id.iv_back:
                startActivity(new Intent(SettingActivity.this, NewDashboardActivity.class));
                finish();
                break;
            // The language is saved before applyLocale and restartActivity are called, and
            // loadingFlag is set first of all.
            case R.id.ll_English_language:
                AppConstants.loadingFlag = true;
                AppUtils.showToast(context, "English Language Selected");
                AppPreferences.setLanguage("en", context);
                AppUtils.applyLocale(context);
                AppUtils.restartActivity(SettingActivity.this);
                break;
            // Same steps as English with "hi" stored; loadingFlag is set after applyLocale, still
            // before the restart.
            case R.id.ll_indian_language:
                AppUtils.showToast(context, "Hindi Language Selected");
                AppPreferences.setLanguage("hi", context);
                AppUtils.applyLocale(context);
                AppConstants.loadingFlag = true;
                AppUtils.restartActivity(SettingActivity.this);
                break;
            // Player choices do not restart the activity; hidePlayerOptions clears hideDataUpdate
            // so the next header tap opens the panel again.
            case R.id.ll_default:
                AppPreferences.setSelectedPlayer("default", context);
                hidePlayerOptions();
                AppUtils.showToast(context, "Default Player Selected");
                break;
            case R.id.ll_vlc_player:
                AppPreferences.setSelectedPlayer("vlc", context);
                hidePlayerOptions();
                AppUtils.showToast(context, "VLC Player Selected");
                break;
            case R.id.ll_mx_player:
                AppPreferences.setSelectedPlayer("mx", context);
                hidePlayerOptions();
                AppUtils.showToast(context, "MX Player Selected");
                break;
            // Drawer-style strings are matched by updateDrawerStyleIcons ignoring case;
            // "arcConcave" has no branch there and is marked through the fallback.
            case R.id.ll_concave:
                AppConstants.loadingFlag = true;
                AppPreferences.setDrawerStyle("arcConcave", context);
                hideDrawerStyleOptions();
                AppUtils.showToast(context, "Concave Style Selected");
                break;
            case R.id.ll_convex:
                AppConstants.loadingFlag = true;
                AppPreferences.setDrawerStyle("arcConvex", context);
                hideDrawerStyleOptions();
                AppUtils.showToast(context, "Convex Style Selected");
                break;
            case R.id.ll_full_round:
                AppConstants.loadingFlag = true;
                AppPreferences.setDrawerStyle("full_round", context);
                hideDrawerStyleOptions();
                AppUtils.showToast(context, "Full Rounded Style Selected");
                break;
            case R.id.ll_bottom_round:
                AppConstants.loadingFlag = true;
                AppPreferences.setDrawerStyle("bottom_round", context);
                hideDrawerStyleOptions();
                AppUtils.showToast(context, "Bottom Rounded Style Selected");
                break;
            case R.id.ll_roundedrect:
                AppConstants.loadingFlag = true;
                AppPreferences.setDrawerStyle("roundedRect", context);
                hideDrawerStyleOptions();
                AppUtils.showToast(context, "RoundedRect Style Selected");
                break;
            case R.id.ll_wave:
                AppConstants.loadingFlag = true;
                AppPreferences.setDrawerStyle("wave", context);
                hideDrawerStyleOptions();
                AppUtils.showToast(context, "Wave Style Selected");
                break;
            case R.id.ll_waves_indefinite:
                AppConstants.loadingFlag = true;
                AppPreferences.setDrawerStyle("waves_indefinite", context);
                hideDrawerStyleOptions();
                AppUtils.showToast(context, "Wave Indefinite Style Selected");
                break;
            case R.id.ll_zero:
                // Each shift row closes the panel first, through hideDataUpdateOptions, and then
                // stores its number; no restart follows.
                hideDataUpdateOptions();
                // Shift values 0 to 6 are stored, and updateDataUpdateIcons marks each of them.
                AppPreferences.setDataLoadedDateShift(0,context);
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_one:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(1,context);
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_two:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(2,context);
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_three:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(3,context);
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_four:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(4,context);
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_five:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(5,context);
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_six:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(6,context);
                AppUtils.showToast(context, "Updated Auto Data Loading time Shift");
                break;
        }
    }

    /**
     * Reads the stored theme and shows exactly one tick. "blue" has no branch of its own: it and
     * any value not matching orange, purple, red or black fall to the last branch, which shows the
     * blue tick.
     */
    public void updateThemeTicks() {
        String currentTheme = AppPreferences.getTheme(context);
        // Comparisons ignore case, so a stored "Purple" shows only the purple tick.
        if (currentTheme.equalsIgnoreCase("orange")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (currentTheme.equalsIgnoreCase("purple")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (currentTheme.equalsIgnoreCase("red")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (currentTheme.equalsIgnoreCase("black")) {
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
     * Collapses the player panel and clears hideDataUpdate, the flag the player header toggles on,
     * so its next tap opens the panel.
     */
    public void hidePlayerOptions() {
        ll_hide_select_player.setVisibility(View.GONE);
        hideDataUpdate =false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    /**
     * Collapses the drawer-style panel and clears drawerStyleExpanded so the next header tap opens
     * it.
     */
    public void hideDrawerStyleOptions() {
        drawerStyleExpanded = false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }
    /**
     * Collapses the shift panel and clears dataUpdateExpanded so the next header tap opens it.
     */
    public void hideDataUpdateOptions() {
        dataUpdateExpanded = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }
    /**
     * Reads the stored drawer style into a local named currentTheme and gives exactly one of the
     * seven rows the arrow marker, emptying the rest.
     */
    public void updateDrawerStyleIcons() {
        String currentTheme = AppPreferences.getDrawerStyle(context);
        // Each branch compares ignoring case; "arcConcave", and any value matching none of the six
        // named here, lands in the last branch and marks the concave row.
        if(currentTheme.equalsIgnoreCase("arcConvex")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(currentTheme.equalsIgnoreCase("full_round")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(currentTheme.equalsIgnoreCase("bottom_round")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(currentTheme.equalsIgnoreCase("roundedRect")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(currentTheme.equalsIgnoreCase("wave")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(currentTheme.equalsIgnoreCase("waves_indefinite")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_right_arrow_circle);
        }else{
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
     * Marks the stored shift with a tick. Only 0 to 6 have cases. Any other value leaves iv_zero
     * to iv_five as they were; iv_six is emptied before the switch.
     */
    private void updateDataUpdateIcons(){
        // Stored shift value, expected to be one of the integers written by rows zero to six in
        // onclick.
        int selectedShiftID=AppPreferences.getDataLoadedDateShift(context);
        iv_six.setImageResource(R.drawable.ic_empty_circle);
        // Example: a stored 3 gives iv_three the tick and empties iv_zero to iv_two, iv_four and
        // iv_five, while iv_six was emptied just above.
        switch (selectedShiftID){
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
     * Zooms and fades a single view as focus arrives and leaves. Static, so it holds no reference
     * to the activity; each instance keeps only the view passed to its constructor.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        /**
         * The view given here is the one every animation targets, whatever view onFocusChange
         * later receives.
         */
        public FocusAnimationListener(View view) {
            this.view = view;

            this.button = button;
            this.context = context;
        }

        /**
         * Animates the view's scaleX from its current value to the given scale over 150 ms, so
         * quick focus changes start from wherever the previous animation left off.
         */
        private void animateScaleX( float scale) {
            ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleAnimatorX.setDuration(150);
            scaleAnimatorX.start();
        }

        /**
         * Same as animateScaleX but for scaleY, also over 150 ms from the current value.
         */
        private void animateScaleY( float scale) {
            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleAnimatorY.setDuration(150);
            scaleAnimatorY.start();
        }

        /**
         * When hasFocus is true, fades the view's alpha to 0.60 over 150 ms; when it is false
         * nothing is animated.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.60f : 0.50f;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                alphaAnimator.setDuration(150);
                alphaAnimator.start();
        }

        }

        /**
         * On gaining focus only scaleX grows, to 1.06, so a row 200 px wide is drawn 212 px wide
         * at unchanged height. On losing focus scaleX and scaleY both return to 1.00, and
         * animateAlpha is called with false.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.06f);
            } else {
                animateScaleX(1.00f);
                animateScaleY(1.00f);
                animateAlpha(hasFocus);  // Pass the hasFocus value to animateAlpha

            }
        }
    }
    }
