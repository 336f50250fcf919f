/*
 * Lets the user pick how list items animate in. Each of the three option texts saves an adapter
 * name to SettingsPreferences on click, and updateIndicators shows the image that matches the
 * stored name. EpisodeActivity.showEpisodes reads the same stored name when it builds its list.
 * FocusAnimationListener widens an option while it has focus.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

public class AnimationActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; updateIndicators and onclick depend on it being set first.
     */
    Context context ;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_SlideInBottomAnimation)
    TextView tv_SlideInBottomAnimation;
    @BindView(R.id.tv_SlideInLeftAnimator)
    TextView tv_SlideInLeftAnimator;
    @BindView(R.id.tv_SlideInRightAnimator)
    TextView tv_SlideInRightAnimator;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_slide_in_bottom)
    ImageView iv_slide_in_bottom;
    @BindView(R.id.iv_slide_in_left)
    ImageView iv_slide_in_left;
    @BindView(R.id.iv_slide_in_right)
    ImageView iv_slide_in_right;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);

        context = this;

        tv_title.setText("Animation");

        iv_back.setOnClickListener(new AnimationBackClickListener(this));

        // Each option gets its own listener holding that view, so a focus change animates only the
        // option it happened on.
        tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInBottomAnimation));
        tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInRightAnimator));
        tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInLeftAnimator));

        // Runs once at start from the stored value, and again after every click.
        updateIndicators();
    }

    /**
     * Exactly one of the three images ends up visible, chosen by comparing the stored name without
     * case. Any other value, including "SlideInBottomAnimationAdapter" or an unknown string, falls
     * to the bottom image. For example, "slideinrightanimatoradapter" shows only
     * iv_slide_in_right. INVISIBLE keeps the hidden images' layout space, so rows do not shift.
     */
    private void updateIndicators(){

        String selectedAnimation = SettingsPreferences.getMovieCatAnimation(context);

        if (selectedAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.VISIBLE);
            iv_slide_in_right.setVisibility(View.INVISIBLE);
        }else if (selectedAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.VISIBLE);
        }else {
            iv_slide_in_bottom.setVisibility(View.VISIBLE);
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({
            R.id.tv_SlideInBottomAnimation,
            R.id.tv_SlideInLeftAnimator,
            R.id.tv_SlideInRightAnimator
    })
    public void onclick(View v){
        String msg = "";
        switch (v.getId()){
            case R.id.tv_SlideInBottomAnimation:
                SettingsPreferences.setMovieCatAnimation("SlideInBottomAnimationAdapter", context);
                msg = "Selected SlideInBottomAnimation";
                break;
            case R.id.tv_SlideInLeftAnimator:
                SettingsPreferences.setMovieCatAnimation("SlideInLeftAnimatorAdapter", context);
                msg = "Selected SlideInLeftAnimator";
                break;
            case R.id.tv_SlideInRightAnimator:
                SettingsPreferences.setMovieCatAnimation("SlideInRightAnimatorAdapter", context);
                msg = "Selected SlideInRightAnimator";
                break;
            // Any other view id returns before the toast, the flag or the indicator refresh.
            default:
                return;
        }
        AppUtils.showToast(context, msg);
        // Reached only after one of the three names has been saved.
        AppConstants.dataLoaded = true;
        updateIndicators();

    }

    /**
     * The animators always target the view given to the constructor, and the v passed to
     * onFocusChange is not used.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        private final View view;
        Button btn;
        Context context;

        public FocusAnimationListener(View v) {
            view = v;
            btn = btn;
            context = context;
        }
        /**
         * Scales the view up while focused and resets it when focus is lost.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus animates only scaleX to 1.06 over 150 ms, so the option widens by 6%
            // without growing taller. Losing focus returns both axes to 1.
            if(hasFocus) {
                animateScaleX(1.06f);
            } else {
                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);
            }
        }

        private void animateAlpha(boolean hasFocus) {
            if(hasFocus) {
                float atpha = hasFocus ? 0.6f: 0.5f;

                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", atpha);
                alpha.setDuration(150);
                alpha.start();
            }
        }

        /**
         * With a single value, ObjectAnimator starts from the view's current scaleX, so a quick
         * focus change carries on from wherever the last animation stopped.
         */
        private void animateScaleX(float targetScale) {
            ObjectAnimator scaler = ObjectAnimator.ofFloat(view, "scaleX", targetScale);
            scaler.setDuration(150);
            scaler.start();
        }

        /**
         * Used only on focus loss, to return scaleY to a target over the same 150 ms.
         */
        private void animateScaleY(float targetScale) {
            ObjectAnimator scaler = ObjectAnimator.ofFloat(view, "scaleY", targetScale);
            scaler.setDuration(150);
            scaler.start();
        }

    }
}
