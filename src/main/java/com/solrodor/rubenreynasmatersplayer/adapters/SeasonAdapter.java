/*
 * Lists season names as text rows and enlarges the one that matches the season given at
 * construction. Taps on a row's outer layout and on its title go to FirstItemClickListener and
 * SecondItemClickListener, and each gets this adapter and the row position.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {
    ArrayList<String> seasons;
    Context context;
    /**
     * Set only in the constructor, so a different highlight needs a new adapter.
     */
    private String selectedSeason;
    NewSeriesDetailActivity activity;

    public SeasonAdapter(ArrayList<String> seasons, Context context, NewSeriesDetailActivity activity, String selectedSeason) {
        this.seasons = seasons;
        this.context = context;
        this.activity = activity;
        this.selectedSeason=selectedSeason;
    }

    @NonNull
    @Override
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, parent, false);
        return new SeasonViewHolder(view);
    }

    public class SeasonViewHolder extends RecyclerView.ViewHolder {

        private TextView seasonTitle;
        private LinearLayout outerLayout;


        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);

            seasonTitle = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        holder.seasonTitle.setText(seasons.get(position));

        holder.outerLayout.setOnClickListener(new FirstItemClickListener(
                this,position));

        holder.seasonTitle.setOnClickListener(new SecondItemClickListener(
                this,position));

        String se=seasons.get(position);
        // Matching against the selected season ignores case, and a null entry is never
        // highlighted. Both branches set a size because rows are recycled. For example, with
        // "Season 2" selected that row gets 22 sp and every other row gets 16 sp.
        if(se!=null && se.equalsIgnoreCase(selectedSeason))
            holder.seasonTitle.setTextSize(22);
        else
            holder.seasonTitle.setTextSize(16);

    }

    @Override
    public int getItemCount() {
        // A null season list shows no rows instead of failing.
        if (seasons != null)
            return seasons.size();
        return 0;
    }

}
