/*
 * Lists season names in a RecyclerView and marks one of them as selected. Each row is inflated
 * from custom_seasoncat and filled by bindSeason, which sets the title, attaches click listeners
 * that carry the row's position, and sizes the title by comparing the season with selectedSeason.
 * The season list and the selected season are set once, at construction, and no method here
 * changes them.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonListAdapter extends RecyclerView.Adapter
{
    ArrayList<String>seasons;
    Context context;
    NewSeriesDetailActivity activity;

    private String selectedSeason;
    public SeasonListAdapter(ArrayList<String> seasons, Context context, NewSeriesDetailActivity activity,String selectedseason) {
        this.seasons = seasons;
        this.context = context;
        this.activity = activity;
        this.selectedSeason = selectedseason;

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSeasonViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a SeasonViewHolder.
        bindSeason(((SeasonViewHolder) holder),position);
    }

    @NonNull
    public SeasonViewHolder createSeasonViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat,parent,false);
        return new SeasonViewHolder(view);
    }

    public void bindSeason(@NonNull SeasonViewHolder playListViewHolder, final int position)
    {
        playListViewHolder.titleView.setText(seasons.get(position));
        // The outer layout and the title get separate listeners, each built from this adapter and
        // the bound position, and a rebind replaces both.
        playListViewHolder.container.setOnClickListener(new SeasonClickListener(this, position));
        playListViewHolder.titleView.setOnClickListener(new EpisodeClickListener(this, position));

        // the selected season is shown with a larger title
        String season = seasons.get(position);
        // The comparison ignores case, so a row "Season 2" with selected "season 2" gets size 22.
        // A null selectedSeason never matches, so then every row gets 16.
        if (season != null && season.equalsIgnoreCase(selectedSeason)) {
            playListViewHolder.titleView.setTextSize(22);
        } else {
            playListViewHolder.titleView.setTextSize(16);
        }
    }

    @Override
    public int getItemCount() {
        // A null season list gives zero rows instead of an exception.
        if (seasons!=null){
            return seasons.size();
        } else
            return 0;
    }

    public class SeasonViewHolder extends RecyclerView.ViewHolder
    {
        private TextView titleView;
        private LinearLayout container;
        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.ll_outer);
        }
    }
}
