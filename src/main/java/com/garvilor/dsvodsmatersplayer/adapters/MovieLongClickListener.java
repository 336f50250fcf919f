/*
 * On a long press, reads the row at the holder's current adapter position from
 * MovieCategoryAdapter2's items list, which may be a filtered list. It passes that row's stream
 * id, category id, name, type, icon and container extension to showPopupMenu.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/*package-local*/ class MovieLongClickListener implements View.OnLongClickListener {
    final MovieCategoryAdapter2 owner;
    final MovieCategoryAdapter2.CategoryViewHolder viewHolder;

    MovieLongClickListener(MovieCategoryAdapter2 owner, MovieCategoryAdapter2.CategoryViewHolder viewHolder) {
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
