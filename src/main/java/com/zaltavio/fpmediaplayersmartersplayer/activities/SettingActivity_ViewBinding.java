/*
 * Wires the settings screen's views into a SettingActivity. The constructor looks up each required
 * view by id under the given root view, casts it to the expected widget type and writes it into
 * the activity's field of the same name. For each clickable view it also keeps the view in this
 * binding and attaches a listener built from this binding and the target. The constructor must run
 * after the activity's layout exists, on the UI thread as annotated. unbind reverses the field
 * writes by setting every bound activity field back to null, and it can succeed only once per
 * binding.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private SettingActivity target;

    /**
     * Each field from here down holds one view that received a click listener in the constructor
     * and is assigned exactly once there. Views bound without a listener get no field in this
     * binding.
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
     * An id missing under source makes Utils.findRequiredView throw, and a view of the wrong class
     * makes Utils.castView throw, each as an IllegalStateException whose message includes the
     * quoted description. The writes happen one after another, so a failure part-way leaves the
     * activity fields bound before it already set and the later ones untouched.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable view. It carries the looked-up view through
        // the cast, the target-field write, the copy into this binding's field and the listener
        // attachment, in that order.
        View view;
        // Clickable views use a separate lookup and cast. The lookup description names both the
        // field and the 'onclick' method, so an error for a missing id mentions both, while the
        // cast uses the narrower field-only description.
        view = Utils.findRequiredView(source, R.id.tv_theme, "field 'tv_theme' and method 'onclick'");
        target.tv_theme = Utils.castView(view, R.id.tv_theme, "field 'tv_theme'", TextView.class);
        viewTvTheme = view;
        // Every listener is constructed with this binding and the target, but each view gets its
        // own class, and the class numbers do not follow the order of views here. tv_language gets
        // SettingClickListener12, ll_red_theme gets SettingClickListener23 and card_animation gets
        // SettingClickBinding1, so check the exact class when moving or adding a view.
        view.setOnClickListener(new SettingClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_language, "field 'tv_language' and method 'onclick'");
        target.tv_language = Utils.castView(view, R.id.tv_language, "field 'tv_language'", TextView.class);
        viewTvLanguage = view;
        view.setOnClickListener(new SettingClickListener12(this, target));
        // Views that need only a field and no listener use findRequiredViewAsType, which does the
        // lookup and cast in one call and keeps no reference in this binding. The two collapsible
        // option panels for theme and language are bound this way.
        target.ll_hide_apptheme_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_apptheme_option, "field 'll_hide_apptheme_option'", LinearLayout.class);
        target.ll_hide_Language_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_Language_option, "field 'll_hide_Language_option'", LinearLayout.class);
        // The five theme choice rows follow, each a LinearLayout with its own listener. Their
        // matching tick images are bound further down without listeners.
        view = Utils.findRequiredView(source, R.id.ll_red_theme, "field 'll_red_theme' and method 'onclick'");
        target.ll_red_theme = Utils.castView(view, R.id.ll_red_theme, "field 'll_red_theme'", LinearLayout.class);
        viewLlRedTheme = view;
        view.setOnClickListener(new SettingClickListener23(this, target));
        view = Utils.findRequiredView(source, R.id.ll_blue_theme, "field 'll_blue_theme' and method 'onclick'");
        target.ll_blue_theme = Utils.castView(view, R.id.ll_blue_theme, "field 'll_blue_theme'", LinearLayout.class);
        viewLlBlueTheme = view;
        view.setOnClickListener(new SettingClickListener34(this, target));
        view = Utils.findRequiredView(source, R.id.ll_purple_theme, "field 'll_purple_theme' and method 'onclick'");
        target.ll_purple_theme = Utils.castView(view, R.id.ll_purple_theme, "field 'll_purple_theme'", LinearLayout.class);
        viewLlPurpleTheme = view;
        // The purple, orange and black theme rows switch to the SettingClickBinding2 to 4 classes,
        // not to SettingClickListenerN like the red and blue rows.
        view.setOnClickListener(new SettingClickBinding2(this, target));
        view = Utils.findRequiredView(source, R.id.ll_Orange_theme, "field 'll_Orange_theme' and method 'onclick'");
        target.ll_Orange_theme = Utils.castView(view, R.id.ll_Orange_theme, "field 'll_Orange_theme'", LinearLayout.class);
        viewLlOrangeTheme = view;
        view.setOnClickListener(new SettingClickBinding3(this, target));
        view = Utils.findRequiredView(source, R.id.ll_black_theme, "field 'll_black_theme' and method 'onclick'");
        target.ll_black_theme = Utils.castView(view, R.id.ll_black_theme, "field 'll_black_theme'", LinearLayout.class);
        viewLlBlackTheme = view;
        view.setOnClickListener(new SettingClickBinding4(this, target));
        // The theme header row and its arrow image are bound separately, and each gets its own
        // listener, so a click on either one is handled.
        view = Utils.findRequiredView(source, R.id.rl_apptheme, "field 'rl_apptheme' and method 'onclick'");
        target.rl_apptheme = Utils.castView(view, R.id.rl_apptheme, "field 'rl_apptheme'", RelativeLayout.class);
        viewRlApptheme = view;
        view.setOnClickListener(new SettingClickBinding5(this, target));
        view = Utils.findRequiredView(source, R.id.iv_apptheme_down, "field 'iv_apptheme_down' and method 'onclick'");
        target.iv_apptheme_down = Utils.castView(view, R.id.iv_apptheme_down, "field 'iv_apptheme_down'", ImageView.class);
        viewIvAppthemeDown = view;
        view.setOnClickListener(new SettingClickBinding6(this, target));
        // The language header row and its arrow image are bound the same way as the theme pair,
        // each with its own listener.
        view = Utils.findRequiredView(source, R.id.rl_language, "field 'rl_language' and method 'onclick'");
        target.rl_language = Utils.castView(view, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
        viewRlLanguage = view;
        view.setOnClickListener(new SettingClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_langauge_down, "field 'iv_langauge_down' and method 'onclick'");
        target.iv_langauge_down = Utils.castView(view, R.id.iv_langauge_down, "field 'iv_langauge_down'", ImageView.class);
        viewIvLangaugeDown = view;
        view.setOnClickListener(new SettingClickListener3(this, target));
        // The pairs that follow for player selection and drawer style each consist of a
        // RelativeLayout row and an ImageView arrow, and every one gets a listener of its own.
        view = Utils.findRequiredView(source, R.id.rl_select_player, "field 'rl_select_player' and method 'onclick'");
        target.rl_select_player = Utils.castView(view, R.id.rl_select_player, "field 'rl_select_player'", RelativeLayout.class);
        viewRlSelectPlayer = view;
        view.setOnClickListener(new SettingClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down' and method 'onclick'");
        target.iv_selectplayer_down = Utils.castView(view, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down'", ImageView.class);
        viewIvSelectplayerDown = view;
        view.setOnClickListener(new SettingClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style' and method 'onclick'");
        target.rl_select_drawer_style = Utils.castView(view, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style'", RelativeLayout.class);
        viewRlSelectDrawerStyle = view;
        view.setOnClickListener(new SettingClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style' and method 'onclick'");
        target.iv_select_drawer_style = Utils.castView(view, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style'", ImageView.class);
        viewIvSelectDrawerStyle = view;
        view.setOnClickListener(new SettingClickListener7(this, target));
        // The animation row is clickable, but the iv_animation image bound right after it has no
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_animation, "field 'rl_animation' and method 'onclick'");
        target.rl_animation = Utils.castView(view, R.id.rl_animation, "field 'rl_animation'", RelativeLayout.class);
        viewRlAnimation = view;
        view.setOnClickListener(new SettingClickListener8(this, target));
        target.iv_animation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'iv_animation'", ImageView.class);
        // The two language option rows, each with a listener. Their images iv_english_language and
        // iv_hindi_language are bound later without listeners.
        view = Utils.findRequiredView(source, R.id.ll_English_language, "field 'll_English_language' and method 'onclick'");
        target.ll_English_language = Utils.castView(view, R.id.ll_English_language, "field 'll_English_language'", LinearLayout.class);
        viewLlEnglishLanguage = view;
        view.setOnClickListener(new SettingClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.ll_indian_language, "field 'll_indian_language' and method 'onclick'");
        target.ll_indian_language = Utils.castView(view, R.id.ll_indian_language, "field 'll_indian_language'", LinearLayout.class);
        viewLlIndianLanguage = view;
        view.setOnClickListener(new SettingClickListener10(this, target));
        // The title text is a plain field. The back image right after it is clickable.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new SettingClickListener11(this, target));
        // Tick images for the five themes and the three player options are plain fields with no
        // listeners, bound in one block.
        target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
        target.iv_orange_tick = Utils.findRequiredViewAsType(source, R.id.iv_orange_tick, "field 'iv_orange_tick'", ImageView.class);
        target.iv_purple_tick = Utils.findRequiredViewAsType(source, R.id.iv_purple_tick, "field 'iv_purple_tick'", ImageView.class);
        target.iv_red_tick = Utils.findRequiredViewAsType(source, R.id.iv_red_tick, "field 'iv_red_tick'", ImageView.class);
        target.iv_black_tick = Utils.findRequiredViewAsType(source, R.id.iv_black_tick, "field 'iv_black_tick'", ImageView.class);
        target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
        target.iv_vlc_player = Utils.findRequiredViewAsType(source, R.id.iv_vlc_player, "field 'iv_vlc_player'", ImageView.class);
        target.iv_mx_player = Utils.findRequiredViewAsType(source, R.id.iv_mx_player, "field 'iv_mx_player'", ImageView.class);
        // The three player option rows, each a clickable LinearLayout using SettingClickListener13
        // to 15 in order.
        view = Utils.findRequiredView(source, R.id.ll_default, "field 'll_default' and method 'onclick'");
        target.ll_default = Utils.castView(view, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        viewLlDefault = view;
        view.setOnClickListener(new SettingClickListener13(this, target));
        view = Utils.findRequiredView(source, R.id.ll_vlc_player, "field 'll_vlc_player' and method 'onclick'");
        target.ll_vlc_player = Utils.castView(view, R.id.ll_vlc_player, "field 'll_vlc_player'", LinearLayout.class);
        viewLlVlcPlayer = view;
        view.setOnClickListener(new SettingClickListener14(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mx_player, "field 'll_mx_player' and method 'onclick'");
        target.ll_mx_player = Utils.castView(view, R.id.ll_mx_player, "field 'll_mx_player'", LinearLayout.class);
        viewLlMxPlayer = view;
        view.setOnClickListener(new SettingClickListener15(this, target));
        // The select-player label is clickable on its own, apart from its header row. The two
        // panels bound after it for player and drawer style are listener-free LinearLayouts.
        view = Utils.findRequiredView(source, R.id.tv_select_player, "field 'tv_select_player' and method 'onclick'");
        target.tv_select_player = Utils.castView(view, R.id.tv_select_player, "field 'tv_select_player'", TextView.class);
        viewTvSelectPlayer = view;
        view.setOnClickListener(new SettingClickListener16(this, target));
        target.ll_hide_select_player = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_player, "field 'll_hide_select_player'", LinearLayout.class);
        target.ll_hide_select_drawer_style = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_drawer_style, "field 'll_hide_select_drawer_style'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style' and method 'onclick'");
        target.tv_select_drawer_style = Utils.castView(view, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style'", TextView.class);
        viewTvSelectDrawerStyle = view;
        view.setOnClickListener(new SettingClickListener17(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Animation, "field 'tv_Animation' and method 'onclick'");
        target.tv_Animation = Utils.castView(view, R.id.tv_Animation, "field 'tv_Animation'", TextView.class);
        viewTvAnimation = view;
        view.setOnClickListener(new SettingClickListener18(this, target));
        // The seven drawer-style option rows follow, each with a listener. Their images are bound
        // in a block after the last row.
        view = Utils.findRequiredView(source, R.id.ll_concave, "field 'll_concave' and method 'onclick'");
        target.ll_concave = Utils.castView(view, R.id.ll_concave, "field 'll_concave'", LinearLayout.class);
        viewLlConcave = view;
        view.setOnClickListener(new SettingClickListener19(this, target));
        view = Utils.findRequiredView(source, R.id.ll_convex, "field 'll_convex' and method 'onclick'");
        target.ll_convex = Utils.castView(view, R.id.ll_convex, "field 'll_convex'", LinearLayout.class);
        viewLlConvex = view;
        view.setOnClickListener(new SettingClickListener20(this, target));
        view = Utils.findRequiredView(source, R.id.ll_full_round, "field 'll_full_round' and method 'onclick'");
        target.ll_full_round = Utils.castView(view, R.id.ll_full_round, "field 'll_full_round'", LinearLayout.class);
        viewLlFullRound = view;
        view.setOnClickListener(new SettingClickListener21(this, target));
        view = Utils.findRequiredView(source, R.id.ll_roundedrect, "field 'll_roundedrect' and method 'onclick'");
        target.ll_roundedrect = Utils.castView(view, R.id.ll_roundedrect, "field 'll_roundedrect'", LinearLayout.class);
        viewLlRoundedrect = view;
        view.setOnClickListener(new SettingClickListener22(this, target));
        view = Utils.findRequiredView(source, R.id.ll_wave, "field 'll_wave' and method 'onclick'");
        target.ll_wave = Utils.castView(view, R.id.ll_wave, "field 'll_wave'", LinearLayout.class);
        viewLlWave = view;
        // SettingClickListener23 is already attached to ll_red_theme, so the numbering for the
        // drawer-style rows continues at 24 with ll_wave.
        view.setOnClickListener(new SettingClickListener24(this, target));
        view = Utils.findRequiredView(source, R.id.ll_waves_indefinite, "field 'll_waves_indefinite' and method 'onclick'");
        target.ll_waves_indefinite = Utils.castView(view, R.id.ll_waves_indefinite, "field 'll_waves_indefinite'", LinearLayout.class);
        viewLlWavesIndefinite = view;
        view.setOnClickListener(new SettingClickListener25(this, target));
        view = Utils.findRequiredView(source, R.id.ll_bottom_round, "field 'll_bottom_round' and method 'onclick'");
        target.ll_bottom_round = Utils.castView(view, R.id.ll_bottom_round, "field 'll_bottom_round'", LinearLayout.class);
        viewLlBottomRound = view;
        view.setOnClickListener(new SettingClickListener26(this, target));
        // Images for the seven drawer-style options, bound without listeners in an order that
        // differs from their rows: roundedrect and bottom_round come before wave.
        target.iv_concave = Utils.findRequiredViewAsType(source, R.id.iv_concave, "field 'iv_concave'", ImageView.class);
        target.iv_convex = Utils.findRequiredViewAsType(source, R.id.iv_convex, "field 'iv_convex'", ImageView.class);
        target.iv_roundedrect = Utils.findRequiredViewAsType(source, R.id.iv_roundedrect, "field 'iv_roundedrect'", ImageView.class);
        target.iv_bottom_round = Utils.findRequiredViewAsType(source, R.id.iv_bottom_round, "field 'iv_bottom_round'", ImageView.class);
        target.iv_wave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
        target.iv_waves_indefinite = Utils.findRequiredViewAsType(source, R.id.iv_waves_indefinite, "field 'iv_waves_indefinite'", ImageView.class);
        target.iv_full_round = Utils.findRequiredViewAsType(source, R.id.iv_full_round, "field 'iv_full_round'", ImageView.class);
        target.iv_english_language = Utils.findRequiredViewAsType(source, R.id.iv_english_language, "field 'iv_english_language'", ImageView.class);
        target.iv_hindi_language = Utils.findRequiredViewAsType(source, R.id.iv_hindi_language, "field 'iv_hindi_language'", ImageView.class);
        // The data-update row is clickable, while its image and its panel are plain fields.
        view = Utils.findRequiredView(source, R.id.rl_data_update, "field 'rl_data_update' and method 'onclick'");
        target.rl_data_update = Utils.castView(view, R.id.rl_data_update, "field 'rl_data_update'", RelativeLayout.class);
        viewRlDataUpdate = view;
        view.setOnClickListener(new SettingClickListener27(this, target));
        target.iv_data_update = Utils.findRequiredViewAsType(source, R.id.iv_data_update, "field 'iv_data_update'", ImageView.class);
        target.ll_hide_data_update = Utils.findRequiredViewAsType(source, R.id.ll_hide_data_update, "field 'll_hide_data_update'", LinearLayout.class);
        // The seven numbered options from ll_zero to ll_six each pair a clickable row with an
        // image bound immediately after it. SettingClickListener34 is taken by ll_blue_theme, so
        // ll_six uses SettingClickListener35.
        view = Utils.findRequiredView(source, R.id.ll_zero, "field 'll_zero' and method 'onclick'");
        target.ll_zero = Utils.castView(view, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
        viewLlZero = view;
        view.setOnClickListener(new SettingClickListener28(this, target));
        target.iv_zero = Utils.findRequiredViewAsType(source, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'll_one' and method 'onclick'");
        target.ll_one = Utils.castView(view, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        viewLlOne = view;
        view.setOnClickListener(new SettingClickListener29(this, target));
        target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'll_two' and method 'onclick'");
        target.ll_two = Utils.castView(view, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        viewLlTwo = view;
        view.setOnClickListener(new SettingClickListener30(this, target));
        target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'll_three' and method 'onclick'");
        target.ll_three = Utils.castView(view, R.id.ll_three, "field 'll_three'", LinearLayout.class);
        viewLlThree = view;
        view.setOnClickListener(new SettingClickListener31(this, target));
        target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onclick'");
        target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
        viewLlFour = view;
        view.setOnClickListener(new SettingClickListener32(this, target));
        target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_five, "field 'll_five' and method 'onclick'");
        target.ll_five = Utils.castView(view, R.id.ll_five, "field 'll_five'", LinearLayout.class);
        viewLlFive = view;
        view.setOnClickListener(new SettingClickListener33(this, target));
        target.iv_five = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'iv_five'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_six, "field 'll_six' and method 'onclick'");
        target.ll_six = Utils.castView(view, R.id.ll_six, "field 'll_six'", LinearLayout.class);
        viewLlSix = view;
        view.setOnClickListener(new SettingClickListener35(this, target));
        target.iv_six = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'iv_six'", ImageView.class);
        // card_animation is cast to CardView, the only CardView bound here. Its listener is
        // SettingClickBinding1, from the same class family as the purple to black theme rows.
        view = Utils.findRequiredView(source, R.id.card_animation, "field 'card_animation' and method 'onclick'");
        target.card_animation = Utils.castView(view, R.id.card_animation, "field 'card_animation'", CardView.class);
        viewCardAnimation = view;
        view.setOnClickListener(new SettingClickBinding1(this, target));
    }

  /**
   * Sets every activity field that the constructor assigned back to null, so code in the activity
   * that reads one of these fields after unbind gets null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this binding drops
    // its own reference.
    SettingActivity target = this.target;
    // A null target means unbind already ran on this binding, so a repeat call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The list follows the constructor's order and covers every field it writes. A field added to
    // the constructor needs a matching null assignment here.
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
  }
}
