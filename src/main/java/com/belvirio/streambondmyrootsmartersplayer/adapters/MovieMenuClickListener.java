/*
 * Carries out the actions picked from a playlist row's popup menu. Each instance holds the row's
 * values, the popup and the row's PlaylistSubCatAdapter.SubCatViewHolder, all captured when the
 * menu was built. onMenuItemClick checks the item id and calls one of these: the external players,
 * the owning PlaylistSubCatAdapter's movie favourites, the playlist picker, or the owner's removal
 * confirmation. It then dismisses the popup. The favourite helpers set the row's heart from the
 * database result and clear MovieCache after a change.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class MovieMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistSubCatAdapter owner;
    final int movieSeriesId;
    final String containerExtension;
    /**
     * type is what the players, the favourites store and the playlist picker receive as the stream
     * type; streamType is only compared with Constants.movieType.
     */
    final String type;
    final PopupMenu popupMenu;
    final String streamType;
    final String title;
    final String imageUrl;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final String trailer;
    final PlaylistSubCatAdapter.SubCatViewHolder holder;

    MovieMenuClickListener(PlaylistSubCatAdapter owner, int movieSeriesId, String containerExtension, String type, PopupMenu popupMenu, String streamType, String title, String imageUrl, String plot, String genre, String cast, String director, String rating, String releaseDate, String backdrop, String trailer, PlaylistSubCatAdapter.SubCatViewHolder holder) {
        this.owner = owner;
        this.movieSeriesId = movieSeriesId;
        this.containerExtension = containerExtension;
        this.type = type;
        this.popupMenu = popupMenu;
        this.streamType = streamType;
        this.title = title;
        this.imageUrl = imageUrl;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // The two player items send the same id, extension and type and differ only in the
                // player name.
                PlayerHelper.openExternalPlayer(owner.context, movieSeriesId, containerExtension, "vlc", type);
                break;
            case R.id.play_with_mx:
                PlayerHelper.openExternalPlayer(owner.context, movieSeriesId, containerExtension, "mx", type);
                break;
            case R.id.favoirte:
                String movie_stream_type = Constants.movieType;


                // Either branch saves the row through addToFavorites with the captured type.
                if (streamType.equalsIgnoreCase(movie_stream_type)) {
                    addToFavorites(title, type, movieSeriesId, imageUrl, containerExtension);
                } else {

                    addToFavorites(title, type, movieSeriesId, imageUrl, containerExtension);

                }
                break;
            case R.id.move_to:
                // Only sets the shared Constants.seriesLoaded flag; nothing else happens for this
                // item.
                Constants.seriesLoaded = true;
                break;
            case R.id.download:
                // Returns without reaching the dismiss call below.
                Toast.makeText(owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.copy_to:

                // Sets the shared Constants.movieLoaded flag before the playlist picker opens.
                Constants.movieLoaded = true;
                String new_movie_stream_type = Constants.movieType;

                // For the movie type, only the identifying fields are passed and the detail fields
                // are sent as empty strings. Other types also pass plot, genre, cast, director,
                // rating, release date, backdrop and trailer, with an empty string in the slot
                // between rating and release date.
                if (streamType.equalsIgnoreCase(new_movie_stream_type)) {
                    PlayerHelper.showPlaylistPopup(owner.context, movieSeriesId, title, type, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                } else {
                    PlayerHelper.showPlaylistPopup(owner.context, movieSeriesId, title, type, imageUrl, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);


                }
                break;


            case R.id.unfavorite:
                removeFromFavorites(movieSeriesId);
                break;
            case R.id.remove_from_playlist:
                // The row is not removed here; the owner's confirmRemove receives the captured id.
                owner.confirmRemove(movieSeriesId);
                break;
            default:
                return false;
        }
        // Every handled item except download reaches this dismiss and returns false.
        popupMenu.dismiss();
        return false;
    }


    /**
     * Favourites are removed by the movie or series id this listener captured. Only a count above
     * zero counts as success.
     */
    private void removeFromFavorites(int streamId) {
        if (owner.movieFavs.removeByStreamId(streamId) > 0) {
            PlayerHelper.showToast(owner.context, owner.context.getString(R.string.remove_from_fav));
            // The heart follows the result: it is hidden after a removal and stays visible when
            // nothing was removed.
            holder.favIcon.setVisibility(View.GONE);
            // The cached MovieCache list is cleared only after a removal that succeeded.
            MovieCache.getInstance().setMovies(null);
        } else {
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The poster and stream id are passed through in the order the helper expects. A result of
     * zero or less is treated as failure and hides the heart icon.
     */
    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (owner.movieFavs.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            // MovieCache is cleared only on success; a failed insert leaves it as it was.
            MovieCache.getInstance().setMovies(null);
            holder.favIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favIcon.setVisibility(View.GONE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
