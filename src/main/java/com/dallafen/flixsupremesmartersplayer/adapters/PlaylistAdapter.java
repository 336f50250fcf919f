/*
 * Lists playlists, each held as a SeriesCategory with a name and an id, as rows in a RecyclerView,
 * for a dialog passed in by the caller. Binding puts the category name in the row title and
 * attaches one listener to the title and another to the outer layout. Both listeners pass the
 * row's name, its id and the dialog to DialogHelper.selectPlaylist. The adapter keeps the dialog
 * only to pass it on.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.PlaylistDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<SeriesCategory> playlists;
    private PlaylistDatabaseHelper playlistStore;
    /**
     * This is handed unchanged to DialogHelper.selectPlaylist by both row listeners.
     */
    Dialog dialog;

    public PlaylistAdapter(Context context, ArrayList<SeriesCategory> playlists, Dialog dialog) {
        this.context = context;
        this.playlists = playlists;
        this.dialog = dialog;
        playlistStore = new PlaylistDatabaseHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPlaylistViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only PlaylistViewHolder instances.
        bindPlaylist((PlaylistViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    /*
     * PlaylistViewHolder
     */
    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        private LinearLayout outer;

        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            outer = itemView.findViewById(R.id.ll_outer);
        }
    }

    /*
     * Creating Playlist View
     */
    @NonNull
    public PlaylistViewHolder createPlaylistViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, layout parameters declared on the layout's root are not applied
        // while inflating.
        View mRootView = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(mRootView);
    }

    /*
     * Bind Playlist
     */
    public void bindPlaylist(@NonNull final PlaylistViewHolder holder, int position) {

        holder.title.setText(playlists.get(position).getCategoryName());
        // The title and the outer row get separate listener classes that make the same selection
        // call, so a tap on either one selects the playlist.
        holder.title.setOnClickListener(new PlaylistItemClickListener(this, holder));
        holder.outer.setOnClickListener(new PlaylistButtonClickListener(this, holder));
    }
}
