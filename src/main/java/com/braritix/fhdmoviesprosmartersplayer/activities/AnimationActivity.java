/*
 * Shows three animation options, each with a check image. A tap stores the matching adapter name
 * through AppPreferences, then redraws the checks from the stored value, so the screen always
 * shows what is saved.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

/**
 * Lets the user pick the list animation; the choice is stored in the preferences and read by the
 * list screens when they build their adapters.
 */
public class AnimationActivity extends AppCompatActivity {
    /**
     * These fields are filled by AnimationActivity_ViewBinding when ButterKnife.bind runs, and are
     * null before that.
     */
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
     * Marks the stored choice; any name other than left or right marks the bottom option.
     */
    private void showSelected() {
        String animation = AppPreferences.getMovieCatAnimation(this);
        // The comparison ignores case: a stored "slideinleftanimatoradapter" still marks the left
        // option.
        boolean left = animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter");
        boolean right = animation.equalsIgnoreCase("SlideInRightAnimatorAdapter");
        iv_slide_in_left.setVisibility(left ? View.VISIBLE : View.INVISIBLE);
        iv_slide_in_right.setVisibility(right ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps each check's space, so the rows do not shift when the
        // mark moves.
        iv_slide_in_bottom.setVisibility(left || right ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Stores first and refreshes last, so the marks come from the stored value. The toast label is
     * the adapter name without its "Adapter" ending.
     */
    private void select(String animation, String label) {
        AppPreferences.setMovieCatAnimation(animation, this);
        AppUtils.showToast(this, "Selected " + label);
        showSelected();
    }

    @OnClick
    public void onclick(View view) {
        // Ids other than the three options fall through and do nothing.
        int id = view.getId();
        if (id == R.id.tv_SlideInBottomAnimation) {
            select("SlideInBottomAnimationAdapter", "SlideInBottomAnimation");
        } else if (id == R.id.tv_SlideInLeftAnimator) {
            select("SlideInLeftAnimatorAdapter", "SlideInLeftAnimator");
        } else if (id == R.id.tv_SlideInRightAnimator) {
            select("SlideInRightAnimatorAdapter", "SlideInRightAnimator");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_animation);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        tv_title.setText("Animation");
        iv_back.setOnClickListener(new AnimationBackListener(this));
        // Runs after binding, when the check images are present.
        showSelected();
    }
}
