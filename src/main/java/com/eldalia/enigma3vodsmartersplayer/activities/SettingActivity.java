/*
 * Presents a settings screen where each setting is a header row that opens a panel of choices, and
 * a single click handler routes each bound view id to its own case. Clicking a header hides the
 * other panels, resets their arrow icons to ic_down and toggles its own panel using the Boolean
 * flags. When a panel opens, the stored value is read from PlayerSettings so the current choice is
 * marked. Picking a choice writes it through PlayerSettings. Theme, language and drawer-style
 * picks also set ApiConstants.movieLoaded, and theme and language picks then restart the screen
 * through PlaylistDialogs. A static focus listener, attached to the header and option rows in
 * onCreate, scales each row as it gains or loses focus.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class SettingActivity extends AppCompatActivity {
    /**
     * Theme header. Clicking it toggles ll_hide_apptheme_option and hides the other panels.
     */
    @BindView(R.id.rl_apptheme)
    RelativeLayout rl_apptheme;

    /**
     * Language header, paired with ll_hide_Language_option and the iv_langauge_down arrow.
     */
    @BindView(R.id.rl_language)
    RelativeLayout rl_language;

    /**
     * Player header, paired with ll_hide_select_player and the iv_selectplayer_down arrow.
     */
    @BindView(R.id.rl_select_player)
    RelativeLayout rl_select_player;

    /**
     * Drawer style header, paired with ll_hide_select_drawer_style and the iv_select_drawer_style
     * arrow.
     */
    @BindView(R.id.rl_select_drawer_style)
    RelativeLayout rl_select_drawer_style;

    /**
     * Animation row. onCreate gives it a focus scale listener, as it does the header rows.
     */
    @BindView(R.id.rl_animation)
    RelativeLayout rl_animation;

    /**
     * Data update header, paired with ll_hide_data_update and the iv_data_update arrow.
     */
    @BindView(R.id.rl_data_update)
    RelativeLayout rl_data_update;

    /**
     * Arrow of the data update header. Each case that hides ll_hide_data_update also sets this
     * back to ic_down, so the arrow and the panel stay in step.
     */
    @BindView(R.id.iv_data_update)
    ImageView iv_data_update;

    @BindView(R.id.tv_theme)
    TextView tv_theme;

    @BindView(R.id.tv_Animation)
    TextView tv_Animation;

    @BindView(R.id.tv_language)
    TextView tv_language;

    @BindView(R.id.tv_select_player)
    TextView tv_select_player;

    @BindView(R.id.tv_select_drawer_style)
    TextView tv_select_drawer_style;

    /**
     * Screen title, set from the settings string resource in onCreate.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_selectplayer_down)
    ImageView iv_selectplayer_down;

    /**
     * Language ticks. The language case sets one of these two to ic_tick_inside_circle and the
     * other to ic_empty_circle, so exactly one is ticked.
     */
    @BindView(R.id.iv_english_language)
    ImageView iv_english_language;

    @BindView(R.id.iv_hindi_language)
    ImageView iv_hindi_language;

    /**
     * Player ticks for default, VLC and MX. They are set only when the player panel opens, with
     * one ticked and two empty.
     */
    @BindView(R.id.iv_default)
    ImageView iv_default;

    @BindView(R.id.iv_vlc_player)
    ImageView iv_vlc_player;

    @BindView(R.id.iv_mx_player)
    ImageView iv_mx_player;

    @BindView(R.id.iv_select_drawer_style)
    ImageView iv_select_drawer_style;

    /**
     * Drawer style marks from concave to waves_indefinite. updateDrawerStyleTicks gives the stored
     * style ic_right_arrow_circle and the other six ic_empty_circle.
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
     * Shift marks for the values 0 to 6, in order from iv_zero to iv_six. updateDataUpdateTicks
     * ticks the one that matches the stored shift.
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
     * Collapsible option panels. Each is shown with VISIBLE and hidden with GONE, and a GONE view
     * takes no layout space, so the rows below move up when a panel closes.
     */
    @BindView(R.id.ll_hide_data_update)
    LinearLayout ll_hide_data_update;

    @BindView(R.id.ll_hide_select_player)
    LinearLayout ll_hide_select_player;

    @BindView(R.id.ll_hide_select_drawer_style)
    LinearLayout ll_hide_select_drawer_style;

    /**
     * Option rows for shifts 0 to 6. A click on one stores its number through
     * PlayerSettings.setDataLoadedDateShift.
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
     * Player option rows, which store "default", "vlc" and "mx".
     */
    @BindView(R.id.ll_default)
    LinearLayout ll_default;

    @BindView(R.id.ll_vlc_player)
    LinearLayout ll_vlc_player;

    @BindView(R.id.ll_mx_player)
    LinearLayout ll_mx_player;

    /**
     * Drawer style option rows. Each stores its own style name; ll_concave stores "arcConcave".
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

    @BindView(R.id.ll_waves_indefinite)
    LinearLayout ll_waves_indefinite;

    /**
     * Theme option rows. Each stores a lowercase colour name and then restarts the screen.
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
     * Language option rows, which store the codes "en" and "hi".
     */
    @BindView(R.id.ll_English_language)
    LinearLayout ll_English_language;

    @BindView(R.id.ll_indian_language)
    LinearLayout ll_indian_language;

    /**
     * Arrow of the theme header. It shows ic_up while ll_hide_apptheme_option is open.
     */
    @BindView(R.id.iv_apptheme_down)
    ImageView iv_apptheme_down;

    @BindView(R.id.iv_langauge_down)
    ImageView iv_langauge_down;

    /**
     * Theme ticks are switched by visibility, not by image: updateThemeTicks leaves one VISIBLE
     * and sets the other four to GONE.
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
     * Back arrow. Its click opens NewDashboardActivity and finishes this screen.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Card whose click opens AnimationActivity.
     */
    @BindView(R.id.card_animation)
    CardView card_animation;

    @BindView(R.id.ll_hide_apptheme_option)
    LinearLayout ll_hide_apptheme_option;

    @BindView(R.id.ll_hide_Language_option)
    LinearLayout ll_hide_Language_option;

    @BindView(R.id.iv_animation)
    ImageView iv_animation;

    /**
     * Set to this activity in onCreate and used for every PlayerSettings read and write and for
     * the toasts. It is null until onCreate assigns it.
     */
    Context context;


    /**
     * These flags record whether each expandable section is open. Each flag is read and flipped
     * by its own section's toggle or collapse code; the player section also clears the others
     * when it hides their panels. Any other section can leave a flag true after hiding its panel.
     */
    Boolean themeOpen = false;

    /**
     * Boxed Boolean that starts false, so the first click on its header opens the panel. Comparing
     * it with == false unboxes it.
     */
    Boolean playerOpen = false;

    Boolean languageOpen = false;

    Boolean drawerStyleOpen = false;

    Boolean dataUpdateOpen = false;


    /**
     * Focus listener that animates a single view. Gaining focus stretches the view horizontally to
     * 1.06 over 150 ms, and losing focus animates both scale axes back to 1.0. As a static nested
     * class it keeps no implicit reference to the enclosing activity.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {

        /**
         * The view whose properties are animated. In onCreate each listener is given the same view
         * it is attached to, so onFocusChange ignores its v argument.
         */
        private final View view;
        Context context;
        Button button;

        public FocusScaleListener(View view) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates scaleX to the given value over 150 ms. An ObjectAnimator given a single value
         * uses it as the end value and reads the start from the property's current value, so the
         * animation always begins wherever the view is now.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator anim = ObjectAnimator
                    .ofFloat(view, "scaleX", scale);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * Starts an alpha animation to 0.6 only when passed true. With false it starts nothing and
         * leaves alpha as it is.
         */
        private void animateAlpha(boolean hasFocus)
        {
            float alpha=0.5f;
            if (hasFocus)
            {
                alpha=0.6f;
                ObjectAnimator anim = ObjectAnimator
                        .ofFloat(view, "alpha", alpha);
                anim.setDuration(150);
                anim.start();
            }

        }

        /**
         * Same as animateScaleX, on the scaleY property.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator anim = ObjectAnimator
                    .ofFloat(view, "scaleY", scale);
            anim.setDuration(150);
            anim.start();
        }


        /**
         * A focused row grows only in width, to 6 percent wider, while its height stays the same.
         * On loss of focus both scaleX and scaleY are animated to 1.0, which returns the row to
         * its normal size.
         */
        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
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
     * Marks exactly one of the seven shift options, 0 to 6, with the ticked circle and clears the
     * rest. Any other stored value matches no case and leaves the icons for 0 to 5 as they were.
     */
    private void updateDataUpdateTicks()
    {
        // Read from PlayerSettings on every call, so the marks follow the stored shift even if it
        // changed since the panel was last shown.
        int dataLoadedDateShift = PlayerSettings.getDataLoadedDateShift(context);
        // iv_six is cleared before the switch because only case 6 sets it, while cases 0 to 5
        // reset the other five icons themselves. For example, a stored 3 leaves iv_six empty here;
        // case 3 then ticks iv_three and empties zero, one, two, four and five.
        iv_six.setImageResource(R.drawable.ic_empty_circle);
        switch (dataLoadedDateShift)
        {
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

    // hide player options
    public void collapsePlayerOptions(){
        ll_hide_select_player.setVisibility(View.GONE);
        // The flag is reset together with the panel so that the next click on the player header
        // opens the panel rather than closing it.
        playerOpen = false;
        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
    }

    // hide data update option
    public void collapseDataUpdateOptions(){
        // Clearing the flag keeps the next rl_data_update click on its opening branch. The panel
        // and arrow are reset with it.
        dataUpdateOpen = false;
        ll_hide_data_update.setVisibility(View.GONE);
        iv_data_update.setImageResource(R.drawable.ic_down);
    }

    // hide drawer style option
    public void collapseDrawerStyleOptions(){
        // Same reset for the drawer style section: the flag, the panel and the arrow are cleared
        // together.
        drawerStyleOpen = false;
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
    }

    /**
     * Ticks the stored theme and hides the other four ticks, comparing without regard to case. Any
     * value other than orange, purple, red or black, blue included, ticks blue. For example, a
     * stored "RED" matches the red branch. getTheme must return a non-null string, since
     * equalsIgnoreCase is called on it directly.
     */
    public void updateThemeTicks()
    {
        String theme = PlayerSettings.getTheme(context);

        if (theme.equalsIgnoreCase("orange")) {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.VISIBLE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }
        else if(theme.equalsIgnoreCase("purple"))
        {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.VISIBLE);
            iv_red_tick.setVisibility(View.GONE);
            iv_black_tick.setVisibility(View.GONE);
        }
        else if(theme.equalsIgnoreCase("red"))
        {
            iv_blue_tick.setVisibility(View.GONE);
            iv_orange_tick.setVisibility(View.GONE);
            iv_purple_tick.setVisibility(View.GONE);
            iv_red_tick.setVisibility(View.VISIBLE);
            iv_black_tick.setVisibility(View.GONE);
        }
        else if(theme.equalsIgnoreCase("black"))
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
     * Marks the stored drawer style and empties the other six icons, comparing without regard to
     * case. The final else covers "arcConcave", the value ll_concave stores, as well as any value
     * not listed, so concave is the fallback mark. For example, a stored "Wave" marks iv_wave.
     * getDrawerStyle must not return null here.
     */
    public void updateDrawerStyleTicks()
    {
        String drawerStyle = PlayerSettings.getDrawerStyle(context);
        if (drawerStyle.equalsIgnoreCase("arcConvex"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("full_round"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("bottom_round"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("roundedRect"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_wave.setImageResource(R.drawable.ic_empty_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("wave"))
        {
            iv_concave.setImageResource(R.drawable.ic_empty_circle);
            iv_convex.setImageResource(R.drawable.ic_empty_circle);
            iv_full_round.setImageResource(R.drawable.ic_empty_circle);
            iv_bottom_round.setImageResource(R.drawable.ic_empty_circle);
            iv_roundedrect.setImageResource(R.drawable.ic_empty_circle);
            iv_wave.setImageResource(R.drawable.ic_right_arrow_circle);
            iv_waves_indefinite.setImageResource(R.drawable.ic_empty_circle);
        }
        else if (drawerStyle.equalsIgnoreCase("waves_indefinite"))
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
     * The order of these steps matters. applyTheme runs before setContentView, so whatever it sets
     * on the activity is in place when the layout is inflated. ButterKnife.bind must follow
     * setContentView because it looks the views up in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // From here on, the click handler and the refresh methods use this context for
        // PlayerSettings and for the toasts.
        context = SettingActivity.this;

        tv_title.setText(getResources().getString(R.string.settings));



        // Each row gets its own listener instance, bound to that row, so focus moving between rows
        // animates each row on its own.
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
     * One handler for every id in the annotation list. ButterKnife calls it with the clicked view,
     * and the switch on its id picks the action. Header cases collapse the other panels and toggle
     * their own. Option cases store the choice, then either collapse their panel or restart the
     * screen.
     */
    @OnClick({R.id.rl_apptheme,R.id.rl_language,R.id.rl_select_player,R.id.rl_select_drawer_style,R.id.card_animation,R.id.ll_blue_theme,R.id.ll_Orange_theme,R.id.ll_purple_theme,R.id.ll_red_theme,R.id.ll_black_theme,R.id.ll_English_language,R.id.ll_indian_language,R.id.ll_default,R.id.ll_vlc_player,R.id.ll_mx_player,R.id.ll_concave,R.id.ll_convex,R.id.ll_full_round,R.id.ll_bottom_round,R.id.ll_roundedrect,R.id.ll_wave,R.id.ll_waves_indefinite,R.id.rl_data_update,R.id.ll_zero,R.id.ll_one,R.id.ll_two,R.id.ll_three,R.id.ll_four,R.id.ll_five,R.id.iv_back})
    public void onclick(View view) {

            // An id with no matching case falls through the switch and does nothing.
            switch (view.getId()) {


                // finish() takes this screen off the back stack once the dashboard has been
                // started.
                case R.id.iv_back:
                    startActivity(new Intent(SettingActivity.this, NewDashboardActivity.class));
                    finish();
                    break;

                // Toggles the theme panel. The ticks are refreshed only on the opening branch,
                // which is the only time they become visible.
                case R.id.rl_apptheme:
                case R.id.iv_apptheme_down:
                case R.id.tv_theme:
                    ll_hide_data_update.setVisibility(View.GONE);
                    iv_data_update.setImageResource(R.drawable.ic_down);
                    ll_hide_Language_option.setVisibility(View.GONE);
                    ll_hide_select_drawer_style.setVisibility(View.GONE);
                    ll_hide_select_player.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                    iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    // themeOpen being true means the panel is open right now, so this click takes
                    // the else branch and closes it.
                    if (themeOpen == false) {
                        themeOpen = true;
                        ll_hide_apptheme_option.setVisibility(View.VISIBLE);
                        iv_apptheme_down.setImageResource(R.drawable.ic_up);
                        updateThemeTicks();
                    } else {
                        themeOpen = false;
                        ll_hide_apptheme_option.setVisibility(View.GONE);
                        iv_apptheme_down.setImageResource(R.drawable.ic_down);
                    }
                    break;

                // Toggles the language panel. Unlike the theme case, the ticks are refreshed on
                // every click, whether the panel opens or closes.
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
                    // Only "hi", compared without regard to case, ticks Hindi; any other stored
                    // value, "en" included, ticks English. getLanguage must not return null here.
                    String language = PlayerSettings.getLanguage(context);
                    if(language.equalsIgnoreCase("hi")){
                        iv_hindi_language.setImageResource(R.drawable.ic_tick_inside_circle);
                        iv_english_language.setImageResource(R.drawable.ic_empty_circle);
                    }
                    else{
                        iv_hindi_language.setImageResource(R.drawable.ic_empty_circle);
                        iv_english_language.setImageResource(R.drawable.ic_tick_inside_circle);

                    }
                    if (languageOpen == false) {
                        languageOpen = true;
                        ll_hide_Language_option.setVisibility(View.VISIBLE);
                        iv_langauge_down.setImageResource(R.drawable.ic_up);
                    } else {
                        languageOpen = false;
                        ll_hide_Language_option.setVisibility(View.GONE);
                        iv_langauge_down.setImageResource(R.drawable.ic_down);
                    }
                    break;

                // Toggles the drawer style panel after hiding the theme, player, language and data
                // update panels. The marks are refreshed only when the panel opens.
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
                    if (drawerStyleOpen == false) {
                        drawerStyleOpen = true;
                        ll_hide_select_drawer_style.setVisibility(View.VISIBLE);
                        iv_select_drawer_style.setImageResource(R.drawable.ic_up);
                        updateDrawerStyleTicks();
                    } else {
                        drawerStyleOpen = false;
                        ll_hide_select_drawer_style.setVisibility(View.GONE);
                        iv_select_drawer_style.setImageResource(R.drawable.ic_down);
                    }
                    break;

                // Opens AnimationActivity without finishing this screen, so going back from there
                // returns here.
                case R.id.card_animation:
                    startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                    break;

                // Hides all five panels and resets their arrows to ic_down, then opens
                // AnimationActivity. The open flags are not changed.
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
                    startActivity(new Intent(SettingActivity.this, AnimationActivity.class));
                    break;

                // The only header case that resets all four other flags. After it, the next click
                // on any other header takes that header's opening branch.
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
                    themeOpen = false;
                    drawerStyleOpen = false;
                    languageOpen = false;
                    dataUpdateOpen = false;
                    // The stored player is read only when the panel opens. "vlc" and "mx" are
                    // compared without regard to case, and any other value ticks the default row.
                    if (playerOpen == false) {
                        playerOpen = true;
                        ll_hide_select_player.setVisibility(View.VISIBLE);
                        iv_selectplayer_down.setImageResource(R.drawable.ic_up);
                        String player = PlayerSettings.getSelectedPlayer(context);
                        if (player.equalsIgnoreCase("vlc")) {
                            iv_default.setImageResource(R.drawable.ic_empty_circle);
                            iv_vlc_player.setImageResource(R.drawable.ic_tick_inside_circle);
                            iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                        } else if (player.equalsIgnoreCase("mx")) {
                            iv_default.setImageResource(R.drawable.ic_empty_circle);
                            iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                            iv_mx_player.setImageResource(R.drawable.ic_tick_inside_circle);
                        } else {
                            iv_default.setImageResource(R.drawable.ic_tick_inside_circle);
                            iv_vlc_player.setImageResource(R.drawable.ic_empty_circle);
                            iv_mx_player.setImageResource(R.drawable.ic_empty_circle);
                        }
                    } else {
                        playerOpen = false;
                        iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                        ll_hide_select_player.setVisibility(View.GONE);
                    }
                    break;

                // Hides the theme, player and language panels; the drawer style panel is not
                // touched here. The shift ticks are refreshed before the toggle, so they are set
                // whether the panel opens or closes.
                case R.id.rl_data_update:

                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    ll_hide_select_player.setVisibility(View.GONE);
                    ll_hide_Language_option.setVisibility(View.GONE);
                    iv_langauge_down.setImageResource(R.drawable.ic_down);
                    iv_selectplayer_down.setImageResource(R.drawable.ic_down);
                    iv_apptheme_down.setImageResource(R.drawable.ic_down);
                    updateDataUpdateTicks();
                    if (dataUpdateOpen==false){
                        dataUpdateOpen = true;
                        ll_hide_data_update.setVisibility(View.VISIBLE);
                        iv_data_update.setImageResource(R.drawable.ic_up);
                    }
                    else
                    {
                        dataUpdateOpen = false;
                        ll_hide_data_update.setVisibility(View.GONE);
                        iv_data_update.setImageResource(R.drawable.ic_down);
                    }

                    break;

                // click on options

                case R.id.ll_blue_theme:
                    // The theme is stored before restartActivity is called, so the new value is
                    // already saved when the screen is recreated. The toast is shown before the
                    // restart as well.
                    PlayerSettings.setTheme("blue", context);
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    themeOpen = false;
                    // Sets the static ApiConstants.movieLoaded flag, which the other theme,
                    // language and drawer-style picks also set.
                    ApiConstants.movieLoaded = true;
                    Toast.makeText(context, "Blue Theme selected", Toast.LENGTH_SHORT).show();
                    PlaylistDialogs.restartActivity(this);
                    break;

                case R.id.ll_Orange_theme:
                    PlayerSettings.setTheme("orange", context);
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    themeOpen = false;
                    ApiConstants.movieLoaded = true;
                    Toast.makeText(context, "Orange Theme selected", Toast.LENGTH_SHORT).show();
                    PlaylistDialogs.restartActivity(this);
                    break;

                case R.id.ll_purple_theme:
                    PlayerSettings.setTheme("purple", context);
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    themeOpen = false;
                    ApiConstants.movieLoaded = true;
                    Toast.makeText(context, "Purple Theme selected", Toast.LENGTH_SHORT).show();
                    PlaylistDialogs.restartActivity(this);

                    break;

                case R.id.ll_red_theme:
                    PlayerSettings.setTheme("red", context);
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    themeOpen = false;
                    ApiConstants.movieLoaded = true;
                    Toast.makeText(context, "Red Theme selected", Toast.LENGTH_SHORT).show();
                    PlaylistDialogs.restartActivity(this);
                    break;

                // Same steps as the other theme cases in a different order. All of them still run
                // before restartActivity.
                case R.id.ll_black_theme:
                    ApiConstants.movieLoaded = true;
                    PlayerSettings.setTheme("black", context);
                    ll_hide_apptheme_option.setVisibility(View.GONE);
                    themeOpen = false;
                    Toast.makeText(context, "Black Theme selected", Toast.LENGTH_SHORT).show();
                    PlaylistDialogs.restartActivity(this);
                    break;

                // Stores the language code, applies the locale, then restarts the screen, in that
                // order. The toast is shown first, before the restart.
                case R.id.ll_English_language:
                    ApiConstants.movieLoaded = true;
                    PlaylistDialogs.showToast(context, "English Language Selected");
                    PlayerSettings.setLanguage("en", context);
                    PlaylistDialogs.applyLocale(this.context);
                    PlaylistDialogs.restartActivity(this);
                    break;

                // Same steps as the English case with the code "hi", and movieLoaded set after
                // applyLocale instead of first. All of them run before restartActivity.
                case R.id.ll_indian_language:
                    PlaylistDialogs.showToast(context, "Hindi Language Selected");
                    PlayerSettings.setLanguage("hi", context);
                    PlaylistDialogs.applyLocale(this.context);
                    ApiConstants.movieLoaded = true;
                    PlaylistDialogs.restartActivity(this);
                    break;

                // Player picks store the value that the player header reads back, then collapse
                // the panel through collapsePlayerOptions, which also clears playerOpen. No
                // restart follows.
                case R.id.ll_default:
                    PlayerSettings.setSelectedPlayer("default", context);
                    collapsePlayerOptions();
                    PlaylistDialogs.showToast(context, "Default Player Selected");
                    break;

                case R.id.ll_vlc_player:
                    PlayerSettings.setSelectedPlayer("vlc", context);
                    collapsePlayerOptions();
                    PlaylistDialogs.showToast(context, "VLC Player Selected");
                    break;

                case R.id.ll_mx_player:
                    PlayerSettings.setSelectedPlayer("mx", context);
                    collapsePlayerOptions();
                    PlaylistDialogs.showToast(context, "MX Player Selected");
                    break;

                // Drawer style picks store a style name, collapse the panel through
                // collapseDrawerStyleOptions and show a toast, with no restart. "arcConcave" is
                // matched in updateDrawerStyleTicks only through its final else.
                case R.id.ll_concave:
                    ApiConstants.movieLoaded = true;
                    PlayerSettings.setDrawerStyle("arcConcave", context);
                    collapseDrawerStyleOptions();
                    PlaylistDialogs.showToast(context, "Concave Style Selected");
                    break;

                // "arcConvex" is the first value updateDrawerStyleTicks tests, and it marks
                // iv_convex.
                case R.id.ll_convex:
                    ApiConstants.movieLoaded = true;
                    PlayerSettings.setDrawerStyle("arcConvex", context);
                    collapseDrawerStyleOptions();
                    PlaylistDialogs.showToast(context, "Convex Style Selected");
                    break;

                case R.id.ll_full_round:
                    ApiConstants.movieLoaded = true;
                    PlayerSettings.setDrawerStyle("full_round", context);
                    collapseDrawerStyleOptions();
                    PlaylistDialogs.showToast(context, "Full Rounded Style Selected");
                    break;

                case R.id.ll_bottom_round:
                    ApiConstants.movieLoaded = true;
                    PlayerSettings.setDrawerStyle("bottom_round", context);
                    collapseDrawerStyleOptions();
                    PlaylistDialogs.showToast(context, "Bottom Rounded Style Selected");
                    break;

                case R.id.ll_roundedrect:
                    ApiConstants.movieLoaded = true;
                    PlayerSettings.setDrawerStyle("roundedRect", context);
                    collapseDrawerStyleOptions();
                    PlaylistDialogs.showToast(context, "RoundedRect Style Selected");
                    break;

                case R.id.ll_wave:
                    ApiConstants.movieLoaded = true;
                    PlayerSettings.setDrawerStyle("wave", context);
                    collapseDrawerStyleOptions();
                    PlaylistDialogs.showToast(context, "Wave Style Selected");
                    break;

                case R.id.ll_waves_indefinite:
                    ApiConstants.movieLoaded = true;
                    PlayerSettings.setDrawerStyle("waves_indefinite", context);
                    collapseDrawerStyleOptions();
                    PlaylistDialogs.showToast(context, "Wave Indefinite Style Selected");
                    break;

                // Shift picks collapse the panel first and then store a value from 0 to 6, which
                // updateDataUpdateTicks reads back the next time the panel is opened or closed. No
                // restart follows.
                case R.id.ll_zero:
                    collapseDataUpdateOptions();
                    PlayerSettings.setDataLoadedDateShift(0, context);
                    PlaylistDialogs.showToast(context, "Updated Auto Data Loading time Shift");
                    break;

                case R.id.ll_one:
                    collapseDataUpdateOptions();
                    PlayerSettings.setDataLoadedDateShift(1, context);
                    PlaylistDialogs.showToast(context, "Updated Auto Data Loading time Shift");
                    break;

                case R.id.ll_two:
                    collapseDataUpdateOptions();
                    PlayerSettings.setDataLoadedDateShift(2, context);
                    PlaylistDialogs.showToast(context, "Updated Auto Data Loading time Shift");
                    break;

                case R.id.ll_three:
                    collapseDataUpdateOptions();
                    PlayerSettings.setDataLoadedDateShift(3, context);
                    PlaylistDialogs.showToast(context, "Updated Auto Data Loading time Shift");
                    break;

                case R.id.ll_four:
                    collapseDataUpdateOptions();
                    PlayerSettings.setDataLoadedDateShift(4, context);
                    PlaylistDialogs.showToast(context, "Updated Auto Data Loading time Shift");
                    break;

                case R.id.ll_five:
                    collapseDataUpdateOptions();
                    PlayerSettings.setDataLoadedDateShift(5, context);
                    PlaylistDialogs.showToast(context, "Updated Auto Data Loading time Shift");
                    break;

                // Stores 6, the only value for which updateDataUpdateTicks ticks iv_six.
                case R.id.ll_six:
                    collapseDataUpdateOptions();
                    PlayerSettings.setDataLoadedDateShift(6, context);
                    PlaylistDialogs.showToast(context, "Updated Auto Data Loading time Shift");
                    break;

            }
        }
    }
