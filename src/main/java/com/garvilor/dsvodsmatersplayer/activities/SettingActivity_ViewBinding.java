/*
 * ButterKnife-style view binding for SettingActivity. The constructor looks up each required view
 * in the inflated hierarchy, casts it to the type of the matching activity field and stores it
 * there. For each clickable view it also attaches a dedicated listener built from this binding and
 * the activity. Clickable views are kept in private fields here so that unbind can still detach
 * their listeners after it has nulled the activity's fields. unbind may run once after
 * construction: it clears the target first, then every activity field, then each listener. A
 * missing or mistyped view makes construction throw, and views assigned before that point stay
 * assigned.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
 * As an Unbinder, its only operation after construction is unbind; all lookups and listener wiring
 * happen eagerly in the constructor, and none is deferred.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until unbind and null afterwards,
     * which is how a second unbind call is detected.
     */
    private SettingActivity target;
    /**
     * Each View field here mirrors one activity field that also received a click listener; views
     * bound without a listener have no field here because unbind only needs these to detach
     * listeners.
     */
    private View tvThemeView;
    private View tvLanguageView;
    private View llRedThemeView;
    private View llBlueThemeView;
    private View llPurpleThemeView;
    private View llOrangeThemeView;
    private View llBlackThemeView;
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
    private View ivBackView;
    private View llDefaultView;
    private View llVlcPlayerView;
    private View llMxPlayerView;
    private View tvSelectPlayerView;
    private View tvSelectDrawerStyleView;
    private View tvAnimationView;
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
     * Typed as plain View like every field above, even though it holds a CardView, because only
     * setOnClickListener is ever called on these references.
     */
    private View cardAnimationView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity settingActivity, View view) {
        // The target is recorded before any lookup; if a later lookup throws, no Unbinder is ever
        // returned, so the fields already assigned on the activity are never cleared by this
        // class.
        this.target = settingActivity;
        // findRequiredView throws IllegalStateException when R.id.tv_theme is absent from the
        // hierarchy; the description string only feeds that error message, so its wording has no
        // other runtime effect.
        View tvTheme = Utils.findRequiredView(view, R.id.tv_theme, "field 'tv_theme' and method 'onclick'");
        // castView checks that the found view really is a TextView and throws with the given
        // description if not, so changing the view type in the layout fails here at bind time
        // rather than as a ClassCastException later in the activity.
        settingActivity.tv_theme = Utils.castView(tvTheme, R.id.tv_theme, "field 'tv_theme'", TextView.class);
        // Kept in this binding as well, because unbind sets settingActivity.tv_theme to null
        // before it needs this view to remove its listener.
        tvThemeView = tvTheme;
        // Each clickable view gets its own listener class, built with this binding and the
        // activity; the letters and numbers in the class names do not follow the order of the
        // views, so find a view's listener by reading its line, not by counting.
        tvThemeView.setOnClickListener(new SettingClickListenerA(this, settingActivity));
        View tvLanguage = Utils.findRequiredView(view, R.id.tv_language, "field 'tv_language' and method 'onclick'");
        settingActivity.tv_language = Utils.castView(tvLanguage, R.id.tv_language, "field 'tv_language'", TextView.class);
        tvLanguageView = tvLanguage;
        // The theme and language labels are clickable in their own right, separately from the
        // header rows bound below.
        tvLanguageView.setOnClickListener(new SettingClickListener1(this, settingActivity));
        // These two containers are found and cast in one call and get no listener, so they have no
        // View field here and unbind only nulls them on the activity.
        settingActivity.ll_hide_apptheme_option = Utils.findRequiredViewAsType(view, R.id.ll_hide_apptheme_option, "field 'll_hide_apptheme_option'", LinearLayout.class);
        settingActivity.ll_hide_Language_option = Utils.findRequiredViewAsType(view, R.id.ll_hide_Language_option, "field 'll_hide_Language_option'", LinearLayout.class);
        // The five theme rows follow, each with its own listener; their tick images are bound
        // further down without listeners.
        View llRedTheme = Utils.findRequiredView(view, R.id.ll_red_theme, "field 'll_red_theme' and method 'onclick'");
        settingActivity.ll_red_theme = Utils.castView(llRedTheme, R.id.ll_red_theme, "field 'll_red_theme'", LinearLayout.class);
        llRedThemeView = llRedTheme;
        llRedThemeView.setOnClickListener(new SettingClickListener12(this, settingActivity));
        View llBlueTheme = Utils.findRequiredView(view, R.id.ll_blue_theme, "field 'll_blue_theme' and method 'onclick'");
        settingActivity.ll_blue_theme = Utils.castView(llBlueTheme, R.id.ll_blue_theme, "field 'll_blue_theme'", LinearLayout.class);
        llBlueThemeView = llBlueTheme;
        llBlueThemeView.setOnClickListener(new SettingClickListener23(this, settingActivity));
        View llPurpleTheme = Utils.findRequiredView(view, R.id.ll_purple_theme, "field 'll_purple_theme' and method 'onclick'");
        settingActivity.ll_purple_theme = Utils.castView(llPurpleTheme, R.id.ll_purple_theme, "field 'll_purple_theme'", LinearLayout.class);
        llPurpleThemeView = llPurpleTheme;
        llPurpleThemeView.setOnClickListener(new SettingClickListener26(this, settingActivity));
        View llOrangeTheme = Utils.findRequiredView(view, R.id.ll_Orange_theme, "field 'll_Orange_theme' and method 'onclick'");
        settingActivity.ll_Orange_theme = Utils.castView(llOrangeTheme, R.id.ll_Orange_theme, "field 'll_Orange_theme'", LinearLayout.class);
        llOrangeThemeView = llOrangeTheme;
        llOrangeThemeView.setOnClickListener(new SettingClickListener27(this, settingActivity));
        View llBlackTheme = Utils.findRequiredView(view, R.id.ll_black_theme, "field 'll_black_theme' and method 'onclick'");
        settingActivity.ll_black_theme = Utils.castView(llBlackTheme, R.id.ll_black_theme, "field 'll_black_theme'", LinearLayout.class);
        llBlackThemeView = llBlackTheme;
        llBlackThemeView.setOnClickListener(new SettingClickListener28(this, settingActivity));
        // Each settings header row and its down-arrow image are both clickable, with distinct
        // listener objects, so a tap on either one is handled; the same row-plus-arrow pairing
        // repeats for language, player and drawer style.
        View rlApptheme = Utils.findRequiredView(view, R.id.rl_apptheme, "field 'rl_apptheme' and method 'onclick'");
        settingActivity.rl_apptheme = Utils.castView(rlApptheme, R.id.rl_apptheme, "field 'rl_apptheme'", RelativeLayout.class);
        rlAppthemeView = rlApptheme;
        rlAppthemeView.setOnClickListener(new SettingClickListener29(this, settingActivity));
        View ivAppthemeDown = Utils.findRequiredView(view, R.id.iv_apptheme_down, "field 'iv_apptheme_down' and method 'onclick'");
        settingActivity.iv_apptheme_down = Utils.castView(ivAppthemeDown, R.id.iv_apptheme_down, "field 'iv_apptheme_down'", ImageView.class);
        ivAppthemeDownView = ivAppthemeDown;
        ivAppthemeDownView.setOnClickListener(new SettingClickListener30(this, settingActivity));
        View rlLanguage = Utils.findRequiredView(view, R.id.rl_language, "field 'rl_language' and method 'onclick'");
        settingActivity.rl_language = Utils.castView(rlLanguage, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
        rlLanguageView = rlLanguage;
        rlLanguageView.setOnClickListener(new SettingClickListenerB(this, settingActivity));
        View ivLangaugeDown = Utils.findRequiredView(view, R.id.iv_langauge_down, "field 'iv_langauge_down' and method 'onclick'");
        settingActivity.iv_langauge_down = Utils.castView(ivLangaugeDown, R.id.iv_langauge_down, "field 'iv_langauge_down'", ImageView.class);
        ivLangaugeDownView = ivLangaugeDown;
        ivLangaugeDownView.setOnClickListener(new SettingClickListenerC(this, settingActivity));
        View rlSelectPlayer = Utils.findRequiredView(view, R.id.rl_select_player, "field 'rl_select_player' and method 'onclick'");
        settingActivity.rl_select_player = Utils.castView(rlSelectPlayer, R.id.rl_select_player, "field 'rl_select_player'", RelativeLayout.class);
        rlSelectPlayerView = rlSelectPlayer;
        rlSelectPlayerView.setOnClickListener(new SettingClickListenerD(this, settingActivity));
        View ivSelectplayerDown = Utils.findRequiredView(view, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down' and method 'onclick'");
        settingActivity.iv_selectplayer_down = Utils.castView(ivSelectplayerDown, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down'", ImageView.class);
        ivSelectplayerDownView = ivSelectplayerDown;
        ivSelectplayerDownView.setOnClickListener(new SettingClickListenerE(this, settingActivity));
        View rlSelectDrawerStyle = Utils.findRequiredView(view, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style' and method 'onclick'");
        settingActivity.rl_select_drawer_style = Utils.castView(rlSelectDrawerStyle, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style'", RelativeLayout.class);
        rlSelectDrawerStyleView = rlSelectDrawerStyle;
        rlSelectDrawerStyleView.setOnClickListener(new SettingClickListenerF(this, settingActivity));
        View ivSelectDrawerStyle = Utils.findRequiredView(view, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style' and method 'onclick'");
        settingActivity.iv_select_drawer_style = Utils.castView(ivSelectDrawerStyle, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style'", ImageView.class);
        ivSelectDrawerStyleView = ivSelectDrawerStyle;
        ivSelectDrawerStyleView.setOnClickListener(new SettingClickListenerG(this, settingActivity));
        // rl_animation is clickable, while iv_animation, bound right after it, gets no listener,
        // unlike the other header arrows.
        View rlAnimation = Utils.findRequiredView(view, R.id.rl_animation, "field 'rl_animation' and method 'onclick'");
        settingActivity.rl_animation = Utils.castView(rlAnimation, R.id.rl_animation, "field 'rl_animation'", RelativeLayout.class);
        rlAnimationView = rlAnimation;
        rlAnimationView.setOnClickListener(new SettingClickListenerH(this, settingActivity));
        settingActivity.iv_animation = Utils.findRequiredViewAsType(view, R.id.iv_animation, "field 'iv_animation'", ImageView.class);
        // Two language rows, each with its own listener; their marker images iv_english_language
        // and iv_hindi_language are bound later without listeners.
        View llEnglishLanguage = Utils.findRequiredView(view, R.id.ll_English_language, "field 'll_English_language' and method 'onclick'");
        settingActivity.ll_English_language = Utils.castView(llEnglishLanguage, R.id.ll_English_language, "field 'll_English_language'", LinearLayout.class);
        llEnglishLanguageView = llEnglishLanguage;
        llEnglishLanguageView.setOnClickListener(new SettingClickListenerI(this, settingActivity));
        View llIndianLanguage = Utils.findRequiredView(view, R.id.ll_indian_language, "field 'll_indian_language' and method 'onclick'");
        settingActivity.ll_indian_language = Utils.castView(llIndianLanguage, R.id.ll_indian_language, "field 'll_indian_language'", LinearLayout.class);
        llIndianLanguageView = llIndianLanguage;
        llIndianLanguageView.setOnClickListener(new SettingClickListenerJ(this, settingActivity));
        settingActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The back icon is wired like every other clickable view; tv_title, bound just above it,
        // gets no listener.
        View ivBack = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        settingActivity.iv_back = Utils.castView(ivBack, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = ivBack;
        ivBackView.setOnClickListener(new SettingClickListenerK(this, settingActivity));
        // From here through iv_mx_player the images are only looked up and stored on the activity;
        // none is clickable and this binding keeps no reference to them.
        settingActivity.iv_blue_tick = Utils.findRequiredViewAsType(view, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
        settingActivity.iv_orange_tick = Utils.findRequiredViewAsType(view, R.id.iv_orange_tick, "field 'iv_orange_tick'", ImageView.class);
        settingActivity.iv_purple_tick = Utils.findRequiredViewAsType(view, R.id.iv_purple_tick, "field 'iv_purple_tick'", ImageView.class);
        settingActivity.iv_red_tick = Utils.findRequiredViewAsType(view, R.id.iv_red_tick, "field 'iv_red_tick'", ImageView.class);
        settingActivity.iv_black_tick = Utils.findRequiredViewAsType(view, R.id.iv_black_tick, "field 'iv_black_tick'", ImageView.class);
        settingActivity.iv_default = Utils.findRequiredViewAsType(view, R.id.iv_default, "field 'iv_default'", ImageView.class);
        settingActivity.iv_vlc_player = Utils.findRequiredViewAsType(view, R.id.iv_vlc_player, "field 'iv_vlc_player'", ImageView.class);
        settingActivity.iv_mx_player = Utils.findRequiredViewAsType(view, R.id.iv_mx_player, "field 'iv_mx_player'", ImageView.class);
        // Three player rows, each with its own listener, which sit alongside the images
        // iv_default, iv_vlc_player and iv_mx_player bound just above.
        View llDefault = Utils.findRequiredView(view, R.id.ll_default, "field 'll_default' and method 'onclick'");
        settingActivity.ll_default = Utils.castView(llDefault, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        llDefaultView = llDefault;
        llDefaultView.setOnClickListener(new SettingClickListener2(this, settingActivity));
        View llVlcPlayer = Utils.findRequiredView(view, R.id.ll_vlc_player, "field 'll_vlc_player' and method 'onclick'");
        settingActivity.ll_vlc_player = Utils.castView(llVlcPlayer, R.id.ll_vlc_player, "field 'll_vlc_player'", LinearLayout.class);
        llVlcPlayerView = llVlcPlayer;
        llVlcPlayerView.setOnClickListener(new SettingClickListener3(this, settingActivity));
        View llMxPlayer = Utils.findRequiredView(view, R.id.ll_mx_player, "field 'll_mx_player' and method 'onclick'");
        settingActivity.ll_mx_player = Utils.castView(llMxPlayer, R.id.ll_mx_player, "field 'll_mx_player'", LinearLayout.class);
        llMxPlayerView = llMxPlayer;
        llMxPlayerView.setOnClickListener(new SettingClickListener4(this, settingActivity));
        // tv_select_player, tv_select_drawer_style and tv_Animation are clickable labels separate
        // from the header rows; the capital A in tv_Animation must match the layout id exactly,
        // because R.id fields are resolved at compile time.
        View tvSelectPlayer = Utils.findRequiredView(view, R.id.tv_select_player, "field 'tv_select_player' and method 'onclick'");
        settingActivity.tv_select_player = Utils.castView(tvSelectPlayer, R.id.tv_select_player, "field 'tv_select_player'", TextView.class);
        tvSelectPlayerView = tvSelectPlayer;
        tvSelectPlayerView.setOnClickListener(new SettingClickListener5(this, settingActivity));
        // Two more containers bound without listeners, handled in unbind only by nulling the
        // activity fields.
        settingActivity.ll_hide_select_player = Utils.findRequiredViewAsType(view, R.id.ll_hide_select_player, "field 'll_hide_select_player'", LinearLayout.class);
        settingActivity.ll_hide_select_drawer_style = Utils.findRequiredViewAsType(view, R.id.ll_hide_select_drawer_style, "field 'll_hide_select_drawer_style'", LinearLayout.class);
        View tvSelectDrawerStyle = Utils.findRequiredView(view, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style' and method 'onclick'");
        settingActivity.tv_select_drawer_style = Utils.castView(tvSelectDrawerStyle, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style'", TextView.class);
        tvSelectDrawerStyleView = tvSelectDrawerStyle;
        tvSelectDrawerStyleView.setOnClickListener(new SettingClickListener6(this, settingActivity));
        View tvAnimation = Utils.findRequiredView(view, R.id.tv_Animation, "field 'tv_Animation' and method 'onclick'");
        settingActivity.tv_Animation = Utils.castView(tvAnimation, R.id.tv_Animation, "field 'tv_Animation'", TextView.class);
        tvAnimationView = tvAnimation;
        tvAnimationView.setOnClickListener(new SettingClickListener7(this, settingActivity));
        // Seven drawer-style rows, bound in the order concave, convex, full round, rounded rect,
        // wave, waves indefinite, bottom round; their images follow in a different order, which
        // has no effect because each lookup is by id.
        View llConcave = Utils.findRequiredView(view, R.id.ll_concave, "field 'll_concave' and method 'onclick'");
        settingActivity.ll_concave = Utils.castView(llConcave, R.id.ll_concave, "field 'll_concave'", LinearLayout.class);
        llConcaveView = llConcave;
        llConcaveView.setOnClickListener(new SettingClickListener8(this, settingActivity));
        View llConvex = Utils.findRequiredView(view, R.id.ll_convex, "field 'll_convex' and method 'onclick'");
        settingActivity.ll_convex = Utils.castView(llConvex, R.id.ll_convex, "field 'll_convex'", LinearLayout.class);
        llConvexView = llConvex;
        llConvexView.setOnClickListener(new SettingClickListener9(this, settingActivity));
        View llFullRound = Utils.findRequiredView(view, R.id.ll_full_round, "field 'll_full_round' and method 'onclick'");
        settingActivity.ll_full_round = Utils.castView(llFullRound, R.id.ll_full_round, "field 'll_full_round'", LinearLayout.class);
        llFullRoundView = llFullRound;
        llFullRoundView.setOnClickListener(new SettingClickListener10(this, settingActivity));
        View llRoundedrect = Utils.findRequiredView(view, R.id.ll_roundedrect, "field 'll_roundedrect' and method 'onclick'");
        settingActivity.ll_roundedrect = Utils.castView(llRoundedrect, R.id.ll_roundedrect, "field 'll_roundedrect'", LinearLayout.class);
        llRoundedrectView = llRoundedrect;
        llRoundedrectView.setOnClickListener(new SettingClickListener11(this, settingActivity));
        View llWave = Utils.findRequiredView(view, R.id.ll_wave, "field 'll_wave' and method 'onclick'");
        settingActivity.ll_wave = Utils.castView(llWave, R.id.ll_wave, "field 'll_wave'", LinearLayout.class);
        llWaveView = llWave;
        llWaveView.setOnClickListener(new SettingClickListener13(this, settingActivity));
        View llWavesIndefinite = Utils.findRequiredView(view, R.id.ll_waves_indefinite, "field 'll_waves_indefinite' and method 'onclick'");
        settingActivity.ll_waves_indefinite = Utils.castView(llWavesIndefinite, R.id.ll_waves_indefinite, "field 'll_waves_indefinite'", LinearLayout.class);
        llWavesIndefiniteView = llWavesIndefinite;
        llWavesIndefiniteView.setOnClickListener(new SettingClickListener14(this, settingActivity));
        View llBottomRound = Utils.findRequiredView(view, R.id.ll_bottom_round, "field 'll_bottom_round' and method 'onclick'");
        settingActivity.ll_bottom_round = Utils.castView(llBottomRound, R.id.ll_bottom_round, "field 'll_bottom_round'", LinearLayout.class);
        llBottomRoundView = llBottomRound;
        llBottomRoundView.setOnClickListener(new SettingClickListener15(this, settingActivity));
        settingActivity.iv_concave = Utils.findRequiredViewAsType(view, R.id.iv_concave, "field 'iv_concave'", ImageView.class);
        settingActivity.iv_convex = Utils.findRequiredViewAsType(view, R.id.iv_convex, "field 'iv_convex'", ImageView.class);
        settingActivity.iv_roundedrect = Utils.findRequiredViewAsType(view, R.id.iv_roundedrect, "field 'iv_roundedrect'", ImageView.class);
        settingActivity.iv_bottom_round = Utils.findRequiredViewAsType(view, R.id.iv_bottom_round, "field 'iv_bottom_round'", ImageView.class);
        settingActivity.iv_wave = Utils.findRequiredViewAsType(view, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
        settingActivity.iv_waves_indefinite = Utils.findRequiredViewAsType(view, R.id.iv_waves_indefinite, "field 'iv_waves_indefinite'", ImageView.class);
        settingActivity.iv_full_round = Utils.findRequiredViewAsType(view, R.id.iv_full_round, "field 'iv_full_round'", ImageView.class);
        settingActivity.iv_english_language = Utils.findRequiredViewAsType(view, R.id.iv_english_language, "field 'iv_english_language'", ImageView.class);
        settingActivity.iv_hindi_language = Utils.findRequiredViewAsType(view, R.id.iv_hindi_language, "field 'iv_hindi_language'", ImageView.class);
        // rl_data_update is clickable, but its arrow iv_data_update and container
        // ll_hide_data_update, bound next, are not, unlike the arrows of the earlier header rows.
        View rlDataUpdate = Utils.findRequiredView(view, R.id.rl_data_update, "field 'rl_data_update' and method 'onclick'");
        settingActivity.rl_data_update = Utils.castView(rlDataUpdate, R.id.rl_data_update, "field 'rl_data_update'", RelativeLayout.class);
        rlDataUpdateView = rlDataUpdate;
        rlDataUpdateView.setOnClickListener(new SettingClickListener16(this, settingActivity));
        settingActivity.iv_data_update = Utils.findRequiredViewAsType(view, R.id.iv_data_update, "field 'iv_data_update'", ImageView.class);
        settingActivity.ll_hide_data_update = Utils.findRequiredViewAsType(view, R.id.ll_hide_data_update, "field 'll_hide_data_update'", LinearLayout.class);
        // Seven rows, ll_zero to ll_six, each followed at once by its iv_ image; only the rows are
        // clickable. ll_six uses SettingClickListener24 because SettingClickListener23 is already
        // taken by the blue theme row.
        View llZero = Utils.findRequiredView(view, R.id.ll_zero, "field 'll_zero' and method 'onclick'");
        settingActivity.ll_zero = Utils.castView(llZero, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
        llZeroView = llZero;
        llZeroView.setOnClickListener(new SettingClickListener17(this, settingActivity));
        settingActivity.iv_zero = Utils.findRequiredViewAsType(view, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
        View llOne = Utils.findRequiredView(view, R.id.ll_one, "field 'll_one' and method 'onclick'");
        settingActivity.ll_one = Utils.castView(llOne, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        llOneView = llOne;
        llOneView.setOnClickListener(new SettingClickListener18(this, settingActivity));
        settingActivity.iv_one = Utils.findRequiredViewAsType(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
        View llTwo = Utils.findRequiredView(view, R.id.ll_two, "field 'll_two' and method 'onclick'");
        settingActivity.ll_two = Utils.castView(llTwo, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        llTwoView = llTwo;
        llTwoView.setOnClickListener(new SettingClickListener19(this, settingActivity));
        settingActivity.iv_two = Utils.findRequiredViewAsType(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
        View llThree = Utils.findRequiredView(view, R.id.ll_three, "field 'll_three' and method 'onclick'");
        settingActivity.ll_three = Utils.castView(llThree, R.id.ll_three, "field 'll_three'", LinearLayout.class);
        llThreeView = llThree;
        llThreeView.setOnClickListener(new SettingClickListener20(this, settingActivity));
        settingActivity.iv_three = Utils.findRequiredViewAsType(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
        View llFour = Utils.findRequiredView(view, R.id.ll_four, "field 'll_four' and method 'onclick'");
        settingActivity.ll_four = Utils.castView(llFour, R.id.ll_four, "field 'll_four'", LinearLayout.class);
        llFourView = llFour;
        llFourView.setOnClickListener(new SettingClickListener21(this, settingActivity));
        settingActivity.iv_four = Utils.findRequiredViewAsType(view, R.id.iv_four, "field 'iv_four'", ImageView.class);
        View llFive = Utils.findRequiredView(view, R.id.ll_five, "field 'll_five' and method 'onclick'");
        settingActivity.ll_five = Utils.castView(llFive, R.id.ll_five, "field 'll_five'", LinearLayout.class);
        llFiveView = llFive;
        llFiveView.setOnClickListener(new SettingClickListener22(this, settingActivity));
        settingActivity.iv_five = Utils.findRequiredViewAsType(view, R.id.iv_five, "field 'iv_five'", ImageView.class);
        View llSix = Utils.findRequiredView(view, R.id.ll_six, "field 'll_six' and method 'onclick'");
        settingActivity.ll_six = Utils.castView(llSix, R.id.ll_six, "field 'll_six'", LinearLayout.class);
        llSixView = llSix;
        llSixView.setOnClickListener(new SettingClickListener24(this, settingActivity));
        settingActivity.iv_six = Utils.findRequiredViewAsType(view, R.id.iv_six, "field 'iv_six'", ImageView.class);
        // card_animation is cast to the support-library CardView, so the layout must declare that
        // class or a subclass for this id, or castView throws.
        View cardAnimation = Utils.findRequiredView(view, R.id.card_animation, "field 'card_animation' and method 'onclick'");
        settingActivity.card_animation = Utils.castView(cardAnimation, R.id.card_animation, "field 'card_animation'", CardView.class);
        cardAnimationView = cardAnimation;
        // This is the last listener attached; reaching the end means every required view was found
        // with the right type and every listener was set.
        cardAnimationView.setOnClickListener(new SettingClickListener25(this, settingActivity));
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared before any other work, so a repeated call
        // fails fast with IllegalStateException instead of running the clearing a second time.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every activity field that the constructor set is nulled, including those bound without
        // listeners, so activity code running after unbind sees null rather than views from a
        // torn-down layout.
        target.tv_theme = null;
        target.tv_language = null;
        target.ll_hide_apptheme_option = null;
        target.ll_hide_Language_option = null;
        target.ll_red_theme = null;
        target.ll_blue_theme = null;
        target.ll_purple_theme = null;
        target.ll_Orange_theme = null;
        target.ll_black_theme = null;
        target.rl_apptheme = null;
        target.iv_apptheme_down = null;
        target.rl_language = null;
        target.iv_langauge_down = null;
        target.rl_select_player = null;
        target.iv_selectplayer_down = null;
        target.rl_select_drawer_style = null;
        target.iv_select_drawer_style = null;
        target.rl_animation = null;
        target.iv_animation = null;
        target.ll_English_language = null;
        target.ll_indian_language = null;
        target.tv_title = null;
        target.iv_back = null;
        target.iv_blue_tick = null;
        target.iv_orange_tick = null;
        target.iv_purple_tick = null;
        target.iv_red_tick = null;
        target.iv_black_tick = null;
        target.iv_default = null;
        target.iv_vlc_player = null;
        target.iv_mx_player = null;
        target.ll_default = null;
        target.ll_vlc_player = null;
        target.ll_mx_player = null;
        target.tv_select_player = null;
        target.ll_hide_select_player = null;
        target.ll_hide_select_drawer_style = null;
        target.tv_select_drawer_style = null;
        target.tv_Animation = null;
        target.ll_concave = null;
        target.ll_convex = null;
        target.ll_full_round = null;
        target.ll_roundedrect = null;
        target.ll_wave = null;
        target.ll_waves_indefinite = null;
        target.ll_bottom_round = null;
        target.iv_concave = null;
        target.iv_convex = null;
        target.iv_roundedrect = null;
        target.iv_bottom_round = null;
        target.iv_wave = null;
        target.iv_waves_indefinite = null;
        target.iv_full_round = null;
        target.iv_english_language = null;
        target.iv_hindi_language = null;
        target.rl_data_update = null;
        target.iv_data_update = null;
        target.ll_hide_data_update = null;
        target.ll_zero = null;
        target.iv_zero = null;
        target.ll_one = null;
        target.iv_one = null;
        target.ll_two = null;
        target.iv_two = null;
        target.ll_three = null;
        target.iv_three = null;
        target.ll_four = null;
        target.iv_four = null;
        target.ll_five = null;
        target.iv_five = null;
        target.ll_six = null;
        target.iv_six = null;
        target.card_animation = null;
        // The listeners were built with this binding and the activity; removing them from each
        // stored view means that taps on a view that outlives the binding no longer run them, and
        // the view stops referencing them.
        tvThemeView.setOnClickListener(null);
        // Inside each pair the listener is cleared before the stored field is nulled, because
        // calling setOnClickListener through a null field would throw a NullPointerException.
        tvThemeView = null;
        tvLanguageView.setOnClickListener(null);
        tvLanguageView = null;
        llRedThemeView.setOnClickListener(null);
        llRedThemeView = null;
        llBlueThemeView.setOnClickListener(null);
        llBlueThemeView = null;
        llPurpleThemeView.setOnClickListener(null);
        llPurpleThemeView = null;
        llOrangeThemeView.setOnClickListener(null);
        llOrangeThemeView = null;
        llBlackThemeView.setOnClickListener(null);
        llBlackThemeView = null;
        rlAppthemeView.setOnClickListener(null);
        rlAppthemeView = null;
        ivAppthemeDownView.setOnClickListener(null);
        ivAppthemeDownView = null;
        rlLanguageView.setOnClickListener(null);
        rlLanguageView = null;
        ivLangaugeDownView.setOnClickListener(null);
        ivLangaugeDownView = null;
        rlSelectPlayerView.setOnClickListener(null);
        rlSelectPlayerView = null;
        ivSelectplayerDownView.setOnClickListener(null);
        ivSelectplayerDownView = null;
        rlSelectDrawerStyleView.setOnClickListener(null);
        rlSelectDrawerStyleView = null;
        ivSelectDrawerStyleView.setOnClickListener(null);
        ivSelectDrawerStyleView = null;
        rlAnimationView.setOnClickListener(null);
        rlAnimationView = null;
        llEnglishLanguageView.setOnClickListener(null);
        llEnglishLanguageView = null;
        llIndianLanguageView.setOnClickListener(null);
        llIndianLanguageView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llDefaultView.setOnClickListener(null);
        llDefaultView = null;
        llVlcPlayerView.setOnClickListener(null);
        llVlcPlayerView = null;
        llMxPlayerView.setOnClickListener(null);
        llMxPlayerView = null;
        tvSelectPlayerView.setOnClickListener(null);
        tvSelectPlayerView = null;
        tvSelectDrawerStyleView.setOnClickListener(null);
        tvSelectDrawerStyleView = null;
        tvAnimationView.setOnClickListener(null);
        tvAnimationView = null;
        llConcaveView.setOnClickListener(null);
        llConcaveView = null;
        llConvexView.setOnClickListener(null);
        llConvexView = null;
        llFullRoundView.setOnClickListener(null);
        llFullRoundView = null;
        llRoundedrectView.setOnClickListener(null);
        llRoundedrectView = null;
        llWaveView.setOnClickListener(null);
        llWaveView = null;
        llWavesIndefiniteView.setOnClickListener(null);
        llWavesIndefiniteView = null;
        llBottomRoundView.setOnClickListener(null);
        llBottomRoundView = null;
        rlDataUpdateView.setOnClickListener(null);
        rlDataUpdateView = null;
        llZeroView.setOnClickListener(null);
        llZeroView = null;
        llOneView.setOnClickListener(null);
        llOneView = null;
        llTwoView.setOnClickListener(null);
        llTwoView = null;
        llThreeView.setOnClickListener(null);
        llThreeView = null;
        llFourView.setOnClickListener(null);
        llFourView = null;
        llFiveView.setOnClickListener(null);
        llFiveView = null;
        llSixView.setOnClickListener(null);
        llSixView = null;
        // This is the final pair; any clickable view added to the constructor also needs a View
        // field, a listener clear and a null assignment here, or it keeps its listener after
        // unbind.
        cardAnimationView.setOnClickListener(null);
        cardAnimationView = null;
    }
}
