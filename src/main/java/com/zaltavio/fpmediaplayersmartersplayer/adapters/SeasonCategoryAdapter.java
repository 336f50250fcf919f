/*
 * Lists season titles as text rows and marks the selected one with a larger text size. Taps on the
 * row and on the title text each go to their own listener class, built with this adapter and the
 * bound position. The hosting NewSeriesDetailActivity is kept as a field next to the plain
 * context.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonCategoryAdapter extends RecyclerView.Adapter {

    Context context;
    NewSeriesDetailActivity activity;
    ArrayList<String> items;
    /**
     * Set only in the constructor and compared case-insensitively with each title.
     */
    private String selectedTitle;

    public SeasonCategoryAdapter(ArrayList<String> items, Context context, NewSeriesDetailActivity activity, String selectedTitle) {
        this.items = items;
        this.context = context;
        this.activity=activity;
        this.selectedTitle = selectedTitle;

    }


    @NonNull
    public SeasonViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, viewGroup, false);
        return new SeasonViewHolder(view);
    }


    public void bindHolder(@NonNull SeasonViewHolder seasonViewHolder, final int position) {

        seasonViewHolder.titleView.setText(items.get(position));
        seasonViewHolder.outerLayout.setOnClickListener(new ItemClickListener2(this,position));
        // Both the row and the text view get listeners, so a tap that lands on the text view and
        // is consumed there is still handled.
        seasonViewHolder.titleView.setOnClickListener(new ItemClickListenerDuplicate(this,position));
        // the selected season is shown larger
        if (items.get(position) != null && items.get(position).equalsIgnoreCase(selectedTitle))
        {
            // The size is set in both branches because a recycled holder keeps the size of its
            // previous title; a null title always gets 16.
            seasonViewHolder.titleView.setTextSize(22);
        }  else
        {
            seasonViewHolder.titleView.setTextSize(16);
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (items!=null)
        {
            return items.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindHolder((SeasonViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return  createHolder(viewGroup, i);
    }

    public class SeasonViewHolder extends RecyclerView.ViewHolder {


        private TextView titleView;
        private LinearLayout outerLayout;


        public SeasonViewHolder(@NonNull View view) {
            super(view);

            titleView = view.findViewById(R.id.tv_title);
            outerLayout = view.findViewById(R.id.ll_outer);


        }
    }
}
