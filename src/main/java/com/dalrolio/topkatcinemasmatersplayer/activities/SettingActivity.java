/*
 * onCreate applies the saved theme and language, inflates and binds the layout, then calls
 * showChoices to place the ticks. After that, onclick maps each view id either to toggle, which
 * opens or closes an option list, or to one of the save methods. Theme and language saves restart
 * the screen, so the new values are applied on the next onCreate. Player, drawer style and
 * day-shift saves instead close their list and call showChoices again in place. AppSettings is the
 * only state shared with other screens; the fields here only hold views.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

/**
 * The settings screen: theme, language, player, drawer style, animation and how many days pass
 * before the catalogue is loaded again. Each header opens its option list (and closes the others);
 * each option is saved in AppSettings, where the other screens read it. Theme and language take
 * effect by restarting this screen. SettingActivity_ViewBinding binds the fields below and sends
 * every click to onclick.
 */
public class SettingActivity extends AppCompatActivity {

    TextView tv_theme;
    TextView tv_language;
    LinearLayout ll_hide_apptheme_option;
    LinearLayout ll_hide_Language_option;
    LinearLayout ll_red_theme;
    LinearLayout ll_blue_theme;
    LinearLayout ll_purple_theme;
    LinearLayout ll_Orange_theme;
    LinearLayout ll_black_theme;
    RelativeLayout rl_apptheme;
    ImageView iv_apptheme_down;
    RelativeLayout rl_language;
    ImageView iv_langauge_down;
    RelativeLayout rl_select_player;
    ImageView iv_selectplayer_down;
    RelativeLayout rl_select_drawer_style;
    ImageView iv_select_drawer_style;
    RelativeLayout rl_animation;
    ImageView iv_animation;
    LinearLayout ll_English_language;
    LinearLayout ll_indian_language;
    TextView tv_title;
    ImageView iv_back;
    ImageView iv_blue_tick;
    ImageView iv_orange_tick;
    ImageView iv_purple_tick;
    ImageView iv_red_tick;
    ImageView iv_black_tick;
    ImageView iv_default;
    ImageView iv_vlc_player;
    ImageView iv_mx_player;
    LinearLayout ll_default;
    LinearLayout ll_vlc_player;
    LinearLayout ll_mx_player;
    TextView tv_select_player;
    LinearLayout ll_hide_select_player;
    LinearLayout ll_hide_select_drawer_style;
    TextView tv_select_drawer_style;
    TextView tv_Animation;
    LinearLayout ll_concave;
    LinearLayout ll_convex;
    LinearLayout ll_full_round;
    LinearLayout ll_roundedrect;
    LinearLayout ll_wave;
    LinearLayout ll_waves_indefinite;
    LinearLayout ll_bottom_round;
    ImageView iv_concave;
    ImageView iv_convex;
    ImageView iv_roundedrect;
    ImageView iv_bottom_round;
    ImageView iv_wave;
    ImageView iv_waves_indefinite;
    ImageView iv_full_round;
    ImageView iv_english_language;
    ImageView iv_hindi_language;
    RelativeLayout rl_data_update;
    ImageView iv_data_update;
    LinearLayout ll_hide_data_update;
    LinearLayout ll_zero;
    ImageView iv_zero;
    LinearLayout ll_one;
    ImageView iv_one;
    LinearLayout ll_two;
    ImageView iv_two;
    LinearLayout ll_three;
    ImageView iv_three;
    LinearLayout ll_four;
    ImageView iv_four;
    LinearLayout ll_five;
    ImageView iv_five;
    LinearLayout ll_six;
    ImageView iv_six;
    CardView card_animation;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and language are applied before setContentView, so the layout is inflated with
        // them. A restart after a save runs this again with the new values.
        PlaylistDialogs.applyTheme(this);
        PlaylistDialogs.applyLanguage(this);
        setContentView(R.layout.activity_setting);
        // Binding fills every view field below. Any use of a field before this line would find
        // null.
        ButterKnife.bind(this);
        // context must be assigned before showChoices, which passes it to every AppSettings
        // getter.
        context = this;
        tv_title.setText(R.string.settings);
        showChoices();
    }

    /** Shows a tick beside the saved choice of each option list. */
    private void showChoices() {
        // Each getter's result is dereferenced directly, so the getters must return non-null
        // strings. Matching ignores case, and a saved theme that matches none of the five leaves
        // every theme tick hidden.
        String theme = AppSettings.getTheme(context);
        tick(iv_red_tick, theme.equalsIgnoreCase("red"));
        tick(iv_blue_tick, theme.equalsIgnoreCase("blue"));
        tick(iv_purple_tick, theme.equalsIgnoreCase("purple"));
        tick(iv_orange_tick, theme.equalsIgnoreCase("orange"));
        tick(iv_black_tick, theme.equalsIgnoreCase("black"));
        String language = AppSettings.getLanguage(context);
        tick(iv_hindi_language, language.equalsIgnoreCase("hi"));
        // English is ticked for any value other than "hi", including unknown ones, so exactly one
        // language tick always shows.
        tick(iv_english_language, !language.equalsIgnoreCase("hi"));
        String player = AppSettings.getSelectedPlayer(context);
        tick(iv_vlc_player, player.equalsIgnoreCase("vlc"));
        tick(iv_mx_player, player.equalsIgnoreCase("mx"));
        // The default player is ticked for anything other than vlc or mx. Both "default" and an
        // unrecognised value tick it.
        tick(iv_default, !player.equalsIgnoreCase("vlc") && !player.equalsIgnoreCase("mx"));
        String style = AppSettings.getDrawerStyle(context);
        tick(iv_concave, style.equalsIgnoreCase("arcConcave"));
        tick(iv_convex, style.equalsIgnoreCase("arcConvex"));
        tick(iv_roundedrect, style.equalsIgnoreCase("roundedRect"));
        tick(iv_wave, style.equalsIgnoreCase("wave"));
        tick(iv_bottom_round, style.equalsIgnoreCase("bottom_round"));
        tick(iv_full_round, style.equalsIgnoreCase("full_round"));
        // A saved style that matches none of the seven names leaves every drawer-style tick
        // hidden.
        tick(iv_waves_indefinite, style.equalsIgnoreCase("waves_indefinite"));
        int shift = AppSettings.getDataLoadedDateShift(context);
        // The array index equals the number of days. A shift of 3 ticks iv_three only, and a shift
        // outside 0 to 6 ticks nothing.
        ImageView[] days = {iv_zero, iv_one, iv_two, iv_three, iv_four, iv_five, iv_six};
        for (int i = 0; i < days.length; i++) {
            tick(days[i], shift == i);
        }
    }

    private static void tick(ImageView view, boolean chosen) {
        // INVISIBLE keeps the tick's space, unlike GONE, so the row layout does not shift when the
        // choice changes.
        view.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
    }

    /** Opens one option list and closes the others; a second tap on its header closes it. */
    private void toggle(LinearLayout list) {
        // The new state is computed before the loop, because the loop also hides this list. For
        // example, with the theme list open, tapping its header gives open=false, so it stays
        // closed. Tapping the language header then gives open=true and shows only the language
        // list.
        boolean open = list.getVisibility() != View.VISIBLE;
        LinearLayout[] lists = {ll_hide_apptheme_option, ll_hide_Language_option, ll_hide_select_player,
                ll_hide_select_drawer_style, ll_hide_data_update};
        for (LinearLayout other : lists) {
            other.setVisibility(View.GONE);
        }
        list.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    private void saveTheme(String theme) {
        AppSettings.setTheme(theme, context);
        // The screen restarts instead of calling showChoices, because the theme is applied only in
        // onCreate.
        PlaylistDialogs.restartActivity(this);
    }

    private void saveLanguage(String language) {
        AppSettings.setLanguage(language, context);
        PlaylistDialogs.restartActivity(this);
    }

    private void savePlayer(String player) {
        AppSettings.setSelectedPlayer(player, context);
        // The list is closed before showChoices redraws the ticks. No restart is needed because
        // nothing in onCreate depends on this value.
        ll_hide_select_player.setVisibility(View.GONE);
        showChoices();
    }

    private void saveDrawerStyle(String style) {
        AppSettings.setDrawerStyle(style, context);
        ll_hide_select_drawer_style.setVisibility(View.GONE);
        showChoices();
    }

    private void saveDataShift(int days) {
        AppSettings.setDataLoadedDateShift(days, context);
        ll_hide_data_update.setVisibility(View.GONE);
        showChoices();
    }

    public void onclick(View view) {
        // The header text, row and arrow of each option share one case, so a tap on any of them
        // behaves the same. The data-update option reacts only to its row. Ids not listed fall
        // through to default and do nothing.
        switch (view.getId()) {
            case R.id.tv_theme:
            case R.id.rl_apptheme:
            case R.id.iv_apptheme_down:
                toggle(ll_hide_apptheme_option);
                break;
            case R.id.tv_language:
            case R.id.rl_language:
            case R.id.iv_langauge_down:
                toggle(ll_hide_Language_option);
                break;
            case R.id.rl_select_player:
            case R.id.tv_select_player:
            case R.id.iv_selectplayer_down:
                toggle(ll_hide_select_player);
                break;
            case R.id.rl_select_drawer_style:
            case R.id.tv_select_drawer_style:
            case R.id.iv_select_drawer_style:
                toggle(ll_hide_select_drawer_style);
                break;
            case R.id.rl_data_update:
                toggle(ll_hide_data_update);
                break;
            case R.id.rl_animation:
            case R.id.tv_Animation:
            case R.id.card_animation:
                // Animation has no inline list here; its choice is made on a separate screen.
                startActivity(new Intent(this, AnimationActivity.class));
                break;
            case R.id.iv_back:
                // Finishing after starting the dashboard removes settings from the back stack, so
                // Back from the dashboard does not return here.
                startActivity(new Intent(this, NewDashboardActivity.class));
                finish();
                break;
            case R.id.ll_red_theme:
                saveTheme("red");
                break;
            case R.id.ll_blue_theme:
                saveTheme("blue");
                break;
            case R.id.ll_purple_theme:
                saveTheme("purple");
                break;
            case R.id.ll_Orange_theme:
                saveTheme("orange");
                break;
            case R.id.ll_black_theme:
                saveTheme("black");
                break;
            case R.id.ll_English_language:
                // Only "hi" is tested by showChoices, so "en" shows the English tick in the same
                // way any non-"hi" value would.
                saveLanguage("en");
                break;
            case R.id.ll_indian_language:
                saveLanguage("hi");
                break;
            case R.id.ll_default:
                savePlayer("default");
                break;
            case R.id.ll_vlc_player:
                savePlayer("vlc");
                break;
            case R.id.ll_mx_player:
                savePlayer("mx");
                break;
            case R.id.ll_concave:
                saveDrawerStyle("arcConcave");
                break;
            case R.id.ll_convex:
                saveDrawerStyle("arcConvex");
                break;
            case R.id.ll_roundedrect:
                saveDrawerStyle("roundedRect");
                break;
            case R.id.ll_wave:
                saveDrawerStyle("wave");
                break;
            case R.id.ll_bottom_round:
                saveDrawerStyle("bottom_round");
                break;
            case R.id.ll_full_round:
                saveDrawerStyle("full_round");
                break;
            case R.id.ll_waves_indefinite:
                saveDrawerStyle("waves_indefinite");
                break;
            case R.id.ll_zero:
                // Each value saved here must equal the index of its tick in the days array in
                // showChoices, or the wrong row gets ticked.
                saveDataShift(0);
                break;
            case R.id.ll_one:
                saveDataShift(1);
                break;
            case R.id.ll_two:
                saveDataShift(2);
                break;
            case R.id.ll_three:
                saveDataShift(3);
                break;
            case R.id.ll_four:
                saveDataShift(4);
                break;
            case R.id.ll_five:
                saveDataShift(5);
                break;
            case R.id.ll_six:
                saveDataShift(6);
                break;
            default:
                break;
        }
    }
}
