/*
 * Wires SettingActivity's layout to its fields and click handlers. The constructor looks up each
 * view by resource id in the given root view, casts it and stores it on the activity. For
 * clickable views it also keeps the untyped view in this object and attaches a
 * SettingActivityClickListener instance built with this binding and the activity. unbind undoes
 * this in two passes: it nulls the activity's view fields, then removes the listeners from the
 * kept views and drops them. The constructor runs on the UI thread, and unbind may run only once;
 * a second call throws IllegalStateException.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the binding as
   * used up, so a repeated unbind fails fast.
   */
  private SettingActivity target;

  /**
   * This and the other View fields below hold the clickable views only so that unbind can remove
   * their listeners. The activity's typed fields are nulled first, so unbind cannot reach the
   * views through them.
   */
  private View viewTvTheme;

  private View viewTvLanguage;

  /**
   * The five theme rows each get a listener. Their tick images, such as iv_red_tick, are bound
   * without listeners and are stored only on the activity.
   */
  private View viewLlRedTheme;

  private View viewLlBlueTheme;

  private View viewLlPurpleTheme;

  private View viewLlOrangeTheme;

  private View viewLlBlackTheme;

  /**
   * For the app theme, language, player and drawer style headers, both the header row and its
   * image are clickable, with separate listeners, so a tap on either area reaches a handler.
   */
  private View viewRlApptheme;

  private View viewIvAppthemeDown;

  private View viewRlLanguage;

  private View viewIvLangaugeDown;

  private View viewRlSelectPlayer;

  private View viewIvSelectplayerDown;

  private View viewRlSelectDrawerStyle;

  private View viewIvSelectDrawerStyle;

  /**
   * The animation header row is clickable, but its image iv_animation is not, so only the row has
   * a kept field here.
   */
  private View viewRlAnimation;

  private View viewLlEnglishLanguage;

  private View viewLlIndianLanguage;

  private View viewIvBack;

  /**
   * The three player choice rows. Their tick images iv_default, iv_vlc_player and iv_mx_player are
   * bound without listeners.
   */
  private View viewLlDefault;

  private View viewLlVlcPlayer;

  private View viewLlMxPlayer;

  private View viewTvSelectPlayer;

  private View viewTvSelectDrawerStyle;

  private View viewTvAnimation;

  /**
   * Seven drawer-style option rows. Each has an image that is bound to the activity separately and
   * takes no clicks.
   */
  private View viewLlConcave;

  private View viewLlConvex;

  private View viewLlFullRound;

  private View viewLlRoundedrect;

  private View viewLlWave;

  private View viewLlWavesIndefinite;

  private View viewLlBottomRound;

  /**
   * The data update header row. Its image iv_data_update and the container ll_hide_data_update are
   * bound without listeners.
   */
  private View viewRlDataUpdate;

  /**
   * Rows zero to six. Each is paired with an image field, iv_zero to iv_six, that is bound without
   * a listener.
   */
  private View viewLlZero;

  private View viewLlOne;

  private View viewLlTwo;

  private View viewLlThree;

  private View viewLlFour;

  private View viewLlFive;

  private View viewLlSix;

  /**
   * A CardView rather than a layout row, but kept here for the same listener cleanup.
   */
  private View viewCardAnimation;

  /**
   * Runs the lookups in a fixed order. If a required view is missing or has the wrong class, the
   * ButterKnife Utils call throws and the remaining bindings are skipped. Fields and listeners
   * already set before that point stay in place. The quoted description strings are used only to
   * build that exception's message.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // Kept so that unbind can reach the same activity later; the constructor itself works through
    // the parameter.
    this.target = target;

    // Reused for each clickable view. It holds the untyped result of findRequiredView until that
    // result is cast, kept in a field and given a listener.
    View view;
    // Two-step lookup for clickable views. findRequiredView returns a plain View, which is kept
    // for listener cleanup. castView then checks that it is a TextView before the activity field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.tv_theme, "field 'tv_theme' and method 'onclick'");
    target.tv_theme = Utils.castView(view, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    viewTvTheme = view;
    // The listener receives both this binding and the activity. The view keeps referring to it
    // until unbind sets the view's listener to null.
    view.setOnClickListener(new SettingActivityClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_language, "field 'tv_language' and method 'onclick'");
    target.tv_language = Utils.castView(view, R.id.tv_language, "field 'tv_language'", TextView.class);
    viewTvLanguage = view;
    view.setOnClickListener(new SettingActivityClickListener2(this, target));
    // Views that take no clicks use findRequiredViewAsType, which looks up and casts in one call,
    // because only the activity needs to hold them.
    target.ll_hide_apptheme_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_apptheme_option, "field 'll_hide_apptheme_option'", LinearLayout.class);
    target.ll_hide_Language_option = Utils.findRequiredViewAsType(source, R.id.ll_hide_Language_option, "field 'll_hide_Language_option'", LinearLayout.class);
    // Each theme row goes through the same steps (look up, cast, keep, attach a listener) and uses
    // its own listener class.
    view = Utils.findRequiredView(source, R.id.ll_red_theme, "field 'll_red_theme' and method 'onclick'");
    target.ll_red_theme = Utils.castView(view, R.id.ll_red_theme, "field 'll_red_theme'", LinearLayout.class);
    viewLlRedTheme = view;
    view.setOnClickListener(new SettingActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_blue_theme, "field 'll_blue_theme' and method 'onclick'");
    target.ll_blue_theme = Utils.castView(view, R.id.ll_blue_theme, "field 'll_blue_theme'", LinearLayout.class);
    viewLlBlueTheme = view;
    view.setOnClickListener(new SettingActivityClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_purple_theme, "field 'll_purple_theme' and method 'onclick'");
    target.ll_purple_theme = Utils.castView(view, R.id.ll_purple_theme, "field 'll_purple_theme'", LinearLayout.class);
    viewLlPurpleTheme = view;
    view.setOnClickListener(new SettingActivityClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ll_Orange_theme, "field 'll_Orange_theme' and method 'onclick'");
    target.ll_Orange_theme = Utils.castView(view, R.id.ll_Orange_theme, "field 'll_Orange_theme'", LinearLayout.class);
    viewLlOrangeTheme = view;
    view.setOnClickListener(new SettingActivityClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_black_theme, "field 'll_black_theme' and method 'onclick'");
    target.ll_black_theme = Utils.castView(view, R.id.ll_black_theme, "field 'll_black_theme'", LinearLayout.class);
    viewLlBlackTheme = view;
    view.setOnClickListener(new SettingActivityClickListener7(this, target));
    // The header row and the arrow image beside it are bound as two separate clickable views, so
    // either one can receive the tap.
    view = Utils.findRequiredView(source, R.id.rl_apptheme, "field 'rl_apptheme' and method 'onclick'");
    target.rl_apptheme = Utils.castView(view, R.id.rl_apptheme, "field 'rl_apptheme'", RelativeLayout.class);
    viewRlApptheme = view;
    view.setOnClickListener(new SettingActivityClickListener8(this, target));
    // The arrow is an ImageView, yet it is still clickable, with a listener object separate from
    // the row's.
    view = Utils.findRequiredView(source, R.id.iv_apptheme_down, "field 'iv_apptheme_down' and method 'onclick'");
    target.iv_apptheme_down = Utils.castView(view, R.id.iv_apptheme_down, "field 'iv_apptheme_down'", ImageView.class);
    viewIvAppthemeDown = view;
    view.setOnClickListener(new SettingActivityClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.rl_language, "field 'rl_language' and method 'onclick'");
    target.rl_language = Utils.castView(view, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
    viewRlLanguage = view;
    view.setOnClickListener(new SettingActivityClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.iv_langauge_down, "field 'iv_langauge_down' and method 'onclick'");
    target.iv_langauge_down = Utils.castView(view, R.id.iv_langauge_down, "field 'iv_langauge_down'", ImageView.class);
    viewIvLangaugeDown = view;
    view.setOnClickListener(new SettingActivityClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.rl_select_player, "field 'rl_select_player' and method 'onclick'");
    target.rl_select_player = Utils.castView(view, R.id.rl_select_player, "field 'rl_select_player'", RelativeLayout.class);
    viewRlSelectPlayer = view;
    view.setOnClickListener(new SettingActivityClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down' and method 'onclick'");
    target.iv_selectplayer_down = Utils.castView(view, R.id.iv_selectplayer_down, "field 'iv_selectplayer_down'", ImageView.class);
    viewIvSelectplayerDown = view;
    view.setOnClickListener(new SettingActivityClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style' and method 'onclick'");
    target.rl_select_drawer_style = Utils.castView(view, R.id.rl_select_drawer_style, "field 'rl_select_drawer_style'", RelativeLayout.class);
    viewRlSelectDrawerStyle = view;
    view.setOnClickListener(new SettingActivityClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style' and method 'onclick'");
    target.iv_select_drawer_style = Utils.castView(view, R.id.iv_select_drawer_style, "field 'iv_select_drawer_style'", ImageView.class);
    viewIvSelectDrawerStyle = view;
    view.setOnClickListener(new SettingActivityClickListener15(this, target));
    view = Utils.findRequiredView(source, R.id.rl_animation, "field 'rl_animation' and method 'onclick'");
    target.rl_animation = Utils.castView(view, R.id.rl_animation, "field 'rl_animation'", RelativeLayout.class);
    viewRlAnimation = view;
    view.setOnClickListener(new SettingActivityClickListener16(this, target));
    // Only the animation image is bound here as a plain typed field. The animation row above, and
    // tv_Animation and card_animation further down, carry the listeners.
    target.iv_animation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'iv_animation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_English_language, "field 'll_English_language' and method 'onclick'");
    target.ll_English_language = Utils.castView(view, R.id.ll_English_language, "field 'll_English_language'", LinearLayout.class);
    viewLlEnglishLanguage = view;
    view.setOnClickListener(new SettingActivityClickListener17(this, target));
    view = Utils.findRequiredView(source, R.id.ll_indian_language, "field 'll_indian_language' and method 'onclick'");
    target.ll_indian_language = Utils.castView(view, R.id.ll_indian_language, "field 'll_indian_language'", LinearLayout.class);
    viewLlIndianLanguage = view;
    view.setOnClickListener(new SettingActivityClickListener18(this, target));
    // The title text takes no clicks, while iv_back, bound just below, does.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new SettingActivityClickListener19(this, target));
    // The five theme tick images are bound in one block with no listeners. Nothing else in this
    // class touches them until unbind nulls them.
    target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
    target.iv_orange_tick = Utils.findRequiredViewAsType(source, R.id.iv_orange_tick, "field 'iv_orange_tick'", ImageView.class);
    target.iv_purple_tick = Utils.findRequiredViewAsType(source, R.id.iv_purple_tick, "field 'iv_purple_tick'", ImageView.class);
    target.iv_red_tick = Utils.findRequiredViewAsType(source, R.id.iv_red_tick, "field 'iv_red_tick'", ImageView.class);
    target.iv_black_tick = Utils.findRequiredViewAsType(source, R.id.iv_black_tick, "field 'iv_black_tick'", ImageView.class);
    // The player tick images are bound before their rows. The order does not matter, because each
    // lookup depends only on the root view and the id, not on earlier lookups.
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.iv_vlc_player = Utils.findRequiredViewAsType(source, R.id.iv_vlc_player, "field 'iv_vlc_player'", ImageView.class);
    target.iv_mx_player = Utils.findRequiredViewAsType(source, R.id.iv_mx_player, "field 'iv_mx_player'", ImageView.class);
    // The player choice rows are clickable; their tick images above are not.
    view = Utils.findRequiredView(source, R.id.ll_default, "field 'll_default' and method 'onclick'");
    target.ll_default = Utils.castView(view, R.id.ll_default, "field 'll_default'", LinearLayout.class);
    viewLlDefault = view;
    view.setOnClickListener(new SettingActivityClickListener20(this, target));
    view = Utils.findRequiredView(source, R.id.ll_vlc_player, "field 'll_vlc_player' and method 'onclick'");
    target.ll_vlc_player = Utils.castView(view, R.id.ll_vlc_player, "field 'll_vlc_player'", LinearLayout.class);
    viewLlVlcPlayer = view;
    view.setOnClickListener(new SettingActivityClickListener21(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mx_player, "field 'll_mx_player' and method 'onclick'");
    target.ll_mx_player = Utils.castView(view, R.id.ll_mx_player, "field 'll_mx_player'", LinearLayout.class);
    viewLlMxPlayer = view;
    view.setOnClickListener(new SettingActivityClickListener22(this, target));
    // tv_select_player is clickable like the theme and language titles. The two container layouts
    // bound after it are not.
    view = Utils.findRequiredView(source, R.id.tv_select_player, "field 'tv_select_player' and method 'onclick'");
    target.tv_select_player = Utils.castView(view, R.id.tv_select_player, "field 'tv_select_player'", TextView.class);
    viewTvSelectPlayer = view;
    view.setOnClickListener(new SettingActivityClickListener23(this, target));
    target.ll_hide_select_player = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_player, "field 'll_hide_select_player'", LinearLayout.class);
    target.ll_hide_select_drawer_style = Utils.findRequiredViewAsType(source, R.id.ll_hide_select_drawer_style, "field 'll_hide_select_drawer_style'", LinearLayout.class);
    // tv_select_drawer_style and tv_Animation are text headers with listeners of their own,
    // separate from the header rows bound earlier.
    view = Utils.findRequiredView(source, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style' and method 'onclick'");
    target.tv_select_drawer_style = Utils.castView(view, R.id.tv_select_drawer_style, "field 'tv_select_drawer_style'", TextView.class);
    viewTvSelectDrawerStyle = view;
    view.setOnClickListener(new SettingActivityClickListener24(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Animation, "field 'tv_Animation' and method 'onclick'");
    target.tv_Animation = Utils.castView(view, R.id.tv_Animation, "field 'tv_Animation'", TextView.class);
    viewTvAnimation = view;
    view.setOnClickListener(new SettingActivityClickListener25(this, target));
    // The drawer-style rows are bound first, and their seven images follow later in a different
    // order. Each image is matched by id, so the order does not change which view goes into which
    // field.
    view = Utils.findRequiredView(source, R.id.ll_concave, "field 'll_concave' and method 'onclick'");
    target.ll_concave = Utils.castView(view, R.id.ll_concave, "field 'll_concave'", LinearLayout.class);
    viewLlConcave = view;
    view.setOnClickListener(new SettingActivityClickListener26(this, target));
    view = Utils.findRequiredView(source, R.id.ll_convex, "field 'll_convex' and method 'onclick'");
    target.ll_convex = Utils.castView(view, R.id.ll_convex, "field 'll_convex'", LinearLayout.class);
    viewLlConvex = view;
    view.setOnClickListener(new SettingActivityClickListener27(this, target));
    view = Utils.findRequiredView(source, R.id.ll_full_round, "field 'll_full_round' and method 'onclick'");
    target.ll_full_round = Utils.castView(view, R.id.ll_full_round, "field 'll_full_round'", LinearLayout.class);
    viewLlFullRound = view;
    view.setOnClickListener(new SettingActivityClickListener28(this, target));
    view = Utils.findRequiredView(source, R.id.ll_roundedrect, "field 'll_roundedrect' and method 'onclick'");
    target.ll_roundedrect = Utils.castView(view, R.id.ll_roundedrect, "field 'll_roundedrect'", LinearLayout.class);
    viewLlRoundedrect = view;
    view.setOnClickListener(new SettingActivityClickListener29(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wave, "field 'll_wave' and method 'onclick'");
    target.ll_wave = Utils.castView(view, R.id.ll_wave, "field 'll_wave'", LinearLayout.class);
    viewLlWave = view;
    view.setOnClickListener(new SettingActivityClickListener30(this, target));
    view = Utils.findRequiredView(source, R.id.ll_waves_indefinite, "field 'll_waves_indefinite' and method 'onclick'");
    target.ll_waves_indefinite = Utils.castView(view, R.id.ll_waves_indefinite, "field 'll_waves_indefinite'", LinearLayout.class);
    viewLlWavesIndefinite = view;
    view.setOnClickListener(new SettingActivityClickListener31(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bottom_round, "field 'll_bottom_round' and method 'onclick'");
    target.ll_bottom_round = Utils.castView(view, R.id.ll_bottom_round, "field 'll_bottom_round'", LinearLayout.class);
    viewLlBottomRound = view;
    view.setOnClickListener(new SettingActivityClickListener32(this, target));
    // These images take no clicks and are reached only through the activity's fields.
    target.iv_concave = Utils.findRequiredViewAsType(source, R.id.iv_concave, "field 'iv_concave'", ImageView.class);
    target.iv_convex = Utils.findRequiredViewAsType(source, R.id.iv_convex, "field 'iv_convex'", ImageView.class);
    target.iv_roundedrect = Utils.findRequiredViewAsType(source, R.id.iv_roundedrect, "field 'iv_roundedrect'", ImageView.class);
    target.iv_bottom_round = Utils.findRequiredViewAsType(source, R.id.iv_bottom_round, "field 'iv_bottom_round'", ImageView.class);
    target.iv_wave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
    target.iv_waves_indefinite = Utils.findRequiredViewAsType(source, R.id.iv_waves_indefinite, "field 'iv_waves_indefinite'", ImageView.class);
    target.iv_full_round = Utils.findRequiredViewAsType(source, R.id.iv_full_round, "field 'iv_full_round'", ImageView.class);
    // The two language tick images are stored on the activity without listeners.
    target.iv_english_language = Utils.findRequiredViewAsType(source, R.id.iv_english_language, "field 'iv_english_language'", ImageView.class);
    target.iv_hindi_language = Utils.findRequiredViewAsType(source, R.id.iv_hindi_language, "field 'iv_hindi_language'", ImageView.class);
    // The data update row is clickable. Its image and container are bound right after it as plain
    // fields.
    view = Utils.findRequiredView(source, R.id.rl_data_update, "field 'rl_data_update' and method 'onclick'");
    target.rl_data_update = Utils.castView(view, R.id.rl_data_update, "field 'rl_data_update'", RelativeLayout.class);
    viewRlDataUpdate = view;
    view.setOnClickListener(new SettingActivityClickListener33(this, target));
    target.iv_data_update = Utils.findRequiredViewAsType(source, R.id.iv_data_update, "field 'iv_data_update'", ImageView.class);
    target.ll_hide_data_update = Utils.findRequiredViewAsType(source, R.id.ll_hide_data_update, "field 'll_hide_data_update'", LinearLayout.class);
    // Rows zero to six alternate row then image: the row gets the two-step clickable binding and
    // the image the one-step typed binding.
    view = Utils.findRequiredView(source, R.id.ll_zero, "field 'll_zero' and method 'onclick'");
    target.ll_zero = Utils.castView(view, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
    viewLlZero = view;
    view.setOnClickListener(new SettingActivityClickListener34(this, target));
    target.iv_zero = Utils.findRequiredViewAsType(source, R.id.iv_zero, "field 'iv_zero'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'll_one' and method 'onclick'");
    target.ll_one = Utils.castView(view, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    viewLlOne = view;
    view.setOnClickListener(new SettingActivityClickListener35(this, target));
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'll_two' and method 'onclick'");
    target.ll_two = Utils.castView(view, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    viewLlTwo = view;
    view.setOnClickListener(new SettingActivityClickListener36(this, target));
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'll_three' and method 'onclick'");
    target.ll_three = Utils.castView(view, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    viewLlThree = view;
    view.setOnClickListener(new SettingActivityClickListener37(this, target));
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onclick'");
    target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    viewLlFour = view;
    view.setOnClickListener(new SettingActivityClickListener38(this, target));
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'll_five' and method 'onclick'");
    target.ll_five = Utils.castView(view, R.id.ll_five, "field 'll_five'", LinearLayout.class);
    viewLlFive = view;
    view.setOnClickListener(new SettingActivityClickListener1(this, target));
    target.iv_five = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'iv_five'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'll_six' and method 'onclick'");
    target.ll_six = Utils.castView(view, R.id.ll_six, "field 'll_six'", LinearLayout.class);
    viewLlSix = view;
    view.setOnClickListener(new SettingActivityClickListener2(this, target));
    target.iv_six = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'iv_six'", ImageView.class);
    // card_animation is the last binding. Once this line completes, every kept View field is
    // non-null, which unbind relies on when it calls methods on them without checking.
    view = Utils.findRequiredView(source, R.id.card_animation, "field 'card_animation' and method 'onclick'");
    target.card_animation = Utils.castView(view, R.id.card_animation, "field 'card_animation'", CardView.class);
    viewCardAnimation = view;
    view.setOnClickListener(new SettingActivityClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field on this object can be cleared before the
    // activity's fields are nulled through the local.
    SettingActivity target = this.target;
    // A null target means unbind has already run, so a second call throws here instead of calling
    // methods on views that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means a second call is rejected even if this
    // one throws partway through.
    this.target = null;

    // After this, code in the activity that reads these fields gets null.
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

    // Each kept view has its listener set to null before its field is cleared. This breaks the
    // link from the view to the listener, and through it to this binding and the activity.
    viewTvTheme.setOnClickListener(null);
    viewTvTheme = null;
    viewTvLanguage.setOnClickListener(null);
    viewTvLanguage = null;
    viewLlRedTheme.setOnClickListener(null);
    viewLlRedTheme = null;
    viewLlBlueTheme.setOnClickListener(null);
    viewLlBlueTheme = null;
    viewLlPurpleTheme.setOnClickListener(null);
    viewLlPurpleTheme = null;
    viewLlOrangeTheme.setOnClickListener(null);
    viewLlOrangeTheme = null;
    viewLlBlackTheme.setOnClickListener(null);
    viewLlBlackTheme = null;
    viewRlApptheme.setOnClickListener(null);
    viewRlApptheme = null;
    viewIvAppthemeDown.setOnClickListener(null);
    viewIvAppthemeDown = null;
    viewRlLanguage.setOnClickListener(null);
    viewRlLanguage = null;
    viewIvLangaugeDown.setOnClickListener(null);
    viewIvLangaugeDown = null;
    viewRlSelectPlayer.setOnClickListener(null);
    viewRlSelectPlayer = null;
    viewIvSelectplayerDown.setOnClickListener(null);
    viewIvSelectplayerDown = null;
    viewRlSelectDrawerStyle.setOnClickListener(null);
    viewRlSelectDrawerStyle = null;
    viewIvSelectDrawerStyle.setOnClickListener(null);
    viewIvSelectDrawerStyle = null;
    viewRlAnimation.setOnClickListener(null);
    viewRlAnimation = null;
    viewLlEnglishLanguage.setOnClickListener(null);
    viewLlEnglishLanguage = null;
    viewLlIndianLanguage.setOnClickListener(null);
    viewLlIndianLanguage = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlDefault.setOnClickListener(null);
    viewLlDefault = null;
    viewLlVlcPlayer.setOnClickListener(null);
    viewLlVlcPlayer = null;
    viewLlMxPlayer.setOnClickListener(null);
    viewLlMxPlayer = null;
    viewTvSelectPlayer.setOnClickListener(null);
    viewTvSelectPlayer = null;
    viewTvSelectDrawerStyle.setOnClickListener(null);
    viewTvSelectDrawerStyle = null;
    viewTvAnimation.setOnClickListener(null);
    viewTvAnimation = null;
    viewLlConcave.setOnClickListener(null);
    viewLlConcave = null;
    viewLlConvex.setOnClickListener(null);
    viewLlConvex = null;
    viewLlFullRound.setOnClickListener(null);
    viewLlFullRound = null;
    viewLlRoundedrect.setOnClickListener(null);
    viewLlRoundedrect = null;
    viewLlWave.setOnClickListener(null);
    viewLlWave = null;
    viewLlWavesIndefinite.setOnClickListener(null);
    viewLlWavesIndefinite = null;
    viewLlBottomRound.setOnClickListener(null);
    viewLlBottomRound = null;
    viewRlDataUpdate.setOnClickListener(null);
    viewRlDataUpdate = null;
    viewLlZero.setOnClickListener(null);
    viewLlZero = null;
    viewLlOne.setOnClickListener(null);
    viewLlOne = null;
    viewLlTwo.setOnClickListener(null);
    viewLlTwo = null;
    viewLlThree.setOnClickListener(null);
    viewLlThree = null;
    viewLlFour.setOnClickListener(null);
    viewLlFour = null;
    viewLlFive.setOnClickListener(null);
    viewLlFive = null;
    viewLlSix.setOnClickListener(null);
    viewLlSix = null;
    // The card is the last kept view. After this, the binding holds no views and no activity.
    viewCardAnimation.setOnClickListener(null);
    viewCardAnimation = null;
  }
}
