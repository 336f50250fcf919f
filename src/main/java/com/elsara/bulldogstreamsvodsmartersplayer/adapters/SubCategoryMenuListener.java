package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Popup menu handler for one sub-category item; every value it acts on is captured when the menu
 * opens, so the menu always reflects the row as it was at long-press time.
 */
class SubCategoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter2 parentCategory;

    final int streamId;
    final String footerPowerDay;
    final PopupMenu optionsMenu;

    final String movieName;
    final String categoryId;

    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final String containerExtension;
    final String imageUrl;
    final String year;
    final String genre;
    final String duration;
    final String cast;
    final String director;

    final String rating;
    final String plot;


    /**
     * Argument order differs from field order, so callers must match this signature exactly;
     * several values are strings passed straight through to the playlist and favourites calls.
     */
    SubCategoryMenuListener(SubCategoryAdapter2 subCategoryAdapter2, int streamId, String footerPowerDay, String movieName, PopupMenu optionsMenu, String containerExtension, String imageUrl, String categoryId, String year, String rating, String duration, String plot, String cast, String director, String genre, SubCategoryAdapter2.SubCategoryViewHolder holder) {

        this.parentCategory=subCategoryAdapter2;
        this.streamId = streamId;
        this.footerPowerDay = footerPowerDay;
        this.movieName = movieName;


        this.optionsMenu = optionsMenu;
        this.containerExtension = containerExtension;
        this.imageUrl=imageUrl;
        this.categoryId=categoryId;
        this.year=year;
        this.rating=rating;
        this.duration=duration;
        this.plot=plot;
        this.cast=cast;
        this.director=director;
        this.genre=genre;
        this.holder = holder;



    }

    /**
     * Series variant: stores the full detail set in the series favourites table, creating that
     * database lazily on first use.
     */
    private void addMovieToFavorites(int streamId, String containerExtension, String imageUrl, String categoryId, String year, String rating, String duration, String plot, String lastModified, String cast, String director, String genre) {
         Context context;
        int messageResId;

        // The adapter may not have opened the series database yet, so it is built here before the
        // insert.
        if (parentCategory.seriesFavorites == null) {
            parentCategory.seriesFavorites = new SeriesFavouritesDatabase(parentCategory.context);
        }
        // A positive return counts as success; zero or negative shows the error toast and hides
        // the heart icon.
        if (parentCategory.seriesFavorites.addSeriesFavourite(
                  streamId,  containerExtension,  imageUrl
               ,  categoryId, year,  rating,
          duration,   plot,  lastModified,
          cast, director,  genre) > 0) {
            // Clearing the cached favourites list forces the next reader to reload it with the new
            // entry.
            FavoriteListStore.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.parentCategory.context;
            messageResId = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.parentCategory.context;
            messageResId = R.string.error_on_adding_fav;
        }
        PlaylistHelper.showToast(context, context.getResources().getString(messageResId));

    }
    /**
     * Movie variant: uses the plain favourites database passed in, with the same success rule of a
     * result above zero.
     */
    private void addMovieToFavorites(FavouritesDatabase favouritesDatabase, String categoryId, String streamType, int streamId, String imageUrl, String movieName) {
        Context context;
        int messageResId;
        if (favouritesDatabase.addFavourite( categoryId,  streamType,  streamId,  imageUrl,  movieName) > 0) {
            FavoriteListStore.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.parentCategory.context;
            messageResId = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.parentCategory.context;

            messageResId = R.string.error_on_adding_fav;
        }

        PlaylistHelper.showToast(context,context.getResources().getString(messageResId));
    }
    /**
     * Chooses the movie or series table by the type string; a null type falls through to the
     * series table.
     */
    public void removeMovieFromFavorites(int id, String streamType) {

        if (streamType != null && streamType.equalsIgnoreCase(Constants.movieType)) {
            // On success the heart is hidden and the favourites cache cleared; on failure the
            // heart stays visible.
            if (this.parentCategory.movieFavorites.removeByStreamId(id) > 0) {
                PlaylistHelper.showToast(this.parentCategory.context, this.parentCategory.context.getString(R.string.remove_from_fav));
                this.holder.favoriteIcon.setVisibility(View.GONE);
                FavoriteListStore.getInstance().setItems(null);
                return;
            }
            PlaylistHelper.showToast(this.parentCategory.context, this.parentCategory.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            return;
        }
        if (this.parentCategory.seriesFavorites.removeBySeriesId(id) > 0) {
            PlaylistHelper.showToast(this.parentCategory.context, this.parentCategory.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteListStore.getInstance().setItems(null);
            return;

        }

        PlaylistHelper.showToast(this.parentCategory.context, this.parentCategory.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Every handled item returns false after dismissing; "download" and unknown items return false
     * without dismissing the menu.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                PlaylistHelper.showAddToPlaylistDialog(parentCategory.context, streamId, containerExtension, footerPowerDay, imageUrl, movieName, categoryId, duration, year, rating, cast, "", plot, director, genre);

                break;
            case R.id.download:
                Toast.makeText(parentCategory.context , "Comming soon", Toast.LENGTH_SHORT).show();

                return false;


            // For movies this launches the external player; other types go to the built-in stream
            // activity.
            case R.id.play_with_mx:
                // This call throws if the type is null, unlike the favourite branch, which checks
                // for null first.
                if (footerPowerDay.equalsIgnoreCase("movie")) {
                    PlaylistHelper.openExternalPlayer(parentCategory.context, streamId, movieName, "mx", footerPowerDay);
                } else {
                    PlaylistHelper.openStreamActivity(parentCategory.context, streamId, movieName, "", "", "", "", footerPowerDay);
                }
                break;
            case R.id.play_with_vlc:
                if (footerPowerDay.equalsIgnoreCase("movie")) {
                    PlaylistHelper.openExternalPlayer(this.parentCategory.context, this.streamId, this.movieName, "vlc", footerPowerDay);
                }
                break;

            case R.id.favoirte:
                // The movie branch passes containerExtension as the category and the type as the
                // stream type, matching FavouritesDatabase.addFavourite's parameter order.
                if (footerPowerDay!=null && footerPowerDay.equalsIgnoreCase(Constants.movieType)) {
                    addMovieToFavorites(parentCategory.movieFavorites, containerExtension, footerPowerDay, streamId,imageUrl , movieName);
                }else{
                    // The last-modified value is always empty when adding from this menu.
                    addMovieToFavorites(streamId,containerExtension,imageUrl,categoryId,year,rating,duration,plot,"",cast,director,genre);
                }
                break;

                case R.id.unfavorite:

                    removeMovieFromFavorites(this.streamId,footerPowerDay);
                break;
        default:
                return false;
        }
        this.optionsMenu.dismiss();
        return false;


    }
}
