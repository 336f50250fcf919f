/*
 * Binds the settings screen's views to SettingActivity fields and attaches a separate click
 * handler to each clickable one through ButterKnife's Utils. The constructor looks up each id
 * under the given root view, casts it to the field's widget type and stores it on the activity;
 * views that also get a listener are kept in this object's own fields as well. unbind reverses
 * that exactly once: it nulls the activity's fields, detaches each listener and drops the kept
 * views, after which the binding cannot be reused.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
     * Activity being bound; set in the constructor and nulled by unbind, so a null value marks a
     * binding that has already been cleared and makes a second unbind throw.
     */
    private SettingActivity target;

    /**
     * Each View field below holds a view that received a click listener, kept only so unbind can
     * detach that listener; views bound without a listener, such as the tick images and the
     * ll_hide_ containers, are stored on the activity alone.
     */
    private View themeView;
    private View languageView;
    private View redThemeView;
    private View blueThemeView;
    private View purpleThemeView;
    private View orangeThemeView;
    private View blackThemeView;
    private View appThemeView;
    private View appThemeDownView;
    private View rlLanguageView;
    private View languageDownView;
    private View selectPlayerView;
    private View selectPlayerDownView;
    private View drawerStyleView;
    private View drawerStyleDownView;
    private View animationView;
    private View englishLanguageView;
    private View indianLanguageView;
    private View backView;
    private View defaultView;
    private View vlcPlayerView;
    private View mxPlayerView;
    private View selectPlayerTextView;
    private View drawerStyleTextView;
    private View animationTextView;
    private View concaveView;
    private View convexView;
    private View fullRoundView;
    private View roundedRectView;
    private View waveView;
    private View wavesIndefiniteView;
    private View bottomRoundView;
    private View dataUpdateView;
    private View zeroView;
    private View oneView;
    private View twoView;
    private View threeView;
    private View fourView;
    private View fiveView;
    private View sixView;
    private View cardAnimationView;

    /**
     * Must run on the main thread because it touches views and sets listeners. Every lookup is
     * required: if an id is absent under source, or the found view is not of the field's type,
     * Utils throws and the description string such as "field 'tv_theme'" names the culprit in the
     * message, so a layout that drops one of these ids makes binding fail when the screen is
     * created.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // Stored first so unbind can later find the activity; if a lookup throws part-way, the
        // activity fields assigned before it stay set.
        this.target = target;

        // Reused scratch variable: each clickable view is found once as a plain View, then cast
        // into the activity field, remembered in this object and given its listener, so all three
        // refer to the same instance.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_theme, "field 'tv_theme' and method 'onclick'");
        // castView checks the already-found view against TextView; its description string is used
        // only in the error message when the cast fails.
        target.tv_theme = Utils.castView(view, R.id.tv_theme, "field 'tv_theme'", TextView.class);
        themeView = view;
        // Each handler receives both this binding and the activity; what a click does is decided
        // inside the handler class, not here, so changing a view's behaviour means editing that
        // handler rather than this wiring.
        view.setOnClickListener(new SettingClickHandler1(this,target));
        view = Utils.findRequiredView(source, R.id.tv_language, "field 'tv_language' and method 'onclick'");
        target.tv_language = Utils.castView(view, R.id.tv_language, "field 'tv_language'", TextView.class);
        languageView = view;
        view.setOnClickListener(new SettingClickHandler12(this,target));

        // Bound with findRequiredViewAsType because no listener is attached; lookup and cast
        // happen in one call and nothing is kept on this binding for unbind to detach.
        target.ll_hide_apptheme_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_apptheme_option, "field 'll_hide_apptheme_option'", LinearLayout.class);
        target.ll_hide_Language_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_Language_option, "field 'll_hide_Language_option'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_red_theme, "field 'll_red_theme' and method 'onclick'");
        target.ll_red_theme = Utils.castView(view, R.id.ll_red_theme, "field 'll_red_theme'", LinearLayout.class);
        redThemeView = view;
        // The red, blue, purple, orange and black rows each get their own listener instance; no
        // handler object is shared between views, so each click path can be changed on its own.
        view.setOnClickListener(new SettingClickHandler23(this,target));
        view = Utils.findRequiredView(source, R.id.ll_blue_theme, "field 'll_blue_theme' and method 'onclick'");
        target.ll_blue_theme = Utils.castView(view, R.id.ll_blue_theme, "field 'll_blue_theme'", LinearLayout.class);
        blueThemeView = view;
        view.setOnClickListener(new SettingClickHandler34(this,target));
        view = Utils.findRequiredView(source, R.id.ll_purple_theme, "field 'll_purple_theme' and method 'onclick'");
        target.ll_purple_theme = Utils.castView(view, R.id.ll_purple_theme, "field 'll_purple_theme'", LinearLayout.class);
        purpleThemeView = view;
        view.setOnClickListener(new SettingClickHandler37(this,target));
        view = Utils.findRequiredView(source, R.id.ll_Orange_theme, "field 'll_Orange_theme' and method 'onclick'");
        target.ll_Orange_theme = Utils.castView(view, R.id.ll_Orange_theme, "field 'll_Orange_theme'", LinearLayout.class);
        orangeThemeView = view;
        // Orange and black rows use the SettingClickAction classes instead of a numbered
        // SettingClickHandler; like the others they receive this binding and the activity.
        view.setOnClickListener(new SettingClickActionOne(this, target));
        view = Utils.findRequiredView(source, R.id.ll_black_theme, "field 'll_black_theme' and method 'onclick'");
        target.ll_black_theme = Utils.castView(view, R.id.ll_black_theme, "field 'll_black_theme'", LinearLayout.class);
        blackThemeView = view;
        view.setOnClickListener(new SettingClickActionTwo(this, target));
        // Both the app theme row and its down arrow image get their own listeners, so either one
        // handles a tap; the same pairing of a row and its arrow repeats for language, player and
        // drawer style.
        view = Utils.findRequiredView(source, R.id.rl_apptheme, "field 'rl_apptheme' and method 'onclick'");
        target.rl_apptheme = Utils.castView(view, R.id.rl_apptheme, "field 'rl_apptheme'", RelativeLayout.class);
        appThemeView = view;
        view.setOnClickListener(new SettingClickActionThree(this, target));
        view = Utils.findRequiredView(source, R.id.iv_apptheme_down, "field 'iv_apptheme_down' and method 'onclick'");
        target.iv_apptheme_down = Utils.castView(view, R.id.iv_apptheme_down, "field 'iv_apptheme_down'", ImageView.class);
        appThemeDownView = view;
        view.setOnClickListener(new SettingClickActionFour(this, target));
        view = Utils.findRequiredView(source, R.id.rl_language, "field 'rl_language' and method 'onclick'");
        target.rl_language = Utils.castView(view, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
        rlLanguageView = view;
        view.setOnClickListener(new SettingClickHandler2(this,target));
        // The id and the field keep the spelling langauge; renaming either side alone breaks the
        // lookup, since R.id.iv_langauge_down must match the layout and the field name must match
        // SettingActivity.
        view = Utils.findRequiredView(source, R.id.iv_langauge_down, "field 'iv_langauge_down' and method 'onclick'");
        target.iv_langauge_down = Utils.castView(view, R.id.iv_langauge_down, "field 'iv_langauge_down'", ImageView.class);
        languageDownView = view;
        view.setOnClickListener(new SettingClickHandler3(this,target));
        view = Utils.findRequiredView(source, R.id.rl_select_player, "field 'rl_select_player' and method 'onclick'");
        target.rl_select_player = Utils.castView(view, R.id.rl_select_player, "field 'rl_select_player'", RelativeLayout.class);
        selectPlayerView = view;
        view.setOnClickListener(new SettingClickHandler4(this,target));

        // Each lookup is independent of the others, so reordering these blocks is harmless as long
        // as each view keeps its own handler and its kept field.
        view = Utils.findRequiredView(source, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down' and method 'onclick'");
        target.iv_selectplayer_down = Utils.castView(view, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down'", ImageView.class);
        selectPlayerDownView = view;
        view.setOnClickListener(new SettingClickHandler5(this,target));

        view = Utils.findRequiredView(source, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style' and method 'onclick'");
        target.rl_select_drawer_style = Utils.castView(view, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style'", RelativeLayout.class);
        drawerStyleView = view;
        view.setOnClickListener(new SettingClickHandler6(this,target));

        view = Utils.findRequiredView(source, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style' and method 'onclick'");
        target.iv_select_drawer_style = Utils.castView(view, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style'", ImageView.class);
        drawerStyleDownView = view;
        view.setOnClickListener(new SettingClickHandler7(this,target));
        view = Utils.findRequiredView(source, R.id.rl_animation, "field 'rl_animation' and method 'onclick'");
        target.rl_animation = Utils.castView(view, R.id.rl_animation, "field 'rl_animation'", RelativeLayout.class);
        animationView = view;
        view.setOnClickListener(new SettingClickHandler8(this,target));
        // Unlike the arrows of the theme, language, player and drawer style rows, iv_animation is
        // bound without a listener, so this binding handles no tap on it.
        target.iv_animation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'iv_animation'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_English_language, "field 'll_English_language' and method 'onclick'");
        target.ll_English_language = Utils.castView(view, R.id.ll_English_language, "field 'll_English_language'", LinearLayout.class);
        englishLanguageView = view;
        view.setOnClickListener(new SettingClickHandler9(this,target));
        // The ll_indian_language row is matched later by the image field iv_hindi_language; the
        // names differ, so a search for one name will not find the other.
        view = Utils.findRequiredView(source, R.id.ll_indian_language, "field 'll_indian_language' and method 'onclick'");
        target.ll_indian_language = Utils.castView(view, R.id.ll_indian_language, "field 'll_indian_language'", LinearLayout.class);
        indianLanguageView = view;
        view.setOnClickListener(new SettingClickHandler10(this,target));
        // tv_title is display text only and is never given a listener by this binding.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new SettingClickHandler11(this,target));
        // Tick and selection images are bound for display only; the activity can change them, but
        // they receive no listener from this binding.
        target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
        target.iv_orange_tick = Utils.findRequiredViewAsType(source, R.id.iv_orange_tick, "field 'iv_orange_tick'", ImageView.class);
        target.iv_purple_tick = Utils.findRequiredViewAsType(source, R.id.iv_purple_tick, "field 'iv_purple_tick'", ImageView.class);
        target.iv_red_tick = Utils.findRequiredViewAsType(source, R.id.iv_red_tick, "field 'iv_red_tick'", ImageView.class);
        target.iv_black_tick = Utils.findRequiredViewAsType(source, R.id.iv_black_tick, "field 'iv_black_tick'", ImageView.class);
        target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
        target.iv_vlc_player = Utils.findRequiredViewAsType(source, R.id.iv_vlc_player, "field 'iv_vlc_player'", ImageView.class);
        target.iv_mx_player = Utils.findRequiredViewAsType(source, R.id.iv_mx_player, "field 'iv_mx_player'", ImageView.class);
        // Player rows ll_default, ll_vlc_player and ll_mx_player each get their own handler,
        // matching the iv_default, iv_vlc_player and iv_mx_player images bound just above.
        view = Utils.findRequiredView(source, R.id.ll_default, "field 'll_default' and method 'onclick'");
        target.ll_default = Utils.castView(view, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        defaultView = view;
        view.setOnClickListener(new SettingClickHandler13(this,target));
        view = Utils.findRequiredView(source, R.id.ll_vlc_player, "field 'll_vlc_player' and method 'onclick'");
        target.ll_vlc_player = Utils.castView(view, R.id.ll_vlc_player, "field 'll_vlc_player'", LinearLayout.class);
        vlcPlayerView = view;
        view.setOnClickListener(new SettingClickHandler14(this,target));
        view = Utils.findRequiredView(source, R.id.ll_mx_player, "field 'll_mx_player' and method 'onclick'");
        target.ll_mx_player = Utils.castView(view, R.id.ll_mx_player, "field 'll_mx_player'", LinearLayout.class);
        mxPlayerView = view;
        view.setOnClickListener(new SettingClickHandler15(this,target));
        // The tv_select_player, tv_select_drawer_style and tv_Animation text views get handlers of
        // their own, separate from the rl_ rows of the same topics, so the text view and the row
        // each carry a listener.
        view = Utils.findRequiredView(source, R.id.tv_select_player, "field 'tv_select_player' and method 'onclick'");
        target.tv_select_player = Utils.castView(view, R.id.tv_select_player, "field 'tv_select_player'", TextView.class);
        selectPlayerTextView = view;
        view.setOnClickListener(new SettingClickHandler16(this,target));
        // The ll_hide_ containers for player and drawer style are bound without listeners, like
        // those for app theme and language.
        target.ll_hide_select_player = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_player, "field 'll_hide_select_player'", LinearLayout.class);
        target.ll_hide_select_drawer_style = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_drawer_style, "field 'll_hide_select_drawer_style'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style' and method 'onclick'");
        target.tv_select_drawer_style = Utils.castView(view, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style'", TextView.class);
        drawerStyleTextView = view;
        view.setOnClickListener(new SettingClickHandler17(this,target));
        view = Utils.findRequiredView(source, R.id.tv_Animation, "field 'tv_Animation' and method 'onclick'");
        target.tv_Animation = Utils.castView(view, R.id.tv_Animation, "field 'tv_Animation'", TextView.class);
        animationTextView = view;
        view.setOnClickListener(new SettingClickHandler18(this,target));
        // Each of the seven style rows, from ll_concave to ll_bottom_round, gets its own handler;
        // their iv_ images are bound only after the last row, which is harmless because every
        // lookup stands alone.
        view = Utils.findRequiredView(source, R.id.ll_concave, "field 'll_concave' and method 'onclick'");
        target.ll_concave = Utils.castView(view, R.id.ll_concave, "field 'll_concave'", LinearLayout.class);
        concaveView = view;
        view.setOnClickListener(new SettingClickHandler19(this,target));
        view = Utils.findRequiredView(source, R.id.ll_convex, "field 'll_convex' and method 'onclick'");
        target.ll_convex = Utils.castView(view, R.id.ll_convex, "field 'll_convex'", LinearLayout.class);
        convexView = view;
        view.setOnClickListener(new SettingClickHandler20(this,target));
        view = Utils.findRequiredView(source, R.id.ll_full_round, "field 'll_full_round' and method 'onclick'");
        target.ll_full_round = Utils.castView(view, R.id.ll_full_round, "field 'll_full_round'", LinearLayout.class);
        fullRoundView = view;
        view.setOnClickListener(new SettingClickHandler21(this,target));
        view = Utils.findRequiredView(source, R.id.ll_roundedrect, "field 'll_roundedrect' and method 'onclick'");
        target.ll_roundedrect = Utils.castView(view, R.id.ll_roundedrect, "field 'll_roundedrect'", LinearLayout.class);
        roundedRectView = view;
        view.setOnClickListener(new SettingClickHandler22(this,target));
        view = Utils.findRequiredView(source, R.id.ll_wave, "field 'll_wave' and method 'onclick'");
        target.ll_wave = Utils.castView(view, R.id.ll_wave, "field 'll_wave'", LinearLayout.class);
        waveView = view;
        // Handler numbering skips SettingClickHandler23 here because that class is already
        // attached to ll_red_theme; the numbers do not follow the binding order, so match handlers
        // by the view they are set on.
        view.setOnClickListener(new SettingClickHandler24(this,target));
        view = Utils.findRequiredView(source, R.id.ll_waves_indefinite, "field 'll_waves_indefinite' and method 'onclick'");
        target.ll_waves_indefinite = Utils.castView(view, R.id.ll_waves_indefinite, "field 'll_waves_indefinite'", LinearLayout.class);
        wavesIndefiniteView = view;
        view.setOnClickListener(new SettingClickHandler25(this,target));
        view = Utils.findRequiredView(source, R.id.ll_bottom_round, "field 'll_bottom_round' and method 'onclick'");
        target.ll_bottom_round = Utils.castView(view, R.id.ll_bottom_round, "field 'll_bottom_round'", LinearLayout.class);
        bottomRoundView = view;
        view.setOnClickListener(new SettingClickHandler26(this,target));
        // The style images are bound for display after all seven rows; none of them gets a
        // listener.
        target.iv_concave = Utils.findRequiredViewAsType(source, R.id.iv_concave, "field 'iv_concave'", ImageView.class);
        target.iv_convex = Utils.findRequiredViewAsType(source, R.id.iv_convex, "field 'iv_convex'", ImageView.class);
        target.iv_roundedrect = Utils.findRequiredViewAsType(source, R.id.iv_roundedrect, "field 'iv_roundedrect'", ImageView.class);
        target.iv_bottom_round = Utils.findRequiredViewAsType(source, R.id.iv_bottom_round, "field 'iv_bottom_round'", ImageView.class);
        target.iv_wave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
        target.iv_waves_indefinite = Utils.findRequiredViewAsType(source, R.id.iv_waves_indefinite, "field 'iv_waves_indefinite'", ImageView.class);
        target.iv_full_round = Utils.findRequiredViewAsType(source, R.id.iv_full_round, "field 'iv_full_round'", ImageView.class);
        target.iv_english_language = Utils.findRequiredViewAsType(source, R.id.iv_english_language, "field 'iv_english_language'", ImageView.class);
        target.iv_hindi_language = Utils.findRequiredViewAsType(source, R.id.iv_hindi_language, "field 'iv_hindi_language'", ImageView.class);
        // rl_data_update is the clickable part; iv_data_update and ll_hide_data_update next to it
        // are bound without listeners.
        view = Utils.findRequiredView(source, R.id.rl_data_update, "field 'rl_data_update' and method 'onclick'");
        target.rl_data_update = Utils.castView(view, R.id.rl_data_update, "field 'rl_data_update'", RelativeLayout.class);
        dataUpdateView = view;
        view.setOnClickListener(new SettingClickHandler27(this,target));
        target.iv_data_update = Utils.findRequiredViewAsType(source, R.id.iv_data_update, "field 'iv_data_update'", ImageView.class);
        target.ll_hide_data_update = Utils.findRequiredViewAsType(source, R.id.ll_hide_data_update, "field 'll_hide_data_update'", LinearLayout.class);
        // The ll_zero to ll_six rows each get a handler and are each followed by their iv_ image
        // bound without one; SettingClickHandler34 already belongs to ll_blue_theme, so ll_six
        // uses SettingClickHandler35.
        view = Utils.findRequiredView(source, R.id.ll_zero, "field 'll_zero' and method 'onclick'");
        target.ll_zero = Utils.castView(view, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
        zeroView = view;
        view.setOnClickListener(new SettingClickHandler28(this,target));
        target.iv_zero = Utils.findRequiredViewAsType(source, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'll_one' and method 'onclick'");
        target.ll_one = Utils.castView(view, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        oneView = view;
        view.setOnClickListener(new SettingClickHandler29(this,target));
        target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'll_two' and method 'onclick'");
        target.ll_two = Utils.castView(view, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        twoView = view;
        view.setOnClickListener(new SettingClickHandler30(this,target));
        target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'll_three' and method 'onclick'");
        target.ll_three = Utils.castView(view, R.id.ll_three, "field 'll_three'", LinearLayout.class);
        threeView = view;
        view.setOnClickListener(new SettingClickHandler31(this,target));
        target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onclick'");
        target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
        fourView = view;
        view.setOnClickListener(new SettingClickHandler32(this,target));
        target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_five, "field 'll_five' and method 'onclick'");
        target.ll_five = Utils.castView(view, R.id.ll_five, "field 'll_five'", LinearLayout.class);
        fiveView = view;
        view.setOnClickListener(new SettingClickHandler33(this,target));
        target.iv_five = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'iv_five'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_six, "field 'll_six' and method 'onclick'");
        target.ll_six = Utils.castView(view, R.id.ll_six, "field 'll_six'", LinearLayout.class);
        sixView = view;
        view.setOnClickListener(new SettingClickHandler35(this,target));
        target.iv_six = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'iv_six'", ImageView.class);
        // card_animation is cast to the support CardView, so the layout must declare this id on
        // that widget type or castView throws.
        view = Utils.findRequiredView(source, R.id.card_animation, "field 'card_animation' and method 'onclick'");
        target.card_animation = Utils.castView(view, R.id.card_animation, "field 'card_animation'", CardView.class);
        cardAnimationView = view;
        view.setOnClickListener(new SettingClickHandler36(this,target));
    }

    /**
     * Can run only once: the activity reference is read and cleared before anything else, so a
     * repeated call finds null and throws IllegalStateException with "Bindings already cleared.".
     */
    @Override
    public void unbind() {
      SettingActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling the bound fields stops the activity from reaching views after unbind;
      // SettingActivity code that touches these fields afterwards will hit a NullPointerException.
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

      // Each kept view has its listener removed before the reference is dropped, because the
      // handlers were built with this binding and the activity, and a view that outlives the
      // screen would otherwise keep both reachable.
      themeView.setOnClickListener(null);
      themeView = null;
      languageView.setOnClickListener(null);
      languageView = null;
      redThemeView.setOnClickListener(null);
      redThemeView = null;
      blueThemeView.setOnClickListener(null);
      blueThemeView = null;
      purpleThemeView.setOnClickListener(null);
      purpleThemeView = null;
      orangeThemeView.setOnClickListener(null);
      orangeThemeView = null;
      blackThemeView.setOnClickListener(null);
      blackThemeView = null;
      appThemeView.setOnClickListener(null);
      appThemeView = null;
      appThemeDownView.setOnClickListener(null);
      appThemeDownView = null;
      rlLanguageView.setOnClickListener(null);
      rlLanguageView = null;
      languageDownView.setOnClickListener(null);
      languageDownView = null;
      selectPlayerView.setOnClickListener(null);
      selectPlayerView = null;
      selectPlayerDownView.setOnClickListener(null);
      selectPlayerDownView = null;
      drawerStyleView.setOnClickListener(null);
      drawerStyleView = null;
      drawerStyleDownView.setOnClickListener(null);
      drawerStyleDownView = null;
      animationView.setOnClickListener(null);
      animationView = null;
      englishLanguageView.setOnClickListener(null);
      englishLanguageView = null;
      indianLanguageView.setOnClickListener(null);
      indianLanguageView = null;
      backView.setOnClickListener(null);
      backView = null;
      defaultView.setOnClickListener(null);
      defaultView = null;
      vlcPlayerView.setOnClickListener(null);
      vlcPlayerView = null;
      mxPlayerView.setOnClickListener(null);
      mxPlayerView = null;
      selectPlayerTextView.setOnClickListener(null);
      selectPlayerTextView = null;
      drawerStyleTextView.setOnClickListener(null);
      drawerStyleTextView = null;
      animationTextView.setOnClickListener(null);
      animationTextView = null;
      concaveView.setOnClickListener(null);
      concaveView = null;
      convexView.setOnClickListener(null);
      convexView = null;
      fullRoundView.setOnClickListener(null);
      fullRoundView = null;
      roundedRectView.setOnClickListener(null);
      roundedRectView = null;
      waveView.setOnClickListener(null);
      waveView = null;
      wavesIndefiniteView.setOnClickListener(null);
      wavesIndefiniteView = null;
      bottomRoundView.setOnClickListener(null);
      bottomRoundView = null;
      dataUpdateView.setOnClickListener(null);
      dataUpdateView = null;
      zeroView.setOnClickListener(null);
      zeroView = null;
      oneView.setOnClickListener(null);
      oneView = null;
      twoView.setOnClickListener(null);
      twoView = null;
      threeView.setOnClickListener(null);
      threeView = null;
      fourView.setOnClickListener(null);
      fourView = null;
      fiveView.setOnClickListener(null);
      fiveView = null;
      sixView.setOnClickListener(null);
      sixView = null;
      // Last kept view; when unbind returns, this binding holds no views and the activity fields
      // it set have been cleared.
      cardAnimationView.setOnClickListener(null);
      cardAnimationView = null;
    }
}
