/*
 * Lists playlists as rows inside a dialog. Each bind shows the playlist name and puts a listener
 * on both the title and the outer layout. Both listeners make the same addStreamToPlaylist call,
 * so tapping either area does the same thing. The dialog is kept so the listeners can pass it on.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.PlaylistDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class PlaylistDialogAdapter extends RecyclerView.Adapter<PlaylistDialogAdapter.PlaylistViewHolder> {
    Context context;
    ArrayList<SeriesCategory> playlists;
    Dialog dialog;
    private PlaylistDatabaseHelper playlistDb;

    public PlaylistDialogAdapter(Context context, ArrayList<SeriesCategory> playlists, Dialog dialog) {
        this.context = context;
        this.playlists = playlists;
        this.dialog = dialog;
        this.playlistDb = new PlaylistDatabaseHelper(context);
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {

         TextView titleView;
        private LinearLayout outerLayout;

        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistDialogAdapter.PlaylistViewHolder holder, int position) {

        bindItem(holder, position);
    }

    /**
     * New listeners are set on each bind. They read the position when clicked, so they follow the
     * list as it stands.
     */
    public void bindItem(@NonNull PlaylistDialogAdapter.PlaylistViewHolder holder, final int position) {

        holder.titleView.setText(playlists.get(position).getCategoryName());
        holder.titleView.setOnClickListener(new PlaylistItemClickListener(this, holder));
        holder.outerLayout.setOnClickListener(new PlaylistButtonClickListener(this, holder));


    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // With a null root, the view is inflated without parent layout params. RecyclerView's
        // layout manager gives it default params when it attaches the view.
        view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(view);

    }
}
