/*
 * Lists season names as text rows for NewSeriesDetailActivity and enlarges the row whose name
 * matches the selected name. Each bound row gets two click listeners, one on the outer layout and
 * one on the title, both given the row position. onCreateViewHolder and onBindViewHolder delegate
 * to createHolder and bindView.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonAdapter extends RecyclerView.Adapter{

    Context context;
    NewSeriesDetailActivity activity;
    ArrayList<String> items;
    /**
     * Name of the season to highlight. It is compared case-insensitively with each item, and a
     * null value highlights no row.
     */
    private String selectedName;
    public SeasonAdapter(ArrayList<String> items, Context context, NewSeriesDetailActivity activity, String name) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.selectedName = name;
    }

    @NonNull
    public SeasonViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat,viewGroup,false);
        return new SeasonViewHolder(view);
    }

    public void bindView(@NonNull SeasonViewHolder holder, final int position) {
        holder.title.setText(items.get(position));
        holder.outerLayout.setOnClickListener(new ListItemClickListener(this, position));
        holder.title.setOnClickListener(new ItemTapListener(this, position));

        String itemName = items.get(position);

        // Both branches set a size because holders are recycled; without the else, a row reused
        // after showing the selected season would keep the larger text. Example: with selectedName
        // "Season 2", the item "season 2" gets 22 and "Season 1" gets 16.
        if(itemName != null && itemName.equalsIgnoreCase(selectedName)) {
            holder.title.setTextSize(22);
        } else {
            holder.title.setTextSize(16);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so bindView is never asked for a row.
        if (items != null){
            return items.size();
        }
        return 0;
    }

    public class SeasonViewHolder extends RecyclerView.ViewHolder{

        private TextView title;
        private LinearLayout outerLayout;
        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only SeasonViewHolder instances.
        bindView((SeasonViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
