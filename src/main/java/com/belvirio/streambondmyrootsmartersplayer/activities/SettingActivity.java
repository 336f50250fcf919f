/*
 * Drives a settings screen made of collapsible option lists. The lists cover app theme, language,
 * playback player, drawer style and a data-loading shift of 0 to 6, and there is a link to an
 * animation screen. Taps on the headers, arrows and option rows all go to the one ButterKnife
 * handler onclick, which switches on the view id. A header tap hides other lists, flips its own
 * Boolean flag to open or close its list, and refreshes the markers from the value read back from
 * UserPreferences. An option tap writes the choice to UserPreferences and closes the list; theme
 * and language picks then hand the activity to PlayerHelper.restartActivity.
 * FocusAnimationListener, attached to rows in onCreate, enlarges a row while it holds focus.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

/**
 * Keeps one open/closed flag per list next to the views ButterKnife injects. The toggles read only
 * the flags, never the current visibility, so a flag and its list's visibility have to be changed
 * together whenever either one changes.
 */
public class SettingActivity extends AppCompatActivity {


    /**
     * Set to this activity in onCreate and passed to UserPreferences, PlayerHelper and Toast; it
     * is null until onCreate has run.
     */
    Context context;
    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    /**
     * Arrow for the theme list: ic_up while the list is open, ic_down otherwise.
     */
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down;

    //all-expansions
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;

    /**
     * Container for the three player rows; shown or hidden by the player header case in onclick
     * and by hidePlayerOptions.
     */
    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;

    /**
     * Markers for the default, vlc and mx rows; when the player list opens, exactly one of the
     * three gets ic_tick_inside_circle and the other two ic_empty_circle.
     */
    @BindView(R.id.iv_default)
            ImageView iv_default;
    @BindView(R.id.iv_vlc_player)
            ImageView iv_vlc_player;
    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;


    /**
     * Open flags, one per list. toggleThemeSelector and the header cases in onclick test only the
     * flag to decide between opening and closing. A flag left true while its list is hidden
     * therefore makes the next tap run the closing branch on a list that is already hidden. All
     * five start false, so the first tap on a header opens its list.
     */
    Boolean isAppThemeExpanded = false;
    Boolean isPlayerExpanded = false;
    Boolean isLanguageExpanded = false;
    Boolean isDrawerStyleExpanded = false;
    Boolean isDataUpdateExpanded = false;


    /**
     * Markers for shifts 0 to 6; updateDataUpdateIcons ticks the one matching the stored shift.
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
     * Option rows for the shift: in onclick, ll_zero stores 0, ll_one stores 1, and so on up to
     * ll_six storing 6.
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
     * Theme markers are switched by visibility, not by swapping images as the other lists do;
     * updateThemeTicks leaves exactly one of the five VISIBLE.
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
     * Theme option rows; a tap stores the theme name and restarts the activity through
     * PlayerHelper.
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



    //language section

    @BindView(R.id.rl_language)
    RelativeLayout rl_language;
    /**
     * Language header label; the header row, this label and the arrow share one case in onclick,
     * so a tap on any of them does the same thing.
     */
    @BindView(R.id.tv_language)
    TextView tv_language;
    /**
     * Arrow for the language list, flipped between ic_down and ic_up with the list.
     */
    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down;
    /**
     * Container for the English and Hindi rows, hidden or shown by the language header case.
     */
    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option;

    /**
     * Language markers: the row matching the stored code gets ic_tick_inside_circle and the other
     * gets ic_empty_circle.
     */
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;
    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language;
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;
    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;


    /**
     * Back arrow: opens NewDashboardActivity and finishes this screen.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Title text, filled from the settings string resource in onCreate.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Player option rows: tapping stores "default", "vlc" or "mx" respectively.
     */
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;
    @BindView(R.id.tv_select_player)
    TextView tv_select_player;
    /**
     * Arrow for the player list, flipped between ic_down and ic_up with the list.
     */
    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down;
    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player;
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;



