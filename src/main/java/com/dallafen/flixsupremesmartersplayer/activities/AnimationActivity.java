/*
 * Lets the user pick one of three animations for category lists. A click stores the chosen adapter
 * name in AppPreferences, sets AppConstants.MOVIES_LOADED, shows a toast and refreshes the tick
 * icons. updateAnimationSelection reads the stored name back, so the ticks reflect the saved
 * preference rather than just the last click. Each option row also gets its own focus listener,
 * which widens the row slightly while it is focused.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_SlideInLeftAnimator)
    TextView tv_SlideInLeftAnimator;
    @BindView(R.id.iv_slide_in_left)
    ImageView iv_slide_in_left;
    @BindView(R.id.tv_SlideInRightAnimator)
    TextView tv_SlideInRightAnimator;
    @BindView(R.id.iv_slide_in_right)
    ImageView iv_slide_in_right;
    @BindView(R.id.tv_SlideInBottomAnimation)
    TextView tv_SlideInBottomAnimation;
    @BindView(R.id.iv_slide_in_bottom)
    ImageView iv_slide_in_bottom;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set in onCreate before the first updateAnimationSelection call. That method and the click
     * handler both pass it to AppPreferences, so moving the assignment later would hand them null.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        context = this;
        tv_title.setText("Animation");


         iv_back.setOnClickListener(new AnimationActivityBackClickListener(this));

        tv_SlideInBottomAnimation.setOnFocusChangeListener(new AnimationFocusListener(tv_SlideInBottomAnimation));
        tv_SlideInRightAnimator.setOnFocusChangeListener(new AnimationFocusListener(tv_SlideInRightAnimator));
        tv_SlideInLeftAnimator.setOnFocusChangeListener(new AnimationFocusListener(tv_SlideInLeftAnimator));

        updateAnimationSelection();
    }


    /**
     * Each branch stores an exact name that EpisodeActivity compares against, ignoring case. Any
     * stored name without a matching branch there, the bottom one included, gets EpisodeActivity's
     * fallback adapter.
     */
    @OnClick({R.id.tv_SlideInBottomAnimation, R.id.tv_SlideInLeftAnimator, R.id.tv_SlideInRightAnimator})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_SlideInLeftAnimator:
                AppPreferences.setMovieCatAnimation("SlideInLeftAnimatorAdapter", context);
                DialogHelper.showToast(context, "Selected SlideInLeftAnimator");
                AppConstants.MOVIES_LOADED = true;
                updateAnimationSelection();
                break;

            case R.id.tv_SlideInRightAnimator:
                AppPreferences.setMovieCatAnimation("SlideInRightAnimatorAdapter", context);
                DialogHelper.showToast(context, "Selected SlideInRightAnimator");
                AppConstants.MOVIES_LOADED = true;
                updateAnimationSelection();
                break;

            case R.id.tv_SlideInBottomAnimation:
                AppPreferences.setMovieCatAnimation("SlideInBottomAnimationAdapter", context);
                DialogHelper.showToast(context, "Selected SlideInBottomAnimation");
                AppConstants.MOVIES_LOADED = true;
                updateAnimationSelection();
                break;
        }
    }

    /**
     * Leaves exactly one tick visible. Any stored value other than the two slide-in names,
     * including an unexpected or differently spelled one, selects the bottom option. INVISIBLE
     * rather than GONE keeps the hidden icons' space, so the rows do not shift.
     */
    private void updateAnimationSelection() {
        String animation = AppPreferences.getMovieCatAnimation(context);
        if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.VISIBLE);
            iv_slide_in_right.setVisibility(View.INVISIBLE);
        } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.VISIBLE);
        } else {
            iv_slide_in_bottom.setVisibility(View.VISIBLE);
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Animates only the row it was built for. Gaining focus stretches the row horizontally to
     * 1.06, and losing focus returns both scales to 1.0, each over 150 ms.
     */
    private static class AnimationFocusListener implements View.OnFocusChangeListener {
        private final View view;
        Context context;
        Button button;

        public AnimationFocusListener(View view) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Fades the view to 0.6 alpha when passed true. When passed false it starts no animation.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", hasFocus ? 0.6f : 0.5f);
                alphaAnimator.setDuration(150);
                alphaAnimator.start();
            }
        }

        /**
         * ObjectAnimator.ofFloat with a single value animates from the property's current value,
         * so a reset that starts halfway through a grow shrinks back from wherever the grow had
         * reached.
         */
        private void animateScaleY(float scaleY) {
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            scaleYAnimator.setDuration(150);
            scaleYAnimator.start();
        }

        private void animateScaleX(float scaleX) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // A row 200 pixels wide grows to 212 pixels. The early return skips the Y scale,
                // so the height stays the same while the row is focused.
                animateScaleX(1.06f);
                return;
            }
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
        }
    }
}
