/*
 * Wires AnimationActivity's views from the inflated layout: the three option text views are looked
 * up, cast and each given a click listener object, and the title, back button and three indicator
 * images are assigned directly. unbind reverses this, nulling the activity's fields and then
 * detaching and dropping the three listened views.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity_ViewBinding implements Unbinder {
    private AnimationActivity target;
    /**
     * Kept so unbind can detach the click listener; the activity's own field for the same view is
     * nulled separately.
     */
    private View leftAnimatorView;
    private View rightAnimatorView;
    private View bottomAnimationView;

    @UiThread
    public AnimationActivity_ViewBinding(AnimationActivity animationActivity, View view) {
        this.target = animationActivity;
        // findRequiredView throws when the id is absent and castView throws when the view is not a
        // TextView, each naming the field in its message.
        View clickableView = butterknife.internal.Utils.findRequiredView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
        animationActivity.tv_SlideInLeftAnimator = butterknife.internal.Utils.castView(clickableView, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
        this.leftAnimatorView = clickableView;
        // Each of the three option views gets its own listener class, every one built with this
        // binding and the activity.
        this.leftAnimatorView.setOnClickListener(new AnimationActivityClickHandler(this, animationActivity));
        clickableView = butterknife.internal.Utils.findRequiredView(view, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
        animationActivity.tv_SlideInRightAnimator = butterknife.internal.Utils.castView(clickableView, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
        this.rightAnimatorView = clickableView;
        this.rightAnimatorView.setOnClickListener(new AnimationClickDelegate(this, animationActivity));
        clickableView = butterknife.internal.Utils.findRequiredView(view, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
        animationActivity.tv_SlideInBottomAnimation = butterknife.internal.Utils.castView(clickableView, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
        this.bottomAnimationView = clickableView;
        this.bottomAnimationView.setOnClickListener(new AnimationClickListener(this, animationActivity));
        animationActivity.tv_title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        animationActivity.iv_back = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        animationActivity.iv_slide_in_bottom = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_slide_in_bottom, "field 'iv_slide_in_bottom'", ImageView.class);
        animationActivity.iv_slide_in_left = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_slide_in_left, "field 'iv_slide_in_left'", ImageView.class);
        animationActivity.iv_slide_in_right = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_slide_in_right, "field 'iv_slide_in_right'", ImageView.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    AnimationActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_SlideInLeftAnimator = null;
    target.tv_SlideInRightAnimator = null;
    target.tv_SlideInBottomAnimation = null;
    target.tv_title = null;
    target.iv_back = null;
    target.iv_slide_in_bottom = null;
    target.iv_slide_in_left = null;
    target.iv_slide_in_right = null;
    // The listeners, each built with the activity, are detached before the view references are
    // dropped.
    this.leftAnimatorView.setOnClickListener(null);
    this.leftAnimatorView = null;
    this.rightAnimatorView.setOnClickListener(null);
    this.rightAnimatorView = null;
    this.bottomAnimationView.setOnClickListener(null);
    this.bottomAnimationView = null;
  }
}
