/*
 * Lists the season names of a series in a RecyclerView, inflating one custom_seasoncat row per
 * entry and drawing the title of the season given at construction larger than the rest.
 * onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder. Each bound row
 * gets two click listeners, one on the outer layout and one on the title, and both receive this
 * adapter and the row position.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeasonAdapter extends RecyclerView.Adapter {
    ArrayList<String> seasons;
    Context context;
    NewSeriesDetailActivity activity;
    /**
     * Compared case-insensitively with each title in bindHolder; when this is null, no row is
     * marked.
     */
    private String selectedSeason;

    public SeasonAdapter(ArrayList<String> seasons, Context context, NewSeriesDetailActivity activity, String selectedSeason) {
        this.seasons = seasons;
        this.context = context;
        this.activity = activity;
        this.selectedSeason = selectedSeason;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The second parameter receives onCreateViewHolder's viewType and is not read.
     */
    @NonNull
    public SeasonViewHolder createHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, parent, false);
        return new SeasonViewHolder(view);
    }

    public void bindHolder(@NonNull SeasonViewHolder holder, int position) {
        holder.titleView.setText(seasons.get(position));
        holder.outerLayout.setOnClickListener(new OptionClickListener(this, position));
        holder.titleView.setOnClickListener(new AltOptionClickListener(this, position));
        String title = seasons.get(position);
        // Both sizes are set on every bind because a recycled holder keeps the size of the row it
        // showed before. For example, with selectedSeason "season 2", the title "Season 2" gets 22
        // and "Season 1" gets 16; a null title also gets 16.
        if (title != null && title.equalsIgnoreCase(selectedSeason))
            holder.titleView.setTextSize(22.0f);
        else
            holder.titleView.setTextSize(16.0f);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and it always returns
        // a SeasonViewHolder.
        bindHolder((SeasonViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if (seasons != null)
            return seasons.size();
        else return 0;
    }

    public class SeasonViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private LinearLayout outerLayout;

        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }
}
