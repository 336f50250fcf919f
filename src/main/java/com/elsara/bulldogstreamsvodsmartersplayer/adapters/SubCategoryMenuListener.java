/*
 * Handles the long-press menu for a SubCategoryAdapter2 card whose stream may be a movie or
 * another type. The stream type picks the path: movies use the adapter's movieFavorites and an
 * external player, while other types use seriesFavorites and, for the MX entry, the built-in
 * stream activity. Each favourite change updates the card's favoriteIcon, shows a toast and, on
 * success, resets FavoriteListStore's items. The listener reads SubCategoryAdapter2's context,
 * movieFavorites and seriesFavorites fields directly.
 */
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

class SubCategoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Source of the context and both favourite databases; seriesFavorites may be created here on
     * the first series add.
     */
    final SubCategoryAdapter2 parentCategory;

    final int streamId;
    final String streamType;
    final PopupMenu optionsMenu;

    final String containerExtension;
    final String plot;

    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final String name;
    final String imageUrl;
    final String cast;
    final String trailer;
    final String genre;
    final String rating;
    final String backdrop;

    final String director;
    final String releaseDate;


    /**
     * No lastModified is taken; the series favourite path passes an empty string in its place.
     */
    SubCategoryMenuListener(SubCategoryAdapter2 subCategoryAdapter2, int streamId, String streamType, String containerExtension, PopupMenu optionsMenu, String name, String imageUrl, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdrop, String trailer, SubCategoryAdapter2.SubCategoryViewHolder holder) {

        this.parentCategory=subCategoryAdapter2;
        this.streamId = streamId;
        this.streamType = streamType;
        this.containerExtension = containerExtension;


        this.optionsMenu = optionsMenu;
        this.name = name;
        this.imageUrl=imageUrl;
        this.plot=plot;
        this.cast=cast;
        this.director=director;
        this.genre=genre;
        this.releaseDate=releaseDate;
        this.rating=rating;
        this.backdrop=backdrop;
        this.trailer=trailer;
        this.holder = holder;



    }

    /**
     * Series path of the favourite entry. seriesFavorites is created on demand if the adapter has
     * none yet; a positive result from addSeriesFavourite shows favoriteIcon and picks the success
     * message, while anything else hides it and picks the error message.
     */
    private void addMovieToFavorites(int streamId, String name, String imageUrl, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
         Context context;
        int messageResId;

        if (parentCategory.seriesFavorites == null) {
            parentCategory.seriesFavorites = new SeriesFavouritesDatabase(parentCategory.context);
        }
        if (parentCategory.seriesFavorites.addSeriesFavourite(
                  streamId,  name,  imageUrl
               ,  plot, cast,  director,
          genre,   releaseDate,  lastModified,
          rating, backdrop,  trailer) > 0) {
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
     * Movie path, selected by the FavouritesDatabase first argument: the caller passes the
     * adapter's movieFavorites, and the success and failure handling matches the series overload.
     */
    private void addMovieToFavorites(FavouritesDatabase favouritesDatabase, String name, String streamType, int streamId, String imageUrl, String containerExtension) {
        Context context;
        int messageResId;
        if (favouritesDatabase.addFavourite( name,  streamType,  streamId,  imageUrl,  containerExtension) > 0) {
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
     * Picks the store by streamType: a case-insensitive match with Constants.movieType removes the
     * id from movieFavorites, and any other value, null included, removes it from seriesFavorites.
     * In either store a positive count hides the icon, resets FavoriteListStore and returns early;
     * otherwise the error toast shows and the icon stays visible.
     */
    public void removeMovieFromFavorites(int id, String streamType) {

        if (streamType != null && streamType.equalsIgnoreCase(Constants.movieType)) {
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

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Every path returns false; handled entries dismiss the menu, while download and unknown
        // ids return early without dismissing it.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Unlike the movie-only menu, the detail slots carry the plot, genre, cast,
                // director, rating, release date, backdrop and trailer, with one slot left blank.
                PlaylistHelper.showAddToPlaylistDialog(parentCategory.context, streamId, name, streamType, imageUrl, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);

                break;
            case R.id.download:
                Toast.makeText(parentCategory.context , "Comming soon", Toast.LENGTH_SHORT).show();

                return false;


            // For movies this launches the external player; other types go to the built-in stream
            // activity.
            case R.id.play_with_mx:
                if (streamType.equalsIgnoreCase("movie")) {
                    PlaylistHelper.openExternalPlayer(parentCategory.context, streamId, containerExtension, "mx", streamType);
                } else {
                    PlaylistHelper.openStreamActivity(parentCategory.context, streamId, containerExtension, "", "", "", "", streamType);
                }
                break;
            case R.id.play_with_vlc:
                // Only movie streams are launched from this entry; for other types the menu is
                // just dismissed.
                if (streamType.equalsIgnoreCase("movie")) {
                    PlaylistHelper.openExternalPlayer(this.parentCategory.context, this.streamId, this.containerExtension, "vlc", streamType);
                }
                break;

            case R.id.favoirte:
                // The movie branch passes the name, type, id, image and container extension,
                // matching FavouritesDatabase.addFavourite's parameter order.
                if (streamType!=null && streamType.equalsIgnoreCase(Constants.movieType)) {
                    addMovieToFavorites(parentCategory.movieFavorites, name, streamType, streamId,imageUrl , containerExtension);
                }else{
                    // Any non-movie type, null included, takes the series path, with an empty
                    // lastModified.
                    addMovieToFavorites(streamId,name,imageUrl,plot,cast,director,genre,releaseDate,"",rating,backdrop,trailer);
                }
                break;

                case R.id.unfavorite:

                    // The same streamType rule as the favourite entry decides which store the id
                    // is removed from.
                    removeMovieFromFavorites(this.streamId,streamType);
                break;
        default:
                return false;
        }
        this.optionsMenu.dismiss();
        return false;


    }
}
