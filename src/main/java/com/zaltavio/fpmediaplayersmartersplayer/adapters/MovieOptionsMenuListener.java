package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

/**
 * Handles the option menu for one playlist row, and it holds that row's data as it was when the
 * menu was built.
 */
class MovieOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistSubCategoryAdapter adapter;
    final int position;
    final String streamId;
    final String title;
    final PopupMenu popup;
    final String type;
    final String name;
    final String category;
    final String image;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String extension;
    final PlaylistSubCategoryAdapter.SubCategoryViewHolder holder;

    MovieOptionsMenuListener(PlaylistSubCategoryAdapter adapter, int position, String streamId, String title, PopupMenu popup, String type, String name, String category, String image, String plot, String genre, String cast, String director, String rating, String releaseDate, String extension, PlaylistSubCategoryAdapter.SubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.streamId = streamId;
        this.title = title;
        this.popup = popup;
        this.type = type;
        this.name = name;
        this.category = category;
        this.image = image;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.extension = extension;
        this.holder = holder;
    }

    /**
     * Adds the favourite and sets the heart icon on this row's holder from the result. A result
     * above zero counts as success.
     */
    private void addFavorite(String name, String title, int position, String category, String streamId) {
        Context context = null;
        Resources resources = null;
        int stringRes = 0;

        long result = this.adapter.movieFavoriteDb.addFavourite(name, title, position, category, streamId);

        if (result > 0) {
            // A null item list in SeriesCache is cleared here after each successful change, so
            // screens read the new favourites.
            SeriesCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            stringRes = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            stringRes = R.string.error_on_adding_fav;
        }

        PlaylistDialogs.showToast(context, resources.getString(stringRes));
    }

    /**
     * Deletes by the given int position, which is passed to deleteByStreamId. On failure the heart
     * stays visible.
     */
    private void removeFavorite(int position) {
        int rows = this.adapter.movieFavoriteDb.deleteByStreamId(position);

        if (rows > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            SeriesCache.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The method always returns false, even when it handles the click. Download and unknown ids
     * return early and leave the popup open.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.position, this.streamId, "mx", this.title);
                break;
            case R.id.copy_to:
                // This flag is set before the dialog opens. CancelDialogListener clears it if the
                // user backs out.
                Constants.vodLoaded = true;
                String movieImage = "";
                String plot = "";
                String genre = "";
                String cast = "";
                String director = "";
                String rating = "";
                String releaseDate = "";
                String extension = "";

                // For movie rows the dialog gets blank strings for the image and details. Other
                // types pass the stored fields on.
                if (this.type.equalsIgnoreCase(Constants.typeMovie)) {
                    PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context, this.position, this.name, this.title, this.category, this.streamId, movieImage, plot, genre, cast, director, "", rating, releaseDate, extension);
                    break;
                } else {
                    PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context, this.position, this.name, this.title, this.category, this.streamId, this.image, this.plot, this.genre, this.cast, this.director, "", this.rating, this.releaseDate, this.extension);
                    break;
                }
            case R.id.remove_from_playlist:
                this.adapter.confirmRemove(this.position);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.position, this.streamId, "vlc", this.title);
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            // Both branches make the same call, so the type has no effect on adding a favourite.
            case R.id.favoirte:
                if (this.type.equalsIgnoreCase(Constants.typeMovie)) {
                    this.addFavorite(this.name, this.title, this.position, this.category, this.streamId);
                    break;
                } else {
                    this.addFavorite(this.name, this.title, this.position, this.category, this.streamId);
                    break;
                }
            // This only sets the flag. Nothing else happens for this item before the popup closes.
            case R.id.move_to:
                Constants.seriesLoaded = true;
                break;
            case R.id.unfavorite:
                this.removeFavorite(this.position);
                break;
            default:
                return false;
        }

        this.popup.dismiss();
        return false;
    }
}
