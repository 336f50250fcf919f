/*
 * Lists playlist categories by name. Tapping a row hands that category's name and id, together
 * with the dialog given at construction, to PlaylistDialogs.addToPlaylist. The title text and the
 * outer layout each get a listener making that same call, so a tap anywhere on the row behaves
 * alike.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.database.PlaylistDbHelper;
import com.briretix.goodflixsmartersplayer.e.VodCategory;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    ArrayList<VodCategory> items;
    Context context;
    /**
     * Passed unchanged to PlaylistDialogs.addToPlaylist on each row click.
     */
    Dialog dialog;
    private PlaylistDbHelper dbHelper;
    public PlaylistAdapter(Context context, ArrayList<VodCategory> items, Dialog dl){
        this.context=context;
        this.items=items;
        this.dialog=dl;
        dbHelper = new PlaylistDbHelper(context);
    }
    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied
        // against the RecyclerView.
        View view=LayoutInflater.from(context).inflate(R.layout.playlist_custom_view,null);
        return new PlaylistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
           holder.titleView.setText(items.get(position).getCategoryName());
           // Listeners read the position from the holder at click time rather than capturing position, so
           // they follow rows that have moved since binding.
           holder.titleView.setOnClickListener(new PlaylistItemClickListener(this,holder));
           holder.outerLayout.setOnClickListener(new PlaylistItemOptionClickListener(this,holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        private LinearLayout outerLayout;
        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }
}
