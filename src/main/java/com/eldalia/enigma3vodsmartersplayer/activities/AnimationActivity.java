/*
 * Lets the user choose which entry animation category lists use. Each of the three option texts
 * stores an animation name through PlayerSettings.setMovieCatAnimation, shows a toast, sets
 * ApiConstants.movieLoaded and refreshes the indicators. updateSlideIndicators reads the stored
 * name back and shows exactly one of the three check images. Clicks reach onclick through the
 * generated binding class, and each option also gets a focus listener that scales it while it is
 * focused.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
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

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity extends AppCompatActivity {

    @BindView(R.id.tv_SlideInBottomAnimation)
    TextView tv_SlideInBottomAnimation;
    @BindView(R.id.tv_SlideInRightAnimator)
    TextView tv_SlideInRightAnimator;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_slide_in_left)
    ImageView iv_slide_in_left;
    @BindView(R.id.iv_slide_in_right)
    ImageView iv_slide_in_right;
    @BindView(R.id.iv_slide_in_bottom)
    ImageView iv_slide_in_bottom;

    @BindView(R.id.tv_title) TextView tv_title;
    /**
     * Assigned in onCreate and read by updateSlideIndicators and onclick, so neither may run
     * before onCreate sets it.
     */
    Context context;

    @BindView(R.id.tv_SlideInLeftAnimator)
    TextView tv_SlideInLeftAnimator;

    /**
     * Animates the one view passed to the constructor; the view given to onFocusChange is not
     * used.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        Context context;
        Button button;

        private final View target;

        public FocusAnimationListener(View target) {
            this.target = target;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates scaleX from its current value to the given scale over 150 ms, so a focus change
         * in the middle of an animation continues from where it is.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        /**
         * Only a call with hasFocus true animates, and it fades the view to 0.6 alpha. A call with
         * false returns without changing anything.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = 0.5f;
                if (hasFocus) {
                    alpha = 0.6f;
                }
                ObjectAnimator alpahAni = ObjectAnimator.ofFloat(target, "alpha", alpha);
                alpahAni.setDuration(150);
                alpahAni.start();
            }
        }

        @SuppressLint({"ResourceType"})
        @RequiresApi(api = 21)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus returns both axes to 1.0. Gaining focus widens the view only, so scaleX
            // becomes 1.06 while scaleY stays where it was.
            if (!hasFocus) {
                this.animateScaleX(1.0f);
                this.animateScaleY(1.0f);
                this.animateAlpha(hasFocus);
            } else {
                this.animateScaleX(1.06f);
            }
        }
    }

    /**
     * Maps the stored name to an indicator. "SlideInLeftAnimatorAdapter" shows the left image and
     * "SlideInRightAnimatorAdapter" shows the right one. Any other value, including
     * "SlideInBottomAnimationAdapter", shows the bottom image. The other two images are hidden in
     * every case.
     */
    private void updateSlideIndicators() {
        String current=PlayerSettings.getMovieCatAnimation(context);
        if (current.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.VISIBLE);
        } else{
            if (current.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                iv_slide_in_bottom.setVisibility(View.INVISIBLE);
                iv_slide_in_left.setVisibility(View.INVISIBLE);

                iv_slide_in_right.setVisibility(View.VISIBLE);
                // The right branch has already hidden the other two images, so it returns before
                // the shared line below hides iv_slide_in_right.
                return;
            }
            else{
                iv_slide_in_bottom.setVisibility(View.VISIBLE);
                iv_slide_in_left.setVisibility(View.INVISIBLE);
            }
        }
        iv_slide_in_right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        // Must be set before updateSlideIndicators below, which reads the setting through this
        // context.
        context=this;
        tv_title.setText("Animation");
        iv_back.setOnClickListener(new AnimationBackClickListener(this));
        tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInBottomAnimation));
        tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInRightAnimator));
        tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInLeftAnimator));
        updateSlideIndicators();
    }

    /**
     * The annotation lists no ids. The binding class attaches this method to the three option
     * views itself.
     */
    @OnClick()
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_SlideInBottomAnimation:
                PlayerSettings.setMovieCatAnimation("SlideInBottomAnimationAdapter", context);
                PlaylistDialogs.showToast(context, "Selected SlideInBottomAnimation");
                break;
            case R.id.tv_SlideInLeftAnimator:
                PlayerSettings.setMovieCatAnimation("SlideInLeftAnimatorAdapter", context);
                PlaylistDialogs.showToast(context, "Selected SlideInLeftAnimator");
                break;
            case R.id.tv_SlideInRightAnimator:
                PlayerSettings.setMovieCatAnimation("SlideInRightAnimatorAdapter", context);
                PlaylistDialogs.showToast(context, "Selected SlideInRightAnimator");
                break;
            // An unrecognised id returns early, so neither movieLoaded nor the indicators change.
            default:
                return;
        }
        ApiConstants.movieLoaded =true;
        // Refreshing right after the setting is stored moves the check image to the option just
        // chosen.
        updateSlideIndicators();
    }
}
