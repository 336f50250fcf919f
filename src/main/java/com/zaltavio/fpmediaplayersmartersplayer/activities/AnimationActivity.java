/*
 * Lets the user pick one of three list animations, which other screens read back from
 * SettingsPrefs. Each click stores an animation name string, shows a toast, sets
 * Constants.vodLoaded and then refreshes the three marker images. Exactly one marker is visible
 * after every click and on start. While a text item has focus, a shared listener type makes it
 * slightly wider.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

public class AnimationActivity extends AppCompatActivity {
    Context context;
    @BindView(R.id.tv_SlideInBottomAnimation)
    TextView tv_SlideInBottomAnimation;

    @BindView(R.id.tv_SlideInLeftAnimator)
    TextView tv_SlideInLeftAnimator;

    @BindView(R.id.tv_SlideInRightAnimator)
    TextView tv_SlideInRightAnimator;

    @BindView(R.id.tv_title)
    TextView tv_title;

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
        PlaylistDialogs.applyColorTheme(AnimationActivity.this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(AnimationActivity.this);
        // context must be set before highlightSelectedAnimation below, which reads the preference
        // through it.
        context = this;

        tv_title.setText("Animation");

        iv_back.setOnClickListener(new AnimationBackClickListener(AnimationActivity.this));

        // Each text item gets its own listener instance, which holds the view it animates.
        tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusScaleListener(tv_SlideInBottomAnimation));
        tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusScaleListener(tv_SlideInRightAnimator));
        tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusScaleListener(tv_SlideInLeftAnimator));

        highlightSelectedAnimation();
    }

    /**
     * Matching ignores case. Any value other than the left or right name, including the bottom
     * name that onclick stores, shows the bottom marker.
     */
    private void highlightSelectedAnimation() {
        String selectedAnimation = SettingsPrefs.getMovieCatAnimation(context);
        if (selectedAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.VISIBLE);
            iv_slide_in_right.setVisibility(View.INVISIBLE);
        } else if (selectedAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.VISIBLE);
        } else {
            // any other value falls back to the bottom animation
            iv_slide_in_bottom.setVisibility(View.VISIBLE);
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tv_SlideInBottomAnimation, R.id.tv_SlideInLeftAnimator, R.id.tv_SlideInRightAnimator})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_SlideInBottomAnimation:
                // The bottom choice stores a name ending in "AnimationAdapter", while the others
                // end in "AnimatorAdapter". Only the latter two are tested by
                // highlightSelectedAnimation and by EpisodeActivity, so bottom reaches the
                // fallback branch in both: the bottom marker here and the scale-in animation in
                // EpisodeActivity.
                SettingsPrefs.setMovieCatAnimation("SlideInBottomAnimationAdapter", context);
                PlaylistDialogs.showToast(context, "Selected SlideInBottomAnimation");
                Constants.vodLoaded = true;
                // Refreshing the markers right after storing keeps the visible check in step with
                // the saved value without reopening the screen.
                highlightSelectedAnimation();
                break;
            case R.id.tv_SlideInLeftAnimator:
                SettingsPrefs.setMovieCatAnimation("SlideInLeftAnimatorAdapter", context);
                PlaylistDialogs.showToast(context, "Selected SlideInLeftAnimator");
                Constants.vodLoaded = true;
                highlightSelectedAnimation();
                break;
            case R.id.tv_SlideInRightAnimator:
                SettingsPrefs.setMovieCatAnimation("SlideInRightAnimatorAdapter", context);
                PlaylistDialogs.showToast(context, "Selected SlideInRightAnimator");
                Constants.vodLoaded = true;
                highlightSelectedAnimation();
                break;
        }
    }

    /**
     * Animates the view given at construction, not the v passed to onFocusChange. Each instance
     * here is attached to that same view, so the two coincide.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {

        private final View target;
        Button button;
        Context context;

        public FocusScaleListener(View target) {
            this.target = target;
            this.button = button;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Worked example: gaining focus animates scaleX from its current value, 1.0 at rest,
            // to 1.06 over 150 ms. Losing focus brings scaleX and scaleY back to 1.0.
            if (hasFocus) {
                animateScaleX(1.06f);


            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
            }
        }

        /**
         * Acts only when hasFocus is true. Inside that branch the conditional always picks 0.6,
         * fading the view to that alpha over 150 ms.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha  = (hasFocus) ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha",alpha);
                animator.setDuration(150);
                animator.start();
            }

        }

        /**
         * Given a single value, ObjectAnimator reads the property's current value as the start, so
         * the animation runs from wherever the view is now to scale.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleY", scaleY);
            animator.setDuration(150);
            animator.start();
        }
    }

}
