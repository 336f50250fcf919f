/*
 * Lets the user choose one of three animation names, which UserPreferences stores for the movie
 * category list, and marks the current choice with an indicator icon. Each choice's text view
 * grows on focus through FocusAnimationListener. A click stores the name, shows a toast, sets
 * Constants.movieLoaded and calls applySlideVisibility again. applySlideVisibility reads the
 * stored name and leaves exactly one of the three icons visible, with the bottom icon used for any
 * unrecognised value.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

public class AnimationActivity extends AppCompatActivity {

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

    @BindView(R.id.iv_slide_in_bottom)
    ImageView iv_slide_in_bottom;

    @BindView(R.id.iv_slide_in_left)
    ImageView iv_slide_in_left;

    @BindView(R.id.iv_slide_in_right)
    ImageView iv_slide_in_right;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(AnimationActivity.this);
        setContentView(R.layout.activity_animation);
        ButterKnife.bind(this);
        // Stored for applySlideVisibility and onclick, which both pass it to UserPreferences.
        context = AnimationActivity.this;

        tv_title.setText("Animation");
        iv_back.setOnClickListener(new AnimationBackClickListener(this));
        tv_SlideInBottomAnimation.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInBottomAnimation));
        tv_SlideInRightAnimator.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInRightAnimator));
        tv_SlideInLeftAnimator.setOnFocusChangeListener(new FocusAnimationListener(tv_SlideInLeftAnimator));

        // Runs after binding so that the indicator icons exist. It sets the first indicator state
        // from whatever name is already stored.
        applySlideVisibility();
    }

    /**
     * Scales the view given at construction: a focused view widens to 1.06 on its X axis, and a
     * view that loses focus returns to 1 on both axes. Each animation takes 150 ms.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        /**
         * The view the animators act on. onFocusChange ignores its own view parameter, which hides
         * this field, and animates this one instead.
         */
        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view) {
            this.view           =   view;
            this.button         =    button;
            this.context        =   context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {
            // Only scaleX grows on focus, so a focused item stretches horizontally. The focus-lost
            // branch still resets scaleY as well.
            if (hasFocus) {
                animateScaleX(1.06f);
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
            }

        }


        private void animateScaleX(float scaleX){
            ObjectAnimator scaleDown = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            scaleDown.setDuration(150);
            scaleDown.start();
        }

        private void animateScaleY(float scaleY){
            ObjectAnimator scaleDown = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            scaleDown.setDuration(150);
            scaleDown.start();
        }

        /**
         * Starts an alpha animator to 0.6 over 150 ms only when passed true. Given false, it
         * starts no animator.
         */
        private void animateAlpha(boolean hasFocus){
            if (hasFocus) {
                float f = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", f);
                alpha.setDuration(150);
                alpha.start();
            }
        }

    }


    /**
     * Maps the stored name to the icons, comparing case-insensitively.
     * "SlideInLeftAnimatorAdapter" shows the left icon and "SlideInRightAnimatorAdapter" shows the
     * right one. Anything else shows the bottom icon, including "SlideInBottomAnimationAdapter",
     * which onclick stores.
     */
    private void applySlideVisibility() {
        String movieCatAnimation = UserPreferences.getMovieCatAnimation(context);
        if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.VISIBLE);
        } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            iv_slide_in_bottom.setVisibility(View.INVISIBLE);
            iv_slide_in_left.setVisibility(View.INVISIBLE);
            iv_slide_in_right.setVisibility(View.VISIBLE);
            // Returns early so the shared line below, which hides the right icon, cannot undo the
            // VISIBLE just set.
            return;
        } else {
            iv_slide_in_bottom.setVisibility(View.VISIBLE);
            iv_slide_in_left.setVisibility(View.INVISIBLE);
        }
        // Reached only from the left and default branches, and it hides the right icon for both.
        iv_slide_in_right.setVisibility(View.INVISIBLE);

    }



    /**
     * The three ids match the views to which the ViewBinding attaches click listeners; the
     * binding's lookup messages name this method.
     */
    @OnClick({R.id.tv_SlideInLeftAnimator, R.id.tv_SlideInRightAnimator, R.id
            .tv_SlideInBottomAnimation})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_SlideInLeftAnimator:
                UserPreferences.setMovieCatAnimation("SlideInLeftAnimatorAdapter", context);
                PlayerHelper.showToast(context, "Selected SlideInLeftAnimator");
                break;
            case R.id.tv_SlideInRightAnimator:
                UserPreferences.setMovieCatAnimation("SlideInRightAnimatorAdapter", context);
                PlayerHelper.showToast(context, "Selected SlideInRightAnimator");
                break;
            case R.id.tv_SlideInBottomAnimation:
                UserPreferences.setMovieCatAnimation("SlideInBottomAnimationAdapter", context);
                PlayerHelper.showToast(context, "Selected SlideInBottomAnimation");
                break;
            // An unknown id returns before the flag and the icons are touched.
            default:
                return;
        }
        // Set only after one of the three recognised choices has been stored.
        Constants.movieLoaded = true;
        // Refreshes the icons so the new choice shows at once. For example, a left click stores
        // the left name, and the left icon becomes the only visible one.
        applySlideVisibility();
    }
}
