/*
 * Connects AnimationActivity to its layout. ButterKnife.bind reaches this constructor by the
 * class's name; it finds each bound view in the source view, casts it to the field's type and
 * stores it on the activity. The three option rows are also kept in fields here, and each gets its
 * own click-listener object built from this binding and the activity. unbind only releases the
 * activity reference.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity_ViewBinding implements Unbinder {
  private AnimationActivity target;

  private View viewLeft;
  private View viewRight;
  private View viewBottom;

  @UiThread
  public AnimationActivity_ViewBinding(AnimationActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the inflated layout. The message names
    // both the field and the click method that depend on that view.
    View leftView = Utils.findRequiredView(source, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
    // castView throws when the view found is not a TextView, so changing the row's type in the
    // layout means changing the field's type too.
    target.tv_SlideInLeftAnimator = Utils.castView(leftView, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
    viewLeft = leftView;
    viewLeft.setOnClickListener(new AnimationActivityViewClickAction(this, target));
    View rightView = Utils.findRequiredView(source, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
    target.tv_SlideInRightAnimator = Utils.castView(rightView, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
    viewRight = rightView;
    viewRight.setOnClickListener(new AnimationClickListener(this, target));
    View bottomView = Utils.findRequiredView(source, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
    target.tv_SlideInBottomAnimation = Utils.castView(bottomView, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
    viewBottom = bottomView;
    viewBottom.setOnClickListener(new AnimationClickListener2(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_slide_in_bottom = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_bottom, "field 'iv_slide_in_bottom'", ImageView.class);
    target.iv_slide_in_left = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_left, "field 'iv_slide_in_left'", ImageView.class);
    target.iv_slide_in_right = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_right, "field 'iv_slide_in_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimationActivity target = this.target;
    // Guards against a repeated unbind by throwing once the reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
