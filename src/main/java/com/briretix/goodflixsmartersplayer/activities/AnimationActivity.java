/*
 * Lets the user pick one of three list animations. A click stores the chosen name through
 * AppSettingsStore, shows a message, sets Constants.moviesLoaded and redraws the indicators.
 * updateAnimationViews reads the stored name back so that one of the three indicator images is
 * visible. Focus changes on the three options scale them through FocusAnimationListener. The
 * stored strings are the ones EpisodeActivity.showEpisodes compares against when it picks its list
 * animation.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

public class AnimationActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; onclick and updateAnimationViews reach the store through it, so
     * both rely on onCreate having run.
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
     * Animates the view it was built with, not the view passed to onFocusChange, each step lasting
     * 150 ms.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        Button button;
        Context context;
        private final View target;

        public FocusAnimationListener(View view) {
            this.target = view;
            this.button = this.button;
            this.context = this.context;
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = 21)
        public void onFocusChange(View view, boolean hasFocus) {
            // On gaining focus only the horizontal scale grows, to 106%; the early return skips
            // the reset below.
            if (hasFocus) {
                animateScaleX(1.06f);
                return;
            }
            // On losing focus both axes animate back to full size, and animateAlpha is then passed
            // false.
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
        }

        private void animateAlpha(boolean focused) {
            if (focused) {
                float f;
                if (focused) {
                    f = 0.6f;
                } else {
                    f = 0.5f;
                }
                // A single value in the array is the end value, so the animation runs from the
                // view's current alpha to f.
                ObjectAnimator.ofFloat(this.target, "alpha", new float[]{f}).setDuration(150).start();
            }
        }

        private void animateScaleX(float f) {
            ObjectAnimator.ofFloat(this.target, "scaleX", new float[]{f}).setDuration(150).start();
        }

        private void animateScaleY(float f) {
            ObjectAnimator.ofFloat(this.target, "scaleY", new float[]{f}).setDuration(150).start();
        }
    }

    /**
     * No ids are listed here; the binding class attaches click listeners to the three option
     * views.
     */
    @OnClick
    public void onclick(View view) {
        Context context;
        String message;
        // Any id other than the three options returns before a message is shown or any state
        // changes.
        switch (view.getId()) {
            case R.id.tv_SlideInBottomAnimation:
                AppSettingsStore.setMovieCatAnimation("SlideInBottomAnimationAdapter", this.context);
                context = this.context;
                message = "Selected SlideInBottomAnimation";
                break;
            case R.id.tv_SlideInLeftAnimator:
                AppSettingsStore.setMovieCatAnimation("SlideInLeftAnimatorAdapter", this.context);
                context = this.context;
                message = "Selected SlideInLeftAnimator";
                break;
            case R.id.tv_SlideInRightAnimator:
                AppSettingsStore.setMovieCatAnimation("SlideInRightAnimatorAdapter", this.context);
                context = this.context;
                message = "Selected SlideInRightAnimator";
                break;
            default:
                return;
        }
        PlaylistDialogs.showMessage(context, message);
        // Set after every selection, including picking the option that is already stored.
        Constants.moviesLoaded = true;
        updateAnimationViews();
    }

    /**
     * Worked case: a stored "SlideInRightAnimatorAdapter" hides bottom and left, shows right and
     * returns before the last line can hide it again; "SlideInLeftAnimatorAdapter" shows left; any
     * other value, including "SlideInBottomAnimationAdapter", shows bottom.
     */
    private void updateAnimationViews() {
        String movieCatAnimation = AppSettingsStore.getMovieCatAnimation(this.context);
        if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            this.iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            this.iv_slide_in_left.setVisibility(View.VISIBLE);
        } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            this.iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            this.iv_slide_in_left.setVisibility(View.INVISIBLE);
            this.iv_slide_in_right.setVisibility(View.VISIBLE);
            return;
        } else {
            this.iv_slide_in_bottom.setVisibility(View.VISIBLE);
            this.iv_slide_in_left.setVisibility(View.INVISIBLE);
        }
        // Reached only from the left and default branches, so both of them hide the right
        // indicator.
        this.iv_slide_in_right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        // Assigned after binding and before updateAnimationViews runs at the end of onCreate.
        this.context = this;
        this.tv_title.setText("Animation");
        this.iv_back.setOnClickListener(new AnimationActivityBackListener(this));
        // Each option gets its own listener holding that option's view as the one to animate.
        this.tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusAnimationListener(this.tv_SlideInBottomAnimation));
        this.tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusAnimationListener(this.tv_SlideInRightAnimator));
        this.tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusAnimationListener(this.tv_SlideInLeftAnimator));
        updateAnimationViews();
    }
}
