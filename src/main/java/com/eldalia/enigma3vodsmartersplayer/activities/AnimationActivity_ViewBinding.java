/*
 * ButterKnife binding for AnimationActivity. The constructor finds the three option TextViews and
 * gives each a debouncing click listener that calls the activity's onclick. It then binds the
 * title, the back icon and the three indicator images. unbind nulls every field it set and removes
 * the three listeners.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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
     * The three option views are kept here, not only in the activity, so unbind can still detach
     * their listeners after the activity's fields are nulled.
     */
    private View slideInLeftView;
    private View slideInRightView;
    private View slideInBottomView;

    @UiThread
    public AnimationActivity_ViewBinding(final AnimationActivity target, View source) {
        this.target = target;

        // The view is found and cast in separate steps: the plain view is needed for the listener
        // and the typed one for the field. The message names both the field and the method, for
        // the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator' and method 'onclick'");
        target.tv_SlideInLeftAnimator = Utils.castView(view, R.id.tv_SlideInLeftAnimator, "field 'tv_SlideInLeftAnimator'", TextView.class);
        this.slideInLeftView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so one tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view so onclick can choose its branch by view id.
                target.onclick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator' and method 'onclick'");
        target.tv_SlideInRightAnimator = Utils.castView(view, R.id.tv_SlideInRightAnimator, "field 'tv_SlideInRightAnimator'", TextView.class);
        this.slideInRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation' and method 'onclick'");
        target.tv_SlideInBottomAnimation = Utils.castView(view, R.id.tv_SlideInBottomAnimation, "field 'tv_SlideInBottomAnimation'", TextView.class);
        this.slideInBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_slide_in_bottom = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_bottom, "field 'iv_slide_in_bottom'", ImageView.class);
        target.iv_slide_in_left = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_left, "field 'iv_slide_in_left'", ImageView.class);
        target.iv_slide_in_right = Utils.findRequiredViewAsType(source, R.id.iv_slide_in_right, "field 'iv_slide_in_right'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnimationActivity target = this.target;
        // Calling unbind twice throws here, before any field is touched.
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

        // Removing the listener drops the anonymous class's captured reference to the activity.
        // Nulling only the activity's fields would leave that reference in place.
        slideInLeftView.setOnClickListener(null);
        slideInLeftView = null;

        slideInRightView.setOnClickListener(null);
        slideInRightView = null;

        slideInBottomView.setOnClickListener(null);
        slideInBottomView = null;
    }
}
