/*
 * Drives a settings screen of collapsible sections for app theme, language, external player,
 * drawer style and an auto data-loading shift, plus a link to a separate animation screen.
 * onCreate applies the theme, inflates and binds the views, and gives the focusable rows a focus
 * scaling listener; taps are then dispatched in onclick on the view id. Tapping a section header
 * collapses the other sections it lists, toggles its own list through one of the expanded flags
 * and refreshes the ticks from AppPreferences. Tapping an option writes the matching
 * AppPreferences value and shows a toast. Most options also close their section, and theme and
 * language choices then call PlaylistHelper.restartActivity.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option,
            ll_hide_data_update,
            ll_blue_theme,
            ll_red_theme,
            ll_purple_theme,
            ll_black_theme,
            ll_Orange_theme,
            ll_hide_Language_option,
            ll_vlc_player, ll_mx_player, ll_default;

    @BindView(R.id.ll_full_round)
    LinearLayout ll_full_round, ll_roundedrect, ll_bottom_round, ll_concave, ll_convex, ll_wave, ll_waves_indefinite;


    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style, ll_hide_select_player;
    @BindView(R.id.ll_zero)
    LinearLayout ll_zero, ll_one, ll_two, ll_three, ll_four, ll_five, ll_six;
    @BindView(R.id.card_animation)
    CardView card_animation;
    @BindView(R.id.tv_Animation)
    TextView tv_Animation;
    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update, rl_select_drawer_style;

    @BindView(R.id.iv_black_tick)
    ImageView iv_black_tick, iv_blue_tick, iv_red_tick, iv_orange_tick, iv_purple_tick,
            iv_langauge_down, iv_english_language, iv_hindi_language,
            iv_apptheme_down, iv_default, iv_vlc_player, iv_mx_player,
            iv_selectplayer_down, iv_select_drawer_style, iv_data_update,
            iv_full_round, iv_roundedrect, iv_bottom_round, iv_concave, iv_convex, iv_wave, iv_waves_indefinite,
            iv_six, iv_five, iv_four, iv_three, iv_two, iv_one, iv_zero, iv_animation;

    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme, rl_language, rl_select_player, rl_animation;
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language, ll_indian_language;
    /**
     * Set to this activity in onCreate and passed to every AppPreferences and toast call; it is
     * null until onCreate has run, so the methods below rely on onCreate having run first.
     */
    Context context;
    @BindView(R.id.tv_theme)
    TextView tv_theme, tv_language, tv_select_player;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Each flag records whether a section's list is currently shown, and the header cases in
     * onclick read it to choose between opening and closing. A flag must be cleared whenever its
     * list is hidden by other code; otherwise the next tap on that header would run the closing
     * branch and change nothing on screen. All start false, so the first tap on a toggling header
     * opens its list.
     */
    Boolean themeExpanded = false;
    Boolean playerExpanded = false;
    Boolean languageExpanded = false, drawerStyleExpanded = false, dataUpdateExpanded = false;

    /**
     * Only the data-update header case calls this, and it does so before deciding whether to open
     * or close the list.
     */
    private void refreshDataUpdateTicks() {
        // The stored shift picks which of the circles iv_zero through iv_six gets the tick; iv_six
        // is cleared first and each case sets the other six icons, so the previous tick is always
        // cleared. A value outside 0 to 6 leaves iv_zero to iv_five as they were.
        iv_six.setImageResource(R.drawable.ic_empty_circle);
        switch (AppPreferences.getDataLoadedDateShift(context)) {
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
     * Collapses the player list after a choice and clears playerExpanded, so the next header tap
     * opens the list again and reloads the ticks from the stored player.
     */
    public void hidePlayerOptions() {
        ll_hide_select_player.setVisibility(View.GONE);
        playerExpanded = false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    /**
     * Run after a shift is chosen. Clearing dataUpdateExpanded here keeps the flag in step with
     * the hidden list, and refreshDataUpdateTicks rebuilds the ticks on the next header tap.
     */
    public void hideDataUpdateOptions() {
        dataUpdateExpanded = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }

    /**
     * Run after a drawer style is chosen. It resets the arrow and the flag, and refreshStyleTicks
     * redraws the ticks only when the list is next opened.
     */
    public void hideDrawerStyleOptions() {
        drawerStyleExpanded = false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }

    /**
     * Shows exactly one theme tick for the stored theme name, compared without regard to case, so
     * "Red" and "red" both tick iv_red_tick. Any name other than orange, purple, red or black,
     * including "blue", falls to the last branch and ticks blue.
     */
    public void refreshThemeTicks() {
        String theme = AppPreferences.getTheme(context);
        if (theme.equalsIgnoreCase("orange")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);

        } else if (theme.equalsIgnoreCase("purple")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);

        } else if (theme.equalsIgnoreCase("red")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);

        } else if (theme.equalsIgnoreCase("black")) {
            // iv_black_tick is the only tick the other branches leave untouched. So this branch
            // hides the four others, shows black and returns before the shared hide of
            // iv_black_tick below.
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.VISIBLE);
            return;

        } else {
            iv_blue_tick.setVisibility(View.VISIBLE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
        }
        // Reached by every branch except black; hiding the black tick here completes the one-tick
        // rule for orange, purple, red and blue. Example: a stored "purple" shows only
        // iv_purple_tick, and then this line hides iv_black_tick.
        iv_black_tick.setVisibility(View.GONE);

    }

    /**
     * Marks the stored drawer style with the arrow circle and gives the other style icons an empty
     * circle, comparing names without regard to case. There is no branch for "arcConcave", the
     * value the concave option stores. That value therefore reaches the last branch, together with
     * any unknown name, and marks iv_concave.
     */
    public void refreshStyleTicks() {
        String drawerStyle = AppPreferences.getDrawerStyle(context);



        if (drawerStyle.equalsIgnoreCase("arcConvex")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("full_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("bottom_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("roundedRect")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("wave")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
        }
        else if(drawerStyle.equalsIgnoreCase("waves_indefinite")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_right_arrow_circle);
            // iv_waves_indefinite is the one icon the other branches do not set. So this branch
            // sets all six others itself and returns before the shared clear below.
            return;
        }
        else {
            iv_concave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
        }
        // Runs for every style except waves_indefinite. Switching from waves_indefinite to, say,
        // "wave" clears its arrow here.
        iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PlaylistHelper.applyTheme runs before setContentView, which is the point at which the
        // layout is inflated with the activity's theme.
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_setting);
        // Binding needs the inflated layout, so it must follow setContentView. The bound fields
        // stay null until this line, and every method below reads them.
        ButterKnife.bind(this);
        context = this;
        tv_title.setText(getResources().getString(R.string.settings));

        // Every row given a listener here gets its own instance, because the listener animates the
        // view it was built with rather than the one passed to onFocusChange.
        rl_apptheme.setOnFocusChangeListener(new FocusScaleListener(rl_apptheme));
        rl_language.setOnFocusChangeListener(new FocusScaleListener(rl_language));
        rl_select_player.setOnFocusChangeListener(new FocusScaleListener(rl_select_player));
        rl_select_drawer_style.setOnFocusChangeListener(new FocusScaleListener(rl_select_drawer_style));
        rl_animation.setOnFocusChangeListener(new FocusScaleListener(rl_animation));
        rl_data_update.setOnFocusChangeListener(new FocusScaleListener(rl_data_update));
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
        ll_zero.setOnFocusChangeListener(new FocusScaleListener(ll_zero));
        ll_one.setOnFocusChangeListener(new FocusScaleListener(ll_one));
        ll_two.setOnFocusChangeListener(new FocusScaleListener(ll_two));
        ll_three.setOnFocusChangeListener(new FocusScaleListener(ll_three));
        ll_four.setOnFocusChangeListener(new FocusScaleListener(ll_four));
        ll_five.setOnFocusChangeListener(new FocusScaleListener(ll_five));
    }

    /**
     * Taps are dispatched on the view id. A header row, its title and its arrow share one case, so
     * tapping any of them toggles the same section.
     */
    @OnClick
    public void onclick(View v) {

        switch (v.getId()) {

            // Opens the dashboard and finishes this activity, so this settings screen is removed
            // from the back stack.
            case R.id.iv_back:
                startActivity(new Intent(this, NewDashboardActivity.class));
                finish();
                break;

            case R.id.rl_apptheme:
            case R.id.tv_theme:
            case R.id.iv_apptheme_down:
                // Collapsing the other sections here hides their lists and clears their expanded
                // flags, so a later tap on one of them opens it again.
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_Language_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                playerExpanded = false;
                drawerStyleExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;
                // With the other sections closed, the theme flag alone decides the action: false
                // opens the list, turns the arrow up and redraws the ticks; true closes the list.
                if (!themeExpanded) {
                    themeExpanded = true;
                    ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_up);
                    refreshThemeTicks();
                } else {
                    themeExpanded = false;
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_down);
                }

                break;

            case R.id.rl_language:
            case R.id.tv_language:
            case R.id.iv_langauge_down:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                dataUpdateExpanded = false;
                themeExpanded = false;
                drawerStyleExpanded = false;
                playerExpanded = false;
                // The ticks are set before the toggle, so they are refreshed on closing as well as
                // on opening. Any stored code other than "hi" shows English as chosen.
                if (AppPreferences.getLanguage(context).equalsIgnoreCase("hi")) {
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                } else {
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);
                }
                if (!languageExpanded) {
                    languageExpanded = true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_up);
                } else {
                    languageExpanded = false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                }
                break;


            case R.id.rl_select_drawer_style:
            case R.id.tv_select_drawer_style:
            case R.id.iv_select_drawer_style:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                themeExpanded = false;
                playerExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;

                // Ticks are redrawn only when opening, which is the only time this list becomes
                // visible.
                if (!drawerStyleExpanded) {
                    drawerStyleExpanded = true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                    refreshStyleTicks();
                } else {
                    drawerStyleExpanded = false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                }
                break;


            // Same collapse pattern as the theme header: the other four lists are hidden, their
            // arrows turned down and their flags cleared before this section toggles.
            case R.id.rl_select_player:
            case R.id.iv_selectplayer_down:
            case R.id.tv_select_player:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                themeExpanded = false;
                drawerStyleExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;
                if (!playerExpanded) {
                    playerExpanded = true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);
                    // The player ticks are set inline from the stored name. "vlc" and "mx" tick
                    // their own rows, and any other value, including "default", ticks the default
                    // row.
                    String sp = AppPreferences.getSelectedPlayer(context);
                    if (sp.equalsIgnoreCase("vlc")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    } else if (sp.equalsIgnoreCase("mx")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);
                    } else {
                        iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }
                } else {
                    playerExpanded = false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    ll_hide_select_player.setVisibility(View.GONE);
                }

                break;

            case R.id.rl_animation:
            case R.id.tv_Animation:

                // This case collapses every section, clears their expanded flags and then opens a
                // separate screen.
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
                themeExpanded = false;
                drawerStyleExpanded = false;
                playerExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;
                // Unlike the back button, this does not finish the activity, so returning from the
                // animation screen comes back here with every section closed.
                startActivity(new Intent(this, AnimationActivity.class));
                break;

            // This header resets the theme, player and language sections before its own toggle;
            // the data-update flag and list are handled by the toggle below.
            case R.id.rl_data_update:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                themeExpanded = false;
                playerExpanded = false;
                languageExpanded = false;

                // The ticks are redrawn before the toggle, so they match the stored shift whether
                // the list is being opened or closed.
                refreshDataUpdateTicks();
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
            case R.id.card_animation:
                // The card opens the animation screen directly and leaves the sections and their
                // flags as they are.
                startActivity(new Intent(this, AnimationActivity.class));
                break;
            // Each of the seven rows stores its own index, 0 through 6, as the shift and closes
            // the list. refreshDataUpdateTicks switches on the stored number, so after tapping
            // ll_three the next opening ticks iv_three and empties the rest.
            case R.id.ll_zero:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(0, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_one:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(1, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_two:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(2, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_three:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(3, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_four:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(4, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_five:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(5, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            case R.id.ll_six:
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(6, context);
                PlaylistHelper.showToast(context, "Updated Auto Data Loading time Shift");
                break;

            // The three player rows store "default", "vlc" or "mx", the same names the player
            // header case compares against, and then collapse the list through hidePlayerOptions.
            case R.id.ll_default:
                AppPreferences.setSelectedPlayer("default", context);
                hidePlayerOptions();
                PlaylistHelper.showToast(context, "Default Player Selected");
                break;
            case R.id.ll_vlc_player:

                AppPreferences.setSelectedPlayer("vlc", context);
                hidePlayerOptions();
                PlaylistHelper.showToast(context, "VLC Player Selected");

                break;
            case R.id.ll_mx_player:

                AppPreferences.setSelectedPlayer("mx", context);
                hidePlayerOptions();
                PlaylistHelper.showToast(context, "MX Player Selected");

                break;
            case R.id.ll_black_theme:

                // Every theme row sets the shared flag ApiConstants.movieLoaded to true and saves
                // its theme name. It then hides the list, clears themeExpanded, shows a toast and
                // calls PlaylistHelper.restartActivity. The names saved here are the ones
                // refreshThemeTicks compares against.
                ApiConstants.movieLoaded = true;
                AppPreferences.setTheme("black", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                Toast.makeText(context, "Black Theme selected", Toast.LENGTH_SHORT).show();
                // restartActivity comes after the preference write, so the new theme name is
                // already stored when it runs.
                PlaylistHelper.restartActivity(this);

                break;
            case R.id.ll_purple_theme:

                AppPreferences.setTheme("purple", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                ApiConstants.movieLoaded = true;
                Toast.makeText(context, "Purple Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(this);
                break;

            case R.id.ll_blue_theme:
                AppPreferences.setTheme("blue", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                ApiConstants.movieLoaded = true;
                Toast.makeText(context, "Blue Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(this);
                break;
            case R.id.ll_Orange_theme:
                AppPreferences.setTheme("orange", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                ApiConstants.movieLoaded = true;
                Toast.makeText(context, "Orange Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(this);
                break;
            case R.id.ll_red_theme:
                AppPreferences.setTheme("red", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                ApiConstants.movieLoaded = true;
                Toast.makeText(context, "Red Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistHelper.restartActivity(this);
                break;
            case R.id.ll_English_language:

                // The language code is stored before PlaylistHelper.applyLanguage and
                // restartActivity are called, so both run after the new code is in preferences.
                // The Hindi row stores "hi", the one code the language header case checks for.
                ApiConstants.movieLoaded = true;
                PlaylistHelper.showToast(context, "English Language Selected");
                AppPreferences.setLanguage("en", context);
                PlaylistHelper.applyLanguage(context);
                PlaylistHelper.restartActivity(this);
                break;
            case R.id.ll_indian_language:
                PlaylistHelper.showToast(context, "Hindi Language Selected");
                AppPreferences.setLanguage("hi", context);
                PlaylistHelper.applyLanguage(context);
                ApiConstants.movieLoaded = true;
                PlaylistHelper.restartActivity(this);
                break;
            case R.id.ll_full_round:

                // Each drawer style row sets ApiConstants.movieLoaded, stores its style name and
                // collapses the list through hideDrawerStyleOptions, with no restart. The names
                // match refreshStyleTicks except "arcConcave", which that method reaches through
                // its last branch.
                ApiConstants.movieLoaded = true;
                AppPreferences.setDrawerStyle("full_round", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Full Rounded Style Selected");
                break;
            case R.id.ll_roundedrect:
                ApiConstants.movieLoaded = true;
                AppPreferences.setDrawerStyle("roundedRect", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "RoundedRect Style Selected");

                break;
            case R.id.ll_bottom_round:
                ApiConstants.movieLoaded = true;
                AppPreferences.setDrawerStyle("bottom_round", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Bottom Rounded Style Selected");

                break;
            case R.id.ll_concave:
                ApiConstants.movieLoaded = true;
                AppPreferences.setDrawerStyle("arcConcave", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Concave Style Selected");

                break;
            case R.id.ll_convex:
                ApiConstants.movieLoaded = true;
                AppPreferences.setDrawerStyle("arcConvex", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Convex Style Selected");
                break;
            case R.id.ll_wave:
                ApiConstants.movieLoaded = true;
                AppPreferences.setDrawerStyle("wave", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Wave Style Selected");
                break;
            case R.id.ll_waves_indefinite:
                ApiConstants.movieLoaded = true;
                AppPreferences.setDrawerStyle("waves_indefinite", context);
                hideDrawerStyleOptions();
                PlaylistHelper.showToast(context, "Wave Indefinite Style Selected");
                break;
        }
    }

    // Widens the view slightly while it holds focus and restores it when focus leaves.
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        /**
         * The view this listener animates, fixed at construction. onFocusChange ignores its own
         * view argument and always animates this one.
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
         * ObjectAnimator.ofFloat with a single value animates the named property from its current
         * value to the target over 150 ms. A focus change in the middle of an animation therefore
         * continues from wherever the scale has reached instead of jumping.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            animator.setDuration(150);
            animator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        /**
         * Same as animateScaleX, but for the vertical scale; only the focus-loss branch calls it,
         * with 1.0.
         */
        private void animateScaleY(float scaleY) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            animator1.setDuration(150);
            animator1.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus animates the horizontal scale to 1.06, so a row 200 px wide grows to
            // 212 px on screen. Losing focus sends both scales back to 1.0.
            if (hasFocus) {
                animateScaleX(1.06f);
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
            }
        }
    }
}
