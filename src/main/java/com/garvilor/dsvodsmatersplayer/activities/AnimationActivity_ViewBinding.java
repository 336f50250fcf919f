/*
 * Connects AnimationActivity's fields to its layout. The three option texts are found, cast, kept
 * in fields of this binding and given click listeners built from this binding and the target, and
 * the title, back and indicator images are looked up by type. unbind clears every field on the
 * target and detaches the three listeners, and it can run only once.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity_ViewBinding implements Unbinder {
    private AnimationActivity target;
    private View slideInLeftView;
    private View slideInRightView;
    private View slideInBottomView;

    @UiThread
    public AnimationActivity_ViewBinding(AnimationActivity target, View source) {
        this.target = target;
        // findRequiredView throws with this description if the id is missing, and the uncast view
        // is kept in a local so the same instance can be cast, stored and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
        target.tv_SlideInLeftAnimator = Utils.castView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
        // Kept so that unbind can remove the listener from this exact view.
        this.slideInLeftView = view;
        view.setOnClickListener(new AnimationBindingClick(this, target));

        View view2 = Utils.findRequiredView(source, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
        target.tv_SlideInRightAnimator = Utils.castView(view2, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
        this.slideInRightView = view2;
        view2.setOnClickListener(new AnimationClickListener(this, target));

        View view3 = Utils.findRequiredView(source, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
        target.tv_SlideInBottomAnimation = Utils.castView(view3, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
        this.slideInBottomView = view3;
        view3.setOnClickListener(new AnimationActivityTapListener(this, target));

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_slide_in_bottom = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_bottom, "field 'iv_slide_in_bottom'", ImageView.class);
        target.iv_slide_in_left = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_left, "field 'iv_slide_in_left'", ImageView.class);
        target.iv_slide_in_right = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_right, "field 'iv_slide_in_right'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnimationActivity target = this.target;
        // target is nulled right after this check, so a repeated unbind throws instead of clearing
        // the views twice.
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
        // Removing the listeners drops the views' references to listeners that were built with the
        // target.
        slideInLeftView.setOnClickListener(null);
        slideInLeftView = null;
        slideInRightView.setOnClickListener(null);
        slideInRightView = null;
        slideInBottomView.setOnClickListener(null);
        slideInBottomView = null;
    }
}
