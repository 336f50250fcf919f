/*
 * Lists a series' season labels. The label equal to selectedSeason, ignoring case, is shown at
 * size 22 and the others at 16. Taps on the row go to ViewClickListener and taps on the title to
 * RowClickListener. Each listener is given this adapter and the row position. A null seasons list
 * shows no rows.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>{
    ArrayList<String> seasons;
    Context context;
    NewSeriesDetailActivity activity;
    /**
     * Compared with each label ignoring case. A null selectedSeason highlights no label.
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
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat,viewGroup,false);
        return new SeasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder seasonViewHolder, int position) {
        seasonViewHolder.titleView.setText(seasons.get(position));
        seasonViewHolder.outerLayout.setOnClickListener(new ViewClickListener(this, position));
        // The title gets its own listener. A clickable TextView takes taps over its area, so they
        // reach RowClickListener rather than the outer layout's listener.
        seasonViewHolder.titleView.setOnClickListener(new RowClickListener(this, position));
        // The size is set on both branches so a recycled holder drops a previous highlight. For
        // example, with selectedSeason "Season 2", the labels "Season 1" and "season 2" get 16 and
        // 22.
        String season=seasons.get(position);
        if(season!=null && season.equalsIgnoreCase(selectedSeason))
            seasonViewHolder.titleView.setTextSize(22);
        else
            seasonViewHolder.titleView.setTextSize(16);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(seasons!=null)
        return seasons.size();
        return 0;
    }

    public class SeasonViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private LinearLayout outerLayout;


        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.tv_title);
            outerLayout=(LinearLayout)itemView.findViewById(R.id.ll_outer);
        }

    }
}
