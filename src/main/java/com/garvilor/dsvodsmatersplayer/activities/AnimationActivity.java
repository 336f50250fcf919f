/*
 * Lets the user pick which item animation list screens use. The three option texts grow on focus,
 * a click stores the chosen name through AppPreferences and sets Constants.moviesLoaded, and an
 * image beside the stored option is made visible. highlightSelectedAnimation reads the preference
 * both at startup and after each accepted click, so the visible image follows the stored value.
 * The stored strings are the same ones EpisodeActivity compares when it wraps its list adapter.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity extends AppCompatActivity {
    /**
     * Set to the activity in onCreate before highlightSelectedAnimation runs, and both that method
     * and onclick read preferences through it, so it must be assigned first.
     */
    Context context;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_slide_in_bottom)
    ImageView iv_slide_in_bottom;

    @BindView(R.id.iv_slide_in_left)
    ImageView iv_slide_in_left;

    @BindView(R.id.iv_slide_in_right)
    ImageView iv_slide_in_right;

    @BindView(R.id.tv_SlideInBottomAnimation)
    TextView tv_SlideInBottomAnimation;

    @BindView(R.id.tv_SlideInLeftAnimator)
    TextView tv_SlideInLeftAnimator;

    @BindView(R.id.tv_SlideInRightAnimator)
    TextView tv_SlideInRightAnimator;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Animates only the view it was built with, 150 ms per animation; ObjectAnimator.ofFloat with
     * a single value animates from the property's current value to that target.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        Button button;
        Context context;
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
            button = button;
            this.context = context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {
            // Gaining focus widens the view to 1.06 on the X axis only and returns, while losing
            // focus animates both axes back to 1.0, and animateAlpha(false) starts no animation.
            if (hasFocus) {
                animateScaleX(1.06F);
                return;
            }
            animateScaleX(1.0F);
            animateScaleY(1.0F);
            animateAlpha(hasFocus);
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator.ofFloat(view, "alpha",
                        hasFocus ? 0.6F : 0.5F)
                        .setDuration(150L)
                        .start();
            }
        }

        private void animateScaleX(float y) {
            ObjectAnimator.ofFloat(view, "scaleX", y)
                    .setDuration(150L)
                    .start();
        }

        private void animateScaleY(float y) {
            ObjectAnimator.ofFloat(view, "scaleY", y)
                    .setDuration(150L)
                    .start();
        }
    }

    /**
     * Maps the stored name to exactly one visible image. For "SlideInRightAnimatorAdapter", bottom
     * and left are hidden and right is shown, and the early return skips the final hide. For
     * "SlideInLeftAnimatorAdapter", left is shown. Any other value, including
     * "SlideInBottomAnimationAdapter", shows bottom. These last two cases fall through to the line
     * that hides the right image.
     */
    private void highlightSelectedAnimation() {
        String selectedAnimation = AppPreferences.getMovieCatAnimation(this.context);
        if (selectedAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            this.iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            this.iv_slide_in_left.setVisibility(View.VISIBLE);
        } else if (selectedAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            this.iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            this.iv_slide_in_left.setVisibility(View.INVISIBLE);
            this.iv_slide_in_right.setVisibility(View.VISIBLE);
            return;
        } else {
            this.iv_slide_in_bottom.setVisibility(View.VISIBLE);
            this.iv_slide_in_left.setVisibility(View.INVISIBLE);
        }
        this.iv_slide_in_right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        this.context = this;
        this.tv_title.setText("Animation");
        this.iv_back.setOnClickListener(new AnimationBackClickListener(this));
        this.tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInBottomAnimation));
        this.tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInRightAnimator));
        this.tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInLeftAnimator));
        highlightSelectedAnimation();
    }

    /**
     * The three option views get their click listeners in AnimationActivity_ViewBinding, and here
     * the switch picks the name to store by view id; an unknown id returns before any toast, flag
     * change or refresh.
     */
    @OnClick
    public void onclick(View view) {
        String msg = "";
        switch (view.getId()) {
            case R.id.tv_SlideInBottomAnimation:
                AppPreferences.setMovieCatAnimation("SlideInBottomAnimationAdapter", this.context);
                msg = "Selected SlideInBottomAnimation";
                break;
            case R.id.tv_SlideInLeftAnimator:
                AppPreferences.setMovieCatAnimation("SlideInLeftAnimatorAdapter", this.context);
                msg = "Selected SlideInLeftAnimator";
                break;
            case R.id.tv_SlideInRightAnimator:
                AppPreferences.setMovieCatAnimation("SlideInRightAnimatorAdapter", this.context);
                msg = "Selected SlideInRightAnimator";
                break;
            default:
                return;
        }
        DialogHelper.showToast(this.context, msg);
        // Reached only after a known option was stored, since the default branch returns earlier.
        Constants.moviesLoaded = true;
        highlightSelectedAnimation();
    }
}
