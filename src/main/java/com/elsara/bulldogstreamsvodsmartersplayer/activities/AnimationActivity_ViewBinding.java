/*
 * Fills AnimationActivity's eight view fields from the inflated layout and puts a click listener
 * on each of the three animation options. It keeps its own references to those three views so that
 * unbind can detach their listeners. Each required lookup throws if the id is missing or the view
 * has the wrong type.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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
   * These three fields exist only so unbind can reach the option views and remove their listeners
   * after the target's fields have been cleared.
   */
  private View viewSlideInLeft;

  private View viewSlideInRight;

  private View viewSlideInBottom;

  @UiThread
  public AnimationActivity_ViewBinding(AnimationActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, cast into the target field, kept in the matching binding field
    // and then given its listener, so all four steps act on the same instance.
    view = Utils.findRequiredView(source, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
    target.tv_SlideInLeftAnimator = Utils.castView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
    viewSlideInLeft = view;
    // Each listener is built with this binding and the activity, so it holds a reference to both
    // for as long as the view keeps it.
    view.setOnClickListener(new AnimationActivityClickAction(this,target));
    view = Utils.findRequiredView(source, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
    target.tv_SlideInRightAnimator = Utils.castView(view, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
    viewSlideInRight = view;
    view.setOnClickListener(new AnimationViewClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
    target.tv_SlideInBottomAnimation = Utils.castView(view, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
    viewSlideInBottom = view;
    view.setOnClickListener(new AnimationViewClickListener2(this,target));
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
    // target is nulled first, so a second unbind throws instead of running the cleanup twice.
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

    // Removing the listeners breaks the references from the views back to this binding and the
    // activity.
    viewSlideInLeft.setOnClickListener(null);
    viewSlideInLeft = null;
    viewSlideInRight.setOnClickListener(null);
    viewSlideInRight = null;
    viewSlideInBottom.setOnClickListener(null);
    viewSlideInBottom = null;
  }
}
