/*
 * Shows season titles as a list for NewSeriesDetailActivity and gives a larger font to the one
 * equal to selectedTitle, ignoring case. Each row's container and its title get separate click
 * listeners built with the bound position. The raw RecyclerView callbacks cast to SeasonViewHolder
 * and delegate to the typed methods.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonCategoryAdapter extends RecyclerView.Adapter {
    ArrayList<String> items;
    Context context;
    NewSeriesDetailActivity activity;
    /**
     * Set only in the constructor, so it fixes which row is enlarged for this adapter.
     */
    private String selectedTitle;
    public SeasonCategoryAdapter(ArrayList<String> items, Context context, NewSeriesDetailActivity activity, String selectedTitle) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.selectedTitle = selectedTitle;
    }

    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        holder.title.setText(items.get(position));
        holder.container.setOnClickListener(new ItemClickListener2(this,position));
        holder.title.setOnClickListener(new ListItemClickListener(this,position));
        String value = items.get(position);

        // The currently selected season is shown with a larger font
        if (value != null && value.equalsIgnoreCase(selectedTitle)) {
            // For items "Season 1" and "Season 2" with selectedTitle "season 2", the second row
            // gets size 22 and the first gets 16; both sizes are set on every bind, so a recycled
            // row never keeps the large font.
            holder.title.setTextSize(22);
        } else {
            holder.title.setTextSize(16);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }

    @NonNull
    public SeasonViewHolder createSeasonViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, parent, false);
        return new SeasonViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast makes Java pick the SeasonViewHolder overload; without it this call would
        // invoke itself.
        onBindViewHolder((SeasonViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createSeasonViewHolder(viewGroup, viewType);
    }

    public class SeasonViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private  LinearLayout container;
        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            container=itemView.findViewById(R.id.ll_outer);

        }
    }

}
