/*
 * Settings screen where the user picks an app theme, a language, a playback player, a drawer style
 * and an automatic data-loading shift from 0 to 6, each saved through AppPrefs. onCreate applies
 * the saved theme, inflates the layout, binds the views with ButterKnife and gives each section
 * header and most option rows a FocusScaleListener, so a focused item widens slightly. One onclick
 * handler, routed by view id, opens and closes the expandable panels so that only one is shown at
 * a time. Tapping an option row saves the choice, then either closes its panel or hands the screen
 * to PlaylistHelper.restartActivity. Before a panel opens, a helper reads the stored value and
 * marks the matching row, and the Boolean open flags must stay in step with panel visibility,
 * which the hide helpers keep.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Holds only view references, per-panel open flags and a context. Every lasting setting is written
 * to AppPrefs, so a new instance of this screen rebuilds its marks from AppPrefs and nothing else.
 */
public class SettingActivity extends AppCompatActivity {

    /**
     * Set to this activity at the end of onCreate and passed to every AppPrefs and PlaylistHelper
     * call in the click handler and the mark helpers. Clicks cannot arrive before onCreate
     * returns, so it is always set when those calls run.
     */
    Context context;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Tick images for the five theme rows. updateThemeTicks makes exactly one of them VISIBLE and
     * sets the other four to GONE.
     */
    @BindView(R.id.iv_purple_tick)
    ImageView iv_purple_tick ;
    @BindView(R.id.iv_orange_tick)
    ImageView iv_orange_tick ;
    @BindView(R.id.iv_red_tick)
    ImageView iv_red_tick ;
    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick ;
    @BindView(R.id.iv_black_tick)
    ImageView iv_black_tick ;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.tv_language)
    TextView tv_language;
    /**
     * Arrow on the theme header. It shows ic_user_info while the theme panel is open and
     * ic_download while it is closed. The other section arrows follow the same two-image rule.
     */
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down ;
    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down ;
    /**
     * Panel holding the five theme rows. It is shown or hidden by the theme header case, and it is
     * hidden whenever any other section header is tapped.
     */
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option ;
    @BindView(R.id.ll_black_theme)
    LinearLayout ll_black_theme ;
    @BindView(R.id.ll_Orange_theme)
    LinearLayout ll_Orange_theme ;
    @BindView(R.id.ll_purple_theme)
    LinearLayout ll_purple_theme ;
    @BindView(R.id.ll_red_theme)
    LinearLayout ll_red_theme ;
    @BindView(R.id.ll_blue_theme)
    LinearLayout ll_blue_theme ;
    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;
    @BindView(R.id.rl_language)
    RelativeLayout rl_language;
    /**
     * Open state of each expandable panel, toggled by the header cases and cleared by the hide
     * helpers. Each flag decides whether the next tap on its header shows or hides the panel, so
     * it must match the panel's real visibility. The fields are boxed Booleans that start at
     * false, so the == false checks unbox a non-null value.
     */
    Boolean themeMenuOpen=false;
    Boolean playerMenuOpen=false;
    Boolean languageMenuOpen=false;
    Boolean drawerStyleMenuOpen=false;
    Boolean dataUpdateMenuOpen=false;

    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;
    @BindView(R.id.tv_select_player)
    TextView tv_select_player;
    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down ;
    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player ;
    /**
     * Player option rows. The image beside each row shows ic_up for the saved player and
     * ic_empty_circle_focus for the others.
     */
    @BindView(R.id.ll_default)
    LinearLayout ll_default ;
    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player ;
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player ;
    @BindView(R.id.iv_default)
    ImageView iv_default ;
    @BindView(R.id.iv_vlc_player)
    ImageView iv_vlc_player ;
    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player ;
    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option ;
    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language ;
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language ;
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language ;
    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language ;
    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;
    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;
    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;
    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style ;
    /**
     * Drawer style option rows. updateDrawerStyleTicks gives the image of the saved style
     * ic_search and gives every other row ic_empty_circle_focus.
     */
    @BindView(R.id.ll_concave)
    LinearLayout ll_concave ;
    @BindView(R.id.ll_convex)
    LinearLayout ll_convex ;
    @BindView(R.id.ll_full_round)
    LinearLayout ll_full_round ;
    @BindView(R.id.ll_bottom_round)
    LinearLayout ll_bottom_round ;
    @BindView(R.id.ll_roundedrect)
    LinearLayout ll_roundedrect ;
    @BindView(R.id.ll_wave)
    LinearLayout ll_wave ;
    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite ;
    @BindView(R.id.iv_concave)
    ImageView iv_concave ;
    @BindView(R.id.iv_convex)
    ImageView iv_convex ;
    @BindView(R.id.iv_full_round)
    ImageView iv_full_round ;
    @BindView(R.id.iv_bottom_round)
    ImageView iv_bottom_round ;
    @BindView(R.id.iv_roundedrect)
    ImageView iv_roundedrect ;
    @BindView(R.id.iv_wave)
    ImageView iv_wave ;
    @BindView(R.id.iv_waves_indefinite)
    ImageView iv_waves_indefinite ;
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;
    /**
     * Card that opens AnimationActivity directly. Unlike the animation row, it does not close the
     * open panels first.
     */
    @BindView(R.id.card_animation)
    CardView card_animation;
    @BindView(R.id.tv_Animation)
    TextView tv_Animation;
    @BindView(R.id.iv_animation)
    ImageView iv_animation;
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update ;
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update ;
    /**
     * Data-shift rows. The number in each row's name is the value the click handler saves for it,
     * from ll_zero as 0 to ll_six as 6.
     */
    @BindView(R.id.ll_zero)
    LinearLayout ll_zero ;
    @BindView(R.id.ll_one)
    LinearLayout ll_one ;
    @BindView(R.id.ll_two)
    LinearLayout ll_two ;
    @BindView(R.id.ll_three)
    LinearLayout ll_three ;
    @BindView(R.id.ll_four)
    LinearLayout ll_four ;
    @BindView(R.id.ll_five)
    LinearLayout ll_five ;
    @BindView(R.id.ll_six)
    LinearLayout ll_six ;
    /**
     * Images for the data-shift rows. updateDataUpdateIcons marks the saved shift with ic_up.
     */
    @BindView(R.id.iv_zero)
    ImageView iv_zero ;
    @BindView(R.id.iv_one)
    ImageView iv_one ;
    @BindView(R.id.iv_two)
    ImageView iv_two ;
    @BindView(R.id.iv_three)
    ImageView iv_three ;
    @BindView(R.id.iv_four)
    ImageView iv_four ;
    @BindView(R.id.iv_five)
    ImageView iv_five ;
    @BindView(R.id.iv_six)
    ImageView iv_six ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps must run in this order: apply the theme, inflate the layout, bind the views, then
        // use them. Touching a bound field before ButterKnife.bind would dereference null.
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any theme it sets is already in effect when the layout is
        // inflated.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_setting);
        // Fills every @BindView field from the inflated layout and wires the @OnClick handler. It
        // needs setContentView to have run first, because the views are looked up in the content
        // view.
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(R.string.settings));

        // The section headers get a focus listener each, so that D-pad or remote focus shows
        // visibly which header is selected.
        rl_apptheme.setOnFocusChangeListener(new FocusScaleListener(rl_apptheme));
        rl_language.setOnFocusChangeListener(new FocusScaleListener(rl_language));
        rl_select_player.setOnFocusChangeListener(new FocusScaleListener(rl_select_player));
        rl_select_drawer_style.setOnFocusChangeListener(new FocusScaleListener(rl_select_drawer_style));
        rl_animation.setOnFocusChangeListener(new FocusScaleListener(rl_animation));
        rl_data_update.setOnFocusChangeListener(new FocusScaleListener(rl_data_update));

        // Each option row gets its own listener instance, because a FocusScaleListener animates
        // only the view passed to its constructor.
        ll_blue_theme.setOnFocusChangeListener(new FocusScaleListener(ll_blue_theme));
        ll_Orange_theme.setOnFocusChangeListener(new FocusScaleListener(ll_Orange_theme));
        ll_purple_theme.setOnFocusChangeListener(new FocusScaleListener(ll_purple_theme));
        ll_red_theme.setOnFocusChangeListener(new FocusScaleListener(ll_red_theme));
        ll_black_theme.setOnFocusChangeListener(new FocusScaleListener(ll_black_theme));

        ll_English_language.setOnFocusChangeListener(new FocusScaleListener(ll_English_language));
        ll_indian_language.setOnFocusChangeListener(new FocusScaleListener(ll_indian_language));
        ll_default.setOnFocusChangeListener(new FocusScaleListener(ll_default));
        ll_vlc_player.setOnFocusChangeListener(new FocusScaleListener(ll_vlc_player));
        ll_mx_player.setOnFocusChangeListener(new FocusScaleListener(ll_mx_player));

        ll_concave.setOnFocusChangeListener(new FocusScaleListener(ll_concave));
        ll_convex.setOnFocusChangeListener(new FocusScaleListener(ll_convex));
        ll_full_round.setOnFocusChangeListener(new FocusScaleListener(ll_full_round));
        ll_bottom_round.setOnFocusChangeListener(new FocusScaleListener(ll_bottom_round));
        ll_roundedrect.setOnFocusChangeListener(new FocusScaleListener(ll_roundedrect));
        ll_wave.setOnFocusChangeListener(new FocusScaleListener(ll_wave));
        ll_waves_indefinite.setOnFocusChangeListener(new FocusScaleListener(ll_waves_indefinite));

        // Data-shift rows ll_zero through ll_five get focus listeners here.
        ll_zero.setOnFocusChangeListener(new FocusScaleListener(ll_zero));
        ll_one.setOnFocusChangeListener(new FocusScaleListener(ll_one));
        ll_two.setOnFocusChangeListener(new FocusScaleListener(ll_two));
        ll_three.setOnFocusChangeListener(new FocusScaleListener(ll_three));
        ll_four.setOnFocusChangeListener(new FocusScaleListener(ll_four));
        ll_five.setOnFocusChangeListener(new FocusScaleListener(ll_five));
        context = this;
    }

    /**
     * ButterKnife sends clicks from every id in this list to the one method below. A section's
     * header, title text and arrow share one case, so tapping any of the three behaves the same.
     */
    @OnClick({R.id.iv_back, R.id.iv_apptheme_down, R.id.rl_animation, R.id.card_animation, R.id.tv_Animation,
             R.id.iv_selectplayer_down, R.id.iv_langauge_down, R.id.rl_apptheme, R.id.tv_theme,
            R.id.ll_black_theme, R.id.ll_Orange_theme, R.id.ll_purple_theme, R.id.ll_red_theme, R.id.ll_blue_theme,
             R.id.rl_language, R.id.tv_language, R.id.ll_indian_language, R.id.ll_English_language,
             R.id.rl_select_player, R.id.tv_select_player,
            R.id.ll_default, R.id.ll_vlc_player, R.id.ll_mx_player,
            R.id.rl_select_drawer_style, R.id.tv_select_drawer_style, R.id.iv_select_drawer_style,
            R.id.ll_concave, R.id.ll_convex, R.id.ll_full_round, R.id.ll_bottom_round, R.id.ll_roundedrect, R.id.ll_wave, R.id.ll_waves_indefinite,
            R.id.rl_data_update, R.id.iv_data_update,
            R.id.ll_zero, R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six})
    public void onclick(View v){

        // Chooses the action from the id of the clicked view. Each case ends in break, so one tap
        // runs exactly one branch.
        switch (v.getId()){

            // Back opens NewDashboardActivity, then finish() removes this screen so it is not left
            // underneath on the back stack.
            case R.id.iv_back:
                Intent intent=new Intent(SettingActivity.this,NewDashboardActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_apptheme_down:
            case R.id.rl_apptheme:
            case R.id.tv_theme:
                // Before toggling its own panel, the theme header hides the language, drawer
                // style, player and data-update panels and resets their arrows. At most one panel
                // is then shown after the tap.
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_download);
                ll_hide_Language_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_download);
                iv_select_drawer_style.setImageResource(R.drawable.ic_download);
                iv_selectplayer_down.setImageResource(R.drawable.ic_download);
                // Opening the panel refreshes the ticks from the stored theme, so a value saved
                // elsewhere is shown correctly. Closing it only hides the panel and swaps the
                // arrow.
                if(themeMenuOpen== false){
                    themeMenuOpen=true;
                    ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_user_info);
                    updateThemeTicks();

                }else{
                    themeMenuOpen=false;
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_download);
                }

                break;

            case R.id.iv_selectplayer_down:
            case R.id.rl_select_player:
            case R.id.tv_select_player:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_download);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_download);
                iv_langauge_down.setImageResource(R.drawable.ic_download);
                iv_apptheme_down.setImageResource(R.drawable.ic_download);
                // Clears the other menus' flags to match the panels just hidden. The next tap on
                // one of those headers then takes its open branch.
                themeMenuOpen = false;
                drawerStyleMenuOpen = false;
                languageMenuOpen = false;
                dataUpdateMenuOpen = false;
                if(playerMenuOpen== false){
                    playerMenuOpen=true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_user_info);

                    // Any stored value other than the two keys checked here, including "default",
                    // marks the default row. The comparisons ignore case, so "VLC" and "vlc" mark
                    // the same row.
                    String selectedPlayer = AppPrefs.getSelectedPlayer(context);
                    if (selectedPlayer.equalsIgnoreCase("vlc")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle_focus);
                        iv_vlc_player.setImageResource(R.drawable.ic_up);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle_focus);
                    } else if (selectedPlayer.equalsIgnoreCase("mx")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle_focus);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle_focus);
                        iv_mx_player.setImageResource(R.drawable.ic_up);
                    }else{
                        iv_default.setImageResource(R.drawable.ic_up);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle_focus);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle_focus);
                    }

                }else{
                    playerMenuOpen=false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_download);
                    ll_hide_select_player.setVisibility(View.GONE);
                }

                break;

            case R.id.iv_langauge_down:
            case R.id.rl_language:
            case R.id.tv_language:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_download);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_download);
                iv_selectplayer_down.setImageResource(R.drawable.ic_download);
                iv_apptheme_down.setImageResource(R.drawable.ic_download);
                // The language marks are refreshed on every header tap, whether the panel is
                // opening or closing. A stored "hi" in any case marks the Hindi row; any other
                // value marks English.
                if (AppPrefs.getLanguage(context).equalsIgnoreCase("hi")) {
                    iv_hindi_language.setImageResource(R.drawable.ic_up);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle_focus);

                } else {
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle_focus);
                    iv_english_language.setImageResource(R.drawable.ic_up);
                }
                if(languageMenuOpen== false){
                    languageMenuOpen=true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_user_info);
                }else{
                    languageMenuOpen=false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_download);
                }

                break;

            case R.id.iv_select_drawer_style:
            case R.id.rl_select_drawer_style:
            case R.id.tv_select_drawer_style:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_download);
                iv_selectplayer_down.setImageResource(R.drawable.ic_download);
                iv_apptheme_down.setImageResource(R.drawable.ic_download);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_download);
                if(drawerStyleMenuOpen== false){
                    drawerStyleMenuOpen=true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_user_info);
                    updateDrawerStyleTicks();
                }else{
                    drawerStyleMenuOpen=false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_download);
                }

                break;

            // Only the data-update container is handled here. Before the toggle, it hides the
            // theme, player and language panels and resets their arrows.
            case R.id.rl_data_update:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_download);
                iv_selectplayer_down.setImageResource(R.drawable.ic_download);
                iv_apptheme_down.setImageResource(R.drawable.ic_download);
                // The shift icons are refreshed before the open-or-close decision, so they are
                // already correct when the panel becomes visible.
                updateDataUpdateIcons();
                if(dataUpdateMenuOpen == false){
                    dataUpdateMenuOpen =true;
                    ll_hide_data_update.setVisibility(View.VISIBLE);
                    iv_data_update.setImageResource(R.drawable.ic_user_info);

                }else{
                    dataUpdateMenuOpen =false;
                    ll_hide_data_update.setVisibility(View.GONE);
                    iv_data_update.setImageResource(R.drawable.ic_download);
                }

                break;

            case R.id.card_animation:
                Intent cardAnimation= new Intent(SettingActivity.this,AnimationActivity.class);
                startActivity(cardAnimation);
                break;

            // The animation row closes every panel and resets every arrow, then opens
            // AnimationActivity. The open flags are left unchanged.
            case R.id.rl_animation:
            case R.id.tv_Animation:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_download);
                iv_select_drawer_style.setImageResource(R.drawable.ic_download);
                iv_selectplayer_down.setImageResource(R.drawable.ic_download);
                iv_apptheme_down.setImageResource(R.drawable.ic_download);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_download);
                Intent animation= new Intent(SettingActivity.this,AnimationActivity.class);
                startActivity(animation);

                break;

            // Each theme row follows the same steps: set the shared Constants.movieLoaded flag,
            // save the theme name, close the panel, clear its flag, show a toast, then call
            // restartActivity. The name is saved before the restart, so a fresh onCreate reads the
            // new theme through applyThemeFromPreference.
            case R.id.ll_black_theme:
                Constants.movieLoaded = true;
                AppPrefs.setTheme("black", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeMenuOpen=false;
                Toast.makeText(context, "Black Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(SettingActivity.this);
                break;
            case R.id.ll_Orange_theme:
                // The name saved here must be one of those matched in updateThemeTicks. "orange"
                // marks the orange tick the next time the theme panel opens.
                AppPrefs.setTheme("orange",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeMenuOpen=false;
                Constants.movieLoaded = true;
                Toast.makeText(context,"Orange Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(SettingActivity.this);
                break;

            case R.id.ll_purple_theme:
                AppPrefs.setTheme("purple", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeMenuOpen=false;
                Constants.movieLoaded = true;
                Toast.makeText(context, "Purple Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(SettingActivity.this);
                break;

            case R.id.ll_red_theme:
                AppPrefs.setTheme("red",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeMenuOpen=false;
                Constants.movieLoaded = true;
                Toast.makeText(context,"Red Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(SettingActivity.this);
                break;

            case R.id.ll_blue_theme:
                // The blue row saves "blue", which updateThemeTicks has no branch for. Blue is
                // marked through that method's fallback branch, the same as any unknown value.
                AppPrefs.setTheme("blue",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeMenuOpen=false;
                Constants.movieLoaded = true;
                Toast.makeText(context,"Blue Theme selected",Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(SettingActivity.this);
                break;

            // Choosing a player saves the key and closes the panel, without a restart. The next
            // time the player panel opens, its marks are rebuilt from the saved key.
            case R.id.ll_default:
                AppPrefs.setSelectedPlayer("default", context);
                hidePlayerOptions();
                PlaylistHelper.showToast(context, "Default Player Selected");
                break;
            case R.id.ll_vlc_player:
                AppPrefs.setSelectedPlayer("vlc", context);
                hidePlayerOptions();
                PlaylistHelper.showToast(context, "VLC Player Selected");

                break;
            case R.id.ll_mx_player:
                AppPrefs.setSelectedPlayer("mx", context);
                hidePlayerOptions();
                PlaylistHelper.showToast(context, "MX Player Selected");

                break;

            // The language code is saved before applyLanguage and restartActivity run. Those calls
            // receive only the context or the activity, not the language.
            case R.id.ll_English_language:
                Constants.movieLoaded = true;
                PlaylistHelper.showToast(context, "English Language Selected");
                AppPrefs.setLanguage("en", context);
                PlaylistHelper.applyLanguage(context);
                PlaylistHelper.restartActivity(this);
                break;

            // Same steps as English but with "hi", the code that the language header case compares
            // against.
            case R.id.ll_indian_language:
                PlaylistHelper.showToast(context, "Hindi Language Selected");
                AppPrefs.setLanguage("hi", context);
                PlaylistHelper.applyLanguage(context);
                Constants.movieLoaded = true;
                PlaylistHelper.restartActivity(this);
                break;

            // Each drawer style row sets Constants.movieLoaded, saves its key, then closes the
            // panel. The keys must match the strings compared in updateDrawerStyleTicks;
            // "arcConcave" has no branch there and is marked through the fallback branch.
            case R.id.ll_concave:
                Constants.movieLoaded = true;
                AppPrefs.setDrawerStyle("arcConcave", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Concave Style Selected");
                break;
            case R.id.ll_convex:
                Constants.movieLoaded = true;
                AppPrefs.setDrawerStyle("arcConvex", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Convex Style Selected");
                break;
            case R.id.ll_full_round:
                Constants.movieLoaded = true;
                AppPrefs.setDrawerStyle("full_round", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Full Rounded Style Selected");
                break;
            case R.id.ll_bottom_round:
                Constants.movieLoaded = true;
                AppPrefs.setDrawerStyle("bottom_round", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Bottom Rounded Style Selected");
                break;
            case R.id.ll_roundedrect:
                Constants.movieLoaded = true;
                AppPrefs.setDrawerStyle("roundedRect", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "RoundedRect Style Selected");
                break;
            case R.id.ll_wave:
                Constants.movieLoaded = true;
                AppPrefs.setDrawerStyle("wave", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Wave Style Selected");
                break;

            case R.id.ll_waves_indefinite:
                Constants.movieLoaded = true;
                AppPrefs.setDrawerStyle("waves_indefinite", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Wave Indefinite Style Selected");
                break;
            // Each data-shift row closes its panel, saves the row's number and shows the same
            // toast. For example, tapping ll_three saves 3, and the next opening of the panel
            // marks iv_three.
            case R.id.ll_zero:
                hideDataUpdateOptions();
                AppPrefs.setDataLoadedDateShift(0, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_one:
                hideDataUpdateOptions();
                AppPrefs.setDataLoadedDateShift(1, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_two:
                hideDataUpdateOptions();
                AppPrefs.setDataLoadedDateShift(2, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_three:
                hideDataUpdateOptions();
                AppPrefs.setDataLoadedDateShift(3, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_four:
                hideDataUpdateOptions();
                AppPrefs.setDataLoadedDateShift(4, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_five:
                hideDataUpdateOptions();
                AppPrefs.setDataLoadedDateShift(5, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_six:
                hideDataUpdateOptions();
                AppPrefs.setDataLoadedDateShift(6, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;

        }
    }

    /**
     * Marks the saved data-loading shift on the option icons. Shifts 0 to 6 are handled; any other
     * stored value matches no case and leaves the icons for 0 to 5 as they last were.
     */
    private void updateDataUpdateIcons() {
        // Reads the saved shift, then resets iv_six on its own. Cases 0 to 5 therefore never need
        // to touch iv_six, and only case 6 sets it to ic_up.
        int currentShift = AppPrefs.getDataLoadedDateShift(context);
        iv_six.setImageResource(R.drawable.ic_empty_circle_focus);

        // Each case sets all seven icons, not just the selected one, because the icons keep their
        // previous images between openings of the menu.
        switch (currentShift) {
            // Example: a saved shift of 2 runs this switch into case 2, which gives iv_two ic_up
            // and gives iv_zero, iv_one, iv_three, iv_four and iv_five ic_empty_circle_focus.
            // iv_six was already reset above.
            case 0:
                iv_zero.setImageResource(R.drawable.ic_up);
                iv_one.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_two.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_three.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_four.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_five.setImageResource(R.drawable.ic_empty_circle_focus);
                break;
            case 1:
                iv_zero.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_one.setImageResource(R.drawable.ic_up);
                iv_two.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_three.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_four.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_five.setImageResource(R.drawable.ic_empty_circle_focus);
                break;
            case 2:
                iv_zero.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_one.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_two.setImageResource(R.drawable.ic_up);
                iv_three.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_four.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_five.setImageResource(R.drawable.ic_empty_circle_focus);
                break;
            case 3:
                iv_zero.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_one.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_two.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_three.setImageResource(R.drawable.ic_up);
                iv_four.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_five.setImageResource(R.drawable.ic_empty_circle_focus);
                break;
            case 4:
                iv_zero.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_one.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_two.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_three.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_four.setImageResource(R.drawable.ic_up);
                iv_five.setImageResource(R.drawable.ic_empty_circle_focus);
                break;
            case 5:
                iv_zero.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_one.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_two.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_three.setImageResource(R.drawable.ic_empty_circle_focus );
                iv_four.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_five.setImageResource(R.drawable.ic_up);
                break;
            case 6:
                iv_zero.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_one.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_two.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_three.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_four.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_five.setImageResource(R.drawable.ic_empty_circle_focus);
                iv_six.setImageResource(R.drawable.ic_up);
                break;
        }
    }

    /**
     * Shows the tick for the saved theme and hides the other four. It is called only when the
     * theme panel opens. The comparisons ignore case, so a saved "Purple" still marks the purple
     * row.
     */
    public void updateThemeTicks() {
        String currentTheme = AppPrefs.getTheme(context);

        // Branches are checked in order: orange, purple, red, then black. Any other value falls
        // through to the last branch, which shows the blue tick.
        if (currentTheme.equalsIgnoreCase("orange")) {
            iv_purple_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);
            iv_blue_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (currentTheme.equalsIgnoreCase("purple")) {
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_blue_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (currentTheme.equalsIgnoreCase("red")) {
            iv_purple_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);
            iv_blue_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (currentTheme.equalsIgnoreCase("black")) {
            iv_purple_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_blue_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.VISIBLE);
        } else {
            iv_purple_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_blue_tick.setVisibility(View.VISIBLE); // Default is blue
            iv_black_tick.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the saved drawer style with ic_search and gives the other six rows
     * ic_empty_circle_focus. Every branch sets all seven images, because the images keep whatever
     * was set the last time the panel opened.
     */
    public void updateDrawerStyleTicks() {
        String currentStyle = AppPrefs.getDrawerStyle(context);

        // Example: a saved "ARCCONVEX" matches here because equalsIgnoreCase ignores case, so only
        // iv_convex gets ic_search. A saved "arcConcave" matches no branch and reaches the final
        // one.
        if (currentStyle.equalsIgnoreCase("arcConvex")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_convex.setImageResource(R.drawable.ic_search);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_wave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle_focus);
        } else if (currentStyle.equalsIgnoreCase("full_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_convex.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_full_round.setImageResource(R.drawable.ic_search);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_wave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle_focus);
        } else if (currentStyle.equalsIgnoreCase("bottom_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_convex.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_bottom_round.setImageResource(R.drawable.ic_search);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_wave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle_focus);
        } else if (currentStyle.equalsIgnoreCase("roundedRect")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_convex.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_roundedrect.setImageResource(R.drawable.ic_search);
            iv_wave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle_focus);
        } else if (currentStyle.equalsIgnoreCase("wave")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_convex.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_wave.setImageResource(R.drawable.ic_search);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle_focus);
        } else if (currentStyle.equalsIgnoreCase("waves_indefinite")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_convex.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_wave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_waves_indefinite.setImageResource(R.drawable.ic_search);
        } else {
            // Default is concave
            iv_concave.setImageResource(R.drawable.ic_search);
            iv_convex.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_wave.setImageResource(R.drawable.ic_empty_circle_focus);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle_focus);
        }
    }

    /**
     * Called after a player row is chosen. It hides the panel, clears playerMenuOpen and resets
     * the arrow, so the next header tap opens the panel again instead of hiding one that is
     * already hidden.
     */
    public void hidePlayerOptions() {
        ll_hide_select_player.setVisibility(View.GONE);
        playerMenuOpen=false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_download);
    }
    /**
     * Same steps as hidePlayerOptions, for the drawer style panel after a style is chosen.
     */
    public void hideDrawerStyleOptions() {
        drawerStyleMenuOpen=false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_download);
    }

    /**
     * Same steps for the data-update panel. It runs before the new shift is saved, and that order
     * has no effect because the icons are rebuilt only when the panel next opens.
     */
    public void hideDataUpdateOptions() {
        dataUpdateMenuOpen=false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_download);
    }

    /**
     * Static, so a listener holds no reference to the activity, only the one view it was built
     * with. onCreate creates one listener per row or header.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {

        /**
         * The view this listener animates. onFocusChange ignores its own view argument and always
         * animates this one.
         */
        private final View view;
        Button button;
        Context context;


        public FocusScaleListener(View view) {

            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * When focus arrives, scaleX grows to 1.06 over 150 ms and the method returns at once; a
         * 500 px wide row then looks about 530 px wide. When focus leaves, scaleX and scaleY both
         * go back to 1.
         */
        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.06f);
                return;
            }
            animateScaleX(1f);
            animateScaleY(1f);
            animateAlpha(hasFocus);
        }

        /**
         * ObjectAnimator with a single value animates the "scaleX" property from its current value
         * to the target. A focus change in mid-animation therefore starts from wherever the view
         * is at that moment.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleY.setDuration(150);
                scaleY.start();
            }
        }

        /**
         * Same as animateScaleX but for "scaleY". It is called only on focus loss, and resets the
         * height scale to 1 over 150 ms.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }
    }
}