    //drawer style Layout

    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;
    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;
    /**
     * Arrow for the drawer style list, flipped between ic_down and ic_up with the list.
     */
    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;
    /**
     * Container for the seven drawer style rows.
     */
    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;



    /**
     * Drawer style markers. The selected style shows ic_right_arrow_circle instead of the tick
     * circle used by the player, language and shift lists, and the others show ic_empty_circle.
     */
    @BindView(R.id.iv_concave)
    ImageView iv_concave;
    /**
     * Drawer style option rows; each stores its own style key in onclick.
     */
    @BindView(R.id.ll_concave)
    LinearLayout ll_concave;
    @BindView(R.id.ll_convex)
    LinearLayout ll_convex;
    @BindView(R.id.ll_full_round)
    LinearLayout ll_full_round;
    @BindView(R.id.ll_bottom_round)
    LinearLayout ll_bottom_round;
    @BindView(R.id.ll_wave)
    LinearLayout ll_wave;
    @BindView(R.id.ll_roundedrect)
    LinearLayout ll_roundedrect;
    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite;


    @BindView(R.id.iv_convex)
    ImageView iv_convex;
    @BindView(R.id.iv_full_round)
    ImageView iv_full_round;
    @BindView(R.id.iv_bottom_round)
    ImageView iv_bottom_round;

    @BindView(R.id.iv_wave)
    ImageView iv_wave;
    @BindView(R.id.iv_roundedrect)
    ImageView iv_roundedrect;
    @BindView(R.id.iv_waves_indefinite)
    ImageView iv_waves_indefinite;


    /**
     * Animation header; tapping the row or its label hides every list and clears every flag before
     * opening AnimationActivity.
     */
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;

    /**
     * Tapping the card opens AnimationActivity directly, without collapsing any list.
     */
    @BindView(R.id.card_animation)
    CardView card_animation;


    @BindView(R.id.tv_Animation)
    TextView tv_Animation;

    @BindView(R.id.iv_animation)
    ImageView iv_animation;

    //data update section

    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;
    /**
     * Container for the shift rows ll_zero to ll_six.
     */
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;
    /**
     * Arrow for the data update list, flipped between ic_down and ic_up with the list.
     */
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;





    /**
     * Sets the screen up in a fixed order: apply the theme, inflate the layout, bind views, then
     * attach the focus listeners. Each step relies on the one before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so any theme it sets is in place when the layout is
        // inflated; on Android a theme set after inflation does not restyle views that already
        // exist.
        PlayerHelper.applyTheme(SettingActivity.this);

        setContentView(R.layout.activity_setting);


        // Must follow setContentView: ButterKnife looks up the annotated views in the inflated
        // layout and also wires the @OnClick ids to onclick here.
        ButterKnife.bind(this);

        context = SettingActivity.this;

        // The title comes from a string resource, so after a language switch and restart it
        // appears in the new language.
        tv_title.setText(getResources().getString(R.string.settings));

        // Every listener below is built with the same view it is attached to, so the row that
        // gains or loses focus is the one that scales. Headers come first, then theme, language,
        // player, drawer style and shift rows.
        rl_apptheme.setOnFocusChangeListener(new FocusAnimationListener(rl_apptheme));

        rl_language.setOnFocusChangeListener(new FocusAnimationListener(rl_language));


        rl_select_player.setOnFocusChangeListener(new FocusAnimationListener(rl_select_player));

        rl_select_drawer_style.setOnFocusChangeListener(new FocusAnimationListener(rl_select_drawer_style));

        rl_animation.setOnFocusChangeListener(new FocusAnimationListener(rl_animation));

        rl_data_update.setOnFocusChangeListener(new FocusAnimationListener(rl_data_update));
        // Theme option rows get the same focus animation as the headers.
        ll_blue_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_blue_theme));
        ll_Orange_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_Orange_theme));
        ll_purple_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_purple_theme));
        ll_red_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_red_theme));

        ll_black_theme.setOnFocusChangeListener(new FocusAnimationListener(ll_black_theme));

        ll_English_language.setOnFocusChangeListener(new FocusAnimationListener(ll_English_language));

        ll_indian_language.setOnFocusChangeListener(new FocusAnimationListener(ll_indian_language));


        // Player rows, followed by the drawer style rows.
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
     * Opens or closes the theme list as an accordion. The language, drawer style, player and data
     * update lists are collapsed first, so at most one list is open. Their arrows are reset to the
     * down icon and their expanded flags are cleared.
     */
    private void toggleThemeSelector() {

        // Collapse the data update list first, resetting its arrow with it.
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);

