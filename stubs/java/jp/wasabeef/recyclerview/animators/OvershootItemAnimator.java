// Replacement for recyclerview-animators: the name OvershootItemAnimator, under which some files import
// SlideInUpAnimator; an alias with constructors only.
package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

public class OvershootItemAnimator extends SlideInUpAnimator {

    public OvershootItemAnimator() {
    }

    public OvershootItemAnimator(Interpolator interpolator) {
        super(interpolator);
    }
}
