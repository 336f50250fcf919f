/*
 * Builds a settings screen where the user opens collapsible option panels for app theme, language,
 * video player, drawer style and an automatic data-loading time shift, and saves each choice
 * through AppPreferences. onCreate calls DialogHelper.applyTheme, inflates and binds the layout
 * with ButterKnife, and gives each focusable row a FocusScaleListener so D-pad focus plays a short
 * scale animation. One click handler dispatches on the view id. Header taps hide other panels,
 * reset their arrow icons, mark the stored choice and toggle their own panel. Option taps save a
 * value, then either collapse the panel or call DialogHelper.recreateActivity. Five Boolean fields
 * record which panel each header last opened, and the option strings written by the option taps
 * must match the strings the marking code compares against.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

/**
 * Holds the bound views and the panel-open flags for the settings screen, and routes every click
 * through onclick by view id.
 */
public class SettingActivity extends AppCompatActivity {
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.ll_five)
    LinearLayout ll_five;
    @BindView(R.id.ll_six)
    LinearLayout ll_six;
    @BindView(R.id.iv_five)
    ImageView iv_five;
    @BindView(R.id.iv_six)
    ImageView iv_six;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_zero)
    ImageView iv_zero;
    @BindView(R.id.ll_zero)
    LinearLayout ll_zero;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    /**
     * Arrow icon for the data-update header; it shows ic_up while its panel is open and ic_down
     * otherwise.
     */
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;
    @BindView(R.id.rl_language)
    RelativeLayout rl_language;
    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;
    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;
    /**
     * Theme header text; it shares one click branch with rl_apptheme and iv_apptheme_down, so a
     * tap on any of the three has the same effect.
     */
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down;
    @BindView(R.id.ll_blue_theme)
    LinearLayout ll_blue_theme;
    @BindView(R.id.ll_purple_theme)
    LinearLayout ll_purple_theme;
    @BindView(R.id.ll_Orange_theme)
    LinearLayout ll_Orange_theme;
    @BindView(R.id.ll_black_theme)
    LinearLayout ll_black_theme;
    @BindView(R.id.tv_language)
    TextView tv_language;
    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down;
    /**
     * Language marker images; the language header swaps them between ic_tick_inside_circle and
     * ic_empty_circle from the stored language code.
     */
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;
    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language;
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;
    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;
    @BindView(R.id.tv_select_player)
    TextView tv_select_player;
    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down;

    /**
     * Player marker images; they are refreshed from the stored player name only when the player
     * panel is being opened.
     */
    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;
    @BindView(R.id.iv_vlc_player)
    ImageView iv_vlc_player;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;
    /**
     * Drawer style marker images; updateStyleTicks gives the stored style ic_right_arrow_circle
     * and every other style ic_empty_circle.
     */
    @BindView(R.id.iv_wave)
    ImageView iv_wave;
    @BindView(R.id.iv_roundedrect)
    ImageView iv_roundedrect;
    @BindView(R.id.iv_bottom_round)
    ImageView iv_bottom_round;
    @BindView(R.id.iv_full_round)
    ImageView iv_full_round;
    @BindView(R.id.iv_convex)
    ImageView iv_convex;
    @BindView(R.id.iv_concave)
    ImageView iv_concave;
    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;
    /**
     * Theme ticks are switched by visibility (VISIBLE or GONE) rather than by image swapping,
     * unlike the other sections' markers.
     */
    @BindView(R.id.iv_red_tick)
    ImageView iv_red_tick;
    @BindView(R.id.iv_purple_tick)
    ImageView iv_purple_tick;
    @BindView(R.id.iv_orange_tick)
    ImageView iv_orange_tick;
    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;
    @BindView(R.id.iv_black_tick)
    ImageView iv_black_tick;
    @BindView(R.id.tv_Animation)
    TextView tv_Animation;
    @BindView(R.id.card_animation)
    CardView card_animation;
    @BindView(R.id.iv_animation)
    ImageView iv_animation;
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;
    @BindView(R.id.iv_waves_indefinite)
    ImageView iv_waves_indefinite;
    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite;
    /**
     * Set to this in onCreate and passed to every AppPreferences and DialogHelper call, so it must
     * be assigned before any click can be handled.
     */
    Context context;
    /**
     * Boxed Boolean flags for the theme, player, language and drawer style panels; each header
     * branch flips its own flag and clears the others as it hides their panels.
     */
    Boolean themeExpanded = false;
    Boolean playerExpanded = false;
    Boolean languageExpanded = false;
    Boolean drawerStyleExpanded = false;
    /**
     * Focus listener for D-pad navigation; each instance animates only the view given to its
     * constructor, which in onCreate is always the same view it is registered on.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        /**
         * Target of every animation this listener starts; final, so one listener serves one view
         * for its whole life.
         */
        private final View view;
        Button button;
        Context context;

        /**
         * Only the view argument is kept for animation; one new instance is created per row in
         * onCreate.
         */
        public FocusScaleListener(View view) {
            button = button;
            context = context;
            this.view = view;
        }


        /**
         * ObjectAnimator.ofFloat with a single value animates from the property's current value to
         * scaleFactor, so repeated calls restart smoothly from wherever the view is; each run
         * lasts 150 ms.
         */
        private void animateScaleX(float scaleFactor) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleFactor).setDuration(150);
            objectAnimator.start();
        }

        /**
         * Animates alpha over 150 ms only when hasFocus is true; when called with false it returns
         * without starting an animator.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {

                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha).setDuration(150);
                objectAnimator.start();
            }
        }

        /**
         * Same as animateScaleX but for the vertical axis; 150 ms from the current scaleY to
         * scaleFactor.
         */
        private void animateScaleY(float scaleFactor) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleFactor).setDuration(150);
            objectAnimator.start();
        }

        /**
         * On gaining focus the view widens to 1.06 of its width, so a 200 px row is drawn 212 px
         * wide around its pivot. On losing focus both axes are animated back to 1.0.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // View gains focus (as you use DPAD to get to it)
                animateScaleX(1.06f);

            } else {

                // Both axes are reset, so the view returns to its natural size whatever scale was
                // applied while it had focus.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);


            }
        }
    }

    /**
     * Marks the row for the stored data-loading shift with a tick and clears rows zero to six. A
     * stored value outside 0..6 matches no case, so rows zero to five are left as they were.
     */
    private void updateDataUpdateTicks() {

        // Cases zero to five never touch iv_six, so it is cleared here first; otherwise a tick
        // left from a stored 6 would stay beside the new tick. Case 6 sets it back.
        iv_six.setImageResource(R.drawable.ic_empty_circle);
        // Reads the saved shift each call, so the ticks show what is stored rather than what was
        // last tapped. The option rows save a value but do not redraw the ticks; this method
        // redraws them on the next header tap.
        switch (AppPreferences.getDataLoadedDateShift(context)) {
            // Example: a stored 0 ticks iv_zero, empties one to five here, and six was already
            // emptied above, leaving exactly one tick.
            case 0:
                iv_zero.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);

                break;

            case 1:
                iv_one.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);


                break;

            case 2:
                iv_two.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);


                break;
            case 3:
                iv_three.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);


                break;

            case 4:
                iv_four.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);


                break;
            case 5:
                iv_five.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);

                break;
            case 6:
                iv_six.setImageResource(R.drawable.ic_tick_inside_circle);
                iv_zero.setImageResource(R.drawable.ic_empty_circle);
                iv_one.setImageResource(R.drawable.ic_empty_circle);
                iv_two.setImageResource(R.drawable.ic_empty_circle);
                iv_three.setImageResource(R.drawable.ic_empty_circle);
                iv_four.setImageResource(R.drawable.ic_empty_circle);
                iv_five.setImageResource(R.drawable.ic_empty_circle);
                break;


        }

    }


    /**
     * Collapses the player panel and keeps its flag and arrow in step; each player option calls
     * this after saving so the panel closes on a pick.
     */
    public void hidePlayerOptions() {
        ll_hide_select_player.setVisibility(View.GONE);
        playerExpanded = false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    /**
     * Collapses the data-update panel after a shift row is picked; the flag is cleared so the next
     * header tap opens the panel again rather than closing it.
     */
    public void hideDataUpdateOptions() {
        dataUpdateExpanded = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }

    /**
     * Collapses the drawer style panel after a style row is picked, resetting its flag and arrow
     * the same way.
     */
    public void hideDrawerStyleOptions() {
        drawerStyleExpanded = false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }


    /**
     * Shows exactly one of the five theme ticks, chosen by a case-insensitive match on the stored
     * theme name. AppPreferences.getTheme must not return null here, since equalsIgnoreCase is
     * called on its result.
     */
    public void updateThemeTicks() {
        String selectedTheme = AppPreferences.getTheme(context);
        if (selectedTheme.equalsIgnoreCase("orange")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
            // Each matched branch returns, so the unconditional block after the chain runs only
            // when no name matched.
            return;
        } else if (selectedTheme.equalsIgnoreCase("purple")) {

            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
            return;
        } else if (selectedTheme.equalsIgnoreCase("red")) {

            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);
            iv_black_tick.setVisibility(View.GONE);
            return;
        } else if (selectedTheme.equalsIgnoreCase("black")) {

            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.VISIBLE);
            return;
        }
        {
            // Fallback for any stored name other than orange, purple, red or black. The blue
            // option saves "blue", which is tested nowhere above, so it reaches this block and
            // shows the blue tick.
            iv_blue_tick.setVisibility(View.VISIBLE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }

    }

    /**
     * Marks the stored drawer style with ic_right_arrow_circle and empties the other six markers.
     * Matching is case-insensitive, so a stored "WAVE" still selects iv_wave.
     */
    public void updateStyleTicks() {

        String drawerStyle = AppPreferences.getDrawerStyle(context);

        // The strings tested here must equal those saved by the style option taps in onclick, such
        // as "arcConvex" or "full_round"; a changed spelling on either side falls through to the
        // concave default.
        if (drawerStyle.equalsIgnoreCase("arcConvex")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
            return;
        } else if (drawerStyle.equalsIgnoreCase("full_round")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
            return;

        } else if (drawerStyle.equalsIgnoreCase("bottom_round")) {

            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
            return;
        } else if (drawerStyle.equalsIgnoreCase("roundedRect")) {

            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
            return;
        } else if (drawerStyle.equalsIgnoreCase("wave")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
            return;

        } else if (drawerStyle.equalsIgnoreCase("waves_indefinite")) {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_right_arrow_circle);
            return;

        } else {
            // Default branch: the concave option saves "arcConcave", which no branch above tests,
            // so it lands here; any unknown or empty stored style also marks concave.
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
     * Data-update panel flag; set and cleared by rl_data_update and cleared by
     * hideDataUpdateOptions and by the other headers' branches.
     */
    Boolean dataUpdateExpanded = false;
    /**
     * Containers for the option panels; header taps switch them between VISIBLE and GONE, and they
     * start in whatever visibility the layout gives them.
     */
    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option;
    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;
    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;
    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;
    /**
     * Drawer style option rows; each click saves a style string and collapses the panel.
     */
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
    /**
     * Player option rows; each click saves "mx", "vlc" or "default".
     */
    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;
    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    /**
     * Container for the seven shift rows, zero to six.
     */
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;
    @BindView(R.id.ll_red_theme)
    LinearLayout ll_red_theme;

    /**
     * Sets up the screen in a fixed order: theme, layout, view binding, context, then focus
     * listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes on the activity is in place before
        // the layout is inflated.
        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_setting);
        // Must follow setContentView because binding looks up ids in the inflated layout; every
        // listener call below needs the bound fields.
        ButterKnife.bind(this);
        // Assigned before any click can arrive; the click branches and the tick-refresh methods
        // pass this to AppPreferences.
        context = this;
        tv_title.setText(getResources().getString(R.string.settings));
        // Section header rows; each gets its own listener instance holding that row, so focus on
        // one row never animates another.
        rl_apptheme.setOnFocusChangeListener(new FocusScaleListener(rl_apptheme));
        rl_language.setOnFocusChangeListener(new FocusScaleListener(rl_language));
        rl_select_player.setOnFocusChangeListener(new FocusScaleListener(rl_select_player));
        rl_select_drawer_style.setOnFocusChangeListener(new FocusScaleListener(rl_select_drawer_style));
        rl_animation.setOnFocusChangeListener(new FocusScaleListener(rl_animation));
        rl_data_update.setOnFocusChangeListener(new FocusScaleListener(rl_data_update));

        // Theme option rows, including red and black.
        ll_blue_theme.setOnFocusChangeListener(new FocusScaleListener(ll_blue_theme));
        ll_Orange_theme.setOnFocusChangeListener(new FocusScaleListener(ll_Orange_theme));
        ll_purple_theme.setOnFocusChangeListener(new FocusScaleListener(ll_purple_theme));
        ll_red_theme.setOnFocusChangeListener(new FocusScaleListener(ll_red_theme));
        ll_black_theme.setOnFocusChangeListener(new FocusScaleListener(ll_black_theme));

        // Language option rows; English saves "en" and the Indian language row saves "hi".
        ll_English_language.setOnFocusChangeListener(new FocusScaleListener(ll_English_language));
        ll_indian_language.setOnFocusChangeListener(new FocusScaleListener(ll_indian_language));

        // Player option rows.
        ll_default.setOnFocusChangeListener(new FocusScaleListener(ll_default));
        ll_vlc_player.setOnFocusChangeListener(new FocusScaleListener(ll_vlc_player));
        ll_mx_player.setOnFocusChangeListener(new FocusScaleListener(ll_mx_player));

        // Drawer style option rows, all seven styles.
        ll_concave.setOnFocusChangeListener(new FocusScaleListener(ll_concave));
        ll_convex.setOnFocusChangeListener(new FocusScaleListener(ll_convex));
        ll_full_round.setOnFocusChangeListener(new FocusScaleListener(ll_full_round));
        ll_bottom_round.setOnFocusChangeListener(new FocusScaleListener(ll_bottom_round));
        ll_roundedrect.setOnFocusChangeListener(new FocusScaleListener(ll_roundedrect));
        ll_wave.setOnFocusChangeListener(new FocusScaleListener(ll_wave));
        ll_waves_indefinite.setOnFocusChangeListener(new FocusScaleListener(ll_waves_indefinite));

        // Shift option rows zero to five.
        ll_zero.setOnFocusChangeListener(new FocusScaleListener(ll_zero));
        ll_one.setOnFocusChangeListener(new FocusScaleListener(ll_one));
        ll_two.setOnFocusChangeListener(new FocusScaleListener(ll_two));
        ll_three.setOnFocusChangeListener(new FocusScaleListener(ll_three));
        ll_four.setOnFocusChangeListener(new FocusScaleListener(ll_four));
        ll_five.setOnFocusChangeListener(new FocusScaleListener(ll_five));


    }

    /**
     * Central click handler; each case is keyed on the clicked view's id. Header cases toggle
     * panels and option cases save preferences.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            // Shift rows collapse the panel before saving, so the toast appears with the panel
            // already closed. The value saved equals the row's number, five here, in the range 0
            // to 6 that updateDataUpdateTicks understands.
            case R.id.ll_five: {
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(5, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
            }
            // Each braced case block is closed by a break; without it a click would fall into the
            // next case and also save that case's value.
            break;
            case R.id.ll_four: {
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(4, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
            }
            break;
            case R.id.ll_three: {
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(3, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
            }
            break;
            case R.id.ll_six: {
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(6, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
            }
            break;
            case R.id.ll_two: {
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(2, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
            }
            break;
            case R.id.ll_one: {
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(1, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
            }
            break;
            case R.id.ll_zero: {
                hideDataUpdateOptions();
                AppPreferences.setDataLoadedDateShift(0, context);
                DialogHelper.showToast(context, "Updated Auto Data Loading time Shift");
            }
            break;
            // Title text, header row and arrow share this branch, so any of the three opens or
            // closes the theme panel.
            case R.id.tv_theme:
            case R.id.rl_apptheme:
            case R.id.iv_apptheme_down: {
                // Before this section opens or closes, every other option panel is hidden and its
                // arrow reset to the down icon. At most one panel is open after this tap, and the
                // icons match what is shown. The other sections' flags are cleared with their
                // panels, and this section's own flag, themeExpanded, is toggled here.
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_Language_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                languageExpanded = false;
                playerExpanded = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;


                // On opening, updateThemeTicks rereads the stored theme so the tick matches the
                // last saved choice; closing leaves the ticks as they are.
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
            }
            break;

            // Sets the shared AppConstants.MOVIES_LOADED flag, saves "black" (matched by
            // updateThemeTicks) and collapses the panel. The preference is written before
            // recreateActivity, so code run during re-creation, such as DialogHelper.applyTheme in
            // onCreate, reads the new theme.
            case R.id.ll_black_theme: {
                AppConstants.MOVIES_LOADED = true;
                AppPreferences.setTheme("black", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                Toast.makeText(context, "Black Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.recreateActivity(this);
            }
            break;

            // Same steps as black, with "red"; here MOVIES_LOADED is set after the panel is
            // collapsed, but still before the recreate call.
            case R.id.ll_red_theme: {
                AppPreferences.setTheme("red", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                AppConstants.MOVIES_LOADED = true;


                Toast.makeText(context, "Red Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.recreateActivity(this);


            }
            break;
            // Saves "purple", the string updateThemeTicks tests for the purple tick, then
            // recreates the same way.
            case R.id.ll_purple_theme: {
                AppPreferences.setTheme("purple", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                AppConstants.MOVIES_LOADED = true;


                Toast.makeText(context, "Purple Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.recreateActivity(this);


            }
            break;


            // Saves "blue"; updateThemeTicks has no blue test and shows the blue tick through its
            // fallback block.
            case R.id.ll_blue_theme: {
                AppPreferences.setTheme("blue", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                AppConstants.MOVIES_LOADED = true;


                Toast.makeText(context, "Blue Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.recreateActivity(this);


            }
            break;

            // Saves lowercase "orange", although the row's id is ll_Orange_theme; the tick check
            // is case-insensitive either way.
            case R.id.ll_Orange_theme: {
                AppPreferences.setTheme("orange", context);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                themeExpanded = false;
                AppConstants.MOVIES_LOADED = true;


                Toast.makeText(context, "Orange Theme selected", Toast.LENGTH_SHORT).show();
                DialogHelper.recreateActivity(this);


            }
            break;
            // Language header: hides the other panels and clears their flags, then marks the
            // stored language before toggling, so the marks are refreshed on both open and close.
            case R.id.tv_language:
            case R.id.rl_language:
            case R.id.iv_langauge_down: {
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                themeExpanded = false;
                playerExpanded = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;

                // Only a stored "hi" ticks the Hindi row; "en" or any other code, including empty,
                // ticks English.
                if (AppPreferences.getLanguage(context).equalsIgnoreCase("hi")) {
                    iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                    iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                } else {
                    iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                    iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);

                }


                // Toggles on languageExpanded: the first tap opens the panel and sets the arrow to
                // ic_up, and the next tap closes it.
                if (!languageExpanded) {
                    languageExpanded = true;
                    ll_hide_Language_option.setVisibility(View.VISIBLE);
                    iv_langauge_down.setImageResource(R.drawable.ic_up);

                } else {
                    languageExpanded = false;
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);

                }
            }
            break;
            // Saves "en" before calling DialogHelper.applyLanguage and recreateActivity, so both
            // run after the new code is stored. The panel is not collapsed here; the call to
            // recreateActivity follows at once.
            case R.id.ll_English_language: {
                AppConstants.MOVIES_LOADED = true;
                DialogHelper.showToast(context, "English Language Selected");
                AppPreferences.setLanguage("en", context);
                DialogHelper.applyLanguage(context);
                DialogHelper.recreateActivity(this);
            }
            break;

            // The toast is shown first, then "hi" is saved, the value the language header tests to
            // tick the Hindi row.
            case R.id.ll_indian_language: {
                DialogHelper.showToast(context, "Hindi Language Selected");
                AppPreferences.setLanguage("hi", context);
                DialogHelper.applyLanguage(context);
                AppConstants.MOVIES_LOADED = true;

                DialogHelper.recreateActivity(this);
            }
            break;

            // Player header: hides the other panels and clears their flags, then toggles the
            // player panel.
            case R.id.tv_select_player:
            case R.id.rl_select_player:
            case R.id.iv_selectplayer_down: {
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_drawer_style.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                themeExpanded = false;
                languageExpanded = false;
                drawerStyleExpanded = false;
                dataUpdateExpanded = false;


                // Markers are refreshed only while opening, from the stored player name read just
                // below.
                if (!playerExpanded) {
                    playerExpanded = true;
                    ll_hide_select_player.setVisibility(View.VISIBLE);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_up);
                    // "vlc" and "mx" match case-insensitively; any other value, including
                    // "default", ticks the default row. A null result would throw at
                    // equalsIgnoreCase.
                    String selectedPlayer = AppPreferences.getSelectedPlayer(context);
                    if (selectedPlayer.equalsIgnoreCase("vlc")) {
                        iv_default.setImageResource(R.drawable.ic_empty_circle);
                        iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_mx_player.setImageResource(R.drawable.ic_empty_circle);

                    } else if (selectedPlayer.equalsIgnoreCase("mx")) {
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

            }
            break;
            // Saves "default", which reaches the else branch of the player check, so the default
            // row is ticked the next time the panel opens.
            case R.id.ll_default: {
                AppPreferences.setSelectedPlayer("default", context);
                hidePlayerOptions();
                DialogHelper.showToast(context, "Default Player Selected");
            }
            break;
            // Saves "mx", matched by the player header's second test; the panel then closes
            // through hidePlayerOptions.
            case R.id.ll_mx_player: {
                AppPreferences.setSelectedPlayer("mx", context);
                hidePlayerOptions();
                DialogHelper.showToast(context, "MX Player Selected");
            }
            break;
            // Saves "vlc", matched by the player header's first test.
            case R.id.ll_vlc_player: {
                AppPreferences.setSelectedPlayer("vlc", context);
                hidePlayerOptions();
                DialogHelper.showToast(context, "VLC Player Selected");
            }
            break;
            // Drawer style header: hides the theme, player, language and data-update panels and
            // clears their flags, then toggles its own panel.
            case R.id.tv_select_drawer_style:
            case R.id.rl_select_drawer_style:
            case R.id.iv_select_drawer_style: {
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                ll_hide_data_update.setVisibility(View.GONE);
                iv_data_update.setImageResource(R.drawable.ic_down);
                themeExpanded = false;
                languageExpanded = false;
                playerExpanded = false;
                dataUpdateExpanded = false;
                // Opening calls updateStyleTicks so the marker shows the stored style; closing
                // only hides the panel.
                if (!drawerStyleExpanded) {
                    drawerStyleExpanded = true;
                    ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                    updateStyleTicks();

                } else {
                    drawerStyleExpanded = false;
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);

                }

            }
            break;
            // Sets MOVIES_LOADED, saves "arcConcave" and collapses the panel. updateStyleTicks
            // marks concave through its default branch, since no branch tests that string.
            case R.id.ll_concave: {
                AppConstants.MOVIES_LOADED = true;

                AppPreferences.setDrawerStyle("arcConcave", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Concave Style Selected");
            }
            break;
            // Saves "arcConvex", the first string updateStyleTicks tests; the toast follows the
            // collapse.
            case R.id.ll_convex: {
                AppConstants.MOVIES_LOADED = true;
                AppPreferences.setDrawerStyle("arcConvex", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Convex Style Selected");
            }
            break;
            // Saves "full_round"; every style case sets MOVIES_LOADED first and does not recreate
            // the activity.
            case R.id.ll_full_round: {
                AppConstants.MOVIES_LOADED = true;
                AppPreferences.setDrawerStyle("full_round", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Full Rounded Style Selected");
            }
            break;
            // Saves "bottom_round", matched by updateStyleTicks's third test.
            case R.id.ll_bottom_round: {
                AppConstants.MOVIES_LOADED = true;
                AppPreferences.setDrawerStyle("bottom_round", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Bottom Rounded Style Selected");
            }
            break;
            // Saves "roundedRect", matched case-insensitively by updateStyleTicks.
            case R.id.ll_roundedrect: {
                AppConstants.MOVIES_LOADED = true;
                AppPreferences.setDrawerStyle("roundedRect", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "RoundedRect Style Selected");
            }
            break;
            // Saves "wave"; it does not match "waves_indefinite" because equalsIgnoreCase compares
            // whole strings.
            case R.id.ll_wave: {
                AppConstants.MOVIES_LOADED = true;
                AppPreferences.setDrawerStyle("wave", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Wave Style Selected");
            }
            break;

            // Saves "waves_indefinite", the last style updateStyleTicks tests before its default
            // branch.
            case R.id.ll_waves_indefinite: {
                AppConstants.MOVIES_LOADED = true;
                AppPreferences.setDrawerStyle("waves_indefinite", context);
                hideDrawerStyleOptions();
                DialogHelper.showToast(context, "Wave Indefinite Style Selected");
            }
            break;

            // Only the row id triggers this branch. It hides the theme, player and language panels
            // and resets their arrows and flags before toggling the data-update panel.
            case R.id.rl_data_update: {
                ll_hide_apptheme_option.setVisibility(View.GONE);
                ll_hide_select_player.setVisibility(View.GONE);
                ll_hide_Language_option.setVisibility(View.GONE);
                iv_langauge_down.setImageResource(R.drawable.ic_down);
                iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                iv_apptheme_down.setImageResource(R.drawable.ic_down);
                themeExpanded = false;
                languageExpanded = false;
                playerExpanded = false;

                // Runs before the toggle, on both opening and closing, so the ticks match the
                // stored shift whenever the panel becomes visible; shift rows save without
                // redrawing, and this call catches up.
                updateDataUpdateTicks();
                if (!dataUpdateExpanded) {
                    dataUpdateExpanded = true;
                    ll_hide_data_update.setVisibility(View.VISIBLE);
                    iv_data_update.setImageResource(R.drawable.ic_up);

                } else {
                    dataUpdateExpanded = false;
                    ll_hide_data_update.setVisibility(View.GONE);
                    iv_data_update.setImageResource(R.drawable.ic_down);
                }
            }

            break;
            // The card opens AnimationActivity directly, leaving every panel as it is.
            case R.id.card_animation: {
                startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
            }
            break;
            // Hides all five option panels and resets their arrows, then opens AnimationActivity.
            case R.id.rl_animation:
            case R.id.tv_Animation: {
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

            }

            break;

            // Opens NewDashboardActivity and then finishes this activity, so this settings screen
            // is removed from the back stack and Back from the dashboard does not return here.
            case R.id.iv_back: {
                startActivity(new Intent(SettingActivity.this, NewDashboardActivity.class));
                finish();
            }
            break;
        }
    }
}
