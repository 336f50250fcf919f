/*
 * Lets the user pick one of three list animations, stored as AppSettings' movie-category
 * animation. onCreate themes and inflates the screen, binds views, gives each of the three option
 * rows a FocusAnimator and marks the currently stored choice. A click stores the chosen adapter
 * name, shows a toast, sets ApiConstants.moviesLoaded and redraws the marks. The icons are driven
 * only by the stored value, which is read back each time.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

public class AnimationActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_SlideInBottomAnimation)
    TextView tv_SlideInBottomAnimation;

    @BindView(R.id.tv_SlideInLeftAnimator)
    TextView tv_SlideInLeftAnimator;

    @BindView(R.id.tv_SlideInRightAnimator)
    TextView tv_SlideInRightAnimator;
    @BindView(R.id.iv_slide_in_left)
    ImageView iv_slide_in_left;
    @BindView(R.id.iv_slide_in_right)
    ImageView iv_slide_in_right;
    @BindView(R.id.iv_slide_in_bottom)
    ImageView iv_slide_in_bottom;
    /**
     * Kept so that updateAnimationIcons and onclick, which run after onCreate, have a context.
     */
    Context activityContext;

    /**
     * Animates a view's scale, and in one case its alpha, over 150 ms as focus moves between the
     * option rows.
     */
    private static class FocusAnimator implements View.OnFocusChangeListener {

        private final View target;
        Button button;
        Context context;

        public FocusAnimator(View button) {
            this.target = button;
            this.button = this.button;
            this.context = this.context;
        }

        /**
         * Acts only when hasFocus is true, animating alpha from its current value to 0.6 over 150
         * ms.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaTo = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", alphaTo);
                animatorAlpha.setDuration(150);
                animatorAlpha.start();
            }
        }

        /**
         * An ObjectAnimator given a single value starts from the property's current value, so
         * repeated focus changes never jump.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleX", scaleX);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleY", scaleY);
            animator.setDuration(150);
            animator.start();
        }

        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus widens the view by 6% (scaleX 1.06). Losing focus returns both scale
            // axes to 1.0.
            if (hasFocus) {
                animateScaleX(1.06f);
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        activityContext = this;
        tv_title.setText("Animation");
        iv_back.setOnClickListener(new AnimationBackClickListener(this));
        tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusAnimator(tv_SlideInBottomAnimation));
        tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusAnimator(tv_SlideInRightAnimator));
        tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusAnimator(tv_SlideInLeftAnimator));
        // Marks the stored choice as soon as the screen opens, before any click.
        updateAnimationIcons();
    }

    /**
     * Reads the stored animation name and shows exactly one of the three icons, comparing
     * case-insensitively. Any value other than the left or right names, including the bottom name,
     * marks the bottom option. For example, "slideinrightanimatoradapter" shows only
     * iv_slide_in_right.
     */
    private void updateAnimationIcons() {

        String animationType = AppSettings.getMovieCatAnimation(activityContext);
        if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            iv_slide_in_left.setVisibility(View.VISIBLE);
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.INVISIBLE);
        } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.VISIBLE);
        } else {
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_bottom.setVisibility(View.VISIBLE);
            iv_slide_in_right.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clicks arrive through the binding's debouncing listeners. Each recognised id saves its
     * adapter name, which EpisodeActivity reads back to choose its list animation, and shows a
     * toast.
     */
    @OnClick({R.id.tv_SlideInLeftAnimator, R.id.tv_SlideInRightAnimator, R.id.tv_SlideInBottomAnimation})
    public void onclick(View view) {
        int id = view.getId();


        switch (id) {
            case R.id.tv_SlideInLeftAnimator:
                AppSettings.setMovieCatAnimation("SlideInLeftAnimatorAdapter", activityContext);
                PlaylistDialogs.showToast(activityContext, "Selected SlideInLeftAnimator");
                break;

            case R.id.tv_SlideInBottomAnimation:
                // EpisodeActivity has no branch for this name, so it falls through to its default
                // ScaleInAnimatorAdapter.
                AppSettings.setMovieCatAnimation("SlideInBottomAnimationAdapter", activityContext);
                PlaylistDialogs.showToast(activityContext, "Selected SlideInBottomAnimation");
                break;

            case R.id.tv_SlideInRightAnimator:
                AppSettings.setMovieCatAnimation("SlideInRightAnimatorAdapter", activityContext);
                PlaylistDialogs.showToast(activityContext, "Selected SlideInRightAnimator");
                break;

            // Unknown ids return early, leaving the flag and the icons unchanged.
            default:
                return;
        }

        // Reached only after one of the three names has been saved.
        ApiConstants.moviesLoaded = true;

        // Redraws from the value just saved, so the mark follows the click.
        updateAnimationIcons();
    }
}
