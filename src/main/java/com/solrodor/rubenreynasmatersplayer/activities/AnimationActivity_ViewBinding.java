/*
 * Binds the views of the animation screen to AnimationActivity's fields and attaches a click
 * listener to each of the three option rows. The row views are kept so unbind can detach those
 * listeners later. Each listener is built with both this binding and the activity. unbind clears
 * every field and listener, after which a further unbind call throws.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity_ViewBinding implements Unbinder {
    private AnimationActivity target;
    /**
     * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
     * separately.
     */
    private View slideInLeftView;
    private View slideInRightView;
    private View slideInBottomView;

    @UiThread
    public AnimationActivity_ViewBinding(AnimationActivity animationActivity, View view) {
        this.target = animationActivity;
        // findRequiredView fails with an error containing this description if the id is absent
        // from the inflated layout. castView then checks that the view really is a TextView.
        View view1 = Utils.findRequiredView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
        animationActivity.tv_SlideInLeftAnimator = Utils.castView(view1, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
        this.slideInLeftView = view1;
        view1.setOnClickListener(new AnimationClickAction(this, animationActivity));
        View view2 = Utils.findRequiredView(view, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
        animationActivity.tv_SlideInRightAnimator = Utils.castView(view2, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
        this.slideInRightView = view2;
        view2.setOnClickListener(new AnimationButtonClick(this, animationActivity));
        View view3 = Utils.findRequiredView(view, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
        animationActivity.tv_SlideInBottomAnimation = Utils.castView(view3, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
        this.slideInBottomView = view3;
        view3.setOnClickListener(new AnimationActivityClickListener(this, animationActivity));
        // The title, back and indicator views take no listeners, so each is looked up and cast in
        // one call.
        animationActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        animationActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        animationActivity.iv_slide_in_bottom = Utils.findRequiredViewAsType(view, R.id.iv_slide_in_bottom, "field 'iv_slide_in_bottom'", ImageView.class);
        animationActivity.iv_slide_in_left = Utils.findRequiredViewAsType(view, R.id.iv_slide_in_left, "field 'iv_slide_in_left'", ImageView.class);
        animationActivity.iv_slide_in_right = Utils.findRequiredViewAsType(view, R.id.iv_slide_in_right, "field 'iv_slide_in_right'", ImageView.class);
    }

    public void unbind() {
        AnimationActivity animationActivity = this.target;
        if (animationActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so calling unbind twice throws the state error instead of
        // clearing fields that are already null.
        this.target = null;
        animationActivity.tv_SlideInLeftAnimator = null;
        animationActivity.tv_SlideInRightAnimator = null;
        animationActivity.tv_SlideInBottomAnimation = null;
        animationActivity.tv_title = null;
        animationActivity.iv_back = null;
        animationActivity.iv_slide_in_bottom = null;
        animationActivity.iv_slide_in_left = null;
        animationActivity.iv_slide_in_right = null;
        // Removing each listener drops the view's reference to the listener, which holds the
        // activity, before the stored view reference is released.
        this.slideInLeftView.setOnClickListener((View.OnClickListener) null);
        this.slideInLeftView = null;
        this.slideInRightView.setOnClickListener((View.OnClickListener) null);
        this.slideInRightView = null;
        this.slideInBottomView.setOnClickListener((View.OnClickListener) null);
        this.slideInBottomView = null;
    }
}
