/*
 * Carries out the choice made in a movie row's popup menu: adding to a playlist, playing in an
 * external player, setting or clearing the favourite in adapter.favDb, or the download
 * placeholder. All values come from final fields fixed when the menu was opened, so later list
 * changes do not alter which stream a choice acts on. Only the unfavourite path reads the holder's
 * position again. Each favourite change updates the row's heart icon, shows a toast and, when it
 * succeeds, clears SeriesCache.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

/**
 * Handles the movie popup menu using the values captured when it was opened.
 */
class FavMovieSubCatMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final FavMovieSubCatAdapter adapter;
    /**
     * Stream id already unboxed to int; it keys the favourite insert and delete as well as the
     * player and playlist calls.
     */
    private final int streamId;
    private final String containerExtension;
    private final FavMovieSubCatAdapter.MovieViewHolder holder;
    /**
     * The popup this listener belongs to, kept so handled choices can dismiss it.
     */
    private final PopupMenu popupMenu;
    private final String streamType;
    private final String name;
    private final String streamIcon;

    FavMovieSubCatMenuListener(FavMovieSubCatAdapter adapter, int streamId, String containerExtension, PopupMenu popupMenu, FavMovieSubCatAdapter.MovieViewHolder holder, String name, String streamType, String streamIcon) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    /**
     * On a successful delete the row is notified as changed, then the activity reloads the list.
     */
    private void removeFromFavorites(int streamId, int p) {
        // A count of 0 means nothing matched, and the heart is then left visible.
        if (this.adapter.favDb.deleteByStreamId(streamId) > 0) {

            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);

            // Row p is redrawn with the heart hidden; p is the holder position read when
            // unfavourite was chosen.
            this.adapter.notifyItemChanged(p);
            // SeriesCache is emptied after every successful favourite change, add or delete;
            // failed changes leave it untouched.
            SeriesCache.getInstance().setItems(null);

            // loadMovies rebuilds the list from the database, which drops the removed row.
            this.adapter.activity.loadMovies();


        } else {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A result above 0 means the row was stored; the heart and toast follow that result.
     */
    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String extension) {

        // No category id reaches this listener, so none is stored with the favourite; the other
        // five captured values are.
        long result = this.adapter.favDb.addFavourite(name, streamType,
                streamId, streamIcon, extension);

        if (result > 0L) {
            SeriesCache.getInstance().setItems(null);
            this.holder.heart.setVisibility(View.VISIBLE);

            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {


        // Each case matches an item id of the inflated menu; ids not listed fall to default and
        // leave the popup open.
        switch (item.getItemId()) {

            case R.id.add_to_playlist: {
                // Movies pass only id, name, type, icon and extension; the series-only detail
                // slots are empty strings.
                PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context,
                        this.streamId,
                        this.name,
                        "movie", this.streamIcon,
                        this.containerExtension,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");
                // break leads to the shared dismiss after the switch.
                break;
            }
            case R.id.play_with_vlc: {
                // The second-to-last argument picks the external player by name: "vlc" here and
                // "mx" below.
                PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", Constants.typeMovie);
                break;
            }
            case R.id.play_with_mx: {
                PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", Constants.typeMovie);
                break;
            }
            case R.id.download: {
                // Download only shows a toast; returning false leaves the popup open.
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Adding uses only captured fields, so it behaves the same whatever the row's current
            // position.
            case R.id.favoirte: {
                addToFavorites(this.name, this.streamType,
                        this.streamId,
                        this.streamIcon,
                        this.containerExtension);


                break;
            }
            case R.id.unfavorite: {
                // Unlike the other cases, this reads the holder's position at click time so the
                // right row is notified.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            }
            default:
                return false;
        }

        // Handled choices dismiss the popup, yet the method still returns false.
        this.popupMenu.dismiss();
        return false;
    }
}
