/*
 * Binds SettingActivity's views to its fields and wires their click handlers. The constructor
 * looks up each id under the given root view, casts the view to the field's declared widget type
 * and stores it on the activity. For each clickable id it also keeps the view in a View field of
 * this object and attaches a listener built from this binding and the activity. unbind() drops the
 * activity reference and nulls every activity field the constructor set, and it can run only once:
 * a second call throws.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.annotation.CallSuper;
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
 * Implements ButterKnife's Unbinder, so the binding can be released through that interface; target
 * stays non-null from construction until the first unbind().
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, which is how a repeated
   * unbind() is detected.
   */
  private SettingActivity target;

  /**
   * Each View field from here on keeps one clickable view found in the constructor, the one that
   * was given a listener. The activity field holds the same view cast to its specific widget type.
   */
  private View tvThemeView;

  private View tvLanguageView;

  /**
   * Views for the five theme colour rows, from red through black.
   */
  private View redThemeView;

  private View blueThemeView;

  private View purpleThemeView;

  private View orangeThemeView;

  private View blackThemeView;

  private View appThemeView;

  private View appThemeDownView;

  private View languageView;

  private View languageDownView;

  private View selectPlayerView;

  private View selectPlayerDownView;

  private View drawerStyleView;

  private View drawerStyleDownView;

  private View animationView;

  private View englishLanguageView;

  private View indianLanguageView;

  private View backView;

  /**
   * Views for the three player choice rows.
   */
  private View defaultPlayerView;

  private View vlcPlayerView;

  private View mxPlayerView;

  private View selectPlayerTextView;

  private View drawerStyleTextView;

  private View animationTextView;

  /**
   * Views for the seven drawer style choice rows.
   */
  private View concaveView;

  private View convexView;

  private View fullRoundView;

  private View roundedRectView;

  private View waveView;

  private View wavesIndefiniteView;

  private View bottomRoundView;

  private View dataUpdateView;

  /**
   * Views for the seven rows from ll_zero to ll_six.
   */
  private View zeroView;

  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  private View fiveView;

  private View sixView;

  private View animationCardView;

  /**
   * Must run on the UI thread because it touches views. The constructor fails fast: the first id
   * that is missing from source, or whose view is not the declared class, throws
   * IllegalStateException carrying the quoted description. Activity fields assigned before that
   * point stay set.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id in four steps: it is found, cast into the activity
    // field, kept in this binding, then given its listener.
    View view;
    // The description string is used only in the error message when the id is missing. It names
    // both the activity field and the onclick handler that this id serves.
    view = Utils.findRequiredView(source, R.id.tv_theme, "field 'tv_theme' and method 'onclick'");
    // castView checks the found view against TextView and throws if the layout puts a different
    // widget under this id.
    target.tv_theme = Utils.castView(view, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    tvThemeView = view;
    // Each listener receives this binding and the activity. The listener class numbers do not
    // follow layout order: tv_theme gets SettingBindingClickOne and tv_language gets
    // SettingClickListener1. So match a handler to its view by the id it is set on, not by its
    // suffix.
    view.setOnClickListener(new SettingBindingClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.tv_language, "field 'tv_language' and method 'onclick'");
    target.tv_language = Utils.castView(view, R.id.tv_language, "field 'tv_language'", TextView.class);
    tvLanguageView = view;
    view.setOnClickListener(new SettingClickListener1(this, target));
    // Ids with no click handler use findRequiredViewAsType, which does the lookup and the cast in
    // one call and keeps no View field here.
    target.ll_hide_apptheme_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_apptheme_option, "field 'll_hide_apptheme_option'", LinearLayout.class);
    // The capital L in ll_hide_Language_option is part of the id, the R constant and the field,
    // and all three must match exactly.
    target.ll_hide_Language_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_Language_option, "field 'll_hide_Language_option'", LinearLayout.class);
    // The five colour rows are bound the same way, and each gets its own listener: red
    // SettingClickListener12, blue 23, purple 26, orange 27 and black 28.
    view = Utils.findRequiredView(source, R.id.ll_red_theme, "field 'll_red_theme' and method 'onclick'");
    target.ll_red_theme = Utils.castView(view, R.id.ll_red_theme, "field 'll_red_theme'", LinearLayout.class);
    redThemeView = view;
    view.setOnClickListener(new SettingClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_blue_theme, "field 'll_blue_theme' and method 'onclick'");
    target.ll_blue_theme = Utils.castView(view, R.id.ll_blue_theme, "field 'll_blue_theme'", LinearLayout.class);
    blueThemeView = view;
    view.setOnClickListener(new SettingClickListener23(this, target));
    view = Utils.findRequiredView(source, R.id.ll_purple_theme, "field 'll_purple_theme' and method 'onclick'");
    target.ll_purple_theme = Utils.castView(view, R.id.ll_purple_theme, "field 'll_purple_theme'", LinearLayout.class);
    purpleThemeView = view;
    view.setOnClickListener(new SettingClickListener26(this, target));
    // ll_Orange_theme keeps its capital O in the id, the R constant and the activity field, unlike
    // the other colour rows.
    view = Utils.findRequiredView(source, R.id.ll_Orange_theme, "field 'll_Orange_theme' and method 'onclick'");
    target.ll_Orange_theme = Utils.castView(view, R.id.ll_Orange_theme, "field 'll_Orange_theme'", LinearLayout.class);
    orangeThemeView = view;
    view.setOnClickListener(new SettingClickListener27(this, target));
    view = Utils.findRequiredView(source, R.id.ll_black_theme, "field 'll_black_theme' and method 'onclick'");
    target.ll_black_theme = Utils.castView(view, R.id.ll_black_theme, "field 'll_black_theme'", LinearLayout.class);
    blackThemeView = view;
    view.setOnClickListener(new SettingClickListener28(this, target));
    // rl_apptheme and the image iv_apptheme_down get separate listener instances
    // (SettingClickListener29 and 30), so a tap on either view reaches a handler.
    view = Utils.findRequiredView(source, R.id.rl_apptheme, "field 'rl_apptheme' and method 'onclick'");
    target.rl_apptheme = Utils.castView(view, R.id.rl_apptheme, "field 'rl_apptheme'", RelativeLayout.class);
    appThemeView = view;
    view.setOnClickListener(new SettingClickListener29(this, target));
    view = Utils.findRequiredView(source, R.id.iv_apptheme_down, "field 'iv_apptheme_down' and method 'onclick'");
    target.iv_apptheme_down = Utils.castView(view, R.id.iv_apptheme_down, "field 'iv_apptheme_down'", ImageView.class);
    appThemeDownView = view;
    view.setOnClickListener(new SettingClickListener30(this, target));
    // The language row and its image are paired the same way, with SettingBindingClickTwo on the
    // row and Three on the image.
    view = Utils.findRequiredView(source, R.id.rl_language, "field 'rl_language' and method 'onclick'");
    target.rl_language = Utils.castView(view, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
    languageView = view;
    view.setOnClickListener(new SettingBindingClickTwo(this, target));
    // The spelling iv_langauge_down is shared by the layout id, the R constant and the activity
    // field, so renaming one means renaming all three.
    view = Utils.findRequiredView(source, R.id.iv_langauge_down, "field 'iv_langauge_down' and method 'onclick'");
    target.iv_langauge_down = Utils.castView(view, R.id.iv_langauge_down, "field 'iv_langauge_down'", ImageView.class);
    languageDownView = view;
    view.setOnClickListener(new SettingBindingClickThree(this, target));
    // Select-player row and image, with SettingBindingClickFour and Five.
    view = Utils.findRequiredView(source, R.id.rl_select_player, "field 'rl_select_player' and method 'onclick'");
    target.rl_select_player = Utils.castView(view, R.id.rl_select_player, "field 'rl_select_player'", RelativeLayout.class);
    selectPlayerView = view;
    view.setOnClickListener(new SettingBindingClickFour(this, target));
    view = Utils.findRequiredView(source, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down' and method 'onclick'");
    target.iv_selectplayer_down = Utils.castView(view, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down'", ImageView.class);
    selectPlayerDownView = view;
    view.setOnClickListener(new SettingBindingClickFive(this, target));
    // Drawer-style row and image, with SettingBindingClickSix and Seven.
    view = Utils.findRequiredView(source, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style' and method 'onclick'");
    target.rl_select_drawer_style = Utils.castView(view, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style'", RelativeLayout.class);
    drawerStyleView = view;
    view.setOnClickListener(new SettingBindingClickSix(this, target));
    view = Utils.findRequiredView(source, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style' and method 'onclick'");
    target.iv_select_drawer_style = Utils.castView(view, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style'", ImageView.class);
    drawerStyleDownView = view;
    view.setOnClickListener(new SettingBindingClickSeven(this, target));
    // Only the animation row gets a listener here (SettingBindingClickEight); iv_animation on the
    // next line is bound without one.
    view = Utils.findRequiredView(source, R.id.rl_animation, "field 'rl_animation' and method 'onclick'");
    target.rl_animation = Utils.castView(view, R.id.rl_animation, "field 'rl_animation'", RelativeLayout.class);
    animationView = view;
    view.setOnClickListener(new SettingBindingClickEight(this, target));
    target.iv_animation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'iv_animation'", ImageView.class);
    // Language choice rows: ll_English_language gets SettingBindingClickNine and
    // ll_indian_language gets Ten.
    view = Utils.findRequiredView(source, R.id.ll_English_language, "field 'll_English_language' and method 'onclick'");
    target.ll_English_language = Utils.castView(view, R.id.ll_English_language, "field 'll_English_language'", LinearLayout.class);
    englishLanguageView = view;
    view.setOnClickListener(new SettingBindingClickNine(this, target));
    view = Utils.findRequiredView(source, R.id.ll_indian_language, "field 'll_indian_language' and method 'onclick'");
    target.ll_indian_language = Utils.castView(view, R.id.ll_indian_language, "field 'll_indian_language'", LinearLayout.class);
    indianLanguageView = view;
    view.setOnClickListener(new SettingBindingClickTen(this, target));
    // tv_title is bound without a listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back is clickable through SettingBindingClickEleven.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SettingBindingClickEleven(this, target));
    // The tick images for the five theme rows are bound without listeners; only the ll_*_theme
    // rows above have them.
    target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
    target.iv_orange_tick = Utils.findRequiredViewAsType(source, R.id.iv_orange_tick, "field 'iv_orange_tick'", ImageView.class);
    target.iv_purple_tick = Utils.findRequiredViewAsType(source, R.id.iv_purple_tick, "field 'iv_purple_tick'", ImageView.class);
    target.iv_red_tick = Utils.findRequiredViewAsType(source, R.id.iv_red_tick, "field 'iv_red_tick'", ImageView.class);
    target.iv_black_tick = Utils.findRequiredViewAsType(source, R.id.iv_black_tick, "field 'iv_black_tick'", ImageView.class);
    // The player images are bound without listeners; the ll_default, ll_vlc_player and
    // ll_mx_player rows below carry the handlers.
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.iv_vlc_player = Utils.findRequiredViewAsType(source, R.id.iv_vlc_player, "field 'iv_vlc_player'", ImageView.class);
    target.iv_mx_player = Utils.findRequiredViewAsType(source, R.id.iv_mx_player, "field 'iv_mx_player'", ImageView.class);
    // Player rows get SettingClickListener2, 3 and 4 in order: default, VLC, MX.
    view = Utils.findRequiredView(source, R.id.ll_default, "field 'll_default' and method 'onclick'");
    target.ll_default = Utils.castView(view, R.id.ll_default, "field 'll_default'", LinearLayout.class);
    defaultPlayerView = view;
    view.setOnClickListener(new SettingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_vlc_player, "field 'll_vlc_player' and method 'onclick'");
    target.ll_vlc_player = Utils.castView(view, R.id.ll_vlc_player, "field 'll_vlc_player'", LinearLayout.class);
    vlcPlayerView = view;
    view.setOnClickListener(new SettingClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mx_player, "field 'll_mx_player' and method 'onclick'");
    target.ll_mx_player = Utils.castView(view, R.id.ll_mx_player, "field 'll_mx_player'", LinearLayout.class);
    mxPlayerView = view;
    view.setOnClickListener(new SettingClickListener4(this, target));
    // tv_select_player is a third clickable view for the player option, alongside rl_select_player
    // and iv_selectplayer_down, and it has its own listener, SettingClickListener5.
    view = Utils.findRequiredView(source, R.id.tv_select_player, "field 'tv_select_player' and method 'onclick'");
    target.tv_select_player = Utils.castView(view, R.id.tv_select_player, "field 'tv_select_player'", TextView.class);
    selectPlayerTextView = view;
    view.setOnClickListener(new SettingClickListener5(this, target));
    // The two ll_hide_ containers are only looked up; nothing here makes them clickable.
    target.ll_hide_select_player = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_player, "field 'll_hide_select_player'", LinearLayout.class);
    target.ll_hide_select_drawer_style = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_drawer_style, "field 'll_hide_select_drawer_style'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style' and method 'onclick'");
    target.tv_select_drawer_style = Utils.castView(view, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style'", TextView.class);
    drawerStyleTextView = view;
    view.setOnClickListener(new SettingClickListener6(this, target));
    // tv_Animation is written with a capital A in the id and the field, and it gets
    // SettingClickListener7.
    view = Utils.findRequiredView(source, R.id.tv_Animation, "field 'tv_Animation' and method 'onclick'");
    target.tv_Animation = Utils.castView(view, R.id.tv_Animation, "field 'tv_Animation'", TextView.class);
    animationTextView = view;
    view.setOnClickListener(new SettingClickListener7(this, target));
    // The seven drawer style rows get SettingClickListener8 to 11 and 13 to 15; number 12 went to
    // the red theme row.
    view = Utils.findRequiredView(source, R.id.ll_concave, "field 'll_concave' and method 'onclick'");
    target.ll_concave = Utils.castView(view, R.id.ll_concave, "field 'll_concave'", LinearLayout.class);
    concaveView = view;
    view.setOnClickListener(new SettingClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.ll_convex, "field 'll_convex' and method 'onclick'");
    target.ll_convex = Utils.castView(view, R.id.ll_convex, "field 'll_convex'", LinearLayout.class);
    convexView = view;
    view.setOnClickListener(new SettingClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.ll_full_round, "field 'll_full_round' and method 'onclick'");
    target.ll_full_round = Utils.castView(view, R.id.ll_full_round, "field 'll_full_round'", LinearLayout.class);
    fullRoundView = view;
    view.setOnClickListener(new SettingClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.ll_roundedrect, "field 'll_roundedrect' and method 'onclick'");
    target.ll_roundedrect = Utils.castView(view, R.id.ll_roundedrect, "field 'll_roundedrect'", LinearLayout.class);
    roundedRectView = view;
    view.setOnClickListener(new SettingClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wave, "field 'll_wave' and method 'onclick'");
    target.ll_wave = Utils.castView(view, R.id.ll_wave, "field 'll_wave'", LinearLayout.class);
    waveView = view;
    view.setOnClickListener(new SettingClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.ll_waves_indefinite, "field 'll_waves_indefinite' and method 'onclick'");
    target.ll_waves_indefinite = Utils.castView(view, R.id.ll_waves_indefinite, "field 'll_waves_indefinite'", LinearLayout.class);
    wavesIndefiniteView = view;
    view.setOnClickListener(new SettingClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bottom_round, "field 'll_bottom_round' and method 'onclick'");
    target.ll_bottom_round = Utils.castView(view, R.id.ll_bottom_round, "field 'll_bottom_round'", LinearLayout.class);
    bottomRoundView = view;
    view.setOnClickListener(new SettingClickListener15(this, target));
    // The matching style images are bound in a different order from their rows. Order does not
    // matter, since each lookup stands alone.
    target.iv_concave = Utils.findRequiredViewAsType(source, R.id.iv_concave, "field 'iv_concave'", ImageView.class);
    target.iv_convex = Utils.findRequiredViewAsType(source, R.id.iv_convex, "field 'iv_convex'", ImageView.class);
    target.iv_roundedrect = Utils.findRequiredViewAsType(source, R.id.iv_roundedrect, "field 'iv_roundedrect'", ImageView.class);
    target.iv_bottom_round = Utils.findRequiredViewAsType(source, R.id.iv_bottom_round, "field 'iv_bottom_round'", ImageView.class);
    target.iv_wave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
    target.iv_waves_indefinite = Utils.findRequiredViewAsType(source, R.id.iv_waves_indefinite, "field 'iv_waves_indefinite'", ImageView.class);
    target.iv_full_round = Utils.findRequiredViewAsType(source, R.id.iv_full_round, "field 'iv_full_round'", ImageView.class);
    // Both language images are bound without listeners.
    target.iv_english_language = Utils.findRequiredViewAsType(source, R.id.iv_english_language, "field 'iv_english_language'", ImageView.class);
    target.iv_hindi_language = Utils.findRequiredViewAsType(source, R.id.iv_hindi_language, "field 'iv_hindi_language'", ImageView.class);
    // The data-update row is clickable (SettingClickListener16); its image and the
    // ll_hide_data_update container that follow are not.
    view = Utils.findRequiredView(source, R.id.rl_data_update, "field 'rl_data_update' and method 'onclick'");
    target.rl_data_update = Utils.castView(view, R.id.rl_data_update, "field 'rl_data_update'", RelativeLayout.class);
    dataUpdateView = view;
    view.setOnClickListener(new SettingClickListener16(this, target));
    target.iv_data_update = Utils.findRequiredViewAsType(source, R.id.iv_data_update, "field 'iv_data_update'", ImageView.class);
    target.ll_hide_data_update = Utils.findRequiredViewAsType(source, R.id.ll_hide_data_update, "field 'll_hide_data_update'", LinearLayout.class);
    // Rows ll_zero to ll_six each have their image bound right after them. Their listeners run
    // from SettingClickListener17 to 22, then 24 for ll_six, because 23 went to the blue theme
    // row.
    view = Utils.findRequiredView(source, R.id.ll_zero, "field 'll_zero' and method 'onclick'");
    target.ll_zero = Utils.castView(view, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
    zeroView = view;
    view.setOnClickListener(new SettingClickListener17(this, target));
    target.iv_zero = Utils.findRequiredViewAsType(source, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'll_one' and method 'onclick'");
    target.ll_one = Utils.castView(view, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    oneView = view;
    view.setOnClickListener(new SettingClickListener18(this, target));
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'll_two' and method 'onclick'");
    target.ll_two = Utils.castView(view, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    twoView = view;
    view.setOnClickListener(new SettingClickListener19(this, target));
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'll_three' and method 'onclick'");
    target.ll_three = Utils.castView(view, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    threeView = view;
    view.setOnClickListener(new SettingClickListener20(this, target));
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onclick'");
    target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    fourView = view;
    view.setOnClickListener(new SettingClickListener21(this, target));
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'll_five' and method 'onclick'");
    target.ll_five = Utils.castView(view, R.id.ll_five, "field 'll_five'", LinearLayout.class);
    fiveView = view;
    view.setOnClickListener(new SettingClickListener22(this, target));
    target.iv_five = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'iv_five'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'll_six' and method 'onclick'");
    target.ll_six = Utils.castView(view, R.id.ll_six, "field 'll_six'", LinearLayout.class);
    sixView = view;
    view.setOnClickListener(new SettingClickListener24(this, target));
    target.iv_six = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'iv_six'", ImageView.class);
    // card_animation is a support-library CardView and takes the last listener,
    // SettingClickListener25.
    view = Utils.findRequiredView(source, R.id.card_animation, "field 'card_animation' and method 'onclick'");
    target.card_animation = Utils.castView(view, R.id.card_animation, "field 'card_animation'", CardView.class);
    animationCardView = view;
    view.setOnClickListener(new SettingClickListener25(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below still reaches
    // the activity.
    SettingActivity target = this.target;
    // A second unbind throws IllegalStateException, so callers must release the binding exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every activity field the constructor assigned is nulled here, in the same order, so the
    // activity keeps no bound views afterwards. A field added to the constructor needs a matching
    // line here.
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
