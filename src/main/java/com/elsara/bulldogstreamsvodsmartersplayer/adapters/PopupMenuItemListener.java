package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Menu handler that holds a snapshot of one entry's fields, taken when the popup was built, and
 * acts on the chosen item.
 */
class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final String backdrop;
    final String cast;
    final String category;
    final String director;
    final String extension;
    final String genre;
    final SubCategoryAdapter.SubCatHolder holder;
    final String imageUrl;
    final String name;
    final String plot;
    final PopupMenu popupMenu;
    final int position;
    final String releaseDate;
    final String streamId;
    final String trailer;
    final String type;
    final SubCategoryAdapter adapter;

    PopupMenuItemListener(SubCategoryAdapter subCategoryAdapter, int position, String name, String category, PopupMenu popupMenu, String type, String streamId, String extension, String plot, String cast, String director, String genre, String releaseDate, String backdrop, String trailer, String imageUrl, SubCategoryAdapter.SubCatHolder holder) {
        this.adapter = subCategoryAdapter;
        this.position = position;
        this.name = name;
        this.category = category;
        this.popupMenu = popupMenu;
        this.type = type;
        this.streamId = streamId;
        this.extension = extension;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.imageUrl = imageUrl;
        this.holder = holder;
    }

    /**
     * A positive return from addFavourite counts as success. The cached favourite list is then
     * cleared so it is reloaded, and the heart icon is shown.
     */
    private void addToFavorites(String streamId, String categoryId, int position, String extension, String name) {
        if (this.adapter.movieFavourites.addFavourite(streamId, categoryId, position, extension, name) > 0) {
            FavoriteListStore.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        // On failure the heart is hidden, so the icon follows the stored state and not the user's
        // intent.
        this.holder.heartIcon.setVisibility(View.GONE);
        PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Mirror of addToFavorites: a positive count means a row was removed, and the cached favourite
     * list is cleared so it is reloaded.
     */
    private void removeFromFavorites(int streamId) {
        if (this.adapter.movieFavourites.removeByStreamId(streamId) > 0) {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            FavoriteListStore.getInstance().setItems(null);
            return;
        }
        PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heartIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Every branch returns false, so the click is never reported as handled. Handled items dismiss
     * the popup themselves before returning.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.copy_to:
                Constants.movieLoaded = true;
                // For movie entries, the descriptive fields are sent as empty strings and only the
                // id, category, extension and name carry data. The twelfth text argument is always
                // empty.
                PlaylistHelper.showAddToPlaylistDialog(this.adapter.context, this.position, this.streamId, this.category, this.extension, this.name, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.plot, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.cast, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.director, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.genre, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.releaseDate, "", this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.backdrop, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.trailer, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.imageUrl);
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before the dismiss call, so the popup stays open after the toast.
                return false;
            case R.id.favoirte:
                this.type.equalsIgnoreCase(Constants.movieType);
                addToFavorites(this.streamId, this.category, this.position, this.extension, this.name);
                break;
            case R.id.move_to:
                Constants.seriesLoaded = true;
                break;
            case R.id.play_with_mx:
                PlaylistHelper.openExternalPlayer(this.adapter.context, this.position, this.name, "mx", this.category);
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.openExternalPlayer(this.adapter.context, this.position, this.name, "vlc", this.category);
                break;
            case R.id.remove_from_playlist:
                this.adapter.confirmRemove(this.position);
                break;
            case R.id.unfavorite:
                // Passes the position given to this listener, not the stream id string, as the key
                // to remove.
                removeFromFavorites(this.position);
                break;
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }
}
