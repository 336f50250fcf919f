/*
 * Lists playlists, stored as CategoryItem entries, inside a dialog. Tapping a row's title or
 * anywhere on the row calls AppUtils.addToPlaylist with that playlist's name and id and with the
 * dialog. The adapter keeps the context, the list and the dialog in package-private fields that
 * the two click listener classes read.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Each entry's category name is shown as the title, and its id is passed along with the name
     * when the row is chosen.
     */
    ArrayList<CategoryItem> playlists;
    Dialog dialog;
  /**
   * Created in the constructor but not read in this adapter.
   */
  private PlaylistDbHelper playlistDatabase;
    public PlaylistAdapter(Context context, ArrayList<CategoryItem> playlists, Dialog dialog) {
        this.context = context;
        this.playlists = playlists;
        this.dialog = dialog;
        this.playlistDatabase = new PlaylistDbHelper(context);
    }

    /**
     * The title gets its own listener with the same action as the row container, so a tap on the
     * title or elsewhere in the row does the same thing.
     */
    public void bindPlaylistViewHolder(@NonNull PlaylistViewHolder holder, final int position) {
        holder.titleView.setText(playlists.get(position).getCategoryName());
      holder.titleView.setOnClickListener(new PlaylistTitleClickListener(this,holder));

        holder.container.setOnClickListener(new PlaylistOuterClickListener(this,holder));


    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindPlaylistViewHolder((PlaylistViewHolder) viewHolder, position);
    }

    @NonNull
    public PlaylistViewHolder createPlaylistViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated with no parent, so the row's root layout attributes are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createPlaylistViewHolder(viewGroup, viewType);
    }


    /**
     * Holds only the title and the outer container, which are the two views that take clicks.
     */
    public class PlaylistViewHolder extends RecyclerView.ViewHolder {


        TextView titleView;
        private LinearLayout container;


        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            container = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }
}
