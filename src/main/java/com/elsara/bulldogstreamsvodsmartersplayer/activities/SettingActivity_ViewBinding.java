/*
 * Binds the settings screen's layout to SettingActivity fields and wires click handling through
 * ButterKnife's lookup helpers. The constructor looks up each id in the given root view and stores
 * the typed view in the matching activity field. For clickable views it also keeps the raw View
 * here and attaches a listener built from this binding and the activity. Views with no listener,
 * such as the tick icons and the hidden option panels, go only into the activity and are not kept
 * here. unbind marks the binding as cleared and may be called only once.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Implements ButterKnife's Unbinder, so the owner releases the binding through its single unbind
 * call.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private SettingActivity activity;
    /**
     * Each View field below holds the same object as the activity field for the matching id, and
     * every one of them gets a click listener in the constructor.
     */
    private View tvThemeView;
    private View tvLanguageView;
    private View llRedThemeView;
    private View llBlueThemeView;
    private View llPurpleThemeView;
    private View llOrangeThemeView;
    private View llBlackThemeView;
    /**
     * rlAppthemeView through ivSelectDrawerStyleView hold the four header rows and their arrow
     * icons, and each view in a pair is wired to its own listener.
     */
    private View rlAppthemeView;
    private View ivAppthemeDownView;
    private View rlLanguageView;
    private View ivLangaugeDownView;
    private View rlSelectPlayerView;
    private View ivSelectplayerDownView;
    private View rlSelectDrawerStyleView;
    private View ivSelectDrawerStyleView;
    private View rlAnimationView;
    private View llEnglishLanguageView;
    private View llIndianLanguageView;
    /**
     * ivBackView holds the iv_back view, and llDefaultView to llMxPlayerView hold the three player
     * rows.
     */
    private View ivBackView;
    private View llDefaultView;
    private View llVlcPlayerView;
    private View llMxPlayerView;
    private View tvSelectPlayerView;
    private View tvSelectDrawerStyleView;
    private View tvAnimationView;
    /**
     * llConcaveView to llBottomRoundView hold the seven style rows, and llZeroView to llSixView
     * hold the seven numbered rows.
     */
    private View llConcaveView;
    private View llConvexView;
    private View llFullRoundView;
    private View llRoundedrectView;
    private View llWaveView;
    private View llWavesIndefiniteView;
    private View llBottomRoundView;
    private View rlDataUpdateView;
    private View llZeroView;
    private View llOneView;
    private View llTwoView;
    private View llThreeView;
    private View llFourView;
    private View llFiveView;
    private View llSixView;
    /**
     * Declared as a plain View like the others, while the typed CardView goes into the activity's
     * card_animation field.
     */
    private View cardAnimationView;

    /**
     * Runs on the UI thread, as the annotation requires, because it reads views and sets
     * listeners. Every lookup is required: a missing id, or a view of the wrong class, makes
     * ButterKnife throw IllegalStateException with the quoted description. The layout and the
     * activity's field types must therefore stay in step.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity settingActivity, View view) {
        // This reference is read only by the cleared check in unbind; the constructor writes
        // through the parameter instead.
        this.activity = settingActivity;
        // Clickable views use two steps. First the raw View is found, with a description that
        // names both the field and the onclick method, so a failure message points at both
        // bindings.
        this.tvThemeView = Utils.findRequiredView(view, R.id.tv_theme, "field 'tv_theme' and method 'onclick'");
        // castView returns the same view typed as TextView. A layout that uses another class for
        // this id fails here rather than at first use.
        settingActivity.tv_theme = Utils.castView(this.tvThemeView, R.id.tv_theme, "field 'tv_theme'", TextView.class);
        // Every listener in this constructor receives this binding and the activity. The listener
        // class names do not follow layout order, so find a view's handler by its id on these
        // lines.
        this.tvThemeView.setOnClickListener(new SettingsClickListenerOne(this, settingActivity));
        this.tvLanguageView = Utils.findRequiredView(view, R.id.tv_language, "field 'tv_language' and method 'onclick'");
        // As with tv_theme, the View field and activity.tv_language refer to one object.
        settingActivity.tv_language = Utils.castView(this.tvLanguageView, R.id.tv_language, "field 'tv_language'", TextView.class);
        this.tvLanguageView.setOnClickListener(new SettingsClickListenerTwelve(this, settingActivity));
        // Panels without a click handler are found and cast in one call and are not kept in this
        // binding's fields.
        settingActivity.ll_hide_apptheme_option = Utils.findRequiredViewAsType(view, R.id.ll_hide_apptheme_option, "field 'll_hide_apptheme_option'", LinearLayout.class);
        settingActivity.ll_hide_Language_option = Utils.findRequiredViewAsType(view, R.id.ll_hide_Language_option, "field 'll_hide_Language_option'", LinearLayout.class);
        // The five theme rows, red, blue, purple, orange and black, follow the same find, cast and
        // attach sequence, each with its own listener class.
        this.llRedThemeView = Utils.findRequiredView(view, R.id.ll_red_theme, "field 'll_red_theme' and method 'onclick'");
        settingActivity.ll_red_theme = Utils.castView(this.llRedThemeView, R.id.ll_red_theme, "field 'll_red_theme'", LinearLayout.class);
        this.llRedThemeView.setOnClickListener(new SettingClickListener09(this, settingActivity));
        this.llBlueThemeView = Utils.findRequiredView(view, R.id.ll_blue_theme, "field 'll_blue_theme' and method 'onclick'");
        settingActivity.ll_blue_theme = Utils.castView(this.llBlueThemeView, R.id.ll_blue_theme, "field 'll_blue_theme'", LinearLayout.class);
        this.llBlueThemeView.setOnClickListener(new SettingClickListener20(this, settingActivity));
        this.llPurpleThemeView = Utils.findRequiredView(view, R.id.ll_purple_theme, "field 'll_purple_theme' and method 'onclick'");
        settingActivity.ll_purple_theme = Utils.castView(this.llPurpleThemeView, R.id.ll_purple_theme, "field 'll_purple_theme'", LinearLayout.class);
        this.llPurpleThemeView.setOnClickListener(new SettingClickListener23(this, settingActivity));
        this.llOrangeThemeView = Utils.findRequiredView(view, R.id.ll_Orange_theme, "field 'll_Orange_theme' and method 'onclick'");
        settingActivity.ll_Orange_theme = Utils.castView(this.llOrangeThemeView, R.id.ll_Orange_theme, "field 'll_Orange_theme'", LinearLayout.class);
        this.llOrangeThemeView.setOnClickListener(new SettingClickListener24(this, settingActivity));
        this.llBlackThemeView = Utils.findRequiredView(view, R.id.ll_black_theme, "field 'll_black_theme' and method 'onclick'");
        settingActivity.ll_black_theme = Utils.castView(this.llBlackThemeView, R.id.ll_black_theme, "field 'll_black_theme'", LinearLayout.class);
        this.llBlackThemeView.setOnClickListener(new SettingClickListener25(this, settingActivity));
        // The apptheme RelativeLayout and the iv_apptheme_down ImageView each get their own
        // listener. The same pairing of header and arrow repeats below for language, select player
        // and drawer style.
        this.rlAppthemeView = Utils.findRequiredView(view, R.id.rl_apptheme, "field 'rl_apptheme' and method 'onclick'");
        settingActivity.rl_apptheme = Utils.castView(this.rlAppthemeView, R.id.rl_apptheme, "field 'rl_apptheme'", RelativeLayout.class);
        this.rlAppthemeView.setOnClickListener(new SettingClickListener26(this, settingActivity));
        this.ivAppthemeDownView = Utils.findRequiredView(view, R.id.iv_apptheme_down, "field 'iv_apptheme_down' and method 'onclick'");
        settingActivity.iv_apptheme_down = Utils.castView(this.ivAppthemeDownView, R.id.iv_apptheme_down, "field 'iv_apptheme_down'", ImageView.class);
        this.ivAppthemeDownView.setOnClickListener(new SettingClickListener27(this, settingActivity));
        // The language header row and its arrow get SettingsClickListenerTwo and Three, while the
        // tv_language label got Twelve above.
        this.rlLanguageView = Utils.findRequiredView(view, R.id.rl_language, "field 'rl_language' and method 'onclick'");
        settingActivity.rl_language = Utils.castView(this.rlLanguageView, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
        this.rlLanguageView.setOnClickListener(new SettingsClickListenerTwo(this, settingActivity));
        this.ivLangaugeDownView = Utils.findRequiredView(view, R.id.iv_langauge_down, "field 'iv_langauge_down' and method 'onclick'");
        settingActivity.iv_langauge_down = Utils.castView(this.ivLangaugeDownView, R.id.iv_langauge_down, "field 'iv_langauge_down'", ImageView.class);
        this.ivLangaugeDownView.setOnClickListener(new SettingsClickListenerThree(this, settingActivity));
        // The player header row and its arrow use Four and Five; tv_select_player, bound later,
        // has its own listener.
        this.rlSelectPlayerView = Utils.findRequiredView(view, R.id.rl_select_player, "field 'rl_select_player' and method 'onclick'");
        settingActivity.rl_select_player = Utils.castView(this.rlSelectPlayerView, R.id.rl_select_player, "field 'rl_select_player'", RelativeLayout.class);
        this.rlSelectPlayerView.setOnClickListener(new SettingsClickListenerFour(this, settingActivity));
        this.ivSelectplayerDownView = Utils.findRequiredView(view, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down' and method 'onclick'");
        settingActivity.iv_selectplayer_down = Utils.castView(this.ivSelectplayerDownView, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down'", ImageView.class);
        this.ivSelectplayerDownView.setOnClickListener(new SettingsClickListenerFive(this, settingActivity));
        // The drawer style header row and its arrow use Six and Seven; tv_select_drawer_style,
        // bound later, uses SettingClickListener03.
        this.rlSelectDrawerStyleView = Utils.findRequiredView(view, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style' and method 'onclick'");
        settingActivity.rl_select_drawer_style = Utils.castView(this.rlSelectDrawerStyleView, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style'", RelativeLayout.class);
        this.rlSelectDrawerStyleView.setOnClickListener(new SettingsClickListenerSix(this, settingActivity));
        this.ivSelectDrawerStyleView = Utils.findRequiredView(view, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style' and method 'onclick'");
        settingActivity.iv_select_drawer_style = Utils.castView(this.ivSelectDrawerStyleView, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style'", ImageView.class);
        this.ivSelectDrawerStyleView.setOnClickListener(new SettingsClickListenerSeven(this, settingActivity));
        // Unlike the other headers, rl_animation has no clickable arrow: iv_animation below is
        // found without a listener.
        this.rlAnimationView = Utils.findRequiredView(view, R.id.rl_animation, "field 'rl_animation' and method 'onclick'");
        settingActivity.rl_animation = Utils.castView(this.rlAnimationView, R.id.rl_animation, "field 'rl_animation'", RelativeLayout.class);
        this.rlAnimationView.setOnClickListener(new SettingsClickListenerEight(this, settingActivity));
        settingActivity.iv_animation = Utils.findRequiredViewAsType(view, R.id.iv_animation, "field 'iv_animation'", ImageView.class);
        // Language choice rows. Their listeners are separate from iv_english_language and
        // iv_hindi_language, which are found further down.
        this.llEnglishLanguageView = Utils.findRequiredView(view, R.id.ll_English_language, "field 'll_English_language' and method 'onclick'");
        settingActivity.ll_English_language = Utils.castView(this.llEnglishLanguageView, R.id.ll_English_language, "field 'll_English_language'", LinearLayout.class);
        this.llEnglishLanguageView.setOnClickListener(new SettingsClickListenerNine(this, settingActivity));
        this.llIndianLanguageView = Utils.findRequiredView(view, R.id.ll_indian_language, "field 'll_indian_language' and method 'onclick'");
        settingActivity.ll_indian_language = Utils.castView(this.llIndianLanguageView, R.id.ll_indian_language, "field 'll_indian_language'", LinearLayout.class);
        this.llIndianLanguageView.setOnClickListener(new SettingsClickListenerTen(this, settingActivity));
        // tv_title has no listener and is only stored in the activity.
        settingActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // iv_back gets SettingsClickListenerEleven. As with every listener here, what a click does
        // is defined in that class, not in this binding.
        this.ivBackView = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        settingActivity.iv_back = Utils.castView(this.ivBackView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView.setOnClickListener(new SettingsClickListenerEleven(this, settingActivity));
        // The tick icons for the five theme rows are stored without listeners of their own; only
        // the ll_*_theme rows get one.
        settingActivity.iv_blue_tick = Utils.findRequiredViewAsType(view, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
        settingActivity.iv_orange_tick = Utils.findRequiredViewAsType(view, R.id.iv_orange_tick, "field 'iv_orange_tick'", ImageView.class);
        settingActivity.iv_purple_tick = Utils.findRequiredViewAsType(view, R.id.iv_purple_tick, "field 'iv_purple_tick'", ImageView.class);
        settingActivity.iv_red_tick = Utils.findRequiredViewAsType(view, R.id.iv_red_tick, "field 'iv_red_tick'", ImageView.class);
        settingActivity.iv_black_tick = Utils.findRequiredViewAsType(view, R.id.iv_black_tick, "field 'iv_black_tick'", ImageView.class);
        // Player choice icons; the matching ll_default, ll_vlc_player and ll_mx_player rows below
        // carry the listeners.
        settingActivity.iv_default = Utils.findRequiredViewAsType(view, R.id.iv_default, "field 'iv_default'", ImageView.class);
        settingActivity.iv_vlc_player = Utils.findRequiredViewAsType(view, R.id.iv_vlc_player, "field 'iv_vlc_player'", ImageView.class);
        settingActivity.iv_mx_player = Utils.findRequiredViewAsType(view, R.id.iv_mx_player, "field 'iv_mx_player'", ImageView.class);
        // Of the player rows, ll_default and ll_vlc_player use the last two word-named listeners,
        // Thirteen and Fourteen. ll_mx_player then starts the numbered SettingClickListener
        // series, which takes the same two arguments.
        this.llDefaultView = Utils.findRequiredView(view, R.id.ll_default, "field 'll_default' and method 'onclick'");
        settingActivity.ll_default = Utils.castView(this.llDefaultView, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        this.llDefaultView.setOnClickListener(new SettingsClickListenerThirteen(this, settingActivity));
        this.llVlcPlayerView = Utils.findRequiredView(view, R.id.ll_vlc_player, "field 'll_vlc_player' and method 'onclick'");
        settingActivity.ll_vlc_player = Utils.castView(this.llVlcPlayerView, R.id.ll_vlc_player, "field 'll_vlc_player'", LinearLayout.class);
        this.llVlcPlayerView.setOnClickListener(new SettingsClickListenerFourteen(this, settingActivity));
        this.llMxPlayerView = Utils.findRequiredView(view, R.id.ll_mx_player, "field 'll_mx_player' and method 'onclick'");
        settingActivity.ll_mx_player = Utils.castView(this.llMxPlayerView, R.id.ll_mx_player, "field 'll_mx_player'", LinearLayout.class);
        this.llMxPlayerView.setOnClickListener(new SettingClickListener01(this, settingActivity));
        // tv_select_player is clickable as well, separately from rl_select_player and its arrow
        // bound earlier.
        this.tvSelectPlayerView = Utils.findRequiredView(view, R.id.tv_select_player, "field 'tv_select_player' and method 'onclick'");
        settingActivity.tv_select_player = Utils.castView(this.tvSelectPlayerView, R.id.tv_select_player, "field 'tv_select_player'", TextView.class);
        this.tvSelectPlayerView.setOnClickListener(new SettingClickListener02(this, settingActivity));
        // The hidden option panels for player and drawer style are found without listeners, like
        // the theme and language panels near the top.
        settingActivity.ll_hide_select_player = Utils.findRequiredViewAsType(view, R.id.ll_hide_select_player, "field 'll_hide_select_player'", LinearLayout.class);
        settingActivity.ll_hide_select_drawer_style = Utils.findRequiredViewAsType(view, R.id.ll_hide_select_drawer_style, "field 'll_hide_select_drawer_style'", LinearLayout.class);
        this.tvSelectDrawerStyleView = Utils.findRequiredView(view, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style' and method 'onclick'");
        settingActivity.tv_select_drawer_style = Utils.castView(this.tvSelectDrawerStyleView, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style'", TextView.class);
        this.tvSelectDrawerStyleView.setOnClickListener(new SettingClickListener03(this, settingActivity));
        // tv_Animation and card_animation further down both carry listeners, in addition to
        // rl_animation.
        this.tvAnimationView = Utils.findRequiredView(view, R.id.tv_Animation, "field 'tv_Animation' and method 'onclick'");
        settingActivity.tv_Animation = Utils.castView(this.tvAnimationView, R.id.tv_Animation, "field 'tv_Animation'", TextView.class);
        this.tvAnimationView.setOnClickListener(new SettingClickListener04(this, settingActivity));
        // Seven style rows follow: concave, convex, full round, rounded rect, wave, waves
        // indefinite and bottom round. They are bound in this order with SettingClickListener05
        // through 08 and then 10 through 12, because 09 was already given to the red theme.
        this.llConcaveView = Utils.findRequiredView(view, R.id.ll_concave, "field 'll_concave' and method 'onclick'");
        settingActivity.ll_concave = Utils.castView(this.llConcaveView, R.id.ll_concave, "field 'll_concave'", LinearLayout.class);
        this.llConcaveView.setOnClickListener(new SettingClickListener05(this, settingActivity));
        this.llConvexView = Utils.findRequiredView(view, R.id.ll_convex, "field 'll_convex' and method 'onclick'");
        settingActivity.ll_convex = Utils.castView(this.llConvexView, R.id.ll_convex, "field 'll_convex'", LinearLayout.class);
        this.llConvexView.setOnClickListener(new SettingClickListener06(this, settingActivity));
        this.llFullRoundView = Utils.findRequiredView(view, R.id.ll_full_round, "field 'll_full_round' and method 'onclick'");
        settingActivity.ll_full_round = Utils.castView(this.llFullRoundView, R.id.ll_full_round, "field 'll_full_round'", LinearLayout.class);
        this.llFullRoundView.setOnClickListener(new SettingClickListener07(this, settingActivity));
        this.llRoundedrectView = Utils.findRequiredView(view, R.id.ll_roundedrect, "field 'll_roundedrect' and method 'onclick'");
        settingActivity.ll_roundedrect = Utils.castView(this.llRoundedrectView, R.id.ll_roundedrect, "field 'll_roundedrect'", LinearLayout.class);
        this.llRoundedrectView.setOnClickListener(new SettingClickListener08(this, settingActivity));
        this.llWaveView = Utils.findRequiredView(view, R.id.ll_wave, "field 'll_wave' and method 'onclick'");
        settingActivity.ll_wave = Utils.castView(this.llWaveView, R.id.ll_wave, "field 'll_wave'", LinearLayout.class);
        this.llWaveView.setOnClickListener(new SettingClickListener10(this, settingActivity));
        this.llWavesIndefiniteView = Utils.findRequiredView(view, R.id.ll_waves_indefinite, "field 'll_waves_indefinite' and method 'onclick'");
        settingActivity.ll_waves_indefinite = Utils.castView(this.llWavesIndefiniteView, R.id.ll_waves_indefinite, "field 'll_waves_indefinite'", LinearLayout.class);
        this.llWavesIndefiniteView.setOnClickListener(new SettingClickListener11(this, settingActivity));
        this.llBottomRoundView = Utils.findRequiredView(view, R.id.ll_bottom_round, "field 'll_bottom_round' and method 'onclick'");
        settingActivity.ll_bottom_round = Utils.castView(this.llBottomRoundView, R.id.ll_bottom_round, "field 'll_bottom_round'", LinearLayout.class);
        this.llBottomRoundView.setOnClickListener(new SettingClickListener12(this, settingActivity));
        // Their seven icons are found afterwards in a different order than the rows, which does
        // not matter because each lookup is by id.
        settingActivity.iv_concave = Utils.findRequiredViewAsType(view, R.id.iv_concave, "field 'iv_concave'", ImageView.class);
        settingActivity.iv_convex = Utils.findRequiredViewAsType(view, R.id.iv_convex, "field 'iv_convex'", ImageView.class);
        settingActivity.iv_roundedrect = Utils.findRequiredViewAsType(view, R.id.iv_roundedrect, "field 'iv_roundedrect'", ImageView.class);
        settingActivity.iv_bottom_round = Utils.findRequiredViewAsType(view, R.id.iv_bottom_round, "field 'iv_bottom_round'", ImageView.class);
        settingActivity.iv_wave = Utils.findRequiredViewAsType(view, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
        settingActivity.iv_waves_indefinite = Utils.findRequiredViewAsType(view, R.id.iv_waves_indefinite, "field 'iv_waves_indefinite'", ImageView.class);
        settingActivity.iv_full_round = Utils.findRequiredViewAsType(view, R.id.iv_full_round, "field 'iv_full_round'", ImageView.class);
        // The language icons are bound here, after the style icons, rather than next to the
        // ll_English_language and ll_indian_language rows.
        settingActivity.iv_english_language = Utils.findRequiredViewAsType(view, R.id.iv_english_language, "field 'iv_english_language'", ImageView.class);
        settingActivity.iv_hindi_language = Utils.findRequiredViewAsType(view, R.id.iv_hindi_language, "field 'iv_hindi_language'", ImageView.class);
        // rl_data_update is clickable; the iv_data_update icon and the ll_hide_data_update panel
        // that follow are not.
        this.rlDataUpdateView = Utils.findRequiredView(view, R.id.rl_data_update, "field 'rl_data_update' and method 'onclick'");
        settingActivity.rl_data_update = Utils.castView(this.rlDataUpdateView, R.id.rl_data_update, "field 'rl_data_update'", RelativeLayout.class);
        this.rlDataUpdateView.setOnClickListener(new SettingClickListener13(this, settingActivity));
        // Stored directly in the activity with no reference kept here, like every view in this
        // binding that has no listener.
        settingActivity.iv_data_update = Utils.findRequiredViewAsType(view, R.id.iv_data_update, "field 'iv_data_update'", ImageView.class);
        settingActivity.ll_hide_data_update = Utils.findRequiredViewAsType(view, R.id.ll_hide_data_update, "field 'll_hide_data_update'", LinearLayout.class);
        // Rows zero to six alternate with their icons: each ll_ row is found, cast and given a
        // listener, then its iv_ icon is found without one.
        this.llZeroView = Utils.findRequiredView(view, R.id.ll_zero, "field 'll_zero' and method 'onclick'");
        settingActivity.ll_zero = Utils.castView(this.llZeroView, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
        // SettingClickListener14 to 19 go to rows zero to five in order, and ll_six takes 21
        // because 20 was given to the blue theme.
        this.llZeroView.setOnClickListener(new SettingClickListener14(this, settingActivity));
        settingActivity.iv_zero = Utils.findRequiredViewAsType(view, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
        this.llOneView = Utils.findRequiredView(view, R.id.ll_one, "field 'll_one' and method 'onclick'");
        settingActivity.ll_one = Utils.castView(this.llOneView, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        this.llOneView.setOnClickListener(new SettingClickListener15(this, settingActivity));
        settingActivity.iv_one = Utils.findRequiredViewAsType(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
        this.llTwoView = Utils.findRequiredView(view, R.id.ll_two, "field 'll_two' and method 'onclick'");
        settingActivity.ll_two = Utils.castView(this.llTwoView, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        this.llTwoView.setOnClickListener(new SettingClickListener16(this, settingActivity));
        settingActivity.iv_two = Utils.findRequiredViewAsType(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
        this.llThreeView = Utils.findRequiredView(view, R.id.ll_three, "field 'll_three' and method 'onclick'");
        settingActivity.ll_three = Utils.castView(this.llThreeView, R.id.ll_three, "field 'll_three'", LinearLayout.class);
        this.llThreeView.setOnClickListener(new SettingClickListener17(this, settingActivity));
        settingActivity.iv_three = Utils.findRequiredViewAsType(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
        this.llFourView = Utils.findRequiredView(view, R.id.ll_four, "field 'll_four' and method 'onclick'");
        settingActivity.ll_four = Utils.castView(this.llFourView, R.id.ll_four, "field 'll_four'", LinearLayout.class);
        this.llFourView.setOnClickListener(new SettingClickListener18(this, settingActivity));
        settingActivity.iv_four = Utils.findRequiredViewAsType(view, R.id.iv_four, "field 'iv_four'", ImageView.class);
        this.llFiveView = Utils.findRequiredView(view, R.id.ll_five, "field 'll_five' and method 'onclick'");
        settingActivity.ll_five = Utils.castView(this.llFiveView, R.id.ll_five, "field 'll_five'", LinearLayout.class);
        this.llFiveView.setOnClickListener(new SettingClickListener19(this, settingActivity));
        settingActivity.iv_five = Utils.findRequiredViewAsType(view, R.id.iv_five, "field 'iv_five'", ImageView.class);
        this.llSixView = Utils.findRequiredView(view, R.id.ll_six, "field 'll_six' and method 'onclick'");
        settingActivity.ll_six = Utils.castView(this.llSixView, R.id.ll_six, "field 'll_six'", LinearLayout.class);
        this.llSixView.setOnClickListener(new SettingClickListener21(this, settingActivity));
        settingActivity.iv_six = Utils.findRequiredViewAsType(view, R.id.iv_six, "field 'iv_six'", ImageView.class);
        // card_animation is cast to the support library CardView, so the layout must use that
        // class for this id.
        this.cardAnimationView = Utils.findRequiredView(view, R.id.card_animation, "field 'card_animation' and method 'onclick'");
        settingActivity.card_animation = Utils.castView(this.cardAnimationView, R.id.card_animation, "field 'card_animation'", CardView.class);
        // Last binding. The constructor stops at the first failed required lookup, so listeners
        // after that point are never attached.
        this.cardAnimationView.setOnClickListener(new SettingClickListener22(this, settingActivity));
    }

    /**
     * Throws on a second call. The first call nulls only the activity reference and leaves the
     * View fields and the listeners attached in the constructor in place.
     */
    @Override
    public void unbind() {
        if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
    }
}
