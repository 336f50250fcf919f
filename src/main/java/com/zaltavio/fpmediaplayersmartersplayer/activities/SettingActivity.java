/*
 * Runs a settings screen built from collapsible sections for colour theme, language, player,
 * drawer style and a data-update shift, plus a row that opens a separate animation screen.
 * ButterKnife binds the layout views to fields and routes every listed click to onclick, which
 * switches on the view id. Each header click hides the other panels, resets their arrow icons,
 * then flips its own expanded flag, showing or hiding its panel. Picking an option writes the
 * choice to SettingsPrefs, collapses the panel and shows a toast. Theme and language choices then
 * hand the activity to recreateActivity, and theme, language and drawer style choices also set the
 * shared static Constants.vodLoaded to true.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

import static com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs.applyColorTheme;
import static com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs.applyLanguage;
import static com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs.recreateActivity;
import static com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs.showToast;

public class SettingActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate right after binding and used for every SettingsPrefs call and toast; it
     * is null until onCreate reaches that line, so no handler here may run earlier.
     */
    Context context;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Section header rows: clicking one toggles its panel, and focusing one scales it through a
     * FocusAnimator.
     */
    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;

    @BindView(R.id.rl_language)
    RelativeLayout rl_language;

    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;

    @BindView(R.id.tv_theme)
    TextView tv_theme;

    @BindView(R.id.tv_language)
    TextView tv_language;

    @BindView(R.id.tv_select_player)
    TextView tv_select_player;

    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;

    @BindView(R.id.tv_Animation)
    TextView tv_Animation;

    /**
     * Arrow icons that mirror panel state: ic_up while the panel is open, ic_down while it is
     * hidden.
     */
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down;

    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down;

    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down;

    /**
     * Theme ticks are switched on and off through visibility, while the other option groups keep
     * their icon visible and swap its drawable instead.
     */
    @BindView(R.id.iv_red_tick)
    ImageView iv_red_tick;

    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;

    @BindView(R.id.iv_orange_tick)
    ImageView iv_orange_tick;

    @BindView(R.id.iv_purple_tick)
    ImageView iv_purple_tick;

    @BindView(R.id.iv_black_tick)
    ImageView iv_black_tick;

    /**
     * Language marks swap between ic_tick_inside_circle and ic_empty_circle each time the language
     * header is clicked.
     */
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;

    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language;

    @BindView(R.id.iv_vlc_player)
    ImageView iv_vlc_player;
    /**
     * Marks for the shift values six down to zero; updateDataUpdateTicks sets them from the stored
     * shift.
     */
    @BindView(R.id.iv_six)
    ImageView iv_six;
    @BindView(R.id.iv_five)
    ImageView iv_five;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_zero)
    ImageView iv_zero;

    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;

    @BindView(R.id.iv_default)
    ImageView iv_default;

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
     * Option panels: VISIBLE shows a section's choices, GONE removes them from the layout so the
     * rows below move up.
     */
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;

    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;

    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;

    @BindView(R.id.ll_hide_language_option)
    LinearLayout ll_hide_Language_option;

    /**
     * One open/closed flag per panel, all false at start so the first header click opens its
     * panel. These are boxed Booleans, unboxed wherever onclick tests !flag. The header handlers
     * check them to decide between opening and closing.
     */
    Boolean apptThemeExpanded = false,playerExpanded = false,languageExpanded = false,drawerStyleExpanded = false,dataUpdateExpanded=false;

    @BindView(R.id.ll_blue_theme)
    LinearLayout ll_blue_theme;
    @BindView(R.id.ll_Orange_theme)
    LinearLayout ll_Orange_theme;
    @BindView(R.id.ll_red_theme)
    LinearLayout ll_red_theme;
    @BindView(R.id.ll_purple_theme)
    LinearLayout ll_purple_theme;
    @BindView(R.id.ll_black_theme)
    LinearLayout ll_black_theme;
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;
    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player;
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;

    @BindView(R.id.ll_concave)
    LinearLayout ll_concave;
    @BindView(R.id.ll_convex)
    LinearLayout ll_convex;
    @BindView(R.id.ll_full_round)
    LinearLayout ll_full_round;
    @BindView(R.id.ll_bottom_round)
    LinearLayout ll_bottom_round;
    @BindView(R.id.ll_roundedrect)
    LinearLayout ll_roundedrect;
    @BindView(R.id.ll_wave)
    LinearLayout ll_wave;
    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite;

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
    @BindView(R.id.ll_zero)
    LinearLayout ll_zero;

    /**
     * Arrow for the drawer style section, switched between ic_down and ic_up like the other
     * section arrows.
     */
    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;
    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;
    /**
     * The animation row has no panel; a click on it, its label or the card opens
     * AnimationActivity.
     */
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;
    @BindView(R.id.card_animation)
    CardView card_animation;
    @BindView(R.id.iv_animation)
    ImageView iv_animation;


    // Data update settings
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;

    /**
     * Arrow for the data-update section, switched by the header click and by
     * hideDataUpdateOptions.
     */
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;

    /**
     * Panel holding the seven shift rows ll_zero to ll_six.
     */
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;

    /**
     * Marks exactly one of the shift options zero to six as ticked, using the stored shift. Any
     * other stored value hits the empty default branch. That leaves the zero to five icons as they
     * were last set, or as the layout defines them on first open.
     */
    private void updateDataUpdateTicks(){
        // The six mark is cleared first because cases 0 to 5 never touch it. Example: stored shift
        // moves from 6 to 3, the line above empties iv_six, then case 3 ticks iv_three, so only
        // one mark shows.
        iv_six.setImageResource(R.drawable.ic_empty_circle);
        // The stored shift is an int; values 0 to 6 are the ones the ll_zero to ll_six handlers
        // write.
        switch (SettingsPrefs.getDataLoadedDateShift(context)){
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

            default:
        }
    }




    /**
     * Collapses the player panel and clears its flag, so the next header click opens it again; run
     * after each player choice.
     */
    public void hidePlayerOptions(){
        ll_hide_select_player.setVisibility(View.GONE);
        playerExpanded=false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }
    /**
     * Collapses the shift panel and clears its flag; run after a shift row stores its value, so
     * the panel closes on the choice.
     */
    public void hideDataUpdateOptions(){

        dataUpdateExpanded=false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }
    /**
     * Collapses the drawer style panel and clears its flag, so the next header click reopens it
     * rather than closing an already hidden panel.
     */
    public void hideDrawerStyleOptions(){
        drawerStyleExpanded=false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }
    /**
     * Shows exactly one theme tick from the stored theme name, compared case-insensitively. Any
     * value other than orange, purple, red or black falls to the last branch and ticks blue.
     * Example: stored "RED" matches the red test, so only iv_red_tick is visible.
     */
    public void updateThemeTicks(){
        String theme = SettingsPrefs.getTheme(context);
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
     * Marks one drawer style with ic_right_arrow_circle and empties the other six, using the
     * stored style name compared case-insensitively.
     */
    public void updateStyleTicks(){
        String style = SettingsPrefs.getDrawerStyle(context);
        // These names match the strings written by the style rows in onclick. The concave row
        // stores "arcConcave", which has no branch of its own and reaches the final else, as does
        // any unknown value.
        if(style.equalsIgnoreCase("arcConvex")){

            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);

        }else if(style.equalsIgnoreCase("full_round")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(style.equalsIgnoreCase("bottom_round")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(style.equalsIgnoreCase("roundedRect")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(style.equalsIgnoreCase("wave")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }else if(style.equalsIgnoreCase("waves_indefinite")){
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_right_arrow_circle);
        }else{
            iv_concave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // applyColorTheme runs before setContentView, so whatever theme it puts on the activity is
        // already in place when the layout is inflated.
        super.onCreate(savedInstanceState);
        applyColorTheme(SettingActivity.this);
        setContentView(R.layout.activity_setting);
        // Must precede every field access below; the listeners set here dereference the bound
        // views.
        ButterKnife.bind(this);
        // Set after binding; the click handlers read it, and they can only fire once the views are
        // on screen.
        context = this;

        // Title text comes from string resources, so it follows whatever locale applyLanguage puts
        // in effect when the activity is built.
        tv_title.setText(getResources().getString(R.string.settings));

        // Each focusable row gets its own FocusAnimator holding that row, so the animation targets
        // the row that gained or lost focus.
        rl_apptheme.setOnFocusChangeListener(new FocusAnimator(rl_apptheme));
        rl_language.setOnFocusChangeListener(new FocusAnimator(rl_language));
        rl_select_player.setOnFocusChangeListener(new FocusAnimator(rl_select_player));

        rl_select_drawer_style.setOnFocusChangeListener(new FocusAnimator(rl_select_drawer_style));
        rl_animation.setOnFocusChangeListener(new FocusAnimator(rl_animation));

        rl_data_update.setOnFocusChangeListener(new FocusAnimator(rl_data_update));

        // Theme and language option rows, followed by the three player rows, each with their own
        // focus animator.
        ll_blue_theme.setOnFocusChangeListener(new FocusAnimator(ll_blue_theme));
        ll_Orange_theme.setOnFocusChangeListener(new FocusAnimator(ll_Orange_theme));
        ll_purple_theme.setOnFocusChangeListener(new FocusAnimator(ll_purple_theme));
        ll_red_theme.setOnFocusChangeListener(new FocusAnimator(ll_red_theme));
        ll_black_theme.setOnFocusChangeListener(new FocusAnimator(ll_black_theme));
        ll_English_language.setOnFocusChangeListener(new FocusAnimator(ll_English_language));
        ll_indian_language.setOnFocusChangeListener(new FocusAnimator(ll_indian_language));
        ll_default.setOnFocusChangeListener(new FocusAnimator(ll_default));
        ll_vlc_player.setOnFocusChangeListener(new FocusAnimator(ll_vlc_player));
        ll_mx_player.setOnFocusChangeListener(new FocusAnimator(ll_mx_player));

        // Drawer style option rows; each gets the same scale animation as the headers.
        ll_concave.setOnFocusChangeListener(new FocusAnimator(ll_concave));
        ll_convex.setOnFocusChangeListener(new FocusAnimator(ll_convex));
        ll_full_round.setOnFocusChangeListener(new FocusAnimator(ll_full_round));
        ll_bottom_round.setOnFocusChangeListener(new FocusAnimator(ll_bottom_round));
        ll_roundedrect.setOnFocusChangeListener(new FocusAnimator(ll_roundedrect));
        ll_wave.setOnFocusChangeListener(new FocusAnimator(ll_wave));
        ll_waves_indefinite.setOnFocusChangeListener(new FocusAnimator(ll_waves_indefinite));

        // Shift rows zero to five get focus animation here.
        ll_zero.setOnFocusChangeListener(new FocusAnimator(ll_zero));
        ll_one.setOnFocusChangeListener(new FocusAnimator(ll_one));
        ll_two.setOnFocusChangeListener(new FocusAnimator(ll_two));
        ll_three.setOnFocusChangeListener(new FocusAnimator(ll_three));
        ll_four.setOnFocusChangeListener(new FocusAnimator(ll_four));
        ll_five.setOnFocusChangeListener(new FocusAnimator(ll_five));


    }

    /**
     * Focus listener that animates one stored view. It is static, so it keeps no reference to the
     * enclosing activity, only to the view it was built with.
     */
    private static class FocusAnimator implements View.OnFocusChangeListener{

        /**
         * Target of every animation below; final, so each listener stays tied to one view.
         */
        private final View view;
        Context context;
        Button button;

        /**
         * Stores the view the animations will act on.
         */
        public FocusAnimator(View view) {
            this.view = view;
            this.button = button;
            this.context = context;

        }

        /**
         * The view parameter shadows the field, but the helper methods animate the field, which is
         * the same row here because each listener is registered on its own view.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // On focus, only scaleX animates to 1.06 over 150 ms. Example: a row 200 px wide grows
            // to 212 px while keeping its height.
            if (hasFocus){

                animateScaleX(1.06f);

            }else {
                // On losing focus, both scales return to 1.0, undoing the width growth above.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

            }
        }
        /**
         * Animate scale x with value
         *
         * @param scale scale value
         */
        private void animateScaleX(float scale) {
            animateScale("scaleX", scale);
        }
        /**
         * Animate alpha value; only runs while the view has focus
         *
         * @param hasFocus boolean value to detect focus
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus){
                // The ternary picks 0.6 when hasFocus is true and 0.5 otherwise; inside this if
                // the test already holds, so the value taken is 0.6.
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }


        }
        /**
         * Animate scale y with value
         *
         * @param scale scale value
         */
        private void animateScaleY(float scale) {
            animateScale("scaleY", scale);

        }
        /**
         * Animate view scaling with param
         *
         * @param scaleName animated property name
         * @param scale     scale value
         */

        private void animateScale(String scaleName, float scale) {

            // ofFloat with a single value animates from the property's current value to scale, so
            // a quick refocus starts from mid-animation. The setter comes from the name, so
            // "scaleX" maps to setScaleX. Each call starts a new 150 ms animator.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, scaleName, scale);
            animator.setDuration(150);
            animator.start();
        }
    }




    /**
     * ButterKnife attaches onclick as the click listener of every id in this list during bind. A
     * view whose id is missing here never reaches the switch below, even when it has a case there.
     */
    @OnClick({R.id.iv_back,R.id.tv_theme,R.id.iv_apptheme_down,
            R.id.tv_language,R.id.iv_langauge_down,
            R.id.tv_select_player,R.id.iv_selectplayer_down,R.id.rl_select_player,
            R.id.rl_apptheme,R.id.rl_language,
            R.id.ll_blue_theme,R.id.ll_Orange_theme,R.id.ll_red_theme,R.id.ll_purple_theme,R.id.ll_black_theme,
            R.id.ll_English_language,R.id.ll_indian_language,
            R.id.ll_default,R.id.ll_vlc_player,R.id.ll_mx_player,
            R.id.rl_animation,R.id.tv_Animation,R.id.card_animation,
            R.id.rl_select_drawer_style,R.id.tv_select_drawer_style,R.id.iv_select_drawer_style,
            R.id.ll_concave,R.id.ll_convex,R.id.ll_full_round,R.id.ll_bottom_round,R.id.ll_wave,
            R.id.ll_roundedrect,R.id.ll_waves_indefinite,

            R.id.ll_zero,R.id.ll_one,R.id.ll_two,R.id.ll_three,R.id.ll_four,R.id.ll_five,R.id.ll_six,
            R.id.rl_data_update,R.id.iv_data_update
    })

    public void onclick(View view){


        // Routes by view id. Header ids toggle panels, option ids store a setting, and several ids
        // share one branch through fallthrough.
        switch (view.getId()){

            // Data-update header: hides the theme, player and language panels and resets their
            // arrows. The drawer style panel and the expanded flags are left as they are.
            case R.id.rl_data_update:

                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);

                // Ticks are refreshed from preferences on every header click, before the toggle,
                // so reopening the panel shows the last stored shift.
                updateDataUpdateTicks();
                if(!dataUpdateExpanded){
                    dataUpdateExpanded=true;
                    ll_hide_data_update.setVisibility(View.VISIBLE);
                    iv_data_update.setImageResource(R.drawable.ic_up);
                }else{
                    dataUpdateExpanded=false;
                    ll_hide_data_update.setVisibility(View.GONE);
                    iv_data_update.setImageResource(R.drawable.ic_down);
                }
                break;
            // Each shift row closes the panel, stores its number from 0 to 6, then shows a toast.
            // The ticks are not redrawn here; the next header click redraws them from the stored
            // value.
            case R.id.ll_zero:
                hideDataUpdateOptions();
                SettingsPrefs.setDataLoadedDateShift(0,context);
                showToast(context,"Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_one:
                hideDataUpdateOptions();
                SettingsPrefs.setDataLoadedDateShift(1,context);
                showToast(context,"Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_two:
                hideDataUpdateOptions();
                SettingsPrefs.setDataLoadedDateShift(2,context);
                showToast(context,"Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_three:
                hideDataUpdateOptions();
                SettingsPrefs.setDataLoadedDateShift(3,context);
                showToast(context,"Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_four:
                hideDataUpdateOptions();
                SettingsPrefs.setDataLoadedDateShift(4,context);
                showToast(context,"Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_five:
                hideDataUpdateOptions();
                SettingsPrefs.setDataLoadedDateShift(5,context);
                showToast(context,"Updated Auto Data Loading time Shift");
                break;
            case R.id.ll_six:
                hideDataUpdateOptions();
                SettingsPrefs.setDataLoadedDateShift(6,context);
                showToast(context,"Updated Auto Data Loading time Shift");
                break;


            // The row and its label fall through to the card case. They first hide all five panels
            // and reset their arrows, then start AnimationActivity; a click on the card itself
            // skips the hiding.
            case R.id.rl_animation:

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

                // falls through to open the animation screen
            case R.id.card_animation:

                  // Starts the animation screen without finishing this one, so back returns here.
                  startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                break;

            // All three drawer style header ids share this branch: hide the other panels, then
            // toggle. Ticks are refreshed only on opening, from the stored style.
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
                if(!drawerStyleExpanded){
                    drawerStyleExpanded=true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                    updateStyleTicks();
                }else{
                    drawerStyleExpanded=false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                }
                break;
            // Each style row sets Constants.vodLoaded, stores its style name, closes the panel and
            // shows a toast. The stored name must match a test in updateStyleTicks, or the concave
            // mark is shown on the next opening.
            case R.id.ll_concave:
                Constants.vodLoaded = true;
                SettingsPrefs.setDrawerStyle("arcConcave",context);
                hideDrawerStyleOptions();
                showToast(context,"Concave Style Selected");

                break;

            case R.id.ll_convex:
                Constants.vodLoaded = true;
                SettingsPrefs.setDrawerStyle("arcConvex",context);
                hideDrawerStyleOptions();
                showToast(context,"Convex Style Selected");
                break;

            case R.id.ll_full_round:
                Constants.vodLoaded =true;
                SettingsPrefs.setDrawerStyle("full_round",context);
                hideDrawerStyleOptions();
                showToast(context,"Full Rounded Style Selected");
                break;

            case R.id.ll_bottom_round:
                Constants.vodLoaded = true;
                SettingsPrefs.setDrawerStyle("bottom_round",context);
                hideDrawerStyleOptions();
                showToast(context,"Bottom Rounded Style Selected");
                break;

            case R.id.ll_roundedrect:
                Constants.vodLoaded = true;
                SettingsPrefs.setDrawerStyle("roundedRect",context);
                hideDrawerStyleOptions();
                showToast(context,"RoundedRect Style Selected");

                break;

            case R.id.ll_wave:
                Constants.vodLoaded = true;
                 SettingsPrefs.setDrawerStyle("wave",context);
                hideDrawerStyleOptions();
                showToast(context,"Wave Style Selected");
                break;

            case R.id.ll_waves_indefinite:
                Constants.vodLoaded =true;
                SettingsPrefs.setDrawerStyle("waves_indefinite",context);
                hideDrawerStyleOptions();
                showToast(context,"Wave Indefinite Style Selected");
                break;
            // Starts the dashboard, then finish() removes this screen from the back stack, so back
            // from the dashboard does not return here.
            case R.id.iv_back:
                startActivity(new Intent(SettingActivity.this, NewDashboardActivity.class));
                finish();
                break;

            // Player rows store "mx", "vlc" or "default", the keys the player header compares
            // against. Unlike theme, style and language rows, they leave Constants.vodLoaded
            // untouched and do not rebuild the screen.
            case R.id.ll_mx_player:
                SettingsPrefs.setSelectedPlayer("mx",context);
                hidePlayerOptions();
                showToast(context,"MX Player Selected");
                break;
            case R.id.ll_vlc_player:
                SettingsPrefs.setSelectedPlayer("vlc",context);
                hidePlayerOptions();
                showToast(context,"VLC Player Selected");
                break;
            case R.id.ll_default:
                SettingsPrefs.setSelectedPlayer("default",context);
                hidePlayerOptions();
                showToast(context,"Default Player Selected");
                break;
            // Language header ids share this branch: hide the other panels and their arrows, then
            // redraw the two marks. A stored "hi" ticks Hindi; any other value ticks English.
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
                String lang = SettingsPrefs.getLanguage(context);
                if(lang.equalsIgnoreCase("hi")){
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                }else {
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);
                }
                // The open/close toggle comes after the mark update, so the marks are current
                // whichever way the panel goes.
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

            // Player header ids share this branch. Besides hiding the other panels, it clears
            // their flags, so a later click on any of those headers opens its panel on the first
            // try.
            case R.id.tv_select_player:

            case R.id.iv_selectplayer_down:

            case R.id.rl_select_player:

                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down); 
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                apptThemeExpanded=false;
                drawerStyleExpanded=false;
                languageExpanded=false;
                dataUpdateExpanded=false;

                // Marks are set only when opening. Stored "vlc" or "mx" ticks that row; anything
                // else ticks the default row.
                if(!playerExpanded){
                    playerExpanded=true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);
                    String player = SettingsPrefs.getSelectedPlayer(context);
                    if(player.equalsIgnoreCase("vlc")){
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }else if(player.equalsIgnoreCase("mx")){
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);
                    }else{
                        iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                    }

                }else{
                    playerExpanded=false;
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    ll_hide_select_player.setVisibility(View.GONE);
                }
                break;

            // Theme header ids share this branch: hide the data-update, language, style and player
            // panels with their arrows, then toggle the theme panel.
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


                // Ticks are refreshed only when opening, through updateThemeTicks reading the
                // stored theme.
                if(!apptThemeExpanded){
                    apptThemeExpanded=true;
                    ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_up);
                    updateThemeTicks();
                }else{
                    apptThemeExpanded=false;
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    iv_apptheme_down.setImageResource(R.drawable.ic_down);
                }
                break;

            // Each theme row stores its name, hides the panel, clears the flag, sets
            // Constants.vodLoaded, shows a toast, then passes the activity to recreateActivity. If
            // the activity is rebuilt, onCreate calls applyColorTheme again and reads the new
            // theme.
            case R.id.ll_blue_theme:
                SettingsPrefs.setTheme("blue",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded=false;
                Constants.vodLoaded = true;
                // These rows call Toast.makeText directly, while the other options go through
                // showToast.
                Toast.makeText(context,"Blue Theme selected",Toast.LENGTH_SHORT).show();
                recreateActivity(SettingActivity.this);
                break;

            case R.id.ll_Orange_theme:
                SettingsPrefs.setTheme("orange",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded=false;
                Constants.vodLoaded = true;
                Toast.makeText(context,"Orange Theme selected",Toast.LENGTH_SHORT).show();
                recreateActivity(SettingActivity.this);
                break;

            case R.id.ll_purple_theme:
                SettingsPrefs.setTheme("purple",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded=false;
                Constants.vodLoaded = true;
                Toast.makeText(context,"Purple Theme selected",Toast.LENGTH_SHORT).show();
                recreateActivity(SettingActivity.this);
                break;

            case R.id.ll_red_theme:
                SettingsPrefs.setTheme("red",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded=false;
                Constants.vodLoaded = true;
                Toast.makeText(context,"Red Theme selected",Toast.LENGTH_SHORT).show();
                recreateActivity(SettingActivity.this);
                break;

            // Here Constants.vodLoaded is set before the theme is saved; the other theme rows set
            // it after. Both writes finish before recreateActivity is called, so the order does
            // not matter.
            case R.id.ll_black_theme:
                Constants.vodLoaded = true;
                SettingsPrefs.setTheme("black",context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                apptThemeExpanded=false;
                Toast.makeText(context,"Black Theme selected",Toast.LENGTH_SHORT).show();
                recreateActivity(SettingActivity.this);

                break;

            // The language code "en" is saved, then applyLanguage runs, then the activity is
            // passed to recreateActivity. The save must come first so applyLanguage and any
            // rebuilt screen read the new code. The toast is shown before saving.
            case R.id.ll_English_language:
                Constants.vodLoaded=true;
                showToast(context,"English Language Selected");
                SettingsPrefs.setLanguage("en",context);
                applyLanguage(context);
                recreateActivity(SettingActivity.this);
                break;

            // Same steps as English with code "hi". Here Constants.vodLoaded is set after
            // applyLanguage, still before recreateActivity.
            case R.id.ll_indian_language:
                showToast(context,"Hindi Language Selected");
                SettingsPrefs.setLanguage("hi",context);
                applyLanguage(context);
                Constants.vodLoaded =true;
                recreateActivity(SettingActivity.this);
                break;
        }
    }
}
