/*
 * Binds AnimationActivity's views. It finds each required view, and for the three selectable text
 * views it also keeps the raw view and attaches a click listener built from this binding and the
 * activity. unbind nulls all eight activity fields and then detaches those three listeners.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.support.annotation.CallSuper;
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
   * The raw selectable views are held here so unbind can remove their click listeners after the
   * activity's fields are nulled.
   */
  private View leftAnimatorView;

  private View rightAnimatorView;

  private View bottomAnimationView;

  @UiThread
  public AnimationActivity_ViewBinding(AnimationActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView, not the typed lookup, so the untyped View stays available for the
    // listener. castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
    target.tv_SlideInLeftAnimator = Utils.castView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
    leftAnimatorView = view;
    // The three selectable views get three separate listener classes, one per view, each built
    // with this binding and the target.
    view.setOnClickListener(new AnimationViewClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
    target.tv_SlideInRightAnimator = Utils.castView(view, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
    rightAnimatorView = view;
    view.setOnClickListener(new AnimationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
    target.tv_SlideInBottomAnimation = Utils.castView(view, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
    bottomAnimationView = view;
    view.setOnClickListener(new AnimationClickListener2(this, target));
    // The remaining views need no listener and use the combined typed lookup.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_slide_in_bottom = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_bottom, "field 'iv_slide_in_bottom'", ImageView.class);
    target.iv_slide_in_left = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_left, "field 'iv_slide_in_left'", ImageView.class);
    target.iv_slide_in_right = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_right, "field 'iv_slide_in_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationActivity target = this.target;
    // A second unbind call throws, since the first one nulled target.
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

    // Detaching the listeners stops them from reaching the activity once it is unbound. The stored
    // references are then dropped too.
    leftAnimatorView.setOnClickListener(null);
    leftAnimatorView = null;
    rightAnimatorView.setOnClickListener(null);
    rightAnimatorView = null;
    bottomAnimationView.setOnClickListener(null);
    bottomAnimationView = null;
  }
}
