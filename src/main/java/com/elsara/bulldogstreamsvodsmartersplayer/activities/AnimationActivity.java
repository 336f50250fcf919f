/*
 * Lets the user choose the entrance animation for content grids. Each of the three options writes
 * a name into AppPrefs, which EpisodeActivity reads when it builds its adapter. After each choice,
 * updateAnimationIcons marks the stored option. A FocusAnimator on each option widens it while it
 * has focus and restores it when focus leaves.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity extends AppCompatActivity {

    Context context;
    @BindView(R.id.iv_slide_in_bottom)
    ImageView iv_slide_in_bottom;
    @BindView(R.id.iv_slide_in_left)
    ImageView iv_slide_in_left;
    @BindView(R.id.iv_slide_in_right)
    ImageView iv_slide_in_right;
    @BindView(R.id.tv_SlideInBottomAnimation)
    TextView tv_SlideInBottomAnimation;
    @BindView(R.id.tv_SlideInRightAnimator)
    TextView tv_SlideInRightAnimator;
    @BindView(R.id.tv_SlideInLeftAnimator)
    TextView tv_SlideInLeftAnimator;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        context = this;
        tv_title.setText("Animation");
        iv_back.setOnClickListener(new AnimationBackClickListener(this));
        tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusAnimator(tv_SlideInBottomAnimation));
        tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusAnimator(tv_SlideInRightAnimator));
        tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusAnimator(tv_SlideInLeftAnimator));

        updateAnimationIcons();

    }

    /**
     * The stored strings must match the names that updateAnimationIcons and
     * EpisodeActivity.showEpisodes compare against (case is ignored). Any name they don't
     * recognise falls through to their default branch.
     */
    @OnClick(value = {R.id.tv_SlideInLeftAnimator, R.id.tv_SlideInRightAnimator, R.id.tv_SlideInBottomAnimation})
    public void onclick(View view) {
        switch (view.getId())
        {
            case R.id.tv_SlideInLeftAnimator:
                AppPrefs.setMovieCatAnimation("SlideInLeftAnimatorAdapter",context);
                PlaylistHelper.showToast(context,"Selected SlideInLeftAnimator");
                Constants.movieLoaded=true;
                updateAnimationIcons();
                break;
            case  R.id.tv_SlideInRightAnimator:
                AppPrefs.setMovieCatAnimation("SlideInRightAnimatorAdapter",context);
                PlaylistHelper.showToast(context,"Selected SlideInRightAnimator");
                Constants.movieLoaded=true;
                updateAnimationIcons();
                break;
            case  R.id.tv_SlideInBottomAnimation:
                AppPrefs.setMovieCatAnimation("SlideInBottomAnimationAdapter",context);
                PlaylistHelper.showToast(context,"Selected SlideInBottomAnimation");
                Constants.movieLoaded=true;
                updateAnimationIcons();
                break;
        }
    }

    /**
     * Exactly one of the three marker icons ends up visible. INVISIBLE keeps each icon's space, so
     * the rows don't shift when the choice changes. A stored "SlideInBottomAnimationAdapter", or
     * any name that isn't left or right, lands in the else branch and marks the bottom option.
     */
    private void updateAnimationIcons() {
        String animation = AppPrefs.getMovieCatAnimation(context);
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
     * Drives the scale of the single view it was built for, using 150 ms ObjectAnimators started
     * from the view's current values.
     */
    private static class FocusAnimator implements View.OnFocusChangeListener {

        private final View view;
        Context context;
        Button button;
        public FocusAnimator(View view) {
            this.view = view;
            button = button;
            context = context;
        }

        /**
         * ofFloat with one value animates from the property's current value to toScale, so a focus
         * change part-way through a previous animation continues smoothly without a jump.
         */
        private void animateScaleX(float toScale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", toScale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float toScale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", toScale);
            scaleY.setDuration(150);
            scaleY.start();
        }


        private void animateAlpha(boolean hasFocus) {
            float alpha = hasFocus ? 0.6f : 0.5f;
            if (hasFocus) {
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleY.setDuration(150);
                scaleY.start();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, final boolean hasFocus) {
            // Gaining focus stretches only the width to 1.06 (6% wider). Losing focus resets both
            // width and height to 1.0.
            if (hasFocus) {
                animateScaleX(1.06f);
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
            }
        }
    }
}
