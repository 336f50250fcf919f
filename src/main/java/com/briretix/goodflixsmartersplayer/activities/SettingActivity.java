/*
 * Runs the settings screen, where the user picks an app theme, a language, a video player, a
 * drawer style and a shift for automatic data loading. Each setting has a header row that opens or
 * closes a hidden option panel, and a Boolean flag records whether that panel is open. Most header
 * clicks close the other panels and clear their flags, then toggle their own panel. Choosing an
 * option writes the value through AppSettingsStore. Theme and language choices then restart the
 * activity through PlaylistDialogs, while the other choices only close their panel and show a
 * message.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

/**
 * The activity owns every bound view and the five expanded flags; all click handling goes through
 * the single onclick method, which reads and updates that shared state.
 */
public class SettingActivity extends AppCompatActivity
{
    /**
     * Set to this activity in onCreate and passed to every AppSettingsStore and message call, so
     * it is only valid from onCreate onward.
     */
    Context context;
    /**
     * The animation card and its header row both lead to AnimationActivity, but only the row
     * closes the open panels first.
     */
    @BindView(R.id.card_animation)
    CardView card_animation;
    @BindView(R.id.iv_animation)
    ImageView iv_animation;
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;
    /**
     * The arrow on the data-update header swaps between ic_down and ic_up to match
     * dataUpdateExpanded; the panel it tracks is ll_hide_data_update.
     */
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;
    /**
     * Indicator icons for shift values 0 to 6 in order; updateDataUpdateTicks marks the one
     * matching the stored shift, e.g. a stored 2 puts the tick on iv_two.
     */
    @BindView(R.id.iv_zero)
    ImageView iv_zero;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.iv_five)
    ImageView iv_five;
    @BindView(R.id.iv_six)
    ImageView iv_six;
    /**
     * Clickable rows for shift values 0 to 6; onclick maps each to setDataLoadedDateShift with the
     * same number, e.g. ll_four stores 4.
     */
    @BindView(R.id.ll_zero)
    LinearLayout ll_zero;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.ll_five)
    LinearLayout ll_five;
    @BindView(R.id.ll_six)
    LinearLayout ll_six;
    /**
     * Both the arrow of the drawer-style header and a click target of its own, so tapping the
     * arrow toggles the panel exactly like tapping the row.
     */
    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;
    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;
    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;
    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;
    /**
     * Indicators for the seven drawer styles; the selected one shows ic_right_arrow_circle rather
     * than the tick used by the language, player and shift panels.
     */
    @BindView(R.id.iv_concave)
    ImageView iv_concave;
    @BindView(R.id.iv_convex)
    ImageView iv_convex;
    @BindView(R.id.iv_full_round)
    ImageView iv_full_round;
    @BindView(R.id.iv_bottom_round)
    ImageView iv_bottom_round;
    @BindView(R.id.iv_roundedrect)
    ImageView iv_roundedrect;
    @BindView(R.id.iv_wave)
    ImageView iv_wave;
    @BindView(R.id.iv_waves_indefinite)
    ImageView iv_waves_indefinite;

    /**
     * Clickable rows for the drawer styles; each stores a fixed key string that
     * updateDrawerStyleTicks must match for the indicator to land on that row.
     */
    @BindView(R.id.ll_concave)
    LinearLayout ll_concave;
    @BindView(R.id.ll_full_round)
    LinearLayout ll_full_round;
    @BindView(R.id.ll_roundedrect)
    LinearLayout ll_roundedrect;
    @BindView(R.id.ll_wave)
    LinearLayout ll_wave;
    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite;
    @BindView(R.id.ll_convex)
    LinearLayout ll_convex;
    @BindView(R.id.ll_bottom_round)
    LinearLayout ll_bottom_round;

    /**
     * Back arrow; tapping it starts the dashboard and finishes this activity.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Arrow on the theme header; kept in step with appThemeExpanded by the header and
     * animation-row handlers.
     */
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down;
    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;
    @BindView(R.id.tv_Animation)
    TextView tv_Animation;
    /**
     * Rows for the five theme choices; each stores a lowercase colour name and restarts the
     * activity.
     */
    @BindView(R.id.ll_blue_theme)
    LinearLayout ll_blue_theme;
    @BindView(R.id.ll_Orange_theme)
    LinearLayout ll_Orange_theme;
    @BindView(R.id.ll_purple_theme)
    LinearLayout ll_purple_theme;
    @BindView(R.id.ll_red_theme)
    LinearLayout ll_red_theme;
    @BindView(R.id.ll_black_theme)
    LinearLayout ll_black_theme;
    /**
     * Theme ticks are shown or hidden through visibility, unlike the other panels, which swap the
     * icon image of every row.
     */
    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;
    @BindView(R.id.iv_orange_tick)
    ImageView iv_orange_tick;
    @BindView(R.id.iv_purple_tick)
    ImageView iv_purple_tick;
    @BindView(R.id.iv_red_tick)
    ImageView iv_red_tick;
    @BindView(R.id.iv_black_tick)
    ImageView iv_black_tick;
    /**
     * Arrow on the language header.
     */
    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down;
    @BindView(R.id.rl_language)
    RelativeLayout rl_language;
    @BindView(R.id.tv_language)
    TextView tv_language;
    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option;
    /**
     * Rows for the two language choices; they store the codes en and hi.
     */
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;
    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;
    /**
     * Language indicators; the language header sets them on every click, whether the panel is
     * opening or closing.
     */
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;
    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language;
    /**
     * Arrow on the player header.
     */
    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down;
    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;
    @BindView(R.id.tv_select_player)
    TextView tv_select_player;
    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;
    /**
     * Rows for the three player choices; they store default, vlc and mx.
     */
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player;
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;
    /**
     * Player indicators; these are refreshed only when the player panel opens.
     */
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.iv_vlc_player)
    ImageView iv_vlc_player;
    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;

    /**
     * Each flag mirrors whether its panel is shown. The toggles read only the flag, never the
     * panel's visibility, so any code that shows or hides a panel must set its flag too, or the
     * next click on that header goes the wrong way. They are boxed Booleans compared with ==false,
     * which unboxes them, so they must never be set to null.
     */
    Boolean appThemeExpanded = false;
    Boolean playerExpanded = false;
    Boolean languageExpanded = false;
    Boolean drawerStyleExpanded = false;
    Boolean dataUpdateExpanded = false;

    /**
     * Builds the screen in a fixed order: theme, then inflation, then binding, then listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, because a theme set after the layout is inflated does not
        // restyle the views already created.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_setting);
        // Fills every @BindView field from the inflated layout; it must follow setContentView, and
        // until it runs those fields are null, so nothing above this line may touch a view.
        ButterKnife.bind(this);
        // Captured here, after binding, so that every later handler has a context for settings
        // reads and writes.
        context = SettingActivity.this;
        // The title is set in code from a string resource, so it comes from whatever resource
        // configuration the activity was created with.
        tv_title.setText(getResources().getString(R.string.settings));

        // Each header row gets its own listener instance holding that row, so the listener grows
        // the row that gained focus and not some other view.
        rl_apptheme.setOnFocusChangeListener(new FocusScaleListener(rl_apptheme));
        rl_language.setOnFocusChangeListener(new FocusScaleListener(rl_language));
        rl_select_player.setOnFocusChangeListener(new FocusScaleListener(rl_select_player));
        rl_select_drawer_style.setOnFocusChangeListener(new FocusScaleListener(rl_select_drawer_style));
        rl_animation.setOnFocusChangeListener(new FocusScaleListener(rl_animation));
        rl_data_update.setOnFocusChangeListener(new FocusScaleListener(rl_data_update));

        // The theme option rows get the same focus growth as the headers.
        ll_blue_theme.setOnFocusChangeListener(new FocusScaleListener(ll_blue_theme));
        ll_Orange_theme.setOnFocusChangeListener(new FocusScaleListener(ll_Orange_theme));
        ll_purple_theme.setOnFocusChangeListener(new FocusScaleListener(ll_purple_theme));
        ll_red_theme.setOnFocusChangeListener(new FocusScaleListener(ll_red_theme));
        ll_black_theme.setOnFocusChangeListener(new FocusScaleListener(ll_black_theme));

        // The language option rows.
        ll_English_language.setOnFocusChangeListener(new FocusScaleListener(ll_English_language));
        ll_indian_language.setOnFocusChangeListener(new FocusScaleListener(ll_indian_language));

        // The player option rows.
        ll_default.setOnFocusChangeListener(new FocusScaleListener(ll_default));
        ll_vlc_player.setOnFocusChangeListener(new FocusScaleListener(ll_vlc_player));
        ll_mx_player.setOnFocusChangeListener(new FocusScaleListener(ll_mx_player));

        // The drawer-style option rows.
        ll_concave.setOnFocusChangeListener(new FocusScaleListener(ll_concave));
        ll_convex.setOnFocusChangeListener(new FocusScaleListener(ll_convex));
        ll_full_round.setOnFocusChangeListener(new FocusScaleListener(ll_full_round));
        ll_bottom_round.setOnFocusChangeListener(new FocusScaleListener(ll_bottom_round));
        ll_roundedrect.setOnFocusChangeListener(new FocusScaleListener(ll_roundedrect));
        ll_wave.setOnFocusChangeListener(new FocusScaleListener(ll_wave));
        ll_waves_indefinite.setOnFocusChangeListener(new FocusScaleListener(ll_waves_indefinite));

        // The data-shift option rows from zero to five.
        ll_zero.setOnFocusChangeListener(new FocusScaleListener(ll_zero));
        ll_one.setOnFocusChangeListener(new FocusScaleListener(ll_one));
        ll_two.setOnFocusChangeListener(new FocusScaleListener(ll_two));
        ll_three.setOnFocusChangeListener(new FocusScaleListener(ll_three));
        ll_four.setOnFocusChangeListener(new FocusScaleListener(ll_four));
        ll_five.setOnFocusChangeListener(new FocusScaleListener(ll_five));


    }


    /**
     * One handler serves every clickable view and switches on its id. A header's row, arrow and
     * label are listed together and share one case, so a tap on any of them gives the same toggle.
     */
    @OnClick({R.id.iv_back, R.id.card_animation, R.id.rl_animation, R.id.tv_Animation,
            R.id.rl_apptheme, R.id.iv_apptheme_down, R.id.tv_theme,
            R.id.ll_blue_theme, R.id.ll_Orange_theme, R.id.ll_purple_theme, R.id.ll_red_theme, R.id.ll_black_theme,
            R.id.rl_language, R.id.iv_langauge_down, R.id.tv_language,
            R.id.ll_English_language, R.id.ll_indian_language,
            R.id.rl_select_player, R.id.iv_selectplayer_down, R.id.tv_select_player,
            R.id.ll_default, R.id.ll_vlc_player, R.id.ll_mx_player,
            R.id.rl_select_drawer_style, R.id.iv_select_drawer_style, R.id.tv_select_drawer_style,
            R.id.ll_concave, R.id.ll_convex, R.id.ll_full_round, R.id.ll_bottom_round,
            R.id.ll_roundedrect, R.id.ll_wave, R.id.ll_waves_indefinite,
            R.id.rl_data_update, R.id.ll_zero, R.id.ll_one, R.id.ll_two, R.id.ll_three,
            R.id.ll_four, R.id.ll_five, R.id.ll_six})
    public void onclick (View view)
    {
        // Each case ends in break, so exactly one action runs per click; ids not listed here never
        // reach this method.
        switch (view.getId())
        {
            // finish() removes this screen after starting the dashboard, so pressing back on the
            // dashboard does not return here.
            case R.id.iv_back:
            {
                startActivity(new Intent(this, NewDashboardActivity.class));
                finish();
                break;
            }

            // Opens AnimationActivity directly and leaves any open panel and its flag as they are.
            case R.id.card_animation:
            {
                startActivity(new Intent(this,AnimationActivity.class));
                break;
            }

            // The animation row opens a separate screen instead of a panel. It first collapses
            // every option panel and resets their arrows and expanded flags.
            case R.id.rl_animation:
            case R.id.tv_Animation:
            {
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
                appThemeExpanded = false;
                playerExpanded = false;
                languageExpanded = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;
                startActivity(new Intent(this,AnimationActivity.class));
                break;
            }

            // Theme header. It first closes the data-update, language, drawer-style and player
            // panels, resets their arrows and clears their flags, so at most one of those panels
            // is open alongside the theme panel.
            case R.id.rl_apptheme:
            case R.id.iv_apptheme_down:
            case R.id.tv_theme:
            {
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_Language_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                playerExpanded = false;
                languageExpanded = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;

                // If the theme panel is closed it opens, the arrow flips up and the ticks are read
                // from storage; if it is open it closes and the arrow flips down. The ticks are
                // refreshed only on opening, so a stored theme changed elsewhere shows up the next
                // time the panel opens.
                if (appThemeExpanded==false)
                {
                    appThemeExpanded = true;
                    ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_up);
                    updateThemeTicks();
                }
                else {
                    appThemeExpanded = false;
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_down);
                }
                break;
            }


            // Stores the theme, closes the panel, clears the flag and sets the shared
            // Constants.moviesLoaded flag before restarting. The arrow icon is not reset here; the
            // restart is the step that rebuilds the screen with the new theme.
            case R.id.ll_blue_theme:
            {
                AppSettingsStore.setTheme("blue",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                Constants.moviesLoaded =true;
                Toast.makeText(context, "Blue Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistDialogs.restartActivity(this);
                break;
            }
            // Same steps as the blue case, with the value orange.
            case R.id.ll_Orange_theme:
            {
                AppSettingsStore.setTheme("orange",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                Constants.moviesLoaded =true;
                Toast.makeText(context, "Orange Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistDialogs.restartActivity(this);
                break;
            }
            // Same steps, with the value purple.
            case R.id.ll_purple_theme:
            {
                AppSettingsStore.setTheme("purple",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                Constants.moviesLoaded =true;
                Toast.makeText(context, "Purple Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistDialogs.restartActivity(this);
                break;
            }
            // Same steps, with the value red.
            case R.id.ll_red_theme:
            {
                AppSettingsStore.setTheme("red",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                Constants.moviesLoaded =true;
                Toast.makeText(context, "Red Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistDialogs.restartActivity(this);
                break;
            }
            // Same steps with the value black; here moviesLoaded is set before the theme is stored
            // rather than after, and the final state is the same.
            case R.id.ll_black_theme:
            {
                Constants.moviesLoaded =true;
                AppSettingsStore.setTheme("black",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                appThemeExpanded = false;
                Toast.makeText(context, "Black Theme selected", Toast.LENGTH_SHORT).show();
                PlaylistDialogs.restartActivity(this);
                break;
            }

            // Language header. It closes the data-update, theme, drawer-style and player panels
            // and clears their flags, then sets the language indicators before the toggle, so they
            // are refreshed on both opening and closing.
            case R.id.rl_language:
            case R.id.iv_langauge_down:
            case R.id.tv_language:
            {
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                appThemeExpanded = false;
                playerExpanded = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;

                // A stored value of hi, in any case, ticks Hindi; any other value, such as en,
                // ticks English. The string is dereferenced without a null check.
                String language = AppSettingsStore.getLanguage(context);
                if (language.equalsIgnoreCase("hi"))
                {
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                }
                else
                {
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);
                }

                // Same open-or-close toggle as the theme panel, driven only by languageExpanded.
                if (languageExpanded==false)
                {
                    languageExpanded = true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_up);
                }
                else {
                    languageExpanded = false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                }
                break;
            }

            // Sets moviesLoaded, shows the message, stores en, applies the language and restarts.
            // applyLanguage is passed no language code, so it is called only after the new code
            // has been stored.
            case R.id.ll_English_language:
            {
                Constants.moviesLoaded =true;
                PlaylistDialogs.showMessage(context,"English Language Selected");
                AppSettingsStore.setLanguage("en",context);
                PlaylistDialogs.applyLanguage(context);
                PlaylistDialogs.restartActivity(this);
                break;
            }
            // Same steps with hi; here moviesLoaded is set after the language is applied and
            // before the restart.
            case R.id.ll_indian_language:
            {
                PlaylistDialogs.showMessage(context,"Hindi Language Selected");
                AppSettingsStore.setLanguage("hi",context);
                PlaylistDialogs.applyLanguage(context);
                Constants.moviesLoaded =true;
                PlaylistDialogs.restartActivity(this);
                break;
            }

            // Player header. It closes the data-update, theme, drawer-style and language panels
            // and clears their flags before the toggle.
            case R.id.rl_select_player:
            case R.id.iv_selectplayer_down:
            case R.id.tv_select_player:
            {
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                appThemeExpanded = false;
                languageExpanded = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;

                // The indicators are set only while opening: vlc or mx, in any case, tick their
                // row, and any other stored value, including default, ticks the default row. The
                // lookup is skipped on closing because the panel is hidden then.
                if (playerExpanded==false)
                {
                    playerExpanded = true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);

                    String selectedPlayer = AppSettingsStore.getSelectedPlayer(context);
                    if (selectedPlayer.equalsIgnoreCase("vlc"))
                    {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }
                    else if (selectedPlayer.equalsIgnoreCase("mx"))
                    {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);
                    }
                    else
                    {
                        iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }


                }
                else {
                    playerExpanded = false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    ll_hide_select_player.setVisibility(View.GONE);
                }
                break;
            }

            // Stores the player and closes the panel through hidePlayerOptions, which also clears
            // the flag and resets the arrow. There is no restart, so the choice takes effect
            // wherever the stored value is next read.
            case R.id.ll_default:
            {
                AppSettingsStore.setSelectedPlayer("default",context);
                hidePlayerOptions();
                PlaylistDialogs.showMessage(context,"Default Player Selected");
                break;
            }
            // Same steps, with the value vlc.
            case R.id.ll_vlc_player:
            {
                AppSettingsStore.setSelectedPlayer("vlc",context);
                hidePlayerOptions();
                PlaylistDialogs.showMessage(context,"VLC Player Selected");
                break;
            }
            // Same steps, with the value mx.
            case R.id.ll_mx_player:
            {
                AppSettingsStore.setSelectedPlayer("mx",context);
                hidePlayerOptions();
                PlaylistDialogs.showMessage(context,"MX Player Selected");
                break;
            }


            // Drawer-style header. It closes the theme, player, language and data-update panels
            // and clears their flags, then toggles its own panel and refreshes the indicators only
            // when opening.
            case R.id.rl_select_drawer_style:
            case R.id.iv_select_drawer_style:
            case R.id.tv_select_drawer_style:
            {
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                appThemeExpanded = false;
                playerExpanded = false;
                languageExpanded = false;
                dataUpdateExpanded = false;

                if (drawerStyleExpanded==false)
                {
                    drawerStyleExpanded = true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);

                    updateDrawerStyleTicks();

                }
                else {
                    drawerStyleExpanded = false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                }
                break;
            }

            // Each drawer-style choice sets moviesLoaded, stores its key, closes the panel and
            // shows a message. The key arcConcave matches no branch in updateDrawerStyleTicks and
            // lands in its fallback, which also marks concave.
            case R.id.ll_concave:
            {
                Constants.moviesLoaded =true;
                AppSettingsStore.setDrawerStyle("arcConcave",context);
                hideDrawerStyleOptions();
                PlaylistDialogs.showMessage(context,"Concave Style Selected");
                break;
            }
            // Stores arcConvex, the key checked first in updateDrawerStyleTicks.
            case R.id.ll_convex:
            {
                Constants.moviesLoaded =true;
                AppSettingsStore.setDrawerStyle("arcConvex",context);
                hideDrawerStyleOptions();
                PlaylistDialogs.showMessage(context,"Convex Style Selected");
                break;
            }
            // Stores full_round.
            case R.id.ll_full_round:
            {
                Constants.moviesLoaded =true;
                AppSettingsStore.setDrawerStyle("full_round",context);
                hideDrawerStyleOptions();
                PlaylistDialogs.showMessage(context,"Full Rounded Style Selected");
                break;
            }
            // Stores bottom_round.
            case R.id.ll_bottom_round:
            {
                Constants.moviesLoaded =true;
                AppSettingsStore.setDrawerStyle("bottom_round",context);
                hideDrawerStyleOptions();
                PlaylistDialogs.showMessage(context,"Bottom Rounded Style Selected");
                break;
            }
            // Stores roundedRect; the tick check ignores case, so roundedrect would match too.
            case R.id.ll_roundedrect:
            {
                Constants.moviesLoaded =true;
                AppSettingsStore.setDrawerStyle("roundedRect",context);
                hideDrawerStyleOptions();
                PlaylistDialogs.showMessage(context,"RoundedRect Style Selected");
                break;
            }

            // Stores wave.
            case R.id.ll_wave:
            {
                Constants.moviesLoaded =true;
                AppSettingsStore.setDrawerStyle("wave",context);
                hideDrawerStyleOptions();
                PlaylistDialogs.showMessage(context,"Wave Style Selected");
                break;
            }

            // Stores waves_indefinite.
            case R.id.ll_waves_indefinite:
            {
                Constants.moviesLoaded =true;
                AppSettingsStore.setDrawerStyle("waves_indefinite",context);
                hideDrawerStyleOptions();
                PlaylistDialogs.showMessage(context,"Wave Indefinite Style Selected");
                break;
            }

            // data update options
            case R.id.rl_data_update:
            {
                // Data-update header, reached only through rl_data_update. It closes the theme,
                // player and language panels and clears their flags, and it does not touch the
                // drawer-style panel or drawerStyleExpanded. The indicators are refreshed before
                // the toggle, so they update on both opening and closing.
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                appThemeExpanded = false;
                playerExpanded = false;
                languageExpanded = false;
                updateDataUpdateTicks();

                // Same open-or-close toggle, driven only by dataUpdateExpanded.
                if (dataUpdateExpanded==false)
                {
                    dataUpdateExpanded = true;
                    ll_hide_data_update.setVisibility(View.VISIBLE);
                    iv_data_update.setImageResource(R.drawable.ic_up);

                }
                else {
                    dataUpdateExpanded = false;
                    ll_hide_data_update.setVisibility(View.GONE);
                    iv_data_update.setImageResource(R.drawable.ic_down);
                }
                break;
            }

            // Each shift row closes the panel first, then stores its number and shows one shared
            // message; for example, tapping ll_three stores 3, and the next opening ticks
            // iv_three.
            case R.id.ll_zero:
            {
                hideDataUpdateOptions();
                AppSettingsStore.setDataLoadedDateShift(0,context);
                PlaylistDialogs.showMessage(context,"Updated Auto Data Loading time Shift");
                break;
            }
            // Stores shift 1.
            case R.id.ll_one:
            {
                hideDataUpdateOptions();
                AppSettingsStore.setDataLoadedDateShift(1,context);
                PlaylistDialogs.showMessage(context,"Updated Auto Data Loading time Shift");
                break;
            }
            // Stores shift 2.
            case R.id.ll_two:
            {
                hideDataUpdateOptions();
                AppSettingsStore.setDataLoadedDateShift(2,context);
                PlaylistDialogs.showMessage(context,"Updated Auto Data Loading time Shift");
                break;
            }
            // Stores shift 3.
            case R.id.ll_three:
            {
                hideDataUpdateOptions();
                AppSettingsStore.setDataLoadedDateShift(3,context);
                PlaylistDialogs.showMessage(context,"Updated Auto Data Loading time Shift");
                break;
            }
            // Stores shift 4.
            case R.id.ll_four:
            {
                hideDataUpdateOptions();
                AppSettingsStore.setDataLoadedDateShift(4,context);
                PlaylistDialogs.showMessage(context,"Updated Auto Data Loading time Shift");
                break;
            }
            // Stores shift 5.
            case R.id.ll_five:
            {
                hideDataUpdateOptions();
                AppSettingsStore.setDataLoadedDateShift(5,context);
                PlaylistDialogs.showMessage(context,"Updated Auto Data Loading time Shift");
                break;
            }
            // Stores shift 6, the highest value updateDataUpdateTicks handles.
            case R.id.ll_six:
            {
                hideDataUpdateOptions();
                AppSettingsStore.setDataLoadedDateShift(6,context);
                PlaylistDialogs.showMessage(context,"Updated Auto Data Loading time Shift");
                break;
            }

        }
    }

    // Scales a view up slightly while it has focus.
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        Context context;
        Button button;

        /**
         * The view to animate, fixed at construction. onFocusChange animates this view rather than
         * the view passed in, and onCreate always builds the listener with the same view it is
         * attached to.
         */
        private final View focusedView;

        /**
         * Holds the row this listener will grow and shrink.
         */
        public FocusScaleListener(View view) {
            focusedView = view;
        }

        /**
         * Animates scaleX from its current value to the target over 150 ms and starts at once;
         * because the animation begins from the current value, a quick focus change carries on
         * smoothly from wherever the row is.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(focusedView, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(focusedView, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        /**
         * Same as animateScaleX, but for the vertical scale.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(focusedView, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Gaining focus stretches only the width to 1.06, so a 500 px row draws about 530 px wide
         * and keeps its height. Losing focus returns both axes to 1.0, which is why scaleY is
         * reset even though it is never raised here.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.06f);
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
            }

        }
    }


    /**
     * Shows exactly one of the five theme ticks, comparing the stored name without regard to case.
     * Any value other than orange, purple, red or black, including blue, falls through to the blue
     * tick. The string is dereferenced without a null check.
     */
    public void updateThemeTicks() {
        String theme = AppSettingsStore.getTheme(context);
        if(theme.equalsIgnoreCase("orange"))
        {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }
        else if (theme.equalsIgnoreCase("purple"))
        {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }
        else if (theme.equalsIgnoreCase("red"))
        {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);
            iv_black_tick.setVisibility(View.GONE);
        }
        else if (theme.equalsIgnoreCase("black"))
        {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.VISIBLE);
        }
        else
        {
            iv_blue_tick.setVisibility(View.VISIBLE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }
    }


    /**
     * Closes the player panel and updates its flag and arrow together, keeping all three in step
     * after a player is chosen.
     */
    public void hidePlayerOptions() {
        ll_hide_select_player.setVisibility(View.GONE);
        playerExpanded = false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    /**
     * The same three-part close for the data-update panel, run before a new shift is stored.
     */
    public void hideDataUpdateOptions() {
        dataUpdateExpanded = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }

    /**
     * The same three-part close for the drawer-style panel.
     */
    public void hideDrawerStyleOptions() {
        drawerStyleExpanded = false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }


    /**
     * Reads the stored key and compares it without regard to case, giving ic_right_arrow_circle to
     * the matching row and ic_empty_circle to the other six. Any key not matched, arcConcave among
     * them, marks concave, so a stored value that no branch knows still shows a selection.
     */
    public void updateDrawerStyleTicks() {

        String style = AppSettingsStore.getDrawerStyle(context);
        if(style.equalsIgnoreCase("arcConvex"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (style.equalsIgnoreCase("full_round"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (style.equalsIgnoreCase("bottom_round"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (style.equalsIgnoreCase("roundedRect"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (style.equalsIgnoreCase("wave"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (style.equalsIgnoreCase("waves_indefinite"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_right_arrow_circle);
        }
        else
        {
            iv_concave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);

        }
    }

    /**
     * Ticks the stored data-loading shift. The cases cover shifts 0 to 6, and each case sets those
     * seven icons.
     */
    private void updateDataUpdateTicks() {

        // A value from 0 to 6 selects its case, and each case resets all seven icons so the
        // previous tick is cleared.
        int update = AppSettingsStore.getDataLoadedDateShift(context);
        switch (update)
        {
            case 0:
            {
                iv_zero.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            }
            case 1:
            {
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            }
            case 2:
            {
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            }
            case 3:
            {
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            }
            case 4:
            {
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            }
            case 5:
            {
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            }
            case 6:
            {
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_tick_inside_circle);
                break;
            }
            // A shift outside 0 to 6 changes no icon, so the panel keeps whatever the icons showed
            // before; for example, a stored 7 leaves the last tick in place, or the layout's
            // default icons if none was ever set.
            default:
            {
                break;
            }
        }
    }

}
