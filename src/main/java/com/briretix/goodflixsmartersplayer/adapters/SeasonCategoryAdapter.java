/*
 * Shows season labels in a RecyclerView and enlarges the one matching the season chosen at
 * construction. The two RecyclerView callbacks delegate to inflateViewHolder and bindItem, which
 * inflate the custom_seasoncat row and fill its title. Each row gets one click listener on its
 * outer layout and another on its title, both built with this adapter and the bound position.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonCategoryAdapter extends RecyclerView.Adapter {
    ArrayList<String> items;
    Context context;
    NewSeriesDetailActivity activity;
    /**
     * It is compared case-insensitively against each label and is set only in the constructor.
     */
    private String selectedSeason;

    public SeasonCategoryAdapter(ArrayList<String> items, Context context, NewSeriesDetailActivity activity, String selectedSeason) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.selectedSeason = selectedSeason;
    }

    @Override

    public int getItemCount() {
        // A null list yields an empty view instead of failing.
        if(items != null)
            return items.size();
        else
            return 0;
    }



    public class SeasonViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout outerLayout;
        private TextView titleView;


        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }

    @NonNull
    public SeasonViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, parent, false);
        return new SeasonViewHolder(view);
    }

    public void bindItem(@NonNull SeasonViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position));
        // Both listeners receive the position as bound; they do not look it up when tapped.
        holder.outerLayout.setOnClickListener(new SeasonClickListener(this, position));
        holder.titleView.setOnClickListener(new CategoryClickListener5(this, position));

        // The currently selected season is shown with a larger font
        if (items.get(position) != null && items.get(position).equalsIgnoreCase(selectedSeason)) {
            // Example: with selectedSeason "Season 2", the label "season 2" gets 22 sp and "Season
            // 1" gets 16 sp. A null label or a null selection always gets 16.
            holder.titleView.setTextSize(22f);
        } else {
            holder.titleView.setTextSize(16f);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SeasonViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }
}
