/*
 * Lists playlists, held as LiveCategory objects, so the user can pick one inside a dialog. Each
 * row shows the category name. Both the title and the surrounding layout get a listener that calls
 * AppUtils.addToPlaylist with that category's name and id and this adapter's dialog.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.calvatec.flixpremieresmatersplayer.database.PlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.model.LiveCategory;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter {
    ArrayList<LiveCategory> playlists;
    Context context;
    /**
     * Passed on unchanged to addToPlaylist by both click listeners.
     */
    Dialog dialog;
    private PlaylistDatabase playlistDatabase;
    public PlaylistAdapter(Context context, ArrayList<LiveCategory> categories, Dialog dialog){
        this.context = context;
        this.playlists = categories;
        this.dialog = dialog;
        playlistDatabase = new PlaylistDatabase(context);
    }
    public void bindPlaylist(@NonNull PlaylistViewHolder holder, int position) {
        holder.title.setText(playlists.get(position).getCategoryName());


        // Both listeners have the same action, so a tap on the title or on the rest of the row has
        // one and the same effect.
        holder.title.setOnClickListener(new PlaylistItemClickListener(this, holder));

        holder.outer.setOnClickListener(new PlaylistOuterClickListener(this, holder));
    }

    @NonNull
    public PlaylistViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout_ attributes on the layout's root element are not
        // applied, and the RecyclerView's layout manager supplies default layout params.
        View view =   LayoutInflater.from(context).inflate(R.layout.playlist_custom_view,null);
        return new PlaylistViewHolder(view);
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        private LinearLayout outer;
        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            outer = itemView.findViewById(R.id.ll_outer);
        }
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindPlaylist((PlaylistViewHolder)holder,position);

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
}
