/*
 * Lets the user pick one of three list animations. Each choice writes a name to AppPrefs, shows a
 * toast, sets Constants.moviesLoaded and refreshes the check marks. The marks are always derived
 * from the stored value, never from the click itself. The binding class attaches the click
 * listeners for the three options. onCreate attaches focus listeners that scale each option.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

public class AnimationActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used for prefs and toasts.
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
     * Animates the view it was built with whenever its focus changes. Each animation lasts 150 ms
     * and moves to an absolute value, so repeated focus changes do not compound the scale.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        Button button;
        Context context;
        private final View target;

        public FocusScaleListener(View view) {
            this.target = view;
            this.button = this.button;
            this.context = this.context;
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float f = 0.5f;
                if (hasFocus) {
                    f = 0.6f;
                }
                ObjectAnimator duration = ObjectAnimator.ofFloat(this.target, "alpha", new float[]{f}).setDuration(150);
                duration.start();
            }
        }

        private void animateScaleX(float f) {
            ObjectAnimator duration = ObjectAnimator.ofFloat(this.target, "scaleX", new float[]{f}).setDuration(150);
            duration.start();
        }

        private void animateScaleY(float f) {
            ObjectAnimator duration = ObjectAnimator.ofFloat(this.target, "scaleY", new float[]{f}).setDuration(150);
            duration.start();
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = 21)
        public void onFocusChange(View view, boolean hasFocus) {
            // On gaining focus only the width grows, to 106%. On losing focus both axes go back to
            // 100%, which also undoes any scaleY set elsewhere.
            if (hasFocus) {
                animateScaleX(1.06f);
                return;
            }
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
        }
    }

    /**
     * Shows the check mark next to the currently stored animation.
     */
    private void updateSelectedAnimation() {
        // The stored name "SlideInRightAnimatorAdapter" shows only the right mark, and
        // "SlideInLeftAnimatorAdapter" shows only the left. Any other value, including
        // "SlideInBottomAnimationAdapter", shows the bottom mark. Matching ignores case.
        String MovieCatAnimation = AppPrefs.getMovieCatAnimation(this.context);
        if (MovieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            // INVISIBLE keeps each mark's space in the layout.
            this.iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            this.iv_slide_in_left.setVisibility(View.VISIBLE);
        } else if (MovieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            this.iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            this.iv_slide_in_left.setVisibility(View.INVISIBLE);
            this.iv_slide_in_right.setVisibility(View.VISIBLE);
            // Returns early so the shared last step does not hide the right mark that was just
            // shown.
            return;
        } else {
            this.iv_slide_in_bottom.setVisibility(View.VISIBLE);
            this.iv_slide_in_left.setVisibility(View.INVISIBLE);
        }
        // Shared by the left and default branches, which both leave the right mark hidden.
        this.iv_slide_in_right.setVisibility(View.INVISIBLE);
    }

    /**
     * No ids are listed here; the three options get their click listeners from the binding class.
     * A click from any other id matches no branch and changes nothing.
     */
    @OnClick
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.tv_SlideInBottomAnimation) {
            // These names must match the ones that updateSelectedAnimation and EpisodeActivity
            // compare against. The left and right names end in "Animator", while the bottom name
            // ends in "Animation".
            AppPrefs.setMovieCatAnimation("SlideInBottomAnimationAdapter", this.context);
            PlaylistDialogHelper.showToast(this.context, "Selected SlideInBottomAnimation");
            Constants.moviesLoaded = true;
            // Re-reads the value just stored, so the marks always show what was saved.
            updateSelectedAnimation();
        } else if (id == R.id.tv_SlideInLeftAnimator) {
            AppPrefs.setMovieCatAnimation("SlideInLeftAnimatorAdapter", this.context);
            PlaylistDialogHelper.showToast(this.context, "Selected SlideInLeftAnimator");
            Constants.moviesLoaded = true;
            updateSelectedAnimation();
        } else if (id == R.id.tv_SlideInRightAnimator) {
            AppPrefs.setMovieCatAnimation("SlideInRightAnimatorAdapter", this.context);
            PlaylistDialogHelper.showToast(this.context, "Selected SlideInRightAnimator");
            Constants.moviesLoaded = true;
            updateSelectedAnimation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        // Must be set after bind and before updateSelectedAnimation or any click, since both read
        // it.
        this.context = this;
        this.tv_title.setText("Animation");
        this.iv_back.setOnClickListener(new AnimationBackClickListener(this));
        // Each listener holds its own view, so one option's focus change animates only that
        // option.
        this.tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInBottomAnimation));
        this.tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInRightAnimator));
        this.tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusScaleListener(this.tv_SlideInLeftAnimator));
        updateSelectedAnimation();
    }
}
