/*
 * Settings screen where the user picks an app theme, a language, a playback choice, a drawer style
 * and a data loading shift, each saved through AppPrefs. Each setting has a header row that
 * toggles a collapsible panel of option rows. Opening a panel hides the others and swaps the arrow
 * icons, and Boolean fields remember whether each panel is open. Choosing an option writes the
 * preference, closes its panel and shows a toast. Theme and language choices also set
 * Constants.moviesLoaded and call PlaylistDialogHelper.restartActivity, and a shared focus
 * listener scales rows when they gain or lose focus.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

public class SettingActivity extends AppCompatActivity {

    /**
     * Animation group: the card opens AnimationActivity directly, while the row and its label
     * first collapse the open panels and then open the same activity.
     */
    @BindView(R.id.card_animation)
    CardView card_animation;
    @BindView(R.id.iv_animation)
    ImageView iv_animation;
    @BindView(R.id.tv_Animation)
    TextView tv_Animation;
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;

    /**
     * Header label and back arrow. The label text is set in onCreate from a string resource, so it
     * follows the locale that is active when the screen inflates.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Each header row pairs a label, an arrow image and a clickable container. The arrow shows
     * ic_up while its panel is open and ic_down while it is closed.
     */
    @BindView(R.id.tv_select_player)
    TextView tv_select_player;
    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;
    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_language)
    TextView tv_language;
    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down;
    @BindView(R.id.rl_language)
    RelativeLayout rl_language;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down;
    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;
    /**
     * Theme options. Each ll_*_theme row has an iv_*_tick image that is shown or hidden through
     * its visibility, unlike the other groups, which swap the image resource.
     */
    @BindView(R.id.ll_blue_theme)
    LinearLayout ll_blue_theme;
    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;
    @BindView(R.id.ll_Orange_theme)
    LinearLayout ll_Orange_theme;
    @BindView(R.id.iv_orange_tick)
    ImageView iv_orange_tick;
    @BindView(R.id.ll_purple_theme)
    LinearLayout ll_purple_theme;
    @BindView(R.id.iv_purple_tick)
    ImageView iv_purple_tick;
    @BindView(R.id.ll_red_theme)
    LinearLayout ll_red_theme;
    @BindView(R.id.iv_red_tick)
    ImageView iv_red_tick;
    @BindView(R.id.ll_black_theme)
    LinearLayout ll_black_theme;
    @BindView(R.id.iv_black_tick)
    ImageView iv_black_tick;
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;
    /**
     * Language options. The tick images switch between ic_tick_inside_circle for the stored
     * language and ic_empty_circle for the other one.
     */
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;
    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;
    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language;
    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option;
    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down;
    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;
    /**
     * Playback options. The default, vlc and mx rows map to the stored strings "default", "vlc"
     * and "mx".
     */
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player;
    @BindView(R.id.iv_vlc_player)
    ImageView iv_vlc_player;
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;
    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;
    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;

    /**
     * Drawer style options. The current style is marked with ic_right_arrow_circle and every other
     * style with ic_empty_circle.
     */
    @BindView(R.id.ll_concave)
    LinearLayout ll_concave;
    @BindView(R.id.iv_concave)
    ImageView iv_concave;
    @BindView(R.id.ll_convex)
    LinearLayout ll_convex;
    @BindView(R.id.iv_convex)
    ImageView iv_convex;
    @BindView(R.id.ll_full_round)
    LinearLayout ll_full_round;
    @BindView(R.id.iv_full_round)
    ImageView iv_full_round;
    @BindView(R.id.ll_bottom_round)
    LinearLayout ll_bottom_round;
    @BindView(R.id.iv_bottom_round)
    ImageView iv_bottom_round;
    @BindView(R.id.ll_roundedrect)
    LinearLayout ll_roundedrect;
    @BindView(R.id.iv_roundedrect)
    ImageView iv_roundedrect;

    @BindView(R.id.ll_wave)
    LinearLayout ll_wave;
    @BindView(R.id.iv_wave)
    ImageView iv_wave;
    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite;
    @BindView(R.id.iv_waves_indefinite)
    ImageView iv_waves_indefinite;

    /**
     * Header and collapsible panel for the drawer style group.
     */
    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;
    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;

    /**
     * Rows ll_zero through ll_six stand for the shift values 0 to 6 that are passed to
     * AppPrefs.setDataLoadedDateShift, and each iv_* image marks which value is stored.
     */
    @BindView(R.id.ll_zero)
    LinearLayout ll_zero;
    @BindView(R.id.iv_zero)
    ImageView iv_zero;

    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.iv_one)
    ImageView iv_one;

    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.iv_two)
    ImageView iv_two;

    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.iv_three)
    ImageView iv_three;

    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.ll_five)
    LinearLayout ll_five;
    @BindView(R.id.iv_five)
    ImageView iv_five;

    @BindView(R.id.ll_six)
    LinearLayout ll_six;
    @BindView(R.id.iv_six)
    ImageView iv_six;

    /**
     * Header, collapsible panel and arrow for the data loading shift group.
     */
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;

    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;

    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;

    /**
     * Holds this activity and is set in onCreate. It is the Context passed to AppPrefs and to the
     * toast helpers.
     */
    Context context;
    /**
     * Open or closed state of each panel. While a flag is false, the next click on its header
     * opens the panel; while it is true, the click closes it. These fields are only ever assigned
     * true or false, so they are never null.
     */
    Boolean themeExpanded=false;
    Boolean playerExpanded=false;
    Boolean languageExpanded=false;
    Boolean drawerStyleExpanded=false;
    Boolean dataUpdateExpanded=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before setContentView, because the theme that is active while the layout
        // inflates decides how the views are styled.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_setting);
        // Binding has to come after setContentView, because ButterKnife looks the ids up in the
        // inflated layout.
        ButterKnife.bind(this);
        context=this;
        // The title is set in code rather than taken from a fixed layout string.
        tv_title.setText(getResources().getString(R.string.settings));
        // Each row gets its own listener instance that keeps a reference to that row, so only the
        // focused row animates. Every header and option row in the list that follows is given one.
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
     * One handler for every listed id, which dispatches on view.getId(). An id that is missing
     * from this annotation never reaches the switch, so a new option row needs both an entry here
     * and a case below.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six, R.id.rl_data_update, R.id.iv_data_update, R.id.ll_zero, R.id.card_animation, R.id.rl_animation, R.id.iv_animation, R.id.tv_Animation, R.id.iv_back, R.id.tv_language, R.id.iv_langauge_down, R.id.rl_language, R.id.tv_select_player, R.id.iv_selectplayer_down, R.id.rl_select_player, R.id.tv_theme, R.id.iv_apptheme_down, R.id.rl_apptheme, R.id.ll_blue_theme, R.id.ll_Orange_theme, R.id.ll_purple_theme, R.id.ll_red_theme, R.id.ll_black_theme, R.id.ll_English_language, R.id.ll_indian_language, R.id.rl_select_drawer_style, R.id.iv_select_drawer_style, R.id.tv_select_drawer_style, R.id.ll_default, R.id.ll_vlc_player, R.id.ll_mx_player,
    R.id.ll_concave,R.id.ll_convex,R.id.ll_full_round,R.id.ll_bottom_round,R.id.ll_roundedrect,R.id.ll_wave,R.id.ll_waves_indefinite})
    public void onclick(View view) {
        switch (view.getId()) {
            // The card opens AnimationActivity without touching any panel or flag.
            case R.id.card_animation:
                startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                break;

            case R.id.rl_animation:
            // Collapses the theme, drawer style, player, language and data panels and resets all
            // their arrows to ic_down before opening AnimationActivity.
            case R.id.tv_Animation:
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
                startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                break;


            // Opens the dashboard and then finishes this activity, which removes it from the back
            // stack.
            case R.id.iv_back:
                startActivity(new Intent(this, NewDashboardActivity.class));
                finish();
                break;

            // Each shift row first closes the data panel and clears its flag, then saves its value
            // and confirms with a toast. For example, a click on ll_three saves 3, so the next
            // time the panel opens, updateDataUpdateTicks ticks iv_three.
            case R.id.ll_zero:
                hideDataUpdate();
                AppPrefs.setDataLoadedDateShift(0,context);
                PlaylistDialogHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_one:
                hideDataUpdate();
                AppPrefs.setDataLoadedDateShift(1,context);
                PlaylistDialogHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_two:
                hideDataUpdate();
                AppPrefs.setDataLoadedDateShift(2,context);
                PlaylistDialogHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_three:
                hideDataUpdate();
                AppPrefs.setDataLoadedDateShift(3,context);
                PlaylistDialogHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_four:
                hideDataUpdate();
                AppPrefs.setDataLoadedDateShift(4,context);
                PlaylistDialogHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_five:
                hideDataUpdate();
                AppPrefs.setDataLoadedDateShift(5,context);
                PlaylistDialogHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_six:
                hideDataUpdate();
                AppPrefs.setDataLoadedDateShift(6,context);
                PlaylistDialogHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;
            // Closes the theme, player and language panels and refreshes the shift ticks from the
            // stored value before toggling. The refresh runs on closing clicks as well, so the
            // panel always reopens showing the saved value.
            case R.id.rl_data_update:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                updateDataUpdateTicks();
                // Open branch: shows the panel and points the arrow up. Close branch: hides it and
                // points the arrow down.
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

            // Any of the three theme header views closes the data, language, drawer style and
            // player panels, then toggles the theme panel.
            case R.id.tv_theme:
            case R.id.rl_apptheme:
            case R.id.iv_apptheme_down:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_Language_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                // The theme ticks are refreshed only when the panel opens, because a closed panel
                // hides them anyway.
                if (!themeExpanded) {
                    themeExpanded = true;
                    ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_up);
                    updateThemeTicks();
                } else {
                    themeExpanded = false;
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_down);
                }
                break;

            // Any of the three language header views closes the data, theme, drawer style and
            // player panels before toggling the language panel.
            case R.id.tv_language:
            case R.id.rl_language:
            case R.id.iv_langauge_down:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);

                // The marks are worked out on every header click, whether the panel opens or
                // closes. Any stored value other than "hi", compared without case, ticks English,
                // so a fresh or unknown value shows English as the choice.
                if(AppPrefs.getLanguage(context).equalsIgnoreCase("hi")){
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                }else{
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);
                }

                if(!languageExpanded){
                    languageExpanded=true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_up);
                }else{
                    languageExpanded=false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                }
                break;
            // Any of the three player header views closes the data, theme, drawer style and
            // language panels.
            case R.id.rl_select_player:
            case R.id.tv_select_player:
            case R.id.iv_selectplayer_down:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                // Only this header also clears the theme, drawer style, language and data flags,
                // so the next click on any of those headers opens its panel.
                themeExpanded=false;
                drawerStyleExpanded=false;
                languageExpanded=false;
                dataUpdateExpanded=false;
                if(!playerExpanded){
                    playerExpanded=true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);
                    // The stored player is read only when the panel opens. "vlc" or "mx", compared
                    // without case, marks that row, and any other value marks the default row.
                    String currPlayer=AppPrefs.getSelectedPlayer(this.context);
                    if(currPlayer.equalsIgnoreCase("vlc")){

                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }else if(currPlayer.equalsIgnoreCase("mx")){
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);

                    }else{
                        iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }

                }else{
                    // Close branch: panel hidden, arrow down, and the flag cleared so the next
                    // click opens it again.
                    playerExpanded=false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    ll_hide_select_player.setVisibility(View.GONE);
                }

                break;

            // Any of the three drawer style header views closes the theme, player, language and
            // data panels, then toggles the drawer style panel.
            case R.id.rl_select_drawer_style:
            case R.id.iv_select_drawer_style:
            case R.id.tv_select_drawer_style:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);

                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                // The style marks are refreshed only when the panel opens, from the value that
                // AppPrefs currently holds.
                if(!drawerStyleExpanded){
                    drawerStyleExpanded=true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                    updateDrawerStyleTicks();
                }else{
                    drawerStyleExpanded=false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                }
                break;

            // Each theme row saves its name, collapses the theme panel, clears themeExpanded, sets
            // Constants.moviesLoaded, shows a toast and calls restartActivity. The saved names
            // "red", "blue", "orange", "purple" and "black" must match the strings that
            // updateThemeTicks compares against.
            case R.id.ll_red_theme:
                AppPrefs.setTheme("red",this.context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded=false;
                Constants.moviesLoaded=true;
                Toast.makeText(this.context,"Red Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistDialogHelper.restartActivity(this);
                break;

            case R.id.ll_blue_theme:
                AppPrefs.setTheme("blue",this.context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded=false;
                Constants.moviesLoaded=true;
                Toast.makeText(this.context,"Blue Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistDialogHelper.restartActivity(this);
                break;
            case R.id.ll_Orange_theme:
                AppPrefs.setTheme("orange",this.context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded=false;
                Constants.moviesLoaded=true;
                Toast.makeText(this.context,"Orange Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistDialogHelper.restartActivity(this);
                break;
            case R.id.ll_purple_theme:
                AppPrefs.setTheme("purple",this.context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded=false;
                Constants.moviesLoaded=true;
                Toast.makeText(this.context,"Purple Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistDialogHelper.restartActivity(this);
                break;
            case R.id.ll_black_theme:
                // Runs the same steps as the other theme rows, only with Constants.moviesLoaded
                // set first; nothing in the steps shown here depends on that order.
                Constants.moviesLoaded=true;
                AppPrefs.setTheme("black",this.context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded=false;
                Toast.makeText(this.context,"Black Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistDialogHelper.restartActivity(this);
                break;
            case R.id.ll_English_language:

                // Stores "en" and then applies the locale from the preference. The locale call has
                // to come after setLanguage, because it reads the value that was just written, and
                // the restart comes last so the screen inflates with that locale.
                Constants.moviesLoaded=true;
                PlaylistDialogHelper.showToast(this.context,"English Language Selected");
                AppPrefs.setLanguage("en",this.context);
                PlaylistDialogHelper.applyLocaleFromPreference(this.context);
                PlaylistDialogHelper.restartActivity(this);
                break;
            case R.id.ll_indian_language:

                // Stores "hi", which is the exact value the language header checks to tick Hindi,
                // then applies that locale and restarts, just as the English row does.
                PlaylistDialogHelper.showToast(this.context,"Hindi Language Selected");
                AppPrefs.setLanguage("hi",this.context);
                PlaylistDialogHelper.applyLocaleFromPreference(this.context);
                Constants.moviesLoaded=true;
                PlaylistDialogHelper.restartActivity(this);
                break;


            // player selection
            case R.id.ll_default:
                // The values "default", "vlc" and "mx" are the strings the player header compares
                // against. Player choices neither set Constants.moviesLoaded nor restart the
                // activity; they only save the value, collapse the panel and show a toast.
                AppPrefs.setSelectedPlayer("default",this.context);
                hideSelectPlayer();
                PlaylistDialogHelper.showToast(this.context,"Default Player Selected");
                break;
            case R.id.ll_vlc_player:
                AppPrefs.setSelectedPlayer("vlc",this.context);
                hideSelectPlayer();
                PlaylistDialogHelper.showToast(this.context,"VLC Player Selected");
                break;
            case R.id.ll_mx_player:
                AppPrefs.setSelectedPlayer("mx",this.context);
                hideSelectPlayer();
                PlaylistDialogHelper.showToast(this.context,"MX Player Selected");
                break;


            // drawer style selection

            case R.id.ll_concave:
                // Each drawer row sets Constants.moviesLoaded, saves its style string, collapses
                // the panel and shows a toast. updateDrawerStyleTicks has a branch for every saved
                // string except "arcConcave", which is marked by its else branch; that branch also
                // covers any value it does not recognise.
                Constants.moviesLoaded=true;
                AppPrefs.setDrawerStyle("arcConcave",this.context);
                hideDrawerStyle();
                PlaylistDialogHelper.showToast(this.context,"Concave Style Selected");
                break;
            case R.id.ll_convex:
                Constants.moviesLoaded=true;
                AppPrefs.setDrawerStyle("arcConvex",this.context);
                hideDrawerStyle();
                PlaylistDialogHelper.showToast(this.context,"Convex Style Selected");
                break;
            case R.id.ll_full_round:
                Constants.moviesLoaded=true;
                AppPrefs.setDrawerStyle("full_round",this.context);
                hideDrawerStyle();
                PlaylistDialogHelper.showToast(this.context,"Full Rounded Style Selected");
                break;
            case R.id.ll_bottom_round:
                Constants.moviesLoaded=true;
                AppPrefs.setDrawerStyle("bottom_round",this.context);
                hideDrawerStyle();
                PlaylistDialogHelper.showToast(this.context,"Bottom Rounded Style Selected");
                break;
            case R.id.ll_roundedrect:
                Constants.moviesLoaded=true;
                AppPrefs.setDrawerStyle("roundedRect",this.context);
                hideDrawerStyle();
                PlaylistDialogHelper.showToast(this.context,"RoundedRect Style Selected");
                break;
            case R.id.ll_wave:
                Constants.moviesLoaded=true;
                AppPrefs.setDrawerStyle("wave",this.context);
                hideDrawerStyle();
                PlaylistDialogHelper.showToast(this.context,"Wave Style Selected");
                break;
            case R.id.ll_waves_indefinite:
                Constants.moviesLoaded=true;
                AppPrefs.setDrawerStyle("waves_indefinite",this.context);
                hideDrawerStyle();
                PlaylistDialogHelper.showToast(this.context,"Wave Indefinite Style Selected");
                break;
        }
    }

    /**
     * Marks the stored data loading shift among the zero to six rows.
     */
    private void updateDataUpdateTicks() {
        // The six row is cleared first, then each case marks one row and clears the others, so a
        // value from 0 to 6 shows a single tick. A value outside that range matches no case and
        // leaves the zero to five icons as they were.
        iv_six.setImageResource(R.drawable.ic_empty_circle);
        // The stored shift value picks the case; iv_six is already cleared above, so cases 0 to 5
        // only need to set the other five images.
        switch (AppPrefs.getDataLoadedDateShift(context)){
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
            // Case 6 is the only branch that sets iv_six, putting back the tick that the clear
            // above removed.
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
     * Collapses the player panel, clears playerExpanded so the next header click opens it again,
     * and resets the arrow. Each player row calls this after saving its choice.
     */
    public void hideSelectPlayer() {

        ll_hide_select_player.setVisibility(View.GONE);
        playerExpanded=false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    /**
     * Collapses the data panel, clears its flag and resets its arrow. Each shift row calls this
     * before saving its value.
     */
    public void hideDataUpdate() {
        dataUpdateExpanded = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }

    /**
     * Collapses the drawer style panel, clears its flag and resets its arrow. Each drawer style
     * row calls this after saving.
     */
    public void hideDrawerStyle() {
        drawerStyleExpanded=false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }

    /**
     * Shows exactly one theme tick and hides the other four. The comparison ignores case, so a
     * stored "RED" still ticks red; "blue", or any value not matched here, falls to the last
     * branch and ticks blue.
     */
    public void updateThemeTicks() {
        String theme=AppPrefs.getTheme(this.context);
        if(theme.equalsIgnoreCase("orange")){
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }else if(theme.equalsIgnoreCase("purple")){
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }else if(theme.equalsIgnoreCase("red")){
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);
            iv_black_tick.setVisibility(View.GONE);
        }else if(theme.equalsIgnoreCase("black")){
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.VISIBLE);
        }else{
            iv_blue_tick.setVisibility(View.VISIBLE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }
    }

    /**
     * Marks exactly one drawer style and clears the other six. The saved names match without
     * regard to case, and a value that matches no branch, "arcConcave" included, marks concave.
     */
    public void updateDrawerStyleTicks() {
        String drawerStyle = AppPrefs.getDrawerStyle(this.context);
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


    // ----------------------- Focus Animation -------------------------

    private static class FocusAnimationListener implements View.OnFocusChangeListener{
        /**
         * This is the row whose scale and alpha are animated, fixed when the listener is built.
         * The v argument of onFocusChange is not used.
         */
        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus animates only scaleX up to 1.06, so the row grows 6% wider and keeps
            // its height. Losing focus sets both scaleX and scaleY back to 1.00.
            if (hasFocus) {
                animateScaleX(1.06f);
            } else {
                animateScaleX(1.00f);
                animateScaleY(1.00f);
                animateAlpha(hasFocus);
            }
        }

        private void animateScaleX(float scale) {
            // With a single target value, ObjectAnimator starts from the property's current value,
            // so a focus change in the middle of an animation continues from the present scale.
            // The "scaleX" name maps to the view's setScaleX setter, and the animation lasts 150
            // ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }
        /**
         * Runs an alpha animation only when it is passed true; in that case the target is 0.6 over
         * 150 ms.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaTo = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alphaTo);
                animator.setDuration(150);
                animator.start();
            }
        }

        private void animateScaleY(float scale) {
            // Same pattern as animateScaleX, but it drives the "scaleY" property toward the given
            // value over 150 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }

    }
}
