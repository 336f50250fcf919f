/*
 * Shows one row per season title from the given list, marking the row whose title equals the
 * selection passed in at construction. On bind, each row fills its title, sets the title's
 * selected state, and gets new listeners on both the row and the title that carry the row's
 * position back through this adapter. The selection never changes after construction, so showing a
 * different selected season means building a new adapter.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * The season picker of the series screen: one row a season title; the selected one is marked, and
 * a tap selects that season in the activity.
 */
public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonHolder> {
    /**
     * Held by reference and read by index on every bind, so entries must be non-null: each one has
     * equals called on it.
     */
    final ArrayList<String> seasons;
    final Context context;
    final NewSeriesDetailActivity activity;
    /**
     * Compared with each title by equals; a null value marks no row.
     */
    final String selected;

    public SeasonAdapter(ArrayList<String> seasons, Context context, NewSeriesDetailActivity activity, String selected) {
        this.seasons = seasons;
        this.context = context;
        this.activity = activity;
        this.selected = selected;
    }

    @NonNull
    @Override
    public SeasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeasonHolder(LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonHolder holder, int position) {
        holder.title.setText(seasons.get(position));
        // Selected state is set on every bind, so a recycled row drops the mark it had for another
        // season.
        holder.title.setSelected(seasons.get(position).equals(selected));
        // New listeners on each bind keep the position current when a holder is recycled for
        // another row.
        holder.row.setOnClickListener(new ListItemClickListener(this, position));
        holder.title.setOnClickListener(new ListItemTapListener(this, position));
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    static class SeasonHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final TextView title;

        SeasonHolder(View itemView) {
            super(itemView);
            row = (LinearLayout) itemView.findViewById(R.id.ll_outer);
            title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
