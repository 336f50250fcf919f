// Replacement for recyclerview-animators: the name ConfigurableItemAnimator, under which some files import
// SlideInUpAnimator; an alias with constructors only.
package jp.wasabeef.recyclerview.animators;

public class ConfigurableItemAnimator extends SlideInUpAnimator {

    public ConfigurableItemAnimator() {
    }
}
