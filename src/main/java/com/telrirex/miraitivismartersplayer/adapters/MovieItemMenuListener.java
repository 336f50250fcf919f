/*
 * Handles picks from a movie's popup menu: opening the stream in an external player, adding it to
 * a playlist, or adding or removing it as a favourite. The constructor stores the item's values
 * from long-click time together with the holder and the menu, and every action works from that
 * snapshot. Favourite changes go through the adapter's database helper. On success the holder's
 * heart is updated at once, the MovieCache singleton is given null items and a toast confirms the
 * change. On failure the heart is set back and an error toast is shown.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class MovieItemMenuListener implements PopupMenu.OnMenuItemClickListener {
                final MovieAdapter adapter;
                final int streamId;
                final String extension;
                final PopupMenu popupMenu;
                final MovieAdapter.MovieViewHolder holder;
                final String name;
                final String type;
                final String imageUrl;

                MovieItemMenuListener(MovieAdapter adapter, int streamId, String extension,
                                      PopupMenu popupMenu, MovieAdapter.MovieViewHolder holder,
                String name, String type, String imageUrl) {
                    this.adapter = adapter;
                    this.streamId = streamId;
                    this.extension = extension;
                    this.popupMenu = popupMenu;
                    this.holder = holder;
                    this.name = name;
                    this.type = type;
                    this.imageUrl = imageUrl;
                }

    private void addFavorite(String name, String type, int streamId, String imageUrl,
                           String extension) {
          // A result above zero counts as success; zero or below hides the heart and shows the
          // error toast.
          if (adapter.favorites.addFavourite(name,type,streamId,imageUrl,extension) > 0) {
              MovieCache.getInstance().setItems(null);
              holder.favoriteIcon.setVisibility(View.VISIBLE);
              PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
          } else {
              holder.favoriteIcon.setVisibility(View.GONE);
                PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
          }
      }

    /**
     * adapterPosition is read when the menu entry is tapped, not when the menu was built.
     */
    private void removeFavorite(int streamId, int adapterPosition) {
          if (adapter.favorites.removeFavourite(streamId) > 0) {
              PlaylistDialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
              holder.favoriteIcon.setVisibility(View.GONE);
              MovieCache.getInstance().setItems(null);

              // Both notifications make RecyclerView rebind, so bindItem reads the favourite state
              // from the database again. An exception from the full refresh is swallowed so the
              // single-item notification still runs.
              try {
                  adapter.notifyDataSetChanged();
              } catch (Exception ignored) {
              }
              adapter.notifyItemChanged(adapterPosition);
          } else {
                PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
              holder.favoriteIcon.setVisibility(View.VISIBLE);
          }
      }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case R.id.play_with_mx:
                            // The MX and VLC entries differ only in the player tag string; both
                            // pass the stream id, the extension and the movie type constant.
                            PlaylistDialogHelper.openExternalPlayer(adapter.context, streamId, extension, "mx", Constants.movieType);
                            break;
                        case R.id.play_with_vlc:
                            PlaylistDialogHelper.openExternalPlayer(adapter.context, streamId, extension, "vlc", Constants.movieType);
                            break;

                        case R.id.add_to_playlist:
                            PlaylistDialogHelper.showPlaylistPopup(adapter.context, streamId, name, type, imageUrl, extension,"","","","","","","","","");
                            break;
                        // Download only shows a toast and returns before the dismiss call below.
                        case R.id.download:
                            Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                            return false;
                        case R.id.favoirte:
                            addFavorite(name, type, streamId, imageUrl,extension);
                            break;
                        case R.id.unfavorite:
                            removeFavorite(streamId, holder.getAdapterPosition());
                            break;
                        default:
                            return false;
                    }
                    // Every handled entry except download reaches this dismiss; returning false
                    // reports the event as not consumed.
                    popupMenu.dismiss();
                    return false;
                }

    }
