/*
 * Wires AnimationActivity's fields to views under a root view. The three option texts are bound as
 * fields and also given click listeners, while the title, the back button and the three check
 * marks are only bound. The clickable views are kept in fields so unbind can detach their
 * listeners. The activity attaches its own focus and back listeners separately in onCreate.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
     * Held only so unbind can remove the listener; it is null after unbind.
     */
    private View viewSlideInLeft;
    private View viewSlideInBottom;
    private View viewSlideInRight;

    @UiThread
    public AnimationActivity_ViewBinding(AnimationActivity animationActivity, View view) {
        this.target = animationActivity;
        // findRequiredView throws if the id is absent, and castView then checks the type. The
        // message names both the field and the onclick method because the view serves both.
        View clickView = Utils.findRequiredView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
        animationActivity.tv_SlideInLeftAnimator = Utils.castView(clickView, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
        this.viewSlideInLeft = clickView;
        // Each option gets its own listener class, and each is constructed with this binding and
        // the activity.
        clickView.setOnClickListener(new AnimationClickBinding(this, animationActivity));
        clickView = Utils.findRequiredView(view, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
        animationActivity.tv_SlideInRightAnimator = Utils.castView(clickView, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
        this.viewSlideInRight = clickView;
        clickView.setOnClickListener(new AnimationClickListener(this, animationActivity));
        clickView = Utils.findRequiredView(view, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
        animationActivity.tv_SlideInBottomAnimation = Utils.castView(clickView, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
        this.viewSlideInBottom = clickView;
        clickView.setOnClickListener(new AnimationClickListener2(this, animationActivity));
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
        // Cleared first, so a repeated unbind throws before it touches any field or listener
        // again.
        this.target = null;
        animationActivity.tv_SlideInLeftAnimator = null;
        animationActivity.tv_SlideInRightAnimator = null;
        animationActivity.tv_SlideInBottomAnimation = null;
        animationActivity.tv_title = null;
        animationActivity.iv_back = null;
        animationActivity.iv_slide_in_bottom = null;
        animationActivity.iv_slide_in_left = null;
        animationActivity.iv_slide_in_right = null;
        // Removing the listeners drops each view's reference to a listener built with the
        // activity, so a view held elsewhere does not keep the activity reachable.
        this.viewSlideInLeft.setOnClickListener(null);
        this.viewSlideInLeft = null;
        this.viewSlideInRight.setOnClickListener(null);
        this.viewSlideInRight = null;
        this.viewSlideInBottom.setOnClickListener(null);
        this.viewSlideInBottom = null;
    }
}
