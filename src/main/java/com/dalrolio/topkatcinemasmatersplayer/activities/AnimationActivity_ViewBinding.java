/*
 * Connects AnimationActivity to its layout. The constructor looks up eight required views, assigns
 * each to its matching field and gives the three option rows click listeners that forward to
 * onclick. unbind reverses this by nulling the fields and detaching the listeners, and it can run
 * only once.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class AnimationActivity_ViewBinding implements Unbinder {
    private AnimationActivity target;

    /**
     * The three option views are kept here, not only on the target, so unbind can still detach
     * their click listeners after the target's fields are nulled.
     */
    private View slideInLeftView;

    private View slideInRightView;

    private View slideInBottomView;

    @UiThread
    public AnimationActivity_ViewBinding(final AnimationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView splits the lookup from the type check, so the raw
        // view can be kept for its listener. The message names both the field and the method for
        // any error.
        view = Utils.findRequiredView(source, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
        target.tv_SlideInLeftAnimator = Utils.castView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
        slideInLeftView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has posted its
        // reset, so a rapid double tap reaches onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
        target.tv_SlideInRightAnimator = Utils.castView(view, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
        slideInRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
        target.tv_SlideInBottomAnimation = Utils.castView(view, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
        slideInBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The remaining five views get no listeners, so a single typed lookup is enough for each.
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
        // target is cleared first, so a second unbind finds it null and throws.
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

        // Removing the listeners drops the views' references to the anonymous classes, which hold
        // the activity.
        slideInLeftView.setOnClickListener(null);
        slideInLeftView = null;
        slideInRightView.setOnClickListener(null);
        slideInRightView = null;

        slideInBottomView.setOnClickListener(null);
        slideInBottomView = null;
    }
}
