/*
 * On a long press, reads the row at the holder's current adapter position from
 * FragmentCategoryAdapter's items list. It passes that row's stream id, category id, name, type,
 * icon and container extension to showPopupMenu.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/*package-local*/ class FragmentLongClickListener implements View.OnLongClickListener {
    final FragmentCategoryAdapter owner;
    final FragmentCategoryAdapter.FragmentViewHolder viewHolder;

    FragmentLongClickListener(FragmentCategoryAdapter owner, FragmentCategoryAdapter.FragmentViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {

        //creating a popup menu
        owner.showPopupMenu(viewHolder,
                owner.items.get(viewHolder.getAdapterPosition()).getStreamId(),
                owner.items.get(viewHolder.getAdapterPosition()).getCategoryId(),
                owner.items.get(viewHolder.getAdapterPosition()).getName(),
                owner.items.get(viewHolder.getAdapterPosition()).getStreamType(),
                owner.items.get(viewHolder.getAdapterPosition()).getStreamIcon(),
                owner.items.get(viewHolder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
