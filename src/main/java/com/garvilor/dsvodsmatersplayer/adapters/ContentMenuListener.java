package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Popup-menu handler for one row of SubCategoryAdapter2. It keeps a snapshot of that row's fields,
 * taken when the menu was built, so it acts on those values even if the list changes later.
 */
class ContentMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter2 owner;
    final int position;
    final String streamUrl;
    final String movieName;
    final PopupMenu menu;
    final String name;
    final String imageUrl;
    final String category;
    final String trailerUrl;
    final String rating;
    final String genre;
    final String plot;
    final String cast;
    final String backdropUrl;
    final String releaseDate;
    final String director;
    final SubCategoryAdapter2.SubCategoryViewHolder itemViewHolder;

    ContentMenuListener(SubCategoryAdapter2 subCategoryAdapter2, int position, String url, String title, PopupMenu menu, String type, String category, String image, String plot, String cast, String director, String rating, String date, String backdrop, String trailerUrl, String genre, SubCategoryAdapter2.SubCategoryViewHolder subCategoryViewHolder) {
        this.owner = subCategoryAdapter2;
        this.position = position;
        this.streamUrl = url;
        this.movieName = title;
        this.menu = menu;
        this.name = type;
        this.category = category;
        this.imageUrl = image;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = date;
        this.backdropUrl = backdrop;
        this.trailerUrl = trailerUrl;
        this.genre = genre;
        this.itemViewHolder = subCategoryViewHolder;
    }

    /**
     * The sign of deleteFavourite's result decides the outcome. A value above zero counts as
     * removed; zero or less leaves the heart icon shown and reports an error.
     */
    private void removeFromFavorites(int position) {
        if (this.owner.movieFavorites.deleteFavourite(position) > 0) {
            DialogHelper.showToast(this.owner.context, this.owner.context.getString(R.string.remove_from_fav));
            this.itemViewHolder.favoriteIcon.setVisibility(View.GONE);
            // Clears the shared series list after a change, so the next reader of SeriesListStore
            // does not get a stale favourites view.
            SeriesListStore.getInstance().setItems(null);
            return;
        }
        DialogHelper.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.error_on_remove_tofav));
        this.itemViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The argument order here must match the signature of addFavourite. The heart icon is set only
     * from that call's result, never guessed ahead of it.
     */
    private void addToFavorites(String categoryId, String seriesId, int adapterPosition, String imageUrl, String seriesName) {
        if (this.owner.movieFavorites.addFavourite(categoryId, seriesId, adapterPosition, imageUrl, seriesName) > 0) {
            SeriesListStore.getInstance().setItems(null);
            this.itemViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.itemViewHolder.favoriteIcon.setVisibility(View.GONE);
        DialogHelper.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Every branch returns false, even after handling the click. Items that reach the end of the
     * switch dismiss the menu by hand. Download and unknown ids return early and leave the menu
     * open.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.copy_to:
                Constants.moviesLoaded = true;
                // For the movie type, the series-only details are passed as empty strings. Every
                // other type forwards the stored values.
                String plot = this.name.equalsIgnoreCase(Constants.movieType) ? "" : this.plot;
                String cast = this.name.equalsIgnoreCase(Constants.movieType) ? "" : this.cast;
                String director = this.name.equalsIgnoreCase(Constants.movieType) ? "" : this.director;
                String rating = this.name.equalsIgnoreCase(Constants.movieType) ? "" : this.rating;
                String releaseDate = this.name.equalsIgnoreCase(Constants.movieType) ? "" : this.releaseDate;
                String backdropUrl = this.name.equalsIgnoreCase(Constants.movieType) ? "" : this.backdropUrl;
                String trailerUrl = this.name.equalsIgnoreCase(Constants.movieType) ? "" : this.trailerUrl;
                String genre = this.name.equalsIgnoreCase(Constants.movieType) ? "" : this.genre;
                DialogHelper.showPlaylistPopup(this.owner.context, this.position, this.category, this.movieName, this.imageUrl, this.streamUrl, plot, cast, director, rating, releaseDate, "", backdropUrl, trailerUrl, genre);
                break;
            case R.id.download:
                Toast.makeText(this.owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                // This comparison's result is discarded, so movies and other types take the same
                // favourite path.
                this.name.equalsIgnoreCase(Constants.movieType);
                addToFavorites(this.category, this.movieName, this.position, this.imageUrl, this.streamUrl);
                break;
            case R.id.move_to:
                // Only sets the flag. Nothing else happens for this item.
                Constants.seriesLoaded = true;
                break;
            case R.id.play_with_mx:
                DialogHelper.launchExternalPlayer(this.owner.context, this.position, this.streamUrl, "mx", this.movieName);
                break;
            case R.id.play_with_vlc:
                DialogHelper.launchExternalPlayer(this.owner.context, this.position, this.streamUrl, "vlc", this.movieName);
                break;
            case R.id.remove_from_playlist:
                this.owner.confirmRemove(this.position);
                break;
            case R.id.unfavorite:
                removeFromFavorites(this.position);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