        // Then hide the language, drawer style and player lists, set their arrows down and clear
        // their flags, so a later tap on any of those headers starts from the closed state.
        ll_hide_Language_option.setVisibility(View.GONE);
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        ll_hide_select_player.setVisibility(View.GONE);
        iv_langauge_down.setImageResource(R.drawable.ic_down);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
        isPlayerExpanded = false;
        isLanguageExpanded = false;
        isDrawerStyleExpanded = false;
        isDataUpdateExpanded = false;
        // Flag false means the list is closed: open it, turn the arrow up and mark the current
        // theme.
        if (!isAppThemeExpanded) {
            isAppThemeExpanded = true;

            ll_hide_apptheme_option.setVisibility(View.VISIBLE);
            iv_apptheme_down.setImageResource(R.drawable.ic_up);
            // Ticks are refreshed only when the list opens, from the theme stored in
            // UserPreferences; closing leaves them as they were.
            updateThemeTicks();

        } else {
            // A second tap closes the list and turns the arrow back down.
            isAppThemeExpanded = false;
            ll_hide_apptheme_option.setVisibility(View.GONE);
            iv_apptheme_down.setImageResource(R.drawable.ic_down);
        }
    }



    // Scales the focused row up and restores it when focus leaves
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        /**
         * Row whose scale this listener animates; the animators use this field rather than the
         * view passed to onFocusChange.
         */
        private final View view;

        Button button;
        Context context;

        /**
         * Takes the row to animate. onCreate passes each listener the same row it is attached to,
         * so this field and the callback's view argument refer to one view.
         */
        public FocusAnimationListener(View view) {
            this.view = view;
            button = button;
            context = context;
        }




            /**
             * ObjectAnimator.ofFloat with a single value animates from the property's current
             * value. A focus change in the middle of an animation therefore continues from
             * wherever the row currently is, instead of jumping.
             */
            @SuppressLint("ResourceType")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // On gaining focus only scaleX grows, to 1.06 (6% wider), over 150 ms; the
                    // height is left as it is.
                    animateScaleX(1.06f);
                } else {
                    // On losing focus both axes are animated back to 1.0, so the row returns to
                    // its natural size.
                    animateScaleX(1.0f);
                    animateScaleY(1.0f);
                    animateAlpha(hasFocus);

                }
            }

        /**
         * Animates scaleY to v over 150 ms, the same duration the other two animators use.
         */
        private void animateScaleY(float v) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", v);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Starts an animation only when hasFocus is true, then targeting alpha 0.6 over 150 ms;
         * with false it returns without animating.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alphaValue);
                animator.setDuration(150);
                animator.start();
            }
        }

        /**
         * Animates scaleX to scale over 150 ms; 1.06 enlarges the row by 6% and 1.0 restores its
         * width.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }
        }




    /**
     * After bind, ButterKnife routes clicks on every id in this list to onclick. A header row, its
     * label and its arrow are listed together so that a tap on any of them behaves the same.
     */
    @OnClick ({R.id.iv_apptheme_down,R.id.rl_select_player, R.id.tv_select_player, R.id.ll_default, R.id.ll_vlc_player, R.id.ll_mx_player, R.id.iv_selectplayer_down,
            R.id.rl_data_update,R.id.ll_zero, R.id.ll_one, R.id.ll_two,R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six,
            R.id.iv_data_update,
            R.id.rl_select_drawer_style, R.id.tv_select_drawer_style, R.id.ll_concave, R.id.ll_convex, R.id.ll_full_round, R.id.ll_bottom_round,
            R.id.ll_wave, R.id.ll_roundedrect, R.id.ll_waves_indefinite, R.id.iv_select_drawer_style,
            R.id.iv_back, R.id.rl_language, R.id.tv_language, R.id.iv_langauge_down, R.id.ll_English_language,
            R.id.ll_indian_language,R.id.iv_hindi_language, R.id.iv_english_language,
            R.id.rl_apptheme, R.id.tv_theme,R.id.ll_blue_theme,R.id.ll_Orange_theme,R.id.ll_purple_theme,
            R.id.ll_red_theme, R.id.ll_black_theme,
            R.id.iv_animation, R.id.card_animation, R.id.rl_animation, R.id.tv_Animation

    })
    public void onclick(View v) {

        // Switch on the clicked id. Stacked case labels share one branch: header ids toggle a list
        // and option ids store a value.
        switch (v.getId()) {

            // The card starts AnimationActivity at once and leaves any open list as it is.
            case R.id.card_animation:
                startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                break;

            case R.id.rl_animation:
            case R.id.tv_Animation:
                // The expanded flags are reset with the lists, so each header opens its list on
                // the next tap.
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
                isAppThemeExpanded = false;
                isPlayerExpanded = false;
                isLanguageExpanded = false;
                isDrawerStyleExpanded = false;
                isDataUpdateExpanded = false;


                    // Started only after all five lists are hidden and their flags cleared. This
                    // activity is not finished, so coming back shows the screen collapsed.
                    startActivity(new Intent(SettingActivity.this, AnimationActivity.class));


                    break;


            // Header row, label and arrow all toggle the theme list through toggleThemeSelector.
            case R.id.rl_apptheme:
            case R.id.tv_theme:
            case R.id.iv_apptheme_down:
                toggleThemeSelector();
                break;

            // Theme picks share one pattern: store the lowercase name, hide the list and clear its
            // flag, set Constants.movieLoaded, show a toast, then restart. updateThemeTicks
            // compares the stored names case-insensitively.
            case R.id.ll_Orange_theme:
                UserPreferences.setTheme("orange", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded = false;
                Constants.movieLoaded = true;
                Toast.makeText(context, "Orange Theme selected", Toast.LENGTH_SHORT).show();
                // Restart is the last step. A fresh onCreate calls PlayerHelper.applyTheme, so the
                // new theme name has to be stored before this call.
                PlayerHelper.restartActivity(SettingActivity.this);
                break;

            case R.id.ll_purple_theme:
                UserPreferences.setTheme("purple", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded=false;
                Constants.movieLoaded = true;
                Toast.makeText(context, "Purple Theme selected", Toast.LENGTH_SHORT).show();
                PlayerHelper.restartActivity(SettingActivity.this);
                break;

            case R.id.ll_red_theme:
                UserPreferences.setTheme("red", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded =false;
                Constants.movieLoaded = true;
                Toast.makeText(context, "Red Theme selected", Toast.LENGTH_SHORT).show();
                PlayerHelper.restartActivity(SettingActivity.this);
                break;

            case R.id.ll_black_theme:
                Constants.movieLoaded = true;
                UserPreferences.setTheme("black", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded  = false;
                Toast.makeText(context, "Black Theme selected", Toast.LENGTH_SHORT).show();
                PlayerHelper.restartActivity(SettingActivity.this);
                break;

            // Blue is also the fallback in updateThemeTicks, so both "blue" and any unrecognised
            // stored name tick the blue row.
            case R.id.ll_blue_theme:
                UserPreferences.setTheme("blue", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                isAppThemeExpanded= false;
                Constants.movieLoaded = true;
                Toast.makeText(context, "Blue Theme selected", Toast.LENGTH_SHORT).show();
                PlayerHelper.restartActivity(SettingActivity.this);
                break;

            // Starts the dashboard and then finishes this activity, so pressing back from the
            // dashboard does not return here.
            case R.id.iv_back:
                startActivity(new Intent(this, NewDashboardActivity.class));
                finish();
                break;


            // Language header: hides the data update, theme, drawer style and player lists and
            // clears their flags, so only its own flag decides the toggle below.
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
                isAppThemeExpanded = false;
                isPlayerExpanded = false;
                isDrawerStyleExpanded = false;
                isDataUpdateExpanded = false;
                // Markers are refreshed on every header tap, whether opening or closing. Only a
                // stored "hi", in any letter case such as "HI", ticks Hindi; "en" or any other
                // value ticks English.
                if (UserPreferences.getLanguage(context).equalsIgnoreCase("hi")) {
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                }
                else{
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);
                }

                // Flag false opens the list and turns the arrow up; true closes it and turns the
                // arrow down.
                if (!isLanguageExpanded) {
                    isLanguageExpanded = true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_up);
                } else {
                    isLanguageExpanded = false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                }
                break;

            // Language picks store a code, apply it with PlayerHelper.applyLocale, then restart,
            // so the rebuilt screen loads its strings again. Like theme picks they also set
            // Constants.movieLoaded.
            case R.id.ll_English_language:
                Constants.movieLoaded = true;
                PlayerHelper.showToast(context,"English Language Selected");
                // Stored before applyLocale runs, so if that call reads the saved language it
                // already sees "en".
                UserPreferences.setLanguage("en", context);
                PlayerHelper.applyLocale(context);
                PlayerHelper.restartActivity(SettingActivity.this);
                break;

            case R.id.ll_indian_language:
                PlayerHelper.showToast(context,"Hindi Language Selected");
                UserPreferences.setLanguage("hi", context);
                PlayerHelper.applyLocale(context);
                Constants.movieLoaded = true;
                PlayerHelper.restartActivity(SettingActivity.this);
                break;


            // Player header: hides the data update, theme, drawer style and language lists and
            // clears their flags.
            case R.id.iv_selectplayer_down:
            case R.id.rl_select_player:
            case R.id.tv_select_player:
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);

                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                isAppThemeExpanded = false;
                isLanguageExpanded = false;
                isDrawerStyleExpanded = false;
                isDataUpdateExpanded = false;
                // Opening reads the stored player and ticks its row; closing leaves the markers
                // untouched.
                if (!isPlayerExpanded) {
                    isPlayerExpanded = true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);
                    String selectedPlayers = UserPreferences.getSelectedPlayer(context);

                    // The match ignores case, so "VLC" and "vlc" both tick the vlc row; "mx" is
                    // matched the same way for the mx row.
                    if (selectedPlayers.equalsIgnoreCase("vlc")) {
                    iv_default.setImageResource(R.drawable.ic_empty_circle);
                    iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_mx_player.setImageResource(R.drawable.ic_empty_circle);

                } else if (selectedPlayers.equalsIgnoreCase("mx")) {
                    iv_default.setImageResource(R.drawable.ic_empty_circle);
                    iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                    iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);

                } else {
                    // Any other stored value, including "default", ticks the default row.
                    iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                    iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                }


                } else {
                    // A second tap closes the list and turns the arrow down.
                    isPlayerExpanded = false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    ll_hide_select_player.setVisibility(View.GONE);
                }

                break;
            // Player picks store "default", "mx" or "vlc" and close the list with
            // hidePlayerOptions. Unlike theme and language picks, they neither restart the
            // activity nor set Constants.movieLoaded.
            case R.id.ll_default:
                UserPreferences.setSelectedPlayer("default", context);
                hidePlayerOptions();
                PlayerHelper.showToast(context,"Default Player Selected");
                break;


            case R.id.ll_mx_player:
                UserPreferences.setSelectedPlayer("mx", context);
                hidePlayerOptions();
                PlayerHelper.showToast(context,"MX Player Selected");
                break;


            case R.id.ll_vlc_player:
                UserPreferences.setSelectedPlayer("vlc", context);
                hidePlayerOptions();
                PlayerHelper.showToast(context,"VLC Player Selected");
                break;


            // Drawer style header: hides the theme, player, language and data update lists and
            // clears their flags.
            case R.id.iv_select_drawer_style:
            case R.id.rl_select_drawer_style:
            case R.id.tv_select_drawer_style:
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                isAppThemeExpanded = false;
                isPlayerExpanded = false;
                isLanguageExpanded = false;
                isDataUpdateExpanded = false;

                // Opening refreshes the style markers from UserPreferences; closing only hides the
                // list.
                if (!isDrawerStyleExpanded) {
                    isDrawerStyleExpanded = true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                    updateDrawerStyleTicks();

                } else {
                    isDrawerStyleExpanded = false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);

                }
                break;


            // Style picks set Constants.movieLoaded, store the style key, close the list and show
            // a toast, with no restart. The keys stored here are the ones updateDrawerStyleTicks
            // matches.
            case R.id.ll_waves_indefinite:
                Constants.movieLoaded = true;
                UserPreferences.setDrawerStyle("waves_indefinite",context);
                hideDrawerStyleOptions();
                PlayerHelper.showToast(context,"Wave Indefinite Style Selected");

                break;
            case R.id.ll_wave:
                Constants.movieLoaded = true;
                UserPreferences.setDrawerStyle("wave",context);
                hideDrawerStyleOptions();
                PlayerHelper.showToast(context,"Wave Style Selected");

                break;


            case R.id.ll_roundedrect:
                Constants.movieLoaded = true;
                UserPreferences.setDrawerStyle("roundedRect",context);
                hideDrawerStyleOptions();
                PlayerHelper.showToast(context,"RoundedRect Style Selected");

                break;


            case R.id.ll_bottom_round:
                Constants.movieLoaded = true;
                UserPreferences.setDrawerStyle("bottom_round",context);
                hideDrawerStyleOptions();
                PlayerHelper.showToast(context,"Bottom Rounded Style Selected");


                break;
            case R.id.ll_full_round:
                Constants.movieLoaded = true;
                UserPreferences.setDrawerStyle("full_round",context);
                hideDrawerStyleOptions();
                PlayerHelper.showToast(context,"Full Rounded Style Selected");

                break;

            case R.id.ll_convex:
                Constants.movieLoaded = true;
                UserPreferences.setDrawerStyle("arcConvex",context);
                hideDrawerStyleOptions();
                PlayerHelper.showToast(context,"Convex Style Selected");

                break;

            case R.id.ll_concave:
                Constants.movieLoaded = true;
                // "arcConcave" has no branch of its own in updateDrawerStyleTicks; it is read back
                // through that method's final else, which marks the concave row.
                UserPreferences.setDrawerStyle("arcConcave", context);
                hideDrawerStyleOptions();
                PlayerHelper.showToast(context,"Concave Style Selected");

                break;


            // Data update header: hides the theme, player and language lists and clears their
            // flags. The drawer style list and isDrawerStyleExpanded are not touched by this
            // branch.
            case R.id.rl_data_update:

                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                isAppThemeExpanded = false;
                isPlayerExpanded = false;
                isLanguageExpanded = false;
                // Markers are refreshed from the stored shift on both opening and closing, before
                // the flag is tested.
                updateDataUpdateIcons();
                // Flag false opens the list and turns the arrow up; true closes it and turns the
                // arrow down.
                if (!isDataUpdateExpanded) {
                isDataUpdateExpanded = true;
                ll_hide_data_update.setVisibility(View.VISIBLE);
                iv_data_update.setImageResource(R.drawable.ic_up);
                } else {
                isDataUpdateExpanded = false;
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                }
                break;




            // Each shift row first collapses the list, then stores its shift and shows the same
            // toast, with no restart. The stored number matches the row name, for example ll_three
            // stores 3.
            case R.id.ll_zero:
                hideDataUpdateOptions();
                UserPreferences.setDataLoadedDateShift(0,context);
                PlayerHelper.showToast(context,"Updated Auto Data Loading time Shift");

                break;

            case R.id.ll_one:
                hideDataUpdateOptions();
                UserPreferences.setDataLoadedDateShift(1,context);
                PlayerHelper.showToast(context,"Updated Auto Data Loading time Shift");

                break;
            case R.id.ll_two:
                hideDataUpdateOptions();
                UserPreferences.setDataLoadedDateShift(2,context);
                PlayerHelper.showToast(context,"Updated Auto Data Loading time Shift");

                break;
            case R.id.ll_three:
                hideDataUpdateOptions();
                UserPreferences.setDataLoadedDateShift(3,context);
                PlayerHelper.showToast(context,"Updated Auto Data Loading time Shift");

                break;
            case R.id.ll_four:
                hideDataUpdateOptions();
                UserPreferences.setDataLoadedDateShift(4,context);
                PlayerHelper.showToast(context,"Updated Auto Data Loading time Shift");

                break;
            // The braces only scope this case; break still ends the switch as in the other cases.
            case R.id.ll_five: {
                hideDataUpdateOptions();
                UserPreferences.setDataLoadedDateShift(5,context);
                PlayerHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;
            }
            case R.id.ll_six:
                hideDataUpdateOptions();
                UserPreferences.setDataLoadedDateShift(6,context);
                PlayerHelper.showToast(context,"Updated Auto Data Loading time Shift");
                break;


        }
    }

    /**
     * Marks the row matching the stored shift. Only 0 to 6 set icons, so any value outside 0 to 6
     * leaves every icon as it was.
     */
    private void updateDataUpdateIcons() {
        // Example: a stored 4 reaches case 4, which ticks iv_four and empties the other six
        // markers.
        int current = UserPreferences.getDataLoadedDateShift(context);
        switch (current) {
            case 0:
                iv_zero.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);

                break;
            case 1:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 2:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 3:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 4:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
                break;
            case 5:
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_six.setImageResource(R.drawable.ic_empty_circle);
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
            default:
                break;
        }
    }




    /**
     * Closes only the player list, leaving the others as they are. Clearing the flag means the
     * next header tap takes the opening branch and refreshes the ticks.
     */
    public void hidePlayerOptions() {
        ll_hide_select_player.setVisibility(View.GONE);
        isPlayerExpanded = false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    /**
     * Closes only the drawer style list, clearing its flag so the next header tap reopens it and
     * refreshes the markers.
     */
    public void hideDrawerStyleOptions() {
        isDrawerStyleExpanded = false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }


    /**
     * Closes only the shift list, clearing its flag so the next header tap reopens it.
     */
    public void hideDataUpdateOptions() {

        isDataUpdateExpanded = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }



    /**
     * Called when the theme list opens. It compares the stored name, ignoring case, against
     * "orange", "purple", "red" and "black" in that order; anything else, "blue" included, shows
     * the blue tick.
     */
    public void updateThemeTicks() {
        String currentTheme = UserPreferences.getTheme(context);

        if (currentTheme.equalsIgnoreCase("orange")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        } else if (currentTheme.equalsIgnoreCase("purple")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);
        } else if (currentTheme.equalsIgnoreCase("red")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);
        } else if (currentTheme.equalsIgnoreCase("black")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.VISIBLE);
        }


        else {
            iv_blue_tick.setVisibility(View.VISIBLE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);

        }
    }

    /**
     * Called when the drawer style list opens. It matches the stored key, ignoring case, against
     * six keys; for example "WAVE" marks the wave row. Any other key, "arcConcave" included,
     * reaches the final else and marks the concave row.
     */
    public void updateDrawerStyleTicks() {
        String style = UserPreferences.getDrawerStyle(context);
        if (style.equalsIgnoreCase("arcConvex")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("full_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("bottom_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("roundedRect")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("wave")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        } else if (style.equalsIgnoreCase("waves_indefinite")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_right_arrow_circle);
        }
        else {
            iv_concave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
    }

}
