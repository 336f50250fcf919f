// Replacement for recyclerview-animators: the name InterpolatedItemAnimator, under which some files import
// SlideInUpAnimator; an alias with constructors only.
package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

public class InterpolatedItemAnimator extends SlideInUpAnimator {

    public InterpolatedItemAnimator(Interpolator interpolator) {
        super(interpolator);
    }
}
