// Replacement for recyclerview-animators: the name AnimatorAdapterWrapper, under which some files import
// AlphaInAnimationAdapter; an alias with constructors only.
package jp.wasabeef.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;

public class AnimatorAdapterWrapper extends AlphaInAnimationAdapter {

    public AnimatorAdapterWrapper(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }
}
