// Replacement for recyclerview-animators: the name SlideInLeftAnimatorAdapter, under which some files import
// SlideInLeftAnimationAdapter; an alias with constructors only.
package jp.wasabeef.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;

public class SlideInLeftAnimatorAdapter extends SlideInLeftAnimationAdapter {

    public SlideInLeftAnimatorAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }
}
