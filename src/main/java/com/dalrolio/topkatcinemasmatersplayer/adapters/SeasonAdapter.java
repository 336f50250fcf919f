/*
 * Lists season names for the series detail screen and enlarges the one matching selectedSeason.
 * Each row gets two click listeners, one on its container and one on its title, and each receives
 * the adapter and the bound position. selectedSeason is private and set only in the constructor,
 * so showing a different selection needs a new adapter.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {

    NewSeriesDetailActivity activity;
    ArrayList<String> seasons;
    private String selectedSeason;
    Context context;


    public SeasonAdapter(ArrayList<String> seasons, Context context, NewSeriesDetailActivity activity, String selectedSeason) {
        this.seasons = seasons;
        this.context = context;
        this.activity = activity;
        this.selectedSeason = selectedSeason;
    }

    @NonNull
    @Override
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, parent, false);
        return new SeasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        holder.title.setText(seasons.get(position));

        // Both listeners capture the position at bind time and keep it until the row is rebound.
        holder.container.setOnClickListener(new SelectClickListener(this,position));
        holder.title.setOnClickListener(new SelectClickListenerAlt(this ,position));

        String season = seasons.get(position);
        // Matching ignores case, and a null season never matches. Both branches set a size in sp,
        // so a recycled row loses an earlier highlight: the selected season shows at 22 and the
        // rest at 16.
        if (season != null && season.equalsIgnoreCase(selectedSeason)) {
            holder.title.setTextSize(22);
        }else{
            holder.title.setTextSize(16);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (seasons != null) {
            return seasons.size();
        }
        return 0;
    }


    public class SeasonViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private LinearLayout container;

        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.ll_outer);
        }


    }
}
