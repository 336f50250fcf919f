/*
 * Lists season names for the series detail screen in a RecyclerView. Each row is inflated from
 * custom_seasoncat and shows its name. Each row also gets one click listener on the outer layout
 * and another on the title, both tied to the bound position. The season equal to selectedCategory,
 * ignoring case, is drawn larger.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeasonCategoryAdapter  extends RecyclerView.Adapter {

    ArrayList<String> categories;
    Context context;
    /**
     * Compared with each name ignoring case. When it is null, no row matches and every title stays
     * at 16sp.
     */
    private String selectedCategory = null;

    NewSeriesDetailActivity activity;


    public SeasonCategoryAdapter(ArrayList<String> categories, Context context, NewSeriesDetailActivity activity,String selectedCategory) {
        this.categories = categories;
        this.context = context;
        this.activity = activity;
        this.selectedCategory = selectedCategory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, viewGroup, false);
        return new SeasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates SeasonViewHolder.
        bindViewHolder((SeasonViewHolder) viewHolder, position);

    }

    public void bindViewHolder(@NonNull SeasonViewHolder holder, int position) {


        holder.titleView.setText(categories.get(position));

        holder.outerLayout.setOnClickListener(new DialogItemClickListener(this, position));
        holder.titleView.setOnClickListener(new SeasonSelectClickListener(this, position));


        String selectedString = categories.get(position);

        // The selected season is shown with a larger title
        if (selectedString!=null && selectedString.equalsIgnoreCase(selectedCategory)){
            holder.titleView.setTextSize(22f);
        }else {
            holder.titleView.setTextSize(16f);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if (categories != null) {
            return categories.size();
        } else {
            return 0;
        }
    }


    public class SeasonViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        private LinearLayout outerLayout;

        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);

        }
    }

}
