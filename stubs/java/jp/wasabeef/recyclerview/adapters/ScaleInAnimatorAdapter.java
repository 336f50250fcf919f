// Replacement for recyclerview-animators: the name ScaleInAnimatorAdapter, under which some files import
// ScaleInAnimationAdapter; an alias with constructors only.
package jp.wasabeef.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;

public class ScaleInAnimatorAdapter extends ScaleInAnimationAdapter {

    public ScaleInAnimatorAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }
}
