/*
 * Handles the popup menu of one CategoryAdapter2 row, dispatching on the chosen item id to the
 * add-to-playlist popup, an external player or the favorites database. Favorite changes toggle the
 * row's heart icon, reset FavoriteCategoryHolder's items to null and show a toast. When the
 * adapter shows the favorites category, an unfavorite also drops the row from adapter.items. All
 * row data arrives through the constructor when the menu is built.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

class PlaylistMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final CategoryAdapter2 adapter;
    final int position;
    final String title;
    final PopupMenu popupMenu;
    final CategoryAdapter2.CategoryHolder holder;
    final String contentId;
    final String contentUrl;
    final String contentImage;

    PlaylistMenuItemListener(CategoryAdapter2 adapter, int position, String title, PopupMenu popupMenu, CategoryAdapter2.CategoryHolder holder, String contentId, String contentUrl, String contentImage) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.contentId = contentId;
        this.contentUrl = contentUrl;
        this.contentImage = contentImage;
    }

    /**
     * Deletes by stream id, and a count above 0 is success. On failure the heart stays visible and
     * an error toast is shown.
     */
    private void removeFromFavorites(int id, int itemPosition)
    {
        if (adapter.favoritesDb.deleteByStreamId(id) > 0)
        {
            PlaylistDialogs.showToast((Context) adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            if (adapter.category.equalsIgnoreCase(ApiConstants.favoriteType))
            {
                ApiConstants.moviesLoaded = true;
                FavoriteCategoryHolder.getInstance().setItems(null);
                // itemPosition is the holder's current adapter position, which can differ from the
                // bound position after earlier removals.
                // A position of -1 (holder not laid out) removes nothing; the list is refreshed.
                if (itemPosition >= 0) {
                    adapter.items.remove(itemPosition);
                }
                adapter.notifyDataSetChanged();
                adapter.notifyItemRemoved(itemPosition);
            }
            return;
        }
        PlaylistDialogs.showToast((Context) adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Inserts the favorite. A result above 0 is success and shows the heart, while any other
     * result hides it. One toast reports either outcome with the chosen message resource.
     */
    private void addToFavorites(String contentid, String url, int position, String image, String title)
    {
        Context mContext;
        int msgRes;

        if (adapter.favoritesDb.addFavourite(contentid, url, position, image, title) > 0L)
        {
            FavoriteCategoryHolder.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            mContext = adapter.context;
            msgRes= R.string.add_to_fav;
        }
        else
        {
            holder.heartIcon.setVisibility(View.GONE);
            mContext = adapter.context;
            msgRes= R.string.error_on_adding_fav;
        }
        PlaylistDialogs.showToast(mContext, adapter.context.getResources().getString(msgRes));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // The default label comes first but only matches unknown ids, which return false without
        // dismissing. Download also returns early and leaves the menu open, while every other item
        // reaches the dismiss call. The method returns false in all cases.
        switch (item.getItemId())
        {
            default:
                return false;
            case R.id.add_to_playlist:
                // Only the position, id, URL, image and title are known for this row; the nine
                // empty strings fill the remaining arguments.
                PlaylistDialogs.showPlaylistPopup(adapter.context, position, contentId, contentUrl, contentImage, title, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.play_with_vlc:
                // The VLC and MX items differ only in the player key, and both open the item as
                // the movie type.
                PlaylistDialogs.openPlayer(adapter.context, position, title, "vlc", ApiConstants.movieType);
                break;
            case R.id.play_with_mx:
                PlaylistDialogs.openPlayer(adapter.context, position, title, "mx", ApiConstants.movieType);
                break;
            case R.id.download:
                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addToFavorites(contentId,contentUrl, position, contentImage, title);
                break;
            case R.id.unfavorite:
                // The stored position is passed as the stream id, and the holder's current adapter
                // position as the list index to remove.
                removeFromFavorites(position, holder.getAdapterPosition());
        }
        this.popupMenu.dismiss();
        return false;
    }
}
