package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

/**
 * Handles the series popup; every value is captured when the menu opens, not re-read when an item
 * is clicked.
 */
class SeriesMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;
    final PopupMenu popupMenu;
    final int position;
    final String cover;
    final String backdrop;
    final String trailer;
    final String title;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String year;
    final String catid;
    final String rating;


    SeriesMenuClickListener(SeriesListAdapter adapter, int i, SeriesListAdapter.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String title, String cover, String plot, String cast, String director, String genre,  String year, String rating, String backdrop, String trailer, String catid) {
        this.adapter = adapter;
        position = i;
        holder = seriesViewHolder;
        this.popupMenu = popupMenu;
        this.title=title;
        this.cover=cover;
        this.plot=plot;
        this.cast=cast;
        this.director=director;
        this.genre=genre;
        this.year=year;
        this.rating=rating;
        this.backdrop=backdrop;
        this.trailer=trailer;
        this.catid=catid;

    }

    /**
     * The database add returns a value above zero on success; zero or less shows the error toast
     * and hides the heart.
     */
    private void addFavorite( int series_id, String title,String cover, String plot, String cast, String director, String genre, String year, String rating, String backdrop, String trailer, String catid)
    {

        long from_where = adapter.favoritesDb.addFavoriteSeries(series_id, title, cover, plot, cast, director, genre, year, rating, backdrop, trailer, catid);
        if (from_where > 0) {
            // Clears the shared stream cache after a successful add.
            StreamStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * element_id is the series id; position is the list index used for the removal notification.
     */
    void removeFavorite(int element_id, int position) {
        long from_where = adapter.favoritesDb.removeFavoriteSeries(element_id);

        if (from_where > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // The series stays in this list, so after the full rebind only a change is reported.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(position);

            // Starts a playlist sync after a successful removal.
            PlaylistSync.getInstance().setItems(null);


        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int idValue = menuItem.getItemId();
        // Only the three known ids run an action; any other id returns false at once without
        // dismissing.
        if (idValue == R.id.add_to_playlist) {

            PlaylistHelper.showPlaylistPopup(adapter.context, position, title, "series", cover, "", plot,genre, cast,director, backdrop, "", year, trailer, catid);

        }
        else if(idValue ==R.id.favoirte ) {

            // position here holds the series id handed over by the long press.
            addFavorite(position, title,cover, plot, cast, director, genre, year, rating, backdrop, trailer, catid);
        }
        else if(idValue ==R.id.unfavorite) {

            // getAdapterPosition can be -1 if the row is detached when the menu item is tapped.
            removeFavorite(position, holder.getAdapterPosition());
        }
        else {
            return false;
        }

        popupMenu.dismiss();
        // Returns false even after handling the click.
        return false;
    }
}
