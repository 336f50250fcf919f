/*
 * Lets the user pick the entrance animation that list screens use. Clicking one of the three
 * option rows stores an adapter name in AppPreferences, and updateSelection shows the indicator
 * image next to the stored choice. onCreate binds the views, wires the back button, and gives each
 * option a FocusScaleListener so focus changes animate that row, then marks the current selection.
 * Every option click goes through onclick, which writes the preference, shows a toast, sets
 * ApiConstants.movieLoaded and redraws the indicators.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

public class AnimationActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate. Preference calls and toasts use it, so it must be set
     * before updateSelection or onclick run.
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

    // Marks the currently stored list animation as selected.
    private void updateSelection() {
        // Matching ignores case. Any value other than the two slide names, including the stored
        // bottom name, leaves the bottom indicator visible, so the bottom option is the default.
        String movieCatAnimation = AppPreferences.getMovieCatAnimation(this.context);
        if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            this.iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            this.iv_slide_in_left.setVisibility(View.VISIBLE);
        } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            this.iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            this.iv_slide_in_left.setVisibility(View.INVISIBLE);
            this.iv_slide_in_right.setVisibility(View.VISIBLE);
            // Returning here skips the shared last step, which would otherwise hide the right
            // indicator that was just made visible.
            return;
        } else {
            this.iv_slide_in_bottom.setVisibility(View.VISIBLE);
            this.iv_slide_in_left.setVisibility(View.INVISIBLE);
        }
        this.iv_slide_in_right.setVisibility(View.INVISIBLE);
    }

    /**
     * Animates the view it was built with, not the one passed to onFocusChange. onCreate gives
     * each row its own instance, so the two are the same view.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        Button button;
        Context context;
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Only runs when hasFocus is true. Callers pass the focus flag, and onFocusChange reaches this
         * only on focus loss, so no alpha animation starts from there.
         */
        private void animateAlpha(boolean hasFocus) {
            float alpha;
            if (hasFocus) {
                if (hasFocus) {
                    alpha = 0.6f;
                } else {
                    alpha = 0.5f;
                }
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{alpha});
                ofFloat.setDuration(150);
                ofFloat.start();
            }
        }

        private void animateScaleX(float scaleX) {
            // ofFloat with a single value animates from the view's current scale to that value, so
            // an interrupted animation continues from wherever it stopped.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{scaleX});
            ofFloat.setDuration(150);
            ofFloat.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{scaleY});
            ofFloat.setDuration(150);
            ofFloat.start();
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = 21)
        public void onFocusChange(View view, boolean hasFocus) {
            // On gaining focus only the horizontal scale grows, to 1.06 (six percent wider). On
            // losing focus both axes are set back to 1.0.
            if (hasFocus) {
                animateScaleX(1.06f);
                return;
            }
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        this.context = this;
        this.tv_title.setText("Animation");
        this.iv_back.setOnClickListener(new AnimationBackClickListener(this));
        this.tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInBottomAnimation));
        this.tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInRightAnimator));
        this.tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInLeftAnimator));
        updateSelection();
    }

    @OnClick({R.id.tv_SlideInBottomAnimation, R.id.tv_SlideInRightAnimator, R.id.tv_SlideInLeftAnimator})
    public void onclick(View view) {
        String message;
        Context toastContext;
        // The switch keys on the clicked view's id. An id outside the three options returns before
        // any preference, toast or flag changes.
        switch (view.getId()) {
            case R.id.tv_SlideInBottomAnimation:
                // This name is not one of the two names EpisodeActivity.showEpisodes tests, so
                // choosing it gives episodes that screen's fallback ScaleInAnimatorAdapter.
                AppPreferences.setMovieCatAnimation("SlideInBottomAnimationAdapter", this.context);
                toastContext = this.context;
                message = "Selected SlideInBottomAnimation";
                break;
            case R.id.tv_SlideInLeftAnimator:
                AppPreferences.setMovieCatAnimation("SlideInLeftAnimatorAdapter", this.context);
                toastContext = this.context;
                message = "Selected SlideInLeftAnimator";
                break;
            case R.id.tv_SlideInRightAnimator:
                AppPreferences.setMovieCatAnimation("SlideInRightAnimatorAdapter", this.context);
                toastContext = this.context;
                message = "Selected SlideInRightAnimator";
                break;
            default:
                return;
        }
        PlaylistHelper.showToast(toastContext, message);
        ApiConstants.movieLoaded = true;
        // Redrawing after the write makes the indicators read back the value just stored.
        updateSelection();
    }
}
