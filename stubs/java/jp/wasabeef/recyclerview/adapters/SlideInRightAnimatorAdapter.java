// Replacement for recyclerview-animators: the name SlideInRightAnimatorAdapter, under which some files import
// SlideInRightAnimationAdapter; an alias with constructors only.
package jp.wasabeef.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;

public class SlideInRightAnimatorAdapter extends SlideInRightAnimationAdapter {

    public SlideInRightAnimatorAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }
}
