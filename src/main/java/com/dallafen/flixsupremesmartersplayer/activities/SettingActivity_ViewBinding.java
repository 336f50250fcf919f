/*
 * Binds SettingActivity's layout views to its fields and wires their click handlers, following
 * ButterKnife's Unbinder pattern. The constructor walks the inflated source view once. For each id
 * it looks up the view, casts it to the field's widget type and assigns it on the target. For
 * clickable views it also keeps its own reference and attaches a separate listener object built
 * from this binding and the target. unbind reverses this: it clears the target's fields, then
 * detaches every listener through the kept references. A binding may be released only once; a
 * second unbind throws.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
 * One instance serves one bound activity, and the non-null target from construction until the
 * first unbind is what marks it as live.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here means the bindings have
   * already been released.
   */
  private SettingActivity target;

  /**
   * This and each View field below hold a view that was given a click listener. They exist because
   * unbind nulls the activity's fields before detaching listeners, and these references still
   * reach the views so their handlers can be removed.
   */
  private View tvThemeView;

  private View tvLanguageView;

  private View llRedThemeView;

  private View llBlueThemeView;

  private View llPurpleThemeView;

  private View llOrangeThemeView;

  private View llBlackThemeView;

  private View rlAppThemeView;

  private View ivAppThemeDownView;

  private View rlLanguageView;

  private View ivLanguageDownView;

  private View rlSelectPlayerView;

  private View ivSelectPlayerDownView;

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

  private View llRoundedRectView;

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
   * Declared as plain View even though card_animation is a CardView, because unbind only calls
   * setOnClickListener on it.
   */
  private View cardAnimationView;

  /**
   * Runs once per activity after source has been inflated with the settings layout. If an id is
   * absent or a view has the wrong widget type, a lookup throws, and the target is left with only
   * the fields assigned before that point.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // Stored first so that unbind can later reach the activity; nothing else in the constructor
    // reads it.
    this.target = target;

    // Reused for every clickable view in four steps: find it by id, cast and assign it to the
    // target field, save it in the matching binding field, then attach its listener. For example,
    // ll_red_theme is found, checked to be a LinearLayout, assigned to target.ll_red_theme, saved
    // in llRedThemeView and given a SettingClickBridge20.
    View view;
    // The description string only appears in the exception thrown when the id is missing from
    // source. It names both the field and the onclick method that depend on the view.
    view = Utils.findRequiredView(source, R.id.tv_theme, "field 'tv_theme' and method 'onclick'");
    // castView throws if the found view is not a TextView, using the field-only description in its
    // message.
    target.tv_theme = Utils.castView(view, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    tvThemeView = view;
    // Each clickable view gets its own listener instance, built with this binding and the target.
    // The numbers in the listener class names do not follow the order of the views here, so match
    // a listener to its view by this line, not by its number.
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_language, "field 'tv_language' and method 'onclick'");
    target.tv_language = Utils.castView(view, R.id.tv_language, "field 'tv_language'", TextView.class);
    tvLanguageView = view;
    view.setOnClickListener(new SettingClickBridge9(this, target));
    // Containers are bound with findRequiredViewAsType, which looks up and casts in one call. They
    // get no listener and therefore no binding field, since unbind has nothing to detach from
    // them.
    target.ll_hide_apptheme_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_apptheme_option, "field 'll_hide_apptheme_option'", LinearLayout.class);
    target.ll_hide_Language_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_Language_option, "field 'll_hide_Language_option'", LinearLayout.class);
    // The five theme rows (red, blue, purple, Orange, black) follow, each a LinearLayout with its
    // own listener.
    view = Utils.findRequiredView(source, R.id.ll_red_theme, "field 'll_red_theme' and method 'onclick'");
    target.ll_red_theme = Utils.castView(view, R.id.ll_red_theme, "field 'll_red_theme'", LinearLayout.class);
    llRedThemeView = view;
    view.setOnClickListener(new SettingClickBridge20(this, target));
    view = Utils.findRequiredView(source, R.id.ll_blue_theme, "field 'll_blue_theme' and method 'onclick'");
    target.ll_blue_theme = Utils.castView(view, R.id.ll_blue_theme, "field 'll_blue_theme'", LinearLayout.class);
    llBlueThemeView = view;
    view.setOnClickListener(new SettingClickBridge31(this, target));
    view = Utils.findRequiredView(source, R.id.ll_purple_theme, "field 'll_purple_theme' and method 'onclick'");
    target.ll_purple_theme = Utils.castView(view, R.id.ll_purple_theme, "field 'll_purple_theme'", LinearLayout.class);
    llPurpleThemeView = view;
    view.setOnClickListener(new SettingClickBridge34(this, target));
    // The id and field keep the capital O in ll_Orange_theme; the layout id must match that
    // spelling exactly.
    view = Utils.findRequiredView(source, R.id.ll_Orange_theme, "field 'll_Orange_theme' and method 'onclick'");
    target.ll_Orange_theme = Utils.castView(view, R.id.ll_Orange_theme, "field 'll_Orange_theme'", LinearLayout.class);
    llOrangeThemeView = view;
    view.setOnClickListener(new SettingClickBridge35(this, target));
    view = Utils.findRequiredView(source, R.id.ll_black_theme, "field 'll_black_theme' and method 'onclick'");
    target.ll_black_theme = Utils.castView(view, R.id.ll_black_theme, "field 'll_black_theme'", LinearLayout.class);
    llBlackThemeView = view;
    view.setOnClickListener(new SettingClickBridge36(this, target));
    // The app theme row and its down-arrow image are both clickable, each with a separate
    // listener. The same row-plus-image pairing repeats below for the language, player and
    // drawer-style sections.
    view = Utils.findRequiredView(source, R.id.rl_apptheme, "field 'rl_apptheme' and method 'onclick'");
    target.rl_apptheme = Utils.castView(view, R.id.rl_apptheme, "field 'rl_apptheme'", RelativeLayout.class);
    rlAppThemeView = view;
    view.setOnClickListener(new SettingClickBridge37(this, target));
    view = Utils.findRequiredView(source, R.id.iv_apptheme_down, "field 'iv_apptheme_down' and method 'onclick'");
    target.iv_apptheme_down = Utils.castView(view, R.id.iv_apptheme_down, "field 'iv_apptheme_down'", ImageView.class);
    ivAppThemeDownView = view;
    view.setOnClickListener(new SettingClickBridge38(this, target));
    view = Utils.findRequiredView(source, R.id.rl_language, "field 'rl_language' and method 'onclick'");
    target.rl_language = Utils.castView(view, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
    rlLanguageView = view;
    view.setOnClickListener(new SettingClickListener2(this, target));
    // The id and field are spelled iv_langauge_down. Renaming it means changing the layout id,
    // this lookup, the description strings and the activity field together.
    view = Utils.findRequiredView(source, R.id.iv_langauge_down, "field 'iv_langauge_down' and method 'onclick'");
    target.iv_langauge_down = Utils.castView(view, R.id.iv_langauge_down, "field 'iv_langauge_down'", ImageView.class);
    ivLanguageDownView = view;
    view.setOnClickListener(new SettingClickListener3(this, target));
    // Player section header: the rl_select_player row and the iv_selectplayer_down image each get
    // a listener.
    view = Utils.findRequiredView(source, R.id.rl_select_player, "field 'rl_select_player' and method 'onclick'");
    target.rl_select_player = Utils.castView(view, R.id.rl_select_player, "field 'rl_select_player'", RelativeLayout.class);
    rlSelectPlayerView = view;
    view.setOnClickListener(new SettingClickBridge1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down' and method 'onclick'");
    target.iv_selectplayer_down = Utils.castView(view, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down'", ImageView.class);
    ivSelectPlayerDownView = view;
    view.setOnClickListener(new SettingClickBridge2(this, target));
    // Drawer-style section header. Its image field is iv_select_drawer_style, with no down suffix,
    // and it is stored in ivSelectDrawerStyleView.
    view = Utils.findRequiredView(source, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style' and method 'onclick'");
    target.rl_select_drawer_style = Utils.castView(view, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style'", RelativeLayout.class);
    rlSelectDrawerStyleView = view;
    view.setOnClickListener(new SettingClickBridge3(this, target));
    view = Utils.findRequiredView(source, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style' and method 'onclick'");
    target.iv_select_drawer_style = Utils.castView(view, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style'", ImageView.class);
    ivSelectDrawerStyleView = view;
    view.setOnClickListener(new SettingClickBridge4(this, target));
    // rl_animation is clickable, but iv_animation on the next line is only bound. This differs
    // from the earlier sections, whose header image also carries a listener.
    view = Utils.findRequiredView(source, R.id.rl_animation, "field 'rl_animation' and method 'onclick'");
    target.rl_animation = Utils.castView(view, R.id.rl_animation, "field 'rl_animation'", RelativeLayout.class);
    rlAnimationView = view;
    view.setOnClickListener(new SettingClickBridge5(this, target));
    target.iv_animation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'iv_animation'", ImageView.class);
    // Language option rows. Their images, iv_english_language and iv_hindi_language, are bound
    // much later and without listeners.
    view = Utils.findRequiredView(source, R.id.ll_English_language, "field 'll_English_language' and method 'onclick'");
    target.ll_English_language = Utils.castView(view, R.id.ll_English_language, "field 'll_English_language'", LinearLayout.class);
    llEnglishLanguageView = view;
    view.setOnClickListener(new SettingClickBridge6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_indian_language, "field 'll_indian_language' and method 'onclick'");
    target.ll_indian_language = Utils.castView(view, R.id.ll_indian_language, "field 'll_indian_language'", LinearLayout.class);
    llIndianLanguageView = view;
    view.setOnClickListener(new SettingClickBridge7(this, target));
    // tv_title is bound without a listener; of the views around it, iv_back is the clickable one.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new SettingClickBridge8(this, target));
    // Eight image views for the theme and player options are bound with no listener. Only the
    // LinearLayout rows for those options carry click handlers.
    target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
    target.iv_orange_tick = Utils.findRequiredViewAsType(source, R.id.iv_orange_tick, "field 'iv_orange_tick'", ImageView.class);
    target.iv_purple_tick = Utils.findRequiredViewAsType(source, R.id.iv_purple_tick, "field 'iv_purple_tick'", ImageView.class);
    target.iv_red_tick = Utils.findRequiredViewAsType(source, R.id.iv_red_tick, "field 'iv_red_tick'", ImageView.class);
    target.iv_black_tick = Utils.findRequiredViewAsType(source, R.id.iv_black_tick, "field 'iv_black_tick'", ImageView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.iv_vlc_player = Utils.findRequiredViewAsType(source, R.id.iv_vlc_player, "field 'iv_vlc_player'", ImageView.class);
    target.iv_mx_player = Utils.findRequiredViewAsType(source, R.id.iv_mx_player, "field 'iv_mx_player'", ImageView.class);
    // Player option rows ll_default, ll_vlc_player and ll_mx_player, each with its own listener.
    view = Utils.findRequiredView(source, R.id.ll_default, "field 'll_default' and method 'onclick'");
    target.ll_default = Utils.castView(view, R.id.ll_default, "field 'll_default'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new SettingClickBridge10(this, target));
    view = Utils.findRequiredView(source, R.id.ll_vlc_player, "field 'll_vlc_player' and method 'onclick'");
    target.ll_vlc_player = Utils.castView(view, R.id.ll_vlc_player, "field 'll_vlc_player'", LinearLayout.class);
    llVlcPlayerView = view;
    view.setOnClickListener(new SettingClickBridge11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mx_player, "field 'll_mx_player' and method 'onclick'");
    target.ll_mx_player = Utils.castView(view, R.id.ll_mx_player, "field 'll_mx_player'", LinearLayout.class);
    llMxPlayerView = view;
    view.setOnClickListener(new SettingClickBridge12(this, target));
    // tv_select_player, tv_select_drawer_style and tv_Animation are clickable text views, like
    // tv_theme and tv_language at the start.
    view = Utils.findRequiredView(source, R.id.tv_select_player, "field 'tv_select_player' and method 'onclick'");
    target.tv_select_player = Utils.castView(view, R.id.tv_select_player, "field 'tv_select_player'", TextView.class);
    tvSelectPlayerView = view;
    view.setOnClickListener(new SettingClickBridge13(this, target));
    // Hidden-option containers for the player and drawer-style sections, bound without listeners.
    target.ll_hide_select_player = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_player, "field 'll_hide_select_player'", LinearLayout.class);
    target.ll_hide_select_drawer_style = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_drawer_style, "field 'll_hide_select_drawer_style'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style' and method 'onclick'");
    target.tv_select_drawer_style = Utils.castView(view, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style'", TextView.class);
    tvSelectDrawerStyleView = view;
    view.setOnClickListener(new SettingClickBridge14(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Animation, "field 'tv_Animation' and method 'onclick'");
    target.tv_Animation = Utils.castView(view, R.id.tv_Animation, "field 'tv_Animation'", TextView.class);
    tvAnimationView = view;
    view.setOnClickListener(new SettingClickBridge15(this, target));
    // Seven drawer-style option rows, from ll_concave to ll_bottom_round. Their image views are
    // bound right after this block.
    view = Utils.findRequiredView(source, R.id.ll_concave, "field 'll_concave' and method 'onclick'");
    target.ll_concave = Utils.castView(view, R.id.ll_concave, "field 'll_concave'", LinearLayout.class);
    llConcaveView = view;
    view.setOnClickListener(new SettingClickBridge16(this, target));
    view = Utils.findRequiredView(source, R.id.ll_convex, "field 'll_convex' and method 'onclick'");
    target.ll_convex = Utils.castView(view, R.id.ll_convex, "field 'll_convex'", LinearLayout.class);
    llConvexView = view;
    view.setOnClickListener(new SettingClickBridge17(this, target));
    view = Utils.findRequiredView(source, R.id.ll_full_round, "field 'll_full_round' and method 'onclick'");
    target.ll_full_round = Utils.castView(view, R.id.ll_full_round, "field 'll_full_round'", LinearLayout.class);
    llFullRoundView = view;
    view.setOnClickListener(new SettingClickBridge18(this, target));
    view = Utils.findRequiredView(source, R.id.ll_roundedrect, "field 'll_roundedrect' and method 'onclick'");
    target.ll_roundedrect = Utils.castView(view, R.id.ll_roundedrect, "field 'll_roundedrect'", LinearLayout.class);
    llRoundedRectView = view;
    view.setOnClickListener(new SettingClickBridge19(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wave, "field 'll_wave' and method 'onclick'");
    target.ll_wave = Utils.castView(view, R.id.ll_wave, "field 'll_wave'", LinearLayout.class);
    llWaveView = view;
    view.setOnClickListener(new SettingClickBridge21(this, target));
    view = Utils.findRequiredView(source, R.id.ll_waves_indefinite, "field 'll_waves_indefinite' and method 'onclick'");
    target.ll_waves_indefinite = Utils.castView(view, R.id.ll_waves_indefinite, "field 'll_waves_indefinite'", LinearLayout.class);
    llWavesIndefiniteView = view;
    view.setOnClickListener(new SettingClickBridge22(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bottom_round, "field 'll_bottom_round' and method 'onclick'");
    target.ll_bottom_round = Utils.castView(view, R.id.ll_bottom_round, "field 'll_bottom_round'", LinearLayout.class);
    llBottomRoundView = view;
    view.setOnClickListener(new SettingClickBridge23(this, target));
    // Images for the seven drawer-style rows are bound in a different order from the rows. The
    // order has no effect because each lookup is independent.
    target.iv_concave = Utils.findRequiredViewAsType(source, R.id.iv_concave, "field 'iv_concave'", ImageView.class);
    target.iv_convex = Utils.findRequiredViewAsType(source, R.id.iv_convex, "field 'iv_convex'", ImageView.class);
    target.iv_roundedrect = Utils.findRequiredViewAsType(source, R.id.iv_roundedrect, "field 'iv_roundedrect'", ImageView.class);
    target.iv_bottom_round = Utils.findRequiredViewAsType(source, R.id.iv_bottom_round, "field 'iv_bottom_round'", ImageView.class);
    target.iv_wave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
    target.iv_waves_indefinite = Utils.findRequiredViewAsType(source, R.id.iv_waves_indefinite, "field 'iv_waves_indefinite'", ImageView.class);
    target.iv_full_round = Utils.findRequiredViewAsType(source, R.id.iv_full_round, "field 'iv_full_round'", ImageView.class);
    // Language option images, bound without listeners; their rows were wired earlier.
    target.iv_english_language = Utils.findRequiredViewAsType(source, R.id.iv_english_language, "field 'iv_english_language'", ImageView.class);
    target.iv_hindi_language = Utils.findRequiredViewAsType(source, R.id.iv_hindi_language, "field 'iv_hindi_language'", ImageView.class);
    // Data update section: the rl_data_update row is clickable, while its image and the
    // ll_hide_data_update container are only bound.
    view = Utils.findRequiredView(source, R.id.rl_data_update, "field 'rl_data_update' and method 'onclick'");
    target.rl_data_update = Utils.castView(view, R.id.rl_data_update, "field 'rl_data_update'", RelativeLayout.class);
    rlDataUpdateView = view;
    view.setOnClickListener(new SettingClickBridge24(this, target));
    target.iv_data_update = Utils.findRequiredViewAsType(source, R.id.iv_data_update, "field 'iv_data_update'", ImageView.class);
    target.ll_hide_data_update = Utils.findRequiredViewAsType(source, R.id.ll_hide_data_update, "field 'll_hide_data_update'", LinearLayout.class);
    // Seven numbered rows, ll_zero to ll_six. Each is bound with a listener and followed at once
    // by its image view, which has none.
    view = Utils.findRequiredView(source, R.id.ll_zero, "field 'll_zero' and method 'onclick'");
    target.ll_zero = Utils.castView(view, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
    llZeroView = view;
    view.setOnClickListener(new SettingClickBridge25(this, target));
    target.iv_zero = Utils.findRequiredViewAsType(source, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'll_one' and method 'onclick'");
    target.ll_one = Utils.castView(view, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new SettingClickBridge26(this, target));
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'll_two' and method 'onclick'");
    target.ll_two = Utils.castView(view, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new SettingClickBridge27(this, target));
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'll_three' and method 'onclick'");
    target.ll_three = Utils.castView(view, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new SettingClickBridge28(this, target));
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onclick'");
    target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new SettingClickBridge29(this, target));
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'll_five' and method 'onclick'");
    target.ll_five = Utils.castView(view, R.id.ll_five, "field 'll_five'", LinearLayout.class);
    llFiveView = view;
    view.setOnClickListener(new SettingClickBridge30(this, target));
    target.iv_five = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'iv_five'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'll_six' and method 'onclick'");
    target.ll_six = Utils.castView(view, R.id.ll_six, "field 'll_six'", LinearLayout.class);
    llSixView = view;
    view.setOnClickListener(new SettingClickBridge32(this, target));
    target.iv_six = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'iv_six'", ImageView.class);
    // card_animation is cast to CardView, so the layout must declare this id on a CardView or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.card_animation, "field 'card_animation' and method 'onclick'");
    target.card_animation = Utils.castView(view, R.id.card_animation, "field 'card_animation'", CardView.class);
    cardAnimationView = view;
    view.setOnClickListener(new SettingClickBridge33(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity can still be reached after the field is nulled just below.
    SettingActivity target = this.target;
    // A second call finds target null and throws; this check is the only guard against a double
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as released before any field is cleared.
    this.target = null;

    // Every field the constructor assigned on the target is set to null, including the views
    // without listeners, so the activity holds no bound view after this.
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

    // Listeners are removed through the binding's own references because the target fields are
    // already null. Each reference is then dropped so the binding no longer holds any view.
    tvThemeView.setOnClickListener(null);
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
    rlAppThemeView.setOnClickListener(null);
    rlAppThemeView = null;
    ivAppThemeDownView.setOnClickListener(null);
    ivAppThemeDownView = null;
    rlLanguageView.setOnClickListener(null);
    rlLanguageView = null;
    ivLanguageDownView.setOnClickListener(null);
    ivLanguageDownView = null;
    rlSelectPlayerView.setOnClickListener(null);
    rlSelectPlayerView = null;
    ivSelectPlayerDownView.setOnClickListener(null);
    ivSelectPlayerDownView = null;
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
    llRoundedRectView.setOnClickListener(null);
    llRoundedRectView = null;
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
    cardAnimationView.setOnClickListener(null);
    cardAnimationView = null;
  }
}
