// Replacement for recyclerview-animators: the name ViewHolderAnimator, under which some files
// implement AnimateViewHolder with shorter method names; an alias that maps those names.
package jp.wasabeef.recyclerview.animators.holder;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;

public interface ViewHolderAnimator extends AnimateViewHolder {

    void preAnimateAdd(RecyclerView.ViewHolder holder);

    void preAnimateRemove(RecyclerView.ViewHolder holder);

    void animateAdd(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void animateRemove(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    @Override
    default void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        preAnimateAdd(holder);
    }

    @Override
    default void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        preAnimateRemove(holder);
    }

    @Override
    default void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
        animateAdd(holder, listener);
    }

    @Override
    default void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
        animateRemove(holder, listener);
    }
}
