/*
 * Connects AnimationActivity's eight view fields to the inflated layout and attaches click
 * listeners to the three selectable text items. The constructor looks up each clickable view once,
 * casts it into the matching field, keeps it in a private field and gives it a listener built from
 * this binding and the activity. unbind later nulls the activity fields, detaches those listeners
 * and drops the kept views.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
   * These three references exist so that unbind can remove the click listeners even after the
   * activity's own fields have been nulled.
   */
  private View slideInLeftView;

  private View slideInRightView;

  private View slideInBottomView;

  @UiThread
  public AnimationActivity_ViewBinding(AnimationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView fails if the view is not a
    // TextView. The description strings name the field and the onclick method in that error.
    view = Utils.findRequiredView(source, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
    target.tv_SlideInLeftAnimator = Utils.castView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
    slideInLeftView = view;
    view.setOnClickListener(new AnimationClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
    target.tv_SlideInRightAnimator = Utils.castView(view, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
    slideInRightView = view;
    view.setOnClickListener(new AnimationClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
    target.tv_SlideInBottomAnimation = Utils.castView(view, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
    slideInBottomView = view;
    view.setOnClickListener(new AnimationClickListener(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_slide_in_bottom = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_bottom, "field 'iv_slide_in_bottom'", ImageView.class);
    target.iv_slide_in_left = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_left, "field 'iv_slide_in_left'", ImageView.class);
    target.iv_slide_in_right = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_right, "field 'iv_slide_in_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimationActivity target = this.target;
    // A second unbind returns here because target was cleared on the first call, so the listener
    // views are not dereferenced after being set to null.
    if (target == null) return;
    this.target = null;

    target.tv_SlideInLeftAnimator = null;
    target.tv_SlideInRightAnimator = null;
    target.tv_SlideInBottomAnimation = null;
    target.tv_title = null;
    target.iv_back = null;
    target.iv_slide_in_bottom = null;
    target.iv_slide_in_left = null;
    target.iv_slide_in_right = null;

    slideInLeftView.setOnClickListener(null);
    slideInLeftView = null;
    slideInRightView.setOnClickListener(null);
    slideInRightView = null;
    slideInBottomView.setOnClickListener(null);
    slideInBottomView = null;
  }
}
