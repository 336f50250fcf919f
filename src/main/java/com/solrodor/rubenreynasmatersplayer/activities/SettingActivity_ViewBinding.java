/*
 * Wires the settings screen's views into SettingActivity's fields and attaches a click listener to
 * each tappable one, in the manner of a ButterKnife binding. The constructor looks up each view
 * under the given root, casts it to the widget type of the field and stores it on the activity.
 * For clickable views it also keeps its own reference and sets a listener built from this binding
 * and the activity. unbind() reverses all of this exactly once: it clears the activity's fields,
 * detaches every stored listener and drops its references. A second call throws instead.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
 * Holds two kinds of state: the activity it filled in, and one View reference for each view that
 * got a listener. Display-only views, such as the tick and check images and the hide containers,
 * are written to the activity but not kept here. unbind has no listener to remove from them, so it
 * only needs the activity's field for those.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call. unbind uses it as the flag that
     * separates a first call, which does the work, from any repeated call, which throws
     * IllegalStateException.
     */
    private SettingActivity target;
    /**
     * Each view* field refers to the same View as one clickable activity field; for example
     * viewTvTheme and tv_theme hold the same TextView. They are needed because unbind nulls the
     * activity's fields before it detaches listeners, so at that point these are the only
     * references left to reach the views.
     */
    private View viewTvTheme;
    private View viewTvLanguage;
    private View viewLlRedTheme;
    private View viewLlBlueTheme;
    private View viewLlPurpleTheme;
    private View viewLlOrangeTheme;
    private View viewLlBlackTheme;
    private View viewRlApptheme;
    private View viewIvAppthemeDown;
    private View viewRlLanguage;
    private View viewIvLangaugeDown;
    private View viewRlSelectPlayer;
    private View viewIvSelectplayerDown;
    private View viewRlSelectDrawerStyle;
    private View viewIvSelectDrawerStyle;
    private View viewRlAnimation;
    private View viewLlEnglishLanguage;
    private View viewLlIndianLanguage;
    private View viewIvBack;
    private View viewLlDefault;
    private View viewLlVlcPlayer;
    private View viewLlMxPlayer;
    private View viewTvSelectPlayer;
    private View viewTvSelectDrawerStyle;
    private View viewTvAnimation;
    private View viewLlConcave;
    private View viewLlConvex;
    private View viewLlFullRound;
    private View viewLlRoundedrect;
    private View viewLlWave;
    private View viewLlWavesIndefinite;
    private View viewLlBottomRound;
    private View viewRlDataUpdate;
    private View viewLlZero;
    private View viewLlOne;
    private View viewLlTwo;
    private View viewLlThree;
    private View viewLlFour;
    private View viewLlFive;
    private View viewLlSix;
    private View viewCardAnimation;

    /**
     * Must run on the UI thread, as the annotation says, because it reads the view tree and sets
     * listeners. view is the root searched for every id. Every lookup is required, so the layout
     * must contain each id used here with a compatible widget class. Otherwise construction stops
     * with an exception partway through, and the activity fields assigned before that point stay
     * set.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity settingActivity, View view) {
        this.target = settingActivity;
        // Each clickable view follows the same four steps. First find it: findRequiredView throws
        // IllegalStateException quoting the description text if the id is absent. Then cast it:
        // castView throws if the widget is of another class. Then keep it in this binding for
        // unbind. Finally set a fresh listener holding both this binding and the activity. The
        // description strings only feed those error messages.
        View clickView = Utils.findRequiredView(view, R.id.tv_theme, "field 'tv_theme' and method 'onclick'");
        settingActivity.tv_theme = Utils.castView(clickView, R.id.tv_theme, "field 'tv_theme'", TextView.class);
        this.viewTvTheme = clickView;
        // Every clickable view gets its own new listener object. The listener class numbers do not
        // follow the order of the views here, so check which class is attached to which id in this
        // constructor before changing what a tap does.
        clickView.setOnClickListener(new SettingClickAction1(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.tv_language, "field 'tv_language' and method 'onclick'");
        settingActivity.tv_language = Utils.castView(clickView, R.id.tv_language, "field 'tv_language'", TextView.class);
        this.viewTvLanguage = clickView;
        clickView.setOnClickListener(new SettingClickDelegate9(this, settingActivity));
        // The two hide-option containers for theme and language get no listener. They are found
        // and cast in a single findRequiredViewAsType call, and the binding keeps no reference to
        // them.
        settingActivity.ll_hide_apptheme_option = Utils.findRequiredViewAsType(view, R.id.ll_hide_apptheme_option, "field 'll_hide_apptheme_option'", LinearLayout.class);
        settingActivity.ll_hide_Language_option = Utils.findRequiredViewAsType(view, R.id.ll_hide_Language_option, "field 'll_hide_Language_option'", LinearLayout.class);
        // The red, blue, purple, orange and black theme rows each get a listener of their own. The
        // matching iv_*_tick images are bound further down, after iv_back, as plain image fields
        // with no listener.
        clickView = Utils.findRequiredView(view, R.id.ll_red_theme, "field 'll_red_theme' and method 'onclick'");
        settingActivity.ll_red_theme = Utils.castView(clickView, R.id.ll_red_theme, "field 'll_red_theme'", LinearLayout.class);
        this.viewLlRedTheme = clickView;
        clickView.setOnClickListener(new SettingClickDelegate20(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_blue_theme, "field 'll_blue_theme' and method 'onclick'");
        settingActivity.ll_blue_theme = Utils.castView(clickView, R.id.ll_blue_theme, "field 'll_blue_theme'", LinearLayout.class);
        this.viewLlBlueTheme = clickView;
        clickView.setOnClickListener(new SettingClickDelegate31(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_purple_theme, "field 'll_purple_theme' and method 'onclick'");
        settingActivity.ll_purple_theme = Utils.castView(clickView, R.id.ll_purple_theme, "field 'll_purple_theme'", LinearLayout.class);
        this.viewLlPurpleTheme = clickView;
        clickView.setOnClickListener(new SettingClickDelegate34(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_Orange_theme, "field 'll_Orange_theme' and method 'onclick'");
        settingActivity.ll_Orange_theme = Utils.castView(clickView, R.id.ll_Orange_theme, "field 'll_Orange_theme'", LinearLayout.class);
        this.viewLlOrangeTheme = clickView;
        clickView.setOnClickListener(new SettingClickDelegate35(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_black_theme, "field 'll_black_theme' and method 'onclick'");
        settingActivity.ll_black_theme = Utils.castView(clickView, R.id.ll_black_theme, "field 'll_black_theme'", LinearLayout.class);
        this.viewLlBlackTheme = clickView;
        clickView.setOnClickListener(new SettingClickDelegate36(this, settingActivity));
        // The apptheme row and its down-arrow image are both clickable and get separate listener
        // instances, so a tap on either one is handled. The same row-plus-arrow pattern repeats
        // for language, player and drawer style.
        clickView = Utils.findRequiredView(view, R.id.rl_apptheme, "field 'rl_apptheme' and method 'onclick'");
        settingActivity.rl_apptheme = Utils.castView(clickView, R.id.rl_apptheme, "field 'rl_apptheme'", RelativeLayout.class);
        this.viewRlApptheme = clickView;
        clickView.setOnClickListener(new SettingClickDelegate37(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.iv_apptheme_down, "field 'iv_apptheme_down' and method 'onclick'");
        settingActivity.iv_apptheme_down = Utils.castView(clickView, R.id.iv_apptheme_down, "field 'iv_apptheme_down'", ImageView.class);
        this.viewIvAppthemeDown = clickView;
        clickView.setOnClickListener(new SettingClickDelegate38(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.rl_language, "field 'rl_language' and method 'onclick'");
        settingActivity.rl_language = Utils.castView(clickView, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
        this.viewRlLanguage = clickView;
        clickView.setOnClickListener(new SettingClickAction2(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.iv_langauge_down, "field 'iv_langauge_down' and method 'onclick'");
        settingActivity.iv_langauge_down = Utils.castView(clickView, R.id.iv_langauge_down, "field 'iv_langauge_down'", ImageView.class);
        this.viewIvLangaugeDown = clickView;
        clickView.setOnClickListener(new SettingClickAction3(this, settingActivity));
        // The player section is spread out. The row and its arrow are bound here. The three choice
        // rows ll_default, ll_vlc_player and ll_mx_player, with their iv_* images, come later, and
        // tv_select_player follows them.
        clickView = Utils.findRequiredView(view, R.id.rl_select_player, "field 'rl_select_player' and method 'onclick'");
        settingActivity.rl_select_player = Utils.castView(clickView, R.id.rl_select_player, "field 'rl_select_player'", RelativeLayout.class);
        this.viewRlSelectPlayer = clickView;
        clickView.setOnClickListener(new SettingClickDelegate1(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down' and method 'onclick'");
        settingActivity.iv_selectplayer_down = Utils.castView(clickView, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down'", ImageView.class);
        this.viewIvSelectplayerDown = clickView;
        clickView.setOnClickListener(new SettingClickDelegate2(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style' and method 'onclick'");
        settingActivity.rl_select_drawer_style = Utils.castView(clickView, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style'", RelativeLayout.class);
        this.viewRlSelectDrawerStyle = clickView;
        clickView.setOnClickListener(new SettingClickDelegate3(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style' and method 'onclick'");
        settingActivity.iv_select_drawer_style = Utils.castView(clickView, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style'", ImageView.class);
        this.viewIvSelectDrawerStyle = clickView;
        clickView.setOnClickListener(new SettingClickDelegate4(this, settingActivity));
        // The animation row is clickable, but iv_animation right after it is bound display-only.
        // This differs from the other sections, whose down-arrow images have their own listeners.
        clickView = Utils.findRequiredView(view, R.id.rl_animation, "field 'rl_animation' and method 'onclick'");
        settingActivity.rl_animation = Utils.castView(clickView, R.id.rl_animation, "field 'rl_animation'", RelativeLayout.class);
        this.viewRlAnimation = clickView;
        clickView.setOnClickListener(new SettingClickDelegate5(this, settingActivity));
        settingActivity.iv_animation = Utils.findRequiredViewAsType(view, R.id.iv_animation, "field 'iv_animation'", ImageView.class);
        // The English and Indian language rows each get a listener. Their check images
        // iv_english_language and iv_hindi_language are bound near the end of the drawer-style
        // block, without listeners.
        clickView = Utils.findRequiredView(view, R.id.ll_English_language, "field 'll_English_language' and method 'onclick'");
        settingActivity.ll_English_language = Utils.castView(clickView, R.id.ll_English_language, "field 'll_English_language'", LinearLayout.class);
        this.viewLlEnglishLanguage = clickView;
        clickView.setOnClickListener(new SettingClickDelegate6(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_indian_language, "field 'll_indian_language' and method 'onclick'");
        settingActivity.ll_indian_language = Utils.castView(clickView, R.id.ll_indian_language, "field 'll_indian_language'", LinearLayout.class);
        this.viewLlIndianLanguage = clickView;
        clickView.setOnClickListener(new SettingClickDelegate7(this, settingActivity));
        // tv_title is display-only, while iv_back just below it gets a listener. What a tap on
        // iv_back does is decided by its listener class, not by this binding.
        settingActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        settingActivity.iv_back = Utils.castView(clickView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = clickView;
        clickView.setOnClickListener(new SettingClickDelegate8(this, settingActivity));
        // Selection marks for the five themes and the three players are bound as plain image
        // fields. The binding sets no listener on them and keeps no reference to them, so unbind
        // only clears the activity fields.
        settingActivity.iv_blue_tick = Utils.findRequiredViewAsType(view, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
        settingActivity.iv_orange_tick = Utils.findRequiredViewAsType(view, R.id.iv_orange_tick, "field 'iv_orange_tick'", ImageView.class);
        settingActivity.iv_purple_tick = Utils.findRequiredViewAsType(view, R.id.iv_purple_tick, "field 'iv_purple_tick'", ImageView.class);
        settingActivity.iv_red_tick = Utils.findRequiredViewAsType(view, R.id.iv_red_tick, "field 'iv_red_tick'", ImageView.class);
        settingActivity.iv_black_tick = Utils.findRequiredViewAsType(view, R.id.iv_black_tick, "field 'iv_black_tick'", ImageView.class);
        settingActivity.iv_default = Utils.findRequiredViewAsType(view, R.id.iv_default, "field 'iv_default'", ImageView.class);
        settingActivity.iv_vlc_player = Utils.findRequiredViewAsType(view, R.id.iv_vlc_player, "field 'iv_vlc_player'", ImageView.class);
        settingActivity.iv_mx_player = Utils.findRequiredViewAsType(view, R.id.iv_mx_player, "field 'iv_mx_player'", ImageView.class);
        // The three player choice rows, each with its own listener. The activity fields are
        // assigned before the listener is set, so a handler reached from a tap can already read
        // them.
        clickView = Utils.findRequiredView(view, R.id.ll_default, "field 'll_default' and method 'onclick'");
        settingActivity.ll_default = Utils.castView(clickView, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        this.viewLlDefault = clickView;
        clickView.setOnClickListener(new SettingClickDelegate10(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_vlc_player, "field 'll_vlc_player' and method 'onclick'");
        settingActivity.ll_vlc_player = Utils.castView(clickView, R.id.ll_vlc_player, "field 'll_vlc_player'", LinearLayout.class);
        this.viewLlVlcPlayer = clickView;
        clickView.setOnClickListener(new SettingClickDelegate11(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_mx_player, "field 'll_mx_player' and method 'onclick'");
        settingActivity.ll_mx_player = Utils.castView(clickView, R.id.ll_mx_player, "field 'll_mx_player'", LinearLayout.class);
        this.viewLlMxPlayer = clickView;
        clickView.setOnClickListener(new SettingClickDelegate12(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.tv_select_player, "field 'tv_select_player' and method 'onclick'");
        settingActivity.tv_select_player = Utils.castView(clickView, R.id.tv_select_player, "field 'tv_select_player'", TextView.class);
        this.viewTvSelectPlayer = clickView;
        clickView.setOnClickListener(new SettingClickDelegate13(this, settingActivity));
        // The containers that hold the player choices and the drawer-style choices are
        // display-only and bound in one call each.
        settingActivity.ll_hide_select_player = Utils.findRequiredViewAsType(view, R.id.ll_hide_select_player, "field 'll_hide_select_player'", LinearLayout.class);
        settingActivity.ll_hide_select_drawer_style = Utils.findRequiredViewAsType(view, R.id.ll_hide_select_drawer_style, "field 'll_hide_select_drawer_style'", LinearLayout.class);
        clickView = Utils.findRequiredView(view, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style' and method 'onclick'");
        settingActivity.tv_select_drawer_style = Utils.castView(clickView, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style'", TextView.class);
        this.viewTvSelectDrawerStyle = clickView;
        clickView.setOnClickListener(new SettingClickDelegate14(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.tv_Animation, "field 'tv_Animation' and method 'onclick'");
        settingActivity.tv_Animation = Utils.castView(clickView, R.id.tv_Animation, "field 'tv_Animation'", TextView.class);
        this.viewTvAnimation = clickView;
        clickView.setOnClickListener(new SettingClickDelegate15(this, settingActivity));
        // Seven drawer-shape rows, from ll_concave through ll_bottom_round, each get a listener.
        // Their seven iv_* images follow as display-only fields, in a different order from the
        // rows.
        clickView = Utils.findRequiredView(view, R.id.ll_concave, "field 'll_concave' and method 'onclick'");
        settingActivity.ll_concave = Utils.castView(clickView, R.id.ll_concave, "field 'll_concave'", LinearLayout.class);
        this.viewLlConcave = clickView;
        clickView.setOnClickListener(new SettingClickDelegate16(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_convex, "field 'll_convex' and method 'onclick'");
        settingActivity.ll_convex = Utils.castView(clickView, R.id.ll_convex, "field 'll_convex'", LinearLayout.class);
        this.viewLlConvex = clickView;
        clickView.setOnClickListener(new SettingClickDelegate17(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_full_round, "field 'll_full_round' and method 'onclick'");
        settingActivity.ll_full_round = Utils.castView(clickView, R.id.ll_full_round, "field 'll_full_round'", LinearLayout.class);
        this.viewLlFullRound = clickView;
        clickView.setOnClickListener(new SettingClickDelegate18(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_roundedrect, "field 'll_roundedrect' and method 'onclick'");
        settingActivity.ll_roundedrect = Utils.castView(clickView, R.id.ll_roundedrect, "field 'll_roundedrect'", LinearLayout.class);
        this.viewLlRoundedrect = clickView;
        clickView.setOnClickListener(new SettingClickDelegate19(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_wave, "field 'll_wave' and method 'onclick'");
        settingActivity.ll_wave = Utils.castView(clickView, R.id.ll_wave, "field 'll_wave'", LinearLayout.class);
        this.viewLlWave = clickView;
        clickView.setOnClickListener(new SettingClickDelegate21(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_waves_indefinite, "field 'll_waves_indefinite' and method 'onclick'");
        settingActivity.ll_waves_indefinite = Utils.castView(clickView, R.id.ll_waves_indefinite, "field 'll_waves_indefinite'", LinearLayout.class);
        this.viewLlWavesIndefinite = clickView;
        clickView.setOnClickListener(new SettingClickDelegate22(this, settingActivity));
        clickView = Utils.findRequiredView(view, R.id.ll_bottom_round, "field 'll_bottom_round' and method 'onclick'");
        settingActivity.ll_bottom_round = Utils.castView(clickView, R.id.ll_bottom_round, "field 'll_bottom_round'", LinearLayout.class);
        this.viewLlBottomRound = clickView;
        clickView.setOnClickListener(new SettingClickDelegate23(this, settingActivity));
        settingActivity.iv_concave = Utils.findRequiredViewAsType(view, R.id.iv_concave, "field 'iv_concave'", ImageView.class);
        settingActivity.iv_convex = Utils.findRequiredViewAsType(view, R.id.iv_convex, "field 'iv_convex'", ImageView.class);
        settingActivity.iv_roundedrect = Utils.findRequiredViewAsType(view, R.id.iv_roundedrect, "field 'iv_roundedrect'", ImageView.class);
        settingActivity.iv_bottom_round = Utils.findRequiredViewAsType(view, R.id.iv_bottom_round, "field 'iv_bottom_round'", ImageView.class);
        settingActivity.iv_wave = Utils.findRequiredViewAsType(view, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
        settingActivity.iv_waves_indefinite = Utils.findRequiredViewAsType(view, R.id.iv_waves_indefinite, "field 'iv_waves_indefinite'", ImageView.class);
        settingActivity.iv_full_round = Utils.findRequiredViewAsType(view, R.id.iv_full_round, "field 'iv_full_round'", ImageView.class);
        settingActivity.iv_english_language = Utils.findRequiredViewAsType(view, R.id.iv_english_language, "field 'iv_english_language'", ImageView.class);
        settingActivity.iv_hindi_language = Utils.findRequiredViewAsType(view, R.id.iv_hindi_language, "field 'iv_hindi_language'", ImageView.class);
        // In the data-update section only the rl_data_update row is clickable. iv_data_update and
        // the ll_hide_data_update container below it are display-only.
        clickView = Utils.findRequiredView(view, R.id.rl_data_update, "field 'rl_data_update' and method 'onclick'");
        settingActivity.rl_data_update = Utils.castView(clickView, R.id.rl_data_update, "field 'rl_data_update'", RelativeLayout.class);
        this.viewRlDataUpdate = clickView;
        clickView.setOnClickListener(new SettingClickDelegate24(this, settingActivity));
        settingActivity.iv_data_update = Utils.findRequiredViewAsType(view, R.id.iv_data_update, "field 'iv_data_update'", ImageView.class);
        settingActivity.ll_hide_data_update = Utils.findRequiredViewAsType(view, R.id.ll_hide_data_update, "field 'll_hide_data_update'", LinearLayout.class);
        // Seven numbered options follow, ll_zero through ll_six, each a clickable row followed by
        // its display-only image. The listener class numbers are not consecutive: ll_five gets
        // SettingClickDelegate30 and ll_six gets SettingClickDelegate32.
        clickView = Utils.findRequiredView(view, R.id.ll_zero, "field 'll_zero' and method 'onclick'");
        settingActivity.ll_zero = Utils.castView(clickView, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
        this.viewLlZero = clickView;
        clickView.setOnClickListener(new SettingClickDelegate25(this, settingActivity));
        settingActivity.iv_zero = Utils.findRequiredViewAsType(view, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
        clickView = Utils.findRequiredView(view, R.id.ll_one, "field 'll_one' and method 'onclick'");
        settingActivity.ll_one = Utils.castView(clickView, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        this.viewLlOne = clickView;
        clickView.setOnClickListener(new SettingClickDelegate26(this, settingActivity));
        settingActivity.iv_one = Utils.findRequiredViewAsType(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
        clickView = Utils.findRequiredView(view, R.id.ll_two, "field 'll_two' and method 'onclick'");
        settingActivity.ll_two = Utils.castView(clickView, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        this.viewLlTwo = clickView;
        clickView.setOnClickListener(new SettingClickDelegate27(this, settingActivity));
        settingActivity.iv_two = Utils.findRequiredViewAsType(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
        clickView = Utils.findRequiredView(view, R.id.ll_three, "field 'll_three' and method 'onclick'");
        settingActivity.ll_three = Utils.castView(clickView, R.id.ll_three, "field 'll_three'", LinearLayout.class);
        this.viewLlThree = clickView;
        clickView.setOnClickListener(new SettingClickDelegate28(this, settingActivity));
        settingActivity.iv_three = Utils.findRequiredViewAsType(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
        clickView = Utils.findRequiredView(view, R.id.ll_four, "field 'll_four' and method 'onclick'");
        settingActivity.ll_four = Utils.castView(clickView, R.id.ll_four, "field 'll_four'", LinearLayout.class);
        this.viewLlFour = clickView;
        clickView.setOnClickListener(new SettingClickDelegate29(this, settingActivity));
        settingActivity.iv_four = Utils.findRequiredViewAsType(view, R.id.iv_four, "field 'iv_four'", ImageView.class);
        clickView = Utils.findRequiredView(view, R.id.ll_five, "field 'll_five' and method 'onclick'");
        settingActivity.ll_five = Utils.castView(clickView, R.id.ll_five, "field 'll_five'", LinearLayout.class);
        this.viewLlFive = clickView;
        clickView.setOnClickListener(new SettingClickDelegate30(this, settingActivity));
        settingActivity.iv_five = Utils.findRequiredViewAsType(view, R.id.iv_five, "field 'iv_five'", ImageView.class);
        clickView = Utils.findRequiredView(view, R.id.ll_six, "field 'll_six' and method 'onclick'");
        settingActivity.ll_six = Utils.castView(clickView, R.id.ll_six, "field 'll_six'", LinearLayout.class);
        this.viewLlSix = clickView;
        clickView.setOnClickListener(new SettingClickDelegate32(this, settingActivity));
        settingActivity.iv_six = Utils.findRequiredViewAsType(view, R.id.iv_six, "field 'iv_six'", ImageView.class);
        // card_animation is the only view bound as a CardView. It is also the last view whose
        // listener unbind has to detach.
        clickView = Utils.findRequiredView(view, R.id.card_animation, "field 'card_animation' and method 'onclick'");
        settingActivity.card_animation = Utils.castView(clickView, R.id.card_animation, "field 'card_animation'", CardView.class);
        this.viewCardAnimation = clickView;
        clickView.setOnClickListener(new SettingClickDelegate33(this, settingActivity));
    }

    /**
     * Undoes the constructor in three phases: drop target, clear every activity field the
     * constructor set, then remove each listener and drop this binding's own view references. Any
     * call after the first finds target null and throws.
     */
    public void unbind() {
        // Reads target into a local before nulling the field, so the rest of the method can still
        // reach the activity.
        SettingActivity settingActivity = this.target;
        if (settingActivity != null) {
            // target is nulled first, so if a later step throws, any further call reports the
            // bindings as already cleared rather than running again.
            this.target = null;
            // Clears every activity field set in the constructor, display-only ones included, so
            // none of them still points at a view of this layout after unbind.
            settingActivity.tv_theme = null;
            settingActivity.tv_language = null;
            settingActivity.ll_hide_apptheme_option = null;
            settingActivity.ll_hide_Language_option = null;
            settingActivity.ll_red_theme = null;
            settingActivity.ll_blue_theme = null;
            settingActivity.ll_purple_theme = null;
            settingActivity.ll_Orange_theme = null;
            settingActivity.ll_black_theme = null;
            settingActivity.rl_apptheme = null;
            settingActivity.iv_apptheme_down = null;
            settingActivity.rl_language = null;
            settingActivity.iv_langauge_down = null;
            settingActivity.rl_select_player = null;
            settingActivity.iv_selectplayer_down = null;
            settingActivity.rl_select_drawer_style = null;
            settingActivity.iv_select_drawer_style = null;
            settingActivity.rl_animation = null;
            settingActivity.iv_animation = null;
            settingActivity.ll_English_language = null;
            settingActivity.ll_indian_language = null;
            settingActivity.tv_title = null;
            settingActivity.iv_back = null;
            settingActivity.iv_blue_tick = null;
            settingActivity.iv_orange_tick = null;
            settingActivity.iv_purple_tick = null;
            settingActivity.iv_red_tick = null;
            settingActivity.iv_black_tick = null;
            settingActivity.iv_default = null;
            settingActivity.iv_vlc_player = null;
            settingActivity.iv_mx_player = null;
            settingActivity.ll_default = null;
            settingActivity.ll_vlc_player = null;
            settingActivity.ll_mx_player = null;
            settingActivity.tv_select_player = null;
            settingActivity.ll_hide_select_player = null;
            settingActivity.ll_hide_select_drawer_style = null;
            settingActivity.tv_select_drawer_style = null;
            settingActivity.tv_Animation = null;
            settingActivity.ll_concave = null;
            settingActivity.ll_convex = null;
            settingActivity.ll_full_round = null;
            settingActivity.ll_roundedrect = null;
            settingActivity.ll_wave = null;
            settingActivity.ll_waves_indefinite = null;
            settingActivity.ll_bottom_round = null;
            settingActivity.iv_concave = null;
            settingActivity.iv_convex = null;
            settingActivity.iv_roundedrect = null;
            settingActivity.iv_bottom_round = null;
            settingActivity.iv_wave = null;
            settingActivity.iv_waves_indefinite = null;
            settingActivity.iv_full_round = null;
            settingActivity.iv_english_language = null;
            settingActivity.iv_hindi_language = null;
            settingActivity.rl_data_update = null;
            settingActivity.iv_data_update = null;
            settingActivity.ll_hide_data_update = null;
            settingActivity.ll_zero = null;
            settingActivity.iv_zero = null;
            settingActivity.ll_one = null;
            settingActivity.iv_one = null;
            settingActivity.ll_two = null;
            settingActivity.iv_two = null;
            settingActivity.ll_three = null;
            settingActivity.iv_three = null;
            settingActivity.ll_four = null;
            settingActivity.iv_four = null;
            settingActivity.ll_five = null;
            settingActivity.iv_five = null;
            settingActivity.ll_six = null;
            settingActivity.iv_six = null;
            settingActivity.card_animation = null;
            // Setting the listener to null stops each view from holding its listener object, which
            // references both this binding and the activity. The binding's own field is then
            // nulled, and each pair follows the constructor's order.
            this.viewTvTheme.setOnClickListener(null);
            this.viewTvTheme = null;
            this.viewTvLanguage.setOnClickListener(null);
            this.viewTvLanguage = null;
            this.viewLlRedTheme.setOnClickListener(null);
            this.viewLlRedTheme = null;
            this.viewLlBlueTheme.setOnClickListener(null);
            this.viewLlBlueTheme = null;
            this.viewLlPurpleTheme.setOnClickListener(null);
            this.viewLlPurpleTheme = null;
            this.viewLlOrangeTheme.setOnClickListener(null);
            this.viewLlOrangeTheme = null;
            this.viewLlBlackTheme.setOnClickListener(null);
            this.viewLlBlackTheme = null;
            this.viewRlApptheme.setOnClickListener(null);
            this.viewRlApptheme = null;
            this.viewIvAppthemeDown.setOnClickListener(null);
            this.viewIvAppthemeDown = null;
            this.viewRlLanguage.setOnClickListener(null);
            this.viewRlLanguage = null;
            this.viewIvLangaugeDown.setOnClickListener(null);
            this.viewIvLangaugeDown = null;
            this.viewRlSelectPlayer.setOnClickListener(null);
            this.viewRlSelectPlayer = null;
            this.viewIvSelectplayerDown.setOnClickListener(null);
            this.viewIvSelectplayerDown = null;
            this.viewRlSelectDrawerStyle.setOnClickListener(null);
            this.viewRlSelectDrawerStyle = null;
            this.viewIvSelectDrawerStyle.setOnClickListener(null);
            this.viewIvSelectDrawerStyle = null;
            this.viewRlAnimation.setOnClickListener(null);
            this.viewRlAnimation = null;
            this.viewLlEnglishLanguage.setOnClickListener(null);
            this.viewLlEnglishLanguage = null;
            this.viewLlIndianLanguage.setOnClickListener(null);
            this.viewLlIndianLanguage = null;
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
            this.viewLlDefault.setOnClickListener(null);
            this.viewLlDefault = null;
            this.viewLlVlcPlayer.setOnClickListener(null);
            this.viewLlVlcPlayer = null;
            this.viewLlMxPlayer.setOnClickListener(null);
            this.viewLlMxPlayer = null;
            this.viewTvSelectPlayer.setOnClickListener(null);
            this.viewTvSelectPlayer = null;
            this.viewTvSelectDrawerStyle.setOnClickListener(null);
            this.viewTvSelectDrawerStyle = null;
            this.viewTvAnimation.setOnClickListener(null);
            this.viewTvAnimation = null;
            this.viewLlConcave.setOnClickListener(null);
            this.viewLlConcave = null;
            this.viewLlConvex.setOnClickListener(null);
            this.viewLlConvex = null;
            this.viewLlFullRound.setOnClickListener(null);
            this.viewLlFullRound = null;
            this.viewLlRoundedrect.setOnClickListener(null);
            this.viewLlRoundedrect = null;
            this.viewLlWave.setOnClickListener(null);
            this.viewLlWave = null;
            this.viewLlWavesIndefinite.setOnClickListener(null);
            this.viewLlWavesIndefinite = null;
            this.viewLlBottomRound.setOnClickListener(null);
            this.viewLlBottomRound = null;
            this.viewRlDataUpdate.setOnClickListener(null);
            this.viewRlDataUpdate = null;
            this.viewLlZero.setOnClickListener(null);
            this.viewLlZero = null;
            this.viewLlOne.setOnClickListener(null);
            this.viewLlOne = null;
            this.viewLlTwo.setOnClickListener(null);
            this.viewLlTwo = null;
            this.viewLlThree.setOnClickListener(null);
            this.viewLlThree = null;
            this.viewLlFour.setOnClickListener(null);
            this.viewLlFour = null;
            this.viewLlFive.setOnClickListener(null);
            this.viewLlFive = null;
            this.viewLlSix.setOnClickListener(null);
            this.viewLlSix = null;
            this.viewCardAnimation.setOnClickListener(null);
            this.viewCardAnimation = null;
            return;
        }
        // Reached on any call after the first, because target stays null once unbind has run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
