/*
 * Carries out the choice made in a movie row's popup menu.
 * MovieSubCategoryAdapter2.showOptionsMenu builds this listener with the row's stream data, the
 * popup and the holder. On a click it either hands the stream to PlayerHelper for an external
 * player or the playlist dialog, or changes the favourites table through the adapter's
 * FavouritesDbHelper. Favourite changes set the row's heart icon directly, show a toast and set
 * the MovieCache singleton's movies to null.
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

class MovieMenuItemClickListener2 implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final int streamId;
    final String extension;
    final PopupMenu menu;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String image;

    MovieMenuItemClickListener2(MovieSubCategoryAdapter2 adapter, int streamId, String extension, PopupMenu menu, MovieSubCategoryAdapter2.MovieViewHolder holder, String name, String streamType, String image) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = menu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.image = image;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A handled item dismisses the popup and returns false. The download entry and unknown ids
        // return false before reaching dismiss.
        switch (menuItem.getItemId()) {
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.play_with_vlc:
                // The fourth argument picks the external player by name: vlc here, mx below.
                // Constants.movieType marks the stream as a movie.
                PlayerHelper.openExternalPlayer(adapter.context,streamId,extension,"vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlayerHelper.openExternalPlayer(adapter.context,streamId,extension,"mx",Constants.movieType);
                break;
            case R.id.add_to_playlist:
                // Only the stream fields are filled in. The nine empty strings take the places
                // that SeriesMenuItemClickListener fills with plot, genre, cast, director, rating,
                // release date, backdrop and trailer.
                PlayerHelper.showPlaylistPopup(adapter.context, streamId, name, streamType, image, extension, "",
                        "", "", "", "", "", "",
                        "", "");
                break;
            case R.id.favoirte:
                addToFavorites(name,streamType,streamId,image,extension);
                break;
            case R.id.unfavorite:
               // The position is read when the menu item is clicked, not when the popup was built.
               removeFromFavorites(streamId,holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }

    private void removeFromFavorites(int streamId, int position) {
        // A result above zero from removeByStreamId counts as success. Zero or less leads to the
        // error toast, and the heart stays visible.
        if (this.adapter.favoriteDb.removeByStreamId(streamId) > 0) {
            PlayerHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            // Setting the cached movies to null discards the list held by the MovieCache
            // singleton.
            MovieCache.getInstance().setMovies(null);
            // Any exception from the full refresh is swallowed, so the row refresh below still
            // runs.
            try {
                this.adapter.notifyDataSetChanged();
            } catch (Exception exception) {
            }
            // notifyItemChanged follows a full refresh, and the list itself is left unchanged, so
            // the row count stays the same.
            this.adapter.notifyItemChanged(position);
            return;
        }
        PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    private void addToFavorites(String name, String streamType, int streamId, String image, String extension) {
        // addFavourite returns an id, and a value above zero is taken as stored. For example, 7
        // shows the heart and the success toast, while 0 or -1 hides the heart and shows the error
        // toast.
        long favId = adapter.favoriteDb.addFavourite(name, streamType, streamId, image, extension);

        if (favId > 0) {
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
            // Unlike removal, adding does not notify the adapter; only this holder's heart icon
            // changes.
            MovieCache.getInstance().setMovies(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {

            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }
}
