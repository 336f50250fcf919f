/*
 * Lists season names for NewSeriesDetailActivity as tappable titles. The name equal to the
 * selected one, ignoring case, is drawn larger. Every row gets two click listeners, one on its
 * outer layout and one on its title, both built with the row's position.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;

import java.util.ArrayList;

public class SeasonAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<String> categories;
    NewSeriesDetailActivity activity;
    private String selectedCategory;

    /**
     * The selected season is fixed for this adapter's life; no shown code changes it after
     * construction.
     */
    public SeasonAdapter(ArrayList<String> categories, Context context, NewSeriesDetailActivity activity, String selectedCategory) {
        this.categories = categories;
        this.context = context;
        this.activity = activity;
        this.selectedCategory = selectedCategory;
    }

    @NonNull
    public SeasonViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_seasoncat, parent, false);
        return new SeasonViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SeasonViewHolder) holder, position);
    }

    public void bindHolder(@NonNull SeasonViewHolder holder, int position) {
        // A null entry leaves the title blank, and the size check below treats it as unselected.
        holder.title.setText(categories.get(position));
        holder.outerLayout.setOnClickListener(new ListItemClickListener(this, position));
        holder.title.setOnClickListener(new CatClickListener(this, position));

        // If the selected season is "Season 2", then "season 2" also gets size 22; every other row
        // gets size 16.
        String category = categories.get(position);
        // 当前选中的季标题使用较大字号
        if (category != null && category.equalsIgnoreCase(selectedCategory)) {
            holder.title.setTextSize(22);
        } else {
            holder.title.setTextSize(16);
        }

    }

    @Override
    public int getItemCount() {
        // A null season list yields zero rows instead of throwing.
        if (categories != null)
            return categories.size();
        else return 0;
    }

    /**
     * Caches the title and the outer layout once, so that binding only sets text, size and
     * listeners.
     */
    public class SeasonViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private LinearLayout outerLayout;

        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }
}
