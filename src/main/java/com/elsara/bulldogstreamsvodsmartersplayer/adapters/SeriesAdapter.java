/*
 * Shows a list of SeriesInfo items as cards built from the same custom_movie_sub_category layout
 * as MovieAdapter, each with a title, a cover loaded through Picasso and a heart for favourite
 * series. RecyclerView's create and bind callbacks forward to createSeriesHolder and bindSeries. A
 * click on a card goes to SeriesClickListener, which passes the series' fields to the
 * SeriesDetailActivity held here and does not start a new screen.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.SeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {
    SeriesDetailActivity activity;
    String category;
    Context context;
    private SeriesDatabase dbHelper;
    private ArrayList<SeriesInfo> favorites;
    /**
     * This database is queried once per bind with the series id to decide whether the heart shows.
     */
    private SeriesFavouritesDatabase historyDb;
    ArrayList<SeriesInfo> series;

    /**
     * Both database helpers are created here from the given context, once per adapter.
     */
    public SeriesAdapter(Context context, ArrayList<SeriesInfo> series, SeriesDetailActivity activity, String category) {
        this.context = context;
        this.series = series;
        this.dbHelper = new SeriesDatabase(context);
        this.activity = activity;
        this.category = category;
        this.historyDb = new SeriesFavouritesDatabase(context);
    }

    @NonNull
    public SeriesViewHolder createSeriesHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SeriesViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, viewGroup, false));
    }

    /**
     * Every bind sets the title, the image and the heart visibility in both branches, so nothing
     * from the row a recycled holder showed before is left behind.
     */
    public void bindSeries(@NonNull SeriesViewHolder seriesViewHolder, int position) {
        TextView textView;
        String title;
        ImageView imageView;
        int visibility;
        if (this.series.get(position).getName() != null) {
            textView = seriesViewHolder.titleView;
            title = this.series.get(position).getName();
        } else {
            textView = seriesViewHolder.titleView;
            title = "Movie";
        }
        textView.setText(title);
        // Cover handling matches MovieAdapter: a null or empty cover shows the dark button
        // drawable directly. Any other value is loaded by Picasso at 120 by 160, with that
        // drawable as placeholder and error image.
        if (this.series.get(position).getCover() == null) {
            seriesViewHolder.imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.mr_button_dark));
        } else if (!this.series.get(position).getCover().equalsIgnoreCase("")) {
            try {
                Picasso.with(this.context).load(this.series.get(position).getCover()).resize(120, 160).error(R.drawable.mr_button_dark).placeholder(R.drawable.mr_button_dark).into(seriesViewHolder.imageView);
            } catch (Exception e) {
                // A failure while starting the load becomes a short toast of the exception text.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            seriesViewHolder.imageView.setImageResource(R.drawable.mr_button_dark);
        }
        // The lookup uses the bound position i.
        Boolean valueOf = this.historyDb.isSeriesFavourite(this.series.get(position).getSeriesId());
        // The heart follows the favourite lookup; a series that is not a favourite hides it (8 is
        // View.GONE).
        if (valueOf == null || !valueOf) {
            imageView = seriesViewHolder.heartIcon;
            visibility = 8;
        } else {
            imageView = seriesViewHolder.heartIcon;
            visibility = 0;
        }
        imageView.setVisibility(visibility);
        // The listener keeps the bind-time position, and SeriesClickListener reads the series list
        // at that position when the card is clicked.
        seriesViewHolder.cardLayout.setOnClickListener(new SeriesClickListener(this, position));
    }

    public int getItemCount() {
        return this.series.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindSeries((SeriesViewHolder) viewHolder, position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createSeriesHolder(viewGroup, viewType);
    }

    /**
     * The holder finds the same four views as MovieAdapter's holder, once, when it is created.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardLayout;
        private ImageView heartIcon;
        private ImageView imageView;
        private TextView titleView;

        public SeriesViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.cardLayout = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }
}
